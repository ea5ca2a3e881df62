/*
 * Applies one setting or listener to every SmartMaterialSpinner passed as varargs, handling them
 * one by one in the order given, and keeps no state between calls. Passing no spinners makes any
 * of these calls do nothing. The listener helpers set a message for taps on an empty spinner,
 * clear the choice whenever a dropdown opens, or install callbacks that take no action.
 */
package ebs.apps.android.exchange.express.helper;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.selbeto.exc.aletemadex.R;

import ebs.apps.android.core.base.ui.smartmaterialspinner.SmartMaterialSpinner;

import helpers.AppContextHolder;
import helpers.Logger;
import helpers.Toaster;

public class SmartSpinner {

    /**
     * pos is handed unchanged to each spinner, so each spinner applies its own range rules to it.
     */
    public static void setSelection(int pos, SmartMaterialSpinner... msps) {
        for (SmartMaterialSpinner msp : msps) {
            msp.setSelection(pos);
        }
    }

    public static void clearSelection(SmartMaterialSpinner... msps) {
        for (SmartMaterialSpinner msp : msps) {
            msp.clearSelection();
        }
    }

    public static void setErrorTextSize(int size, SmartMaterialSpinner... msps) {
        for (SmartMaterialSpinner msp : msps) {
            msp.setErrorTextSize(size);
        }
    }

    public static void setItemTextSize(float size, SmartMaterialSpinner... msps) {
        for (SmartMaterialSpinner msp : msps) {
            msp.setItemSize(size);
        }
    }

    /**
     * Both callbacks have empty bodies, so choosing an item or losing the selection triggers no
     * action here.
     */
    public static void setOnItemSelectedListener(SmartMaterialSpinner... msps) {
        for (SmartMaterialSpinner msp : msps) {
            msp.setOnItemSelectedListener(
                    new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
        }
    }

    /**
     * msg is captured once and shared by every spinner in this call; it is read only when an empty
     * spinner is tapped, so a null msg fails at that tap rather than here.
     */
    public static void setOnEmptySpinnerClickListener(final String msg, SmartMaterialSpinner... msps) {
        for (SmartMaterialSpinner msp : msps) {
            msp.setOnEmptySpinnerClickListener(new SmartMaterialSpinner.OnEmptySpinnerClickListener() {
                @Override
                public void onEmptySpinnerClicked() {
                    // A non-empty msg is shown as given; an empty one falls back to the
                    // empty_item_spinner_click_msg string resource, read through the context that
                    // AppContextHolder provides.
                    if (!msg.equals("")) {
                        Toaster.show(msg, 500);
                    } else {
                        Toast lastToast = Toaster.toast;
                        Toaster.show(AppContextHolder.get().getResources().getText(R.string.empty_item_spinner_click_msg).toString(), 1);
                    }
                }
            });
        }
    }

    /* OnSpinnerEventListener
     * To use MaterialSpinner feature when it opened or closed
     * Like the OnFocusChangeListener for editext*/
    public static void setOnSpinnerEventListener(SmartMaterialSpinner... smps) {
        for (SmartMaterialSpinner smp : smps) {
            smp.setOnSpinnerEventListener(new SmartMaterialSpinner.OnSpinnerEventListener() {
                @Override
                public void onSpinnerOpened(SmartMaterialSpinner spinner) {
                    spinner.clearSelection();
                    Logger.debug("SpinnerEventListener", "onSpinnerOpened: ");
                }

                @Override
                public void onSpinnerClosed(SmartMaterialSpinner spinner) {
                    // Closing only logs, so whatever was picked while the dropdown was open stays
                    // selected.
                    Logger.debug("SpinnerEventListener", "onSpinnerClosed: ");
                }
            });
        }

    }
}

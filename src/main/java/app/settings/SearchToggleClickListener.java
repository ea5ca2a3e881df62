/*
 * Toggles the settings search field on each single click. The field's enabled state decides which
 * way it toggles, and the icon always shows the action the next click will take.
 */
package app.settings;

import android.view.View;

import com.selbeto.exc.aletemadex.R;

import ebs.apps.android.exchange.express.app.setting.SettingsActivity;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

public class SearchToggleClickListener extends OnSingleClickListener {

    public final SettingsActivity activity;

    public SearchToggleClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // An enabled field means search is open, so this click closes it: the keyboard is hidden
        // before the field is disabled, and the icon returns to search.
        if (activity.searchInput.isEnabled()) {
            TaskEditText.getInstance(activity).hideKeyboard(activity.searchInput);
            activity.searchInput.setEnabled(false);
            activity.searchToggleIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_baseline_search_24));
        }else {
            // On opening, the icon switches to close so that the next click dismisses the search.
            activity.searchInput.setEnabled(true);
            activity.searchToggleIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_baseline_close_24));
            TaskEditText.getInstance(activity).showKeyboard(activity.searchInput);
        }

    }
}

package com.custom.dialog.alert;

import android.app.AlertDialog;
import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for the custom alert dialog library (served by no registry): an AlertDialog made by its Builder. */
public class Dialog extends AlertDialog {

    public interface OnPositiveClickListener {
        void onClick(Dialog dialog);
    }

    Dialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Dialog dialog;
        private String positiveText, negativeText;
        private int positiveColor, negativeColor;
        private OnPositiveClickListener listener;

        public Builder(Context context) {
            dialog = new Dialog(context);
        }

        public Builder setTitle(String title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder setPositiveText(String text) {
            positiveText = text;
            return this;
        }

        public Builder setNegativeText(String text) {
            negativeText = text;
            return this;
        }

        public Builder setPositiveButtonColor(int colorRes) {
            positiveColor = colorRes;
            return this;
        }

        public Builder setNegativeButtonColor(int colorRes) {
            negativeColor = colorRes;
            return this;
        }

        public Builder setOnPositiveClickListener(OnPositiveClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Dialog show() {
            dialog.setButton(BUTTON_POSITIVE, positiveText, (d, w) -> {
                if (listener != null) listener.onClick(dialog);
            });
            dialog.setButton(BUTTON_NEGATIVE, negativeText, (d, w) -> dialog.dismiss());
            dialog.show();
            Context context = dialog.getContext();
            dialog.getButton(BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, positiveColor));
            dialog.getButton(BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, negativeColor));
            return dialog;
        }
    }
}

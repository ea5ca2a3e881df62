/*
 * Both methods run the same check over different widget types. Each field's error is set to the
 * fieldRequired string when the field is empty and cleared otherwise, so a field filled in since
 * the last check loses its old mark. The text is trimmed first, so a field holding only spaces
 * also counts as empty.
 */
package ebs.apps.android.exchange.express.utils.util;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.selbeto.exc.aletemadex.R;

/** Checks that form fields are filled in, marking each empty one. */
public class TaskEditText {

    private final Context context;

    private TaskEditText(Context context) {
        this.context = context;
    }

    public static TaskEditText getInstance(Context context) {
        return new TaskEditText(context);
    }

    public boolean validateTextInputLayout(TextInputLayout[] layouts) {
        boolean valid = true;
        for (TextInputLayout layout : layouts) {
            boolean empty = isEmpty(layout.getEditText());
            layout.setError(empty ? context.getString(R.string.fieldRequired) : null);
            // The non-short-circuit AND lets the loop go on, so every empty field is marked and
            // not just the first one.
            valid &= !empty;
        }
        return valid;
    }

    public boolean validateEditText(AppCompatEditText[] inputs) {
        boolean valid = true;
        for (AppCompatEditText input : inputs) {
            boolean empty = isEmpty(input);
            input.setError(empty ? context.getString(R.string.fieldRequired) : null);
            valid &= !empty;
        }
        return valid;
    }

    private static boolean isEmpty(EditText input) {
        return input.getText().toString().trim().isEmpty();
    }
}

/*
 * Builds the change-password dialog's binding by looking up each form view by id and handing them
 * to RegistrationFormBinding. The layout declares no variables, so every rebinding hook is a
 * no-op.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.selbeto.exc.aletemadex.R;

/** Binding of fragment_change_password_dialog: the RegistrationFormBinding views, found by their ids; no variables. */
public class FragmentChangePasswordDialogBinding extends RegistrationFormBinding {

    public FragmentChangePasswordDialogBinding(DataBindingComponent component, View root) {
        super(component, root, 0, root.findViewById(R.id.submitButton), root.findViewById(R.id.nameLayout),
                root.findViewById(R.id.phoneLayout), root.findViewById(R.id.emailLayout), root.findViewById(R.id.nameInput),
                root.findViewById(R.id.phoneInput), root.findViewById(R.id.emailInput));
        // The root's plain tag is cleared first, and then setRootTag attaches this binding object
        // to the root view, as the generated bindings do.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Returning false tells callers that no variable id is accepted by this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

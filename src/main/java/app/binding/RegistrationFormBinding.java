/*
 * Abstract binding holder for a form with name, phone and email text inputs, each wrapped in a
 * TextInputLayout, and a submit button. The constructor forwards the component, root and local
 * field count to ViewDataBinding and keeps the seven views in public final fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegistrationFormBinding extends ViewDataBinding {
  public RegistrationFormBinding(Object bindingComponent,
      View root, int localFieldCount, MaterialButton submitButton, TextInputLayout nameLayout,
      TextInputLayout phoneLayout, TextInputLayout emailLayout, TextInputEditText nameInput,
      TextInputEditText phoneInput, TextInputEditText emailInput) {
    super(bindingComponent, root, localFieldCount);
    // The fields are final, so each view reference is fixed for the binding's lifetime, and a null
    // argument stays null.
    this.submitButton = submitButton;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.emailLayout = emailLayout;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
  }

  public final MaterialButton submitButton;

  public final TextInputLayout nameLayout;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout emailLayout;

  public final TextInputEditText nameInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText emailInput;
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selbeto.exc.aletemadex.R;

/**
 * The binding of fragment_change_password_dialog: the form views, found by their ids.
 */
public class RegistrationFormBinding extends StaticBinding {
  public RegistrationFormBinding(DataBindingComponent component, View root) {
    this(component, root, 0, root.findViewById(R.id.submitButton), root.findViewById(R.id.nameLayout),
        root.findViewById(R.id.phoneLayout), root.findViewById(R.id.emailLayout), root.findViewById(R.id.nameInput),
        root.findViewById(R.id.phoneInput), root.findViewById(R.id.emailInput));
  }

  /**
   * Each layout is passed separately from its input, so error text goes on nameLayout, phoneLayout
   * or emailLayout, while the entered text is read from the matching input.
   */
  public RegistrationFormBinding(Object bindingComponent,
      View root, int localFieldCount, MaterialButton submitButton, TextInputLayout nameLayout,
      TextInputLayout phoneLayout, TextInputLayout emailLayout, TextInputEditText nameInput,
      TextInputEditText phoneInput, TextInputEditText emailInput) {
    super(bindingComponent, root);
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

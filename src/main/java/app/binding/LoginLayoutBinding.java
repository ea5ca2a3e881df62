/*
 * Abstract binding for the login screen that keeps five views as final fields: the banner, the
 * login button, the fingerprint image, and the user name and password edit texts.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.youth.banner.Banner;

public abstract class LoginLayoutBinding extends ViewDataBinding {
  public final Banner banner;

  public final MaterialButton btnLogin;

  public final ImageView imgFingerprint;

  public final TextInputEditText txtPassword;

  public final TextInputEditText txtUserName;

  /**
   * Parameters arrive in alphabetical order of the view names, matching the subclass's super call,
   * so swapping two of the same type would still compile and bind the wrong view.
   */
  public LoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, MaterialButton btnLogin, ImageView imgFingerprint, ImageView ivMenu,
      ScrollView scrollView1, LinearLayout tilUsername, TextView tvAppName,
      TextInputLayout txtInputPassword, TextInputLayout txtInputUserName,
      TextInputEditText txtPassword, TextInputEditText txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnLogin = btnLogin;
    this.imgFingerprint = imgFingerprint;
    this.txtPassword = txtPassword;
    this.txtUserName = txtUserName;
  }
}

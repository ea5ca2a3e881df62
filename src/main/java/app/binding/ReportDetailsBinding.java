/*
 * Abstract binding for a report details card. Twelve final fields hold four image buttons, one
 * LinearLayoutCompat and seven MaterialTextViews.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ReportDetailsBinding extends ViewDataBinding {
  public final AppCompatImageButton btnDetails;

  public final AppCompatImageButton btnEdit;

  public final AppCompatImageButton btnPrint;

  public final AppCompatImageButton btnShare;

  public final LinearLayoutCompat linearButtons;

  /**
   * txtRepAmount precedes txtRepAmountLabel here and in the constructor, keeping the alphabetical
   * order of names.
   */
  public final MaterialTextView txtRepAmount;

  public final MaterialTextView txtRepAmountLabel;

  public final MaterialTextView txtRepExpressId;

  public final MaterialTextView txtRepNote;

  public final MaterialTextView txtRepServiceType;

  public final MaterialTextView txtRepTheDate;

  public final MaterialTextView txtRepTransferTo;

  /**
   * Every parameter is stored in the field of the same name. Parameters come in alphabetical order
   * of names, which the subclass's super call must repeat, since the seven text views share one
   * type and a misordered argument still compiles.
   */
  public ReportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnDetails, AppCompatImageButton btnEdit, AppCompatImageButton btnPrint,
      AppCompatImageButton btnShare, LinearLayoutCompat linearButtons, MaterialTextView txtRepAmount,
      MaterialTextView txtRepAmountLabel, MaterialTextView txtRepExpressId,
      MaterialTextView txtRepNote, MaterialTextView txtRepServiceType,
      MaterialTextView txtRepTheDate, MaterialTextView txtRepTransferTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetails = btnDetails;
    this.btnEdit = btnEdit;
    this.btnPrint = btnPrint;
    this.btnShare = btnShare;
    this.linearButtons = linearButtons;
    this.txtRepAmount = txtRepAmount;
    this.txtRepAmountLabel = txtRepAmountLabel;
    this.txtRepExpressId = txtRepExpressId;
    this.txtRepNote = txtRepNote;
    this.txtRepServiceType = txtRepServiceType;
    this.txtRepTheDate = txtRepTheDate;
    this.txtRepTransferTo = txtRepTransferTo;
  }
}

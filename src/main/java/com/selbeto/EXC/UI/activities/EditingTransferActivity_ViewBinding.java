/*
 * Wires the layout's cancel and save-editing buttons to the activity's cancel and editTransfer
 * handlers through debouncing click listeners. unbind removes both listeners and drops every
 * reference it holds.
 */
package com.selbeto.EXC.UI.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbeto.exc.aletemadex.R;

public class EditingTransferActivity_ViewBinding implements Unbinder {
  private EditingTransferActivity target;

  private View cancelView;

  private View saveEditingView;

  public EditingTransferActivity_ViewBinding(final EditingTransferActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView fails if the layout lacks the button; the text names the handler for that
    // error message.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancel'");
    this.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveEditing, "method 'editTransfer'");
    this.saveEditingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editTransfer(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is already null after the first.
    if (this.target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    this.cancelView.setOnClickListener(null);
    this.cancelView = null;
    this.saveEditingView.setOnClickListener(null);
    this.saveEditingView = null;
  }
}

/*
 * Abstract base for the permission-row binding: it passes the component, root view and field count
 * to ViewDataBinding, keeps the row's root layout and title in final fields, and holds two mutable
 * fields, permissionModel and context, that PermissionItemBinding assigns in m().
 */
package app.binding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ebs.apps.android.exchange.express.adapter.app_adapter.PermissionOperationModel;

public abstract class PermissionItemBaseBinding  extends ViewDataBinding {
    /**
     * Null until m() receives variable id 2; c() reads it to fill titleText.
     */
    public PermissionOperationModel permissionModel;
    public Context context;
    public final LinearLayoutCompat rootLayout;
    public final MaterialTextView titleText;

    /**
     * The two image views are accepted but not kept in fields. Only rootLayout and
     * titleText are stored.
     */
    public PermissionItemBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imgIcon, AppCompatImageView imgIconCompany, LinearLayoutCompat rootLayout, MaterialTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}

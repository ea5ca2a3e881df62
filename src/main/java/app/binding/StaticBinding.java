package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** What the data-binding compiler generates for a layout with ids and no variables: the views, found once, and nothing to rebind. */
public abstract class StaticBinding extends ViewDataBinding {

    protected StaticBinding(Object component, View root) {
        // Zero local fields, since the layout has no observable expressions to watch.
        super(component, root, 0);
        // Clears the plain tag before setRootTag links the root view to this binding.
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
     * false means every variable id is rejected, as the layout declares none.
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

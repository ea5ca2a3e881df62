package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_about_app: the toolbar and the text the page shows (id txtPrivacyPolicy). */
public abstract class AboutAppBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final TextView contentText;

    /**
     * Both views come from the caller; this class looks nothing up, so each field holds exactly
     * what was passed, null included.
     */
    protected AboutAppBinding(Object component, View root, int localFieldCount, Toolbar toolbar, TextView contentText) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.contentText = contentText;
    }
}

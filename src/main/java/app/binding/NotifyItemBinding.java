/*
 * Abstract base for the notification row binding: it keeps the container and three text views,
 * holds the bound record in mNotify, and requires subclasses to accept a position and a context.
 */
package app.binding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;

public abstract class NotifyItemBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final AppCompatTextView title;
    public final AppCompatTextView time;
    public final AppCompatTextView note;
    public NotifyDb mNotify;

    public NotifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LinearLayoutCompat container, ShapeableImageView icon, LinearLayoutCompat hsv,
                             AppCompatTextView title, AppCompatTextView time, AppCompatTextView note) {
        // The icon and hsv views are received only to match the constructor shape and are not
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
        this.time = time;
        this.note = note;
    }

    /**
     * Subclasses may ignore the value; NotifyBinding leaves both this method and setContext empty.
     */
    public abstract void setPosition(int position);

    public abstract void setContext(Context context);
}

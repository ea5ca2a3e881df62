/*
 * Abstract base for the favourite-account row binding: it keeps the radio, icon, title and note
 * views handed in by a subclass and holds the bound AccountFavDb in mAccountFav.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.data.database.entity.AccountFavDb;

public abstract class AccountFavItemBinding extends ViewDataBinding {
    public final RadioButton radio;
    public final ImageView icon;
    public final TextView title;
    public final TextView note;
    public AccountFavDb mAccountFav;

    public AccountFavItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CardView container, RadioButton radio, ImageView icon, TextView title,
                                 TextView note) {
        // The container CardView is accepted but not kept in a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.radio = radio;
        this.icon = icon;
        this.title = title;
        this.note = note;
    }
}

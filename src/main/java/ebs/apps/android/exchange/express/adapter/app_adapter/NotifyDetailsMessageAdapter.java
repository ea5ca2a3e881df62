/*
 * Binds notification items into the rows of a detail list through data binding, with no selection
 * or animation state. refreshData swaps in a new list, or empties the current one when given null,
 * and then redraws every row.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import android.content.Context;

import app.binding.NotifyItemBinding;
import ebs.apps.android.exchange.express.adapter.BindingAdapter;
import ebs.apps.android.exchange.express.adapter.BindingHolder;
import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;

import java.util.List;

public class NotifyDetailsMessageAdapter extends BindingAdapter<NotifyDb, NotifyItemBinding> {

    public NotifyDetailsMessageAdapter(Context context, List<NotifyDb> listData, int layoutResId) {
        super(context, listData, layoutResId);
    }

    @Override
    public void bindViewDatas(BindingHolder<NotifyItemBinding> holder, NotifyDb item, int position) {
        holder.getBinding().setPosition(position);
        holder.getBinding().setContext(getContext());
        holder.getBinding().setVariable(2, item);
        // Applies the variables immediately, so the recycled view shows this item before it is
        // drawn.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public void refreshData(List<NotifyDb> data) {
        if (data != null)
            setListData(data);
        else
            getListData().clear();
        notifyDataSetChanged();
    }

}

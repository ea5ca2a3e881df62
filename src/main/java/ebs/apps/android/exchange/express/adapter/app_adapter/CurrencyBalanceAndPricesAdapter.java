/*
 * Binds DataInfo items to rows through the shared binding adapter, giving each row its position,
 * the context and the item as binding variables. refreshData replaces the list, or clears the
 * current one when given null, and then redraws every row.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import android.content.Context;

import ebs.apps.android.exchange.express.adapter.BindingAdapter;
import ebs.apps.android.exchange.express.adapter.BindingHolder;
import ebs.apps.android.exchange.express.bean.new_bean.DataInfo;

import java.util.List;

import app.binding.CurrencyBalanceAndPricesBinding;

public class CurrencyBalanceAndPricesAdapter extends BindingAdapter<DataInfo, CurrencyBalanceAndPricesBinding> {

    public CurrencyBalanceAndPricesAdapter(Context mContext, List<DataInfo> listData, int layoutId) {
        super(mContext, listData, layoutId);
    }

    @Override
    public void refreshData(List<DataInfo> listData) {
        if (listData != null) {
            setListData(listData);
        } else {
            getListData().clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindViewDatas(BindingHolder<CurrencyBalanceAndPricesBinding> holder, DataInfo data, int position) {
        // Position and context are set before the data variable, so all three are in place before
        // the d() call that ends the bind.
        holder.getBinding().setPosition(position);
        holder.getBinding().setContext(getContext());
        // binding variable id 2 holds the row's data
        holder.getBinding().setVariable(2, data);
        holder.getBinding().d();
    }
}

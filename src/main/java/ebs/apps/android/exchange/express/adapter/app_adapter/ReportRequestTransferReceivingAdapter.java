/*
 * Fills a shared report-row layout with receiving-transfer request records, showing the date,
 * notes, transfer number and a status message, and hides the amount, buttons, service type and
 * note views. BindingAdapter calls bindViewDatas for each row, and refreshData swaps or clears the
 * backing list and then redraws every row.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import app.binding.ReportDetailsBinding;
import ebs.apps.android.exchange.express.adapter.BindingAdapter;
import ebs.apps.android.exchange.express.adapter.BindingHolder;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportRequestTransferReceiving;

import java.util.List;

public class ReportRequestTransferReceivingAdapter extends BindingAdapter<ResponseReportRequestTransferReceiving, ReportDetailsBinding> {

    public ReportRequestTransferReceivingAdapter(Context context, List<ResponseReportRequestTransferReceiving> listData, int layoutRes) {
        super(context, listData, layoutRes);
    }

    @Override
    public void bindViewDatas(BindingHolder<ReportDetailsBinding> holder, ResponseReportRequestTransferReceiving item, int position) {
        // 2 is the layout's binding variable id for the row item
        holder.getBinding().setVariable(2, item);
        // Runs the layout's bound expressions now, so the explicit setText calls below are applied
        // after them and set the text the row shows.
        holder.getBinding().executePendingBindings();

        String[] split;
        if (item.getEnterTime() != null) {
            // Keeps only the text before the first T, so a value shaped like yyyy-MM-ddTHH:mm:ss
            // shows only its date part.
            split = item.getEnterTime().split("T");
            // split drops trailing empty pieces, so a value made only of T characters gives an
            // empty array and falls through to the replace branch.
            if (split.length > 0)
                holder.getBinding().txtRepTheDate.setText(split[0]);
            else
                holder.getBinding().txtRepTheDate.setText(String.valueOf(item.getEnterTime()).replace("T00:00:00", ""));
        }
        holder.getBinding().txtRepTransferTo.setText(item.getNotes());
        holder.getBinding().txtRepExpressId.setText(String.valueOf(item.getTransferNumber()));
        // State 1 shows the success text. State 2 shows the rejection text followed by
        // getReason(). Any other value shows the pending text.
        if (item.getState() == 1)
            holder.getBinding().txtRepAmountLabel.setText("تم الطلب بنجاح");
        else if (item.getState() == 2)
            holder.getBinding().txtRepAmountLabel.setText("تم رفض الطلب " + item.getReason());
        else
            holder.getBinding().txtRepAmountLabel.setText("الطلب منتظر");

        holder.getBinding().txtRepAmount.setVisibility(View.GONE);
        holder.getBinding().linearButtons.setVisibility(View.GONE);
        holder.getBinding().txtRepServiceType.setVisibility(View.GONE);
        holder.getBinding().txtRepNote.setVisibility(View.GONE);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void refreshData(List<ResponseReportRequestTransferReceiving> listData) {
        // A null list empties the current data instead of replacing it, so the list then shows no
        // rows.
        if (listData != null) {
            setListData(listData);
        } else {
            getListData().clear();
        }
        notifyDataSetChanged();
    }
}

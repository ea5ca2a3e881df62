/*
 * Binds top-up records into the shared report-row layout, showing the date, subscriber number,
 * record ID, raw amount, its literalValueOf text and the service name. Only the share button stays
 * active, and it sends the subscriber number, formatted amount and date through the system
 * chooser. refreshData replaces or clears the list and redraws all rows.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.karumi.dexter.R;

import app.binding.ReportDetailsBinding;
import common.AppContextHolder;
import ebs.apps.android.exchange.express.adapter.BindingAdapter;
import ebs.apps.android.exchange.express.adapter.BindingHolder;
import ebs.apps.android.exchange.express.app.reports.ReportModel;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportTopUp;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import java.util.List;

public class ReportTopUpAdapter extends BindingAdapter<ResponseReportTopUp, ReportDetailsBinding> {


    public ReportTopUpAdapter(Context context, List<ResponseReportTopUp> listData, int layoutRes) {
        super(context, listData, layoutRes);
    }

    @Override
    public void bindViewDatas(BindingHolder<ReportDetailsBinding> holder, ResponseReportTopUp item, int position) {
        // 2 is the layout's binding variable id for the row item
        holder.getBinding().setVariable(2, item);
        // Runs the bound layout expressions now, so the setText calls below are applied after
        // them.
        holder.getBinding().executePendingBindings();

        holder.getBinding().txtRepTheDate.setText(String.valueOf(item.getTheDate()).replace("T00:00:00", ""));
        holder.getBinding().txtRepTransferTo.setText(item.getSubscriberNumber());
        holder.getBinding().txtRepExpressId.setText(String.valueOf(item.getID()));
        // The row shows the amount as getAmount returns it, wrapped in # marks and not passed
        // through formatAmount. The label below has no currency name.
        holder.getBinding().txtRepAmount.setText("#" + item.getAmount() + "#");
        holder.getBinding().txtRepAmountLabel.setText(ArabicLiteralNumberParser.literalValueOf(item.getAmount()));
        // Unlike the note, the service type view is filled here, with the service name after a
        // fixed label.
        holder.getBinding().txtRepServiceType.setText("الخدمة : " + item.getServiceName());

        holder.getBinding().txtRepNote.setVisibility(View.GONE);
        // Print, edit and details are hidden on each bind, which leaves share as the only action.
        holder.getBinding().btnPrint.setVisibility(View.GONE);
        holder.getBinding().btnEdit.setVisibility(View.GONE);
        holder.getBinding().btnDetails.setVisibility(View.GONE);

        holder.getBinding().btnShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                StringBuilder strBuilder = new StringBuilder();
                strBuilder.append("الرقم:").append(item.getSubscriberNumber()).append("\n");
                // The share text does use formatAmount, so it can differ from the raw amount shown
                // in the row, and no currency is appended.
                strBuilder.append("المبلغ:").append(ReportModel.formatAmount(item.getAmount())).append(" ").append("\n");

                // The date gets the same T00:00:00 removal as the row.
                strBuilder.append("التاريخ:").append(" ").append(String.valueOf(item.getTheDate()).replace("T00:00:00", ""));

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, AppContextHolder.getAppContext().getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, "\n" + strBuilder.toString() + "\n\n");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // The chooser needs FLAG_ACTIVITY_NEW_TASK because it is started from
                // AppContextHolder's launch context.
                AppContextHolder.getLaunchContext().startActivity(Intent.createChooser(intent, AppContextHolder.getAppContext().getString(R.string.app_name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));


            }
        });

    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void refreshData(List<ResponseReportTopUp> listData) {
        // A null list clears the current rows, and the full redraw follows in both cases.
        if (listData != null) {
            setListData(listData);
        } else {
            getListData().clear();
        }
        notifyDataSetChanged();
    }
}

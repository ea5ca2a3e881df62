/*
 * Binds spent-transfer records into the shared report-row layout, showing the date, receiver,
 * public number and amount. It wires two actions: share sends a receiver-and-amount text through
 * the system chooser, and print opens ReportSanadSpentTransferActivity with the record. The
 * details and edit buttons, the service type and the note are hidden on each bind. refreshData
 * replaces the list, or clears it on null, and then redraws every row.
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
import ebs.apps.android.exchange.express.app.spent_transfer.ReportSanadSpentTransferActivity;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportSpentTransfer;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class ReportSpentTransferAdapter extends BindingAdapter<ResponseReportSpentTransfer, ReportDetailsBinding> {


    public ReportSpentTransferAdapter(Context context, List<ResponseReportSpentTransfer> listData, int layoutRes) {
        super(context, listData, layoutRes);
    }

    @Override
    public void bindViewDatas(BindingHolder<ReportDetailsBinding> holder, ResponseReportSpentTransfer item, int position) {
        // 2 is the layout's binding variable id for the row item
        holder.getBinding().setVariable(2, item);
        // Applies the layout's bound expressions before the explicit setText calls below, so those
        // calls set the final text.
        holder.getBinding().executePendingBindings();

        // Only the exact suffix T00:00:00 is removed, so any other time stays in the shown date.
        holder.getBinding().txtRepTheDate.setText(String.valueOf(item.getTheDate()).replace("T00:00:00", ""));
        holder.getBinding().txtRepTransferTo.setText(item.getReceiverName());
        // The public number is shown directly, with no fallback field.
        holder.getBinding().txtRepExpressId.setText(String.valueOf(item.getPublicNumber()));
        // ReportModel.formatAmount formats the amount, which is then wrapped in # marks. The label
        // pairs literalValueOf for the same amount with the currency name.
        holder.getBinding().txtRepAmount.setText("#" + ReportModel.formatAmount(item.getAmount()) + "#");
        holder.getBinding().txtRepAmountLabel.setText(ArabicLiteralNumberParser.literalValueOf(item.getAmount()) + " " + item.getCurrencyName());

        holder.getBinding().txtRepServiceType.setVisibility(View.GONE);
        holder.getBinding().txtRepNote.setVisibility(View.GONE);
        holder.getBinding().btnEdit.setVisibility(View.GONE);

        // The listener is set again on every bind, so on a recycled row it captures the record
        // currently shown.
        holder.getBinding().btnShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                StringBuilder strBuilder = new StringBuilder();
                // The share text holds only the receiver name and the formatted amount with its
                // currency.
                strBuilder.append("المستلم:").append(item.getReceiverName()).append("\n");
                strBuilder.append("المبلغ:").append(ReportModel.formatAmount(item.getAmount())).append(" ").append(item.getCurrencyName());


                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, AppContextHolder.getAppContext().getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, "\n" + strBuilder.toString() + "\n\n");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Starts a chooser over the ACTION_SEND intent. FLAG_ACTIVITY_NEW_TASK is added
                // because the launch context is used rather than an Activity reference.
                AppContextHolder.getLaunchContext().startActivity(Intent.createChooser(intent, AppContextHolder.getAppContext().getString(R.string.app_name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));


            }
        });
        holder.getBinding().btnDetails.setVisibility(View.GONE);
        holder.getBinding().btnPrint.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Print passes the record as a one-element parcelable list under
                // printReportAdapter, and the target screen must read it back under that key.
                Intent intent = new Intent(AppContextHolder.getLaunchContext(), ReportSanadSpentTransferActivity.class);
                ArrayList<ResponseReportSpentTransfer> arrayList = new ArrayList<>();
                arrayList.add(item);
                intent.putExtra(Intent.EXTRA_SUBJECT, AppContextHolder.getAppContext().getString(R.string.app_name));
                intent.putParcelableArrayListExtra("printReportAdapter", arrayList);
                AppContextHolder.getLaunchContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void refreshData(List<ResponseReportSpentTransfer> listData) {
        // A null list clears the existing rows rather than keeping the old ones.
        if (listData != null) {
            setListData(listData);
        } else {
            getListData().clear();
        }
        notifyDataSetChanged();
    }
}

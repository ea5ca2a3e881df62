/*
 * Binds sent-transfer records into the shared report-row layout and wires three row buttons. Share
 * posts a plain-text summary through the system chooser, details opens
 * ReportSendTransferDetailsActivity, and print opens ReportSendTransferActivity; both screens
 * receive the row's record as a one-element parcelable list. Listeners are attached again in every
 * bindViewDatas call, so a recycled row's buttons always act on the record it currently shows.
 * refreshData replaces or clears the list and redraws all rows.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.karumi.dexter.R;

import app.binding.ReportDetailsBinding;
import common.AppContextHolder;
import ebs.apps.android.exchange.express.adapter.BindingAdapter;
import ebs.apps.android.exchange.express.adapter.BindingHolder;
import ebs.apps.android.exchange.express.app.reports.ReportModel;
import ebs.apps.android.exchange.express.app.send_transfer.ReportSendTransferActivity;
import ebs.apps.android.exchange.express.app.send_transfer.ReportSendTransferDetailsActivity;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportSendTransfer;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class ReportSendTransferAdapter extends BindingAdapter<ResponseReportSendTransfer, ReportDetailsBinding> {
    private static final String TAG = "ReportSendTransferAdapter";

    public ReportSendTransferAdapter(Context context, List<ResponseReportSendTransfer> listData, int layoutRes) {
        super(context, listData, layoutRes);
    }

    @Override
    public void bindViewDatas(BindingHolder<ReportDetailsBinding> holder, ResponseReportSendTransfer item, int position) {
        // 2 is the layout's binding variable id for the row item
        holder.getBinding().setVariable(2, item);
        // Applies the layout's bound expressions before the setText calls below, so those calls
        // give the final text.
        holder.getBinding().executePendingBindings();

        // Removes only a midnight suffix, so a date whose time is anything other than T00:00:00
        // keeps its full time text.
        holder.getBinding().txtRepTheDate.setText(String.valueOf(item.getTheDate()).replace("T00:00:00", ""));
        holder.getBinding().txtRepTransferTo.setText(item.getReceiverName());
        // Shows the express reference when it holds real text. A null value, an empty string or
        // the literal string null falls back to the public number.
        if (item.getRefExpress() != null && !item.getRefExpress().equals("") && !item.getRefExpress().equals("null"))
            holder.getBinding().txtRepExpressId.setText(String.valueOf(item.getRefExpress()));
        else
            holder.getBinding().txtRepExpressId.setText(String.valueOf(item.getPublicNumber()));
        // The formatted amount is wrapped in # marks, and the label below pairs literalValueOf's
        // text for the same amount with the currency name.
        holder.getBinding().txtRepAmount.setText("#" + ReportModel.formatAmount(item.getAmount()) + "#");
        holder.getBinding().txtRepAmountLabel.setText(ArabicLiteralNumberParser.literalValueOf(item.getAmount()) + " " + item.getCurrencyName());

        // These views are hidden on every bind, and nothing in this adapter makes them visible
        // again.
        holder.getBinding().txtRepServiceType.setVisibility(View.GONE);
        holder.getBinding().txtRepNote.setVisibility(View.GONE);
        holder.getBinding().btnEdit.setVisibility(View.GONE);
        Log.wtf(TAG, "bindViewDatas: SendTransferAdapter");

        // Builds the share text line by line: the app name, the transfer number, the sender's
        // phone and name, the receiver's phone and name, and then the formatted amount with its
        // currency.
        holder.getBinding().btnShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                StringBuilder strBuilder = new StringBuilder();
                strBuilder.append(getContext().getResources().getString(R.string.app_name));

                strBuilder.append("\n");
                strBuilder.append("رقم الحوالة: ");
                // Repeats the row's reference check, so the shared number matches the one
                // displayed.
                if (item.getRefExpress() != null && !item.getRefExpress().equals("") && !item.getRefExpress().equals("null"))
                    strBuilder.append(item.getRefExpress());
                else
                    strBuilder.append(item.getPublicNumber());

                strBuilder.append("\n").append("رقم المرسل: ").append(item.getSenderPhone()).append("\n");
                strBuilder.append("المرسل: ").append(item.getSenderName()).append("\n");
                strBuilder.append("رقم المستلم: ").append(item.getReceiverPhone()).append("\n");
                strBuilder.append("المستلم: ").append(item.getReceiverName()).append("\n");
                strBuilder.append("المبلغ: ").append(ReportModel.formatAmount(item.getAmount())).append(" ").append(item.getCurrencyName());


                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, AppContextHolder.getAppContext().getString(R.string.app_name));
                // The text gets a leading newline and two trailing ones.
                intent.putExtra(Intent.EXTRA_TEXT, "\n" + strBuilder.toString() + "\n\n");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Wrapping the intent in a chooser lets the user pick the target app each time.
                // FLAG_ACTIVITY_NEW_TASK is needed because startActivity runs on
                // AppContextHolder's launch context rather than on an Activity passed to this
                // adapter.
                AppContextHolder.getLaunchContext().startActivity(Intent.createChooser(intent, AppContextHolder.getAppContext().getString(R.string.app_name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));


            }
        });
        holder.getBinding().btnDetails.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(AppContextHolder.getLaunchContext(), ReportSendTransferDetailsActivity.class);
                // The record goes into a single-element ArrayList under the key
                // detailsReportAdapter, and the details screen must read it back with that same
                // key.
                ArrayList<ResponseReportSendTransfer> arrayList = new ArrayList<>();
                arrayList.add(item);
                intent.putParcelableArrayListExtra("detailsReportAdapter", arrayList);
                AppContextHolder.getLaunchContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        holder.getBinding().btnPrint.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Print sends the record under printReportAdapter, with the app name as
                // EXTRA_SUBJECT.
                Intent intent = new Intent(AppContextHolder.getLaunchContext(), ReportSendTransferActivity.class);
                ArrayList<ResponseReportSendTransfer> arrayList = new ArrayList<>();
                arrayList.add(item);
                intent.putExtra(Intent.EXTRA_SUBJECT, AppContextHolder.getAppContext().getString(R.string.app_name));

                intent.putParcelableArrayListExtra("printReportAdapter", arrayList);
                AppContextHolder.getLaunchContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void refreshData(List<ResponseReportSendTransfer> listData) {
        if (listData != null) {
            setListData(listData);
        } else {
            getListData().clear();
        }
        notifyDataSetChanged();
    }
}

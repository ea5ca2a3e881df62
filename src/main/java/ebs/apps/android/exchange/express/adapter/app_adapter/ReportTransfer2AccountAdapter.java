/*
 * Binds account-to-account transfer records into the shared report-row layout, showing the date,
 * number, raw amount, a label with literalValueOf text and currency, and the target account. Share
 * sends the number, formatted amount, source and target accounts and date through the system
 * chooser, and print opens ReportTransfer2AccountActivity with the record. Both listeners are
 * rebuilt on each bind, so a recycled row acts on its current record. refreshData replaces or
 * clears the list and redraws all rows.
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
import ebs.apps.android.exchange.express.app.transfer2account.ReportTransfer2AccountActivity;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportTransfer2Account;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class ReportTransfer2AccountAdapter extends BindingAdapter<ResponseReportTransfer2Account, ReportDetailsBinding> {


    public ReportTransfer2AccountAdapter(Context context, List<ResponseReportTransfer2Account> listData, int layoutRes) {
        super(context, listData, layoutRes);
    }

    @Override
    public void bindViewDatas(BindingHolder<ReportDetailsBinding> holder, ResponseReportTransfer2Account item, int position) {
        // 2 is the layout's binding variable id for the row item
        holder.getBinding().setVariable(2, item);
        // Runs the bound layout expressions now, so the setText calls below are applied after
        // them.
        holder.getBinding().executePendingBindings();

        // Removes only a T00:00:00 suffix, so any other time stays in the text.
        holder.getBinding().txtRepTheDate.setText(String.valueOf(item.getTheDate()).replace("T00:00:00", ""));
        holder.getBinding().txtRepExpressId.setText(String.valueOf(item.getNumber()));
        // The row shows getAmount unformatted between # marks, while the share text uses
        // formatAmount.
        holder.getBinding().txtRepAmount.setText("#" + item.getAmount() + "#");
        // The label always uses the same owed-amount prefix, and no sign check is made on the
        // amount.
        holder.getBinding().txtRepAmountLabel.setText("عليكم مبلغ " + ArabicLiteralNumberParser.literalValueOf(item.getAmount()) + " " + item.getCurrencyName());
        holder.getBinding().txtRepTransferTo.setText(item.getToAccount());

        // Service type, note, edit and details are hidden on every bind and never shown again by
        // this adapter.
        holder.getBinding().txtRepServiceType.setVisibility(View.GONE);
        holder.getBinding().txtRepNote.setVisibility(View.GONE);
        holder.getBinding().btnEdit.setVisibility(View.GONE);
        holder.getBinding().btnDetails.setVisibility(View.GONE);
        holder.getBinding().btnShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                StringBuilder strBuilder = new StringBuilder();
                // Each share line is a label, its value and a newline. The date line comes last
                // without a trailing newline, and the whole text is then padded with newlines.
                strBuilder.append("رقم السند:").append(item.getNumber()).append("\n");
                strBuilder.append("المبلغ:").append(ReportModel.formatAmount(item.getAmount())).append(" ").append(item.getCurrencyName()).append("\n");
                strBuilder.append("من حساب:").append(item.getFromAccount()).append("\n");
                strBuilder.append("إلى حساب:").append(item.getToAccount()).append("\n");
                strBuilder.append("التاريخ:").append(" ").append(String.valueOf(item.getTheDate()).replace("T00:00:00", ""));

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, AppContextHolder.getAppContext().getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, "\n" + strBuilder.toString() + "\n\n");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // FLAG_ACTIVITY_NEW_TASK on the chooser lets it start from AppContextHolder's
                // launch context.
                AppContextHolder.getLaunchContext().startActivity(Intent.createChooser(intent, AppContextHolder.getAppContext().getString(R.string.app_name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        holder.getBinding().btnPrint.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The record is sent as a one-element parcelable list under printReportAdapter,
                // and the target screen must read that key.
                Intent intent = new Intent(AppContextHolder.getLaunchContext(), ReportTransfer2AccountActivity.class);
                ArrayList<ResponseReportTransfer2Account> arrayList = new ArrayList<>();
                arrayList.add(item);
                intent.putExtra(Intent.EXTRA_SUBJECT, AppContextHolder.getAppContext().getString(R.string.app_name));
                intent.putParcelableArrayListExtra("printReportAdapter", arrayList);
                AppContextHolder.getLaunchContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void refreshData(List<ResponseReportTransfer2Account> listData) {
        // A null list clears the current data. Otherwise the given list replaces it before the
        // full redraw.
        if (listData != null) {
            setListData(listData);
        } else {
            getListData().clear();
        }
        notifyDataSetChanged();
    }
}

/*
 * Binds money-transaction records into the shared report-row layout, showing the date, the
 * document name, the unsigned amount, a direction prefix chosen by the amount's sign, and the
 * notes. Print is the only button left active, and it opens ReportTransactionMoneyActivity with
 * the row's record. refreshData replaces or clears the list and redraws all rows.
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
import ebs.apps.android.exchange.express.app.transaction_money.ReportTransactionMoneyActivity;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportTransactionMoney;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class ReportTransactionMoneyAdapter extends BindingAdapter<ResponseReportTransactionMoney, ReportDetailsBinding> {


    public ReportTransactionMoneyAdapter(Context context, List<ResponseReportTransactionMoney> listData, int layoutRes) {
        super(context, listData, layoutRes);
    }

    @Override
    public void bindViewDatas(BindingHolder<ReportDetailsBinding> holder, ResponseReportTransactionMoney item, int position) {
        // 2 is the layout's binding variable id for the row item
        holder.getBinding().setVariable(2, item);
        holder.getBinding().executePendingBindings();

        holder.getBinding().txtRepTheDate.setText(String.valueOf(item.getTheDate()).replace("T00:00:00", ""));
        holder.getBinding().txtRepExpressId.setText(String.valueOf(item.getDocumentName()));
        // Math.abs drops the sign, and the label carries it instead. For example, -1500 shows as #
        // followed by the formatted 1500 and #.
        holder.getBinding().txtRepAmount.setText("# " + ReportModel.formatAmount(Math.abs(item.getAmount())) + " #");
        // Amounts above zero get the first prefix, and all others, zero included, get the second.
        // The literal text is built from the absolute amount and followed by the currency name.
        holder.getBinding().txtRepAmountLabel.setText((item.getAmount() > 0 ? "لكم مبلغ " : " عليكم مبلغ ") + ArabicLiteralNumberParser.literalValueOf(Math.abs(item.getAmount())) + " " + item.getCurrencyName());

        holder.getBinding().txtRepServiceType.setVisibility(View.GONE);
        // The receiver field is hidden here, and the note view shows the record's notes instead.
        holder.getBinding().txtRepTransferTo.setVisibility(View.GONE);
        holder.getBinding().txtRepNote.setText(item.getNotes());
        holder.getBinding().btnShare.setVisibility(View.GONE);
        holder.getBinding().btnEdit.setVisibility(View.GONE);
        holder.getBinding().btnDetails.setVisibility(View.GONE);
        // The listener is created again on each bind, so a recycled row prints the record it
        // currently shows. The record travels as a one-element parcelable list under
        // printReportAdapter, with the app name as EXTRA_SUBJECT.
        holder.getBinding().btnPrint.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(AppContextHolder.getLaunchContext(), ReportTransactionMoneyActivity.class);
                ArrayList<ResponseReportTransactionMoney> arrayList = new ArrayList<>();
                arrayList.add(item);
                intent.putExtra(Intent.EXTRA_SUBJECT, AppContextHolder.getAppContext().getString(R.string.app_name));
                intent.putParcelableArrayListExtra("printReportAdapter", arrayList);
                AppContextHolder.getLaunchContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void refreshData(List<ResponseReportTransactionMoney> listData) {
        // A null list clears the current rows, and the full redraw after it covers both branches.
        if (listData != null) {
            setListData(listData);
        } else {
            getListData().clear();
        }
        notifyDataSetChanged();
    }
}

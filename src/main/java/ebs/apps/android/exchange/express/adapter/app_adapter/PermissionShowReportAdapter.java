/*
 * Shows the report menu list as rows of an icon and a label, and opens the matching report screen
 * when a row is tapped. Most reports open MainReportActivity with the label as the "title" extra
 * and a ReportType name as the "reportID" extra; the account statement opens its own activity
 * instead. Matching is by label against string resources read from the tapped view's context, so
 * the labels must come from the same resources and language, as populatePermissionListReport
 * provides. setAllData replaces the whole list and redraws it.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeOperationBinding;
import com.selbeto.exc.aletemadex.R;

import ebs.apps.android.exchange.express.app.reports.AccountStatementReportActivity;
import ebs.apps.android.exchange.express.app.reports.MainReportActivity;
import ebs.apps.android.exchange.express.bean.report.ReportName;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class PermissionShowReportAdapter extends RecyclerView.Adapter<PermissionShowReportAdapter.PermissionViewHolder> {

    private static final String TAG = "HomePermissionDataAdapt";
    /**
     * The list is held by reference; setAllData replaces it rather than copying the new one.
     */
    private ArrayList<PermissionOperationModel> data;
    public Context mContext;


    public List<PermissionOperationModel> getList() {
        return data;
    }

    public PermissionShowReportAdapter(ArrayList<PermissionOperationModel> data, Context context) {
        this.data = data;
        this.mContext = context;
    }

    @Override
    public PermissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // rows itself.
        HomeOperationBinding binding = HomeOperationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PermissionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PermissionViewHolder holder, int position) {
        // Declared final so that the click listener below reads the model that was bound to this
        // holder.
        final PermissionOperationModel item = data.get(position);

        holder.binding.labelText.setText(item.getPermissionLabelName());
        holder.binding.iconStart.setImageResource(item.getPermissionImage());

        // Each tap starts from an intent for MainReportActivity and then replaces it or adds
        // extras depending on the label.
        holder.binding.container.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                Intent i = new Intent(v.getContext(), MainReportActivity.class);

                // The account statement needs no extras and opens its own activity, which replaces
                // the default intent.
                if (item.getPermissionLabelName().equals(v.getContext().getString(R.string.exmenu_main_bill))) {
                    i = new Intent(v.getContext(), AccountStatementReportActivity.class);
                    v.getContext().startActivity(i);
                } else if (item.getPermissionLabelName().equals(v.getContext().getString(R.string.repSendTransfer))) {
                    // Each branch below sends the label as the title and the ReportType name as
                    // reportID. For example, the send-transfer label opens MainReportActivity with
                    // reportID set to SendTransferReport.
                    i.putExtra("title", item.getPermissionLabelName());
                    i.putExtra("reportID", ReportName.ReportType.SendTransferReport.name());
                    v.getContext().startActivity(i);
                } else if (item.getPermissionLabelName().equals(v.getContext().getString(R.string.repSpentTransfer)) || item.getPermissionLabelName().equals(v.getContext().getString(R.string.repSpentTransfer))) {
                    i.putExtra("title", item.getPermissionLabelName());
                    i.putExtra("reportID", ReportName.ReportType.SpentReport.name());
                    v.getContext().startActivity(i);
                } else if (item.getPermissionLabelName().equals(v.getContext().getString(R.string.repRequestTransfer))) {
                    i.putExtra("title", item.getPermissionLabelName());
                    i.putExtra("reportID", ReportName.ReportType.RequestTransferReceiving.name());
                    v.getContext().startActivity(i);
                } else if (item.getPermissionLabelName().equals(v.getContext().getString(R.string.repChargeBalance))) {
                    i.putExtra("title", item.getPermissionLabelName());
                    i.putExtra("reportID", ReportName.ReportType.TopUpSubscribe.name());
                    v.getContext().startActivity(i);
                } else if (item.getPermissionLabelName().equals(v.getContext().getString(R.string.repTransfer2Account))) {
                    i.putExtra("title", item.getPermissionLabelName());
                    i.putExtra("reportID", ReportName.ReportType.Transfer2Account.name());
                    v.getContext().startActivity(i);
                } else if (item.getPermissionLabelName().equals(v.getContext().getString(R.string.repMovementMoney))) {
                    i.putExtra("title", item.getPermissionLabelName());
                    i.putExtra("reportID", ReportName.ReportType.TransactionMoney.name());
                    v.getContext().startActivity(i);
                } else {
                    // A label that matches no report leaves the tap without any effect.
                    return;
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list, whether passed to the constructor or to setAllData, would throw here.
        return data.size();
    }

    public void setAllData(ArrayList<PermissionOperationModel> data) {
        this.data = data;
        // Redraws every row, because nothing compares the old list with the new one.
        notifyDataSetChanged();
    }

    public class PermissionViewHolder extends RecyclerView.ViewHolder {

        public HomeOperationBinding binding;

        public PermissionViewHolder(HomeOperationBinding binding) {
            super(binding.root);
            this.binding = binding;
            // Turning off recycling keeps RecyclerView from reusing these holders for other
            // positions, so it inflates new rows instead.
            setIsRecyclable(false);
        }
    }
}

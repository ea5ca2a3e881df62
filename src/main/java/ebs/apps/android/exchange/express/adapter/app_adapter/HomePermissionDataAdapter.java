/*
 * Shows the home screen's operation tiles, each with a label and an image from a
 * PermissionOperationModel, and turns a tap into the matching screen. A tap switches on the tile's
 * label text. It compares against Arabic labels when LanguageChecker reports "ar" and against
 * English labels otherwise, then starts an activity from the tapped view's context. listPermission
 * is passed along only to the reports screen, and Settings shows a password dialog on
 * homeActivity. checkPasswordDialog opens SettingsActivity when isCorrect is true. setListData
 * swaps tiles and permissions together.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ebs.apps.android.exchange.express.app.account.AccountInfoActivity;
import ebs.apps.android.exchange.express.app.home.HomeActivity;
import ebs.apps.android.exchange.express.app.reports.HomeReportActivity;
import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.setting.SettingsActivity;
import ebs.apps.android.exchange.express.app.spent_transfer.SpentTransferActivity;
import ebs.apps.android.exchange.express.app.sync_data.SyncDataActivity;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountActivity;
import ebs.apps.android.exchange.express.app.water_electricity.Water_ElectricityActivity;
import ebs.apps.android.exchange.express.bean.waterElectricity.EnumBillType;
import ebs.apps.android.exchange.express.utils.util.IClickDialog;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import appcontext.AppContextHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.binding.HomeOperationBinding;

public class HomePermissionDataAdapter extends RecyclerView.Adapter<HomePermissionDataAdapter.PermissionViewHolder> implements IClickDialog {

    private static final String TAG = "HomePermissionDataAdapt";
    public Context mContext;
    /**
     * Tiles in display order; getList returns this same list, not a copy.
     */
    private ArrayList<PermissionOperationModel> data;
    /**
     * Passed on only when the reports tile is tapped, as a string-list extra under the key
     * "listPermission".
     */
    private ArrayList<String> listPermission;
    /**
     * Host for the settings password dialog.
     */
    private HomeActivity homeActivity;


    /**
     * Keeps both lists and the activity exactly as passed.
     */
    public HomePermissionDataAdapter(ArrayList<PermissionOperationModel> data, ArrayList<String> listPermission, HomeActivity homeActivity) {
        this.data = data;
        this.listPermission = listPermission;
        this.homeActivity = homeActivity;
    }

    @Override
    public PermissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, because the RecyclerView attaches the row itself.
        HomeOperationBinding binding = HomeOperationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PermissionViewHolder(binding);
    }

    public List<PermissionOperationModel> getList() {
        return data;
    }

    @Override
    public void onBindViewHolder(PermissionViewHolder holder, int position) {
        // model is captured by the click handler below, so each handler acts on the tile from this
        // bind.
        PermissionOperationModel model = data.get(position);
        holder.binding.permissionLabel.setText(model.getPermissionLabelName());
        // getPermissionImage must return a drawable resource id.
        holder.binding.permissionImage.setImageResource(model.getPermissionImage());

        // A new handler is attached on every bind and replaces the one from any earlier bind of
        // this holder.
        holder.binding.operationLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent;
                // The language is checked at tap time rather than at bind time, so a later
                // language change applies to the next tap without a rebind.
                if (LanguageChecker.isLanguage("ar")) {
                    /** start new Activity depend on action from arabic name ***/
                    switch (model.getPermissionLabelName()) {
                        case "طلبات الشراء": // Buy Request
                            // The tapped view's context is used both to build and to start each
                            // Intent.
                            v.getContext().startActivity(new Intent(v.getContext(), BuyCurrencyOrderActivity.class));
                            break;
                        case "طلبات البيع"://sell request
                            v.getContext().startActivity(new Intent(v.getContext(), SellCurrencyOrderActivity.class));
                            break;
                        case "استلام حوالة"://transfer Receive
                            v.getContext().startActivity(new Intent(v.getContext(), SpentTransferActivity.class));
                            break;
                        case "ارسال حوالة"://transfer Send
                            v.getContext().startActivity(new Intent(v.getContext(), SendTransferActivity.class));
                            break;
                        case "تحويل لحساب"://Transfer To account
                            v.getContext().startActivity(new Intent(v.getContext(), Transfer2AccountActivity.class));
                            break;
                        case "طلب ارسال حوالة"://transfer Send Request
                            // This label opens AccountInfoActivity, not SendTransferActivity.
                            v.getContext().startActivity(new Intent(v.getContext(), AccountInfoActivity.class));
                            break;
                        case "شحن الرصيد"://TopUp Balance
                            v.getContext().startActivity(new Intent(v.getContext(), TopUpActivity.class));
                            break;
                        case "التقارير": // Reports
                            // Unlike most tiles, Reports builds the Intent first so it can attach
                            // listPermission.
                            intent = new Intent(v.getContext(), HomeReportActivity.class);
                            intent.putStringArrayListExtra("listPermission", listPermission);
                            v.getContext().startActivity(intent);
                            break;

                        case "مزامنة البيانات": // Sync Data
                            v.getContext().startActivity(new Intent(v.getContext(), SyncDataActivity.class));
                            break;

                        case "الإعدادات":
                            // Settings starts no screen here; it only shows the password
                            // confirmation dialog on homeActivity.
                            MyDialog.getInstance().showConfirmPasswordOperation(homeActivity);
                            break;

                        case "سداد الماء":
                            intent = new Intent(v.getContext(), Water_ElectricityActivity.class);
                            // Water and electricity share Water_ElectricityActivity and differ
                            // only in the "billType" extra. That extra carries the enum constant's
                            // name, for example "WaterBill" or "ElectricityBill".
                            intent.putExtra("billType", EnumBillType.BillType.WaterBill.name());
                            v.getContext().startActivity(intent);
                            break;
                        case "سداد الكهرباء":
                            intent = new Intent(v.getContext(), Water_ElectricityActivity.class);
                            intent.putExtra("billType", EnumBillType.BillType.ElectricityBill.name());
                            v.getContext().startActivity(intent);
                            break;

                    }
                } else {
                    /** start new Activity depend on action from english name ***/
                    switch (model.getPermissionLabelName()) {
                        // The English branch opens the same screens as the Arabic branch, matched
                        // on the English label text.
                        case "Buy Request":
                            v.getContext().startActivity(new Intent(v.getContext(), BuyCurrencyOrderActivity.class));
                            break;
                        case "Sell Request":
                            v.getContext().startActivity(new Intent(v.getContext(), SellCurrencyOrderActivity.class));
                            break;
                        case "Transfer Receive":
                            v.getContext().startActivity(new Intent(v.getContext(), SpentTransferActivity.class));
                            break;
                        case "Transfer Send":
                            v.getContext().startActivity(new Intent(v.getContext(), SendTransferActivity.class));
                            break;
                        case "Transfer To account":
                            v.getContext().startActivity(new Intent(v.getContext(), Transfer2AccountActivity.class));
                            break;
                        case "Transfer Send Request":
                            v.getContext().startActivity(new Intent(v.getContext(), AccountInfoActivity.class));
                            break;
                        case "TopUp Balance":
                            v.getContext().startActivity(new Intent(v.getContext(), TopUpActivity.class));
                            break;
                        case "Water Payment":
                            intent = new Intent(v.getContext(), Water_ElectricityActivity.class);
                            intent.putExtra("billType", EnumBillType.BillType.WaterBill.name());
                            v.getContext().startActivity(intent);
                            break;
                        case "Electricity Payment":
                            intent = new Intent(v.getContext(), Water_ElectricityActivity.class);
                            intent.putExtra("billType", EnumBillType.BillType.ElectricityBill.name());
                            v.getContext().startActivity(intent);
                            break;

                        case "Reports":
                            intent = new Intent(v.getContext(), HomeReportActivity.class);
                            intent.putStringArrayListExtra("listPermission", listPermission);
                            v.getContext().startActivity(intent);
                            break;

                        case "Sync Data":
                            v.getContext().startActivity(new Intent(v.getContext(), SyncDataActivity.class));
                            break;

                        case "Settings":
                            MyDialog.getInstance().showConfirmPasswordOperation(homeActivity);
                            break;
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count equals the number of tiles in data.
        return data.size();
    }

    @Override
    public void checkDialogEvent(boolean status, String message) {
    }

    @Override
    public void checkPasswordDialog(boolean isCorrect) {
        // A false result starts nothing.
        if (isCorrect) {
            // Uses the context from AppContextHolder, because this callback has no view whose
            // context could be used.
            AppContextHolder.getContext().startActivity(new Intent(AppContextHolder.getContext(), SettingsActivity.class));
        }
    }

    /**
     * Replaces tiles and permissions together and redraws every row. The click handlers read the
     * listPermission field at tap time, so later Reports taps carry the new list.
     */
    public void setListData(ArrayList<PermissionOperationModel> data, ArrayList<String> listPermission) {
        this.data = data;
        this.listPermission = listPermission;
        notifyDataSetChanged();
    }

    /**
     * Static and independent of any adapter instance. It picks Arabic when LanguageChecker reports
     * "ar" and US English otherwise.
     */
    public static void setResources(Context context) {
        Locale locale;
        if (LanguageChecker.isLanguage("ar"))
            locale = new Locale("ar");
        else
            locale = new Locale("en", "US");

        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        // The locale is written into the resources' own configuration and pushed back with
        // updateConfiguration, which changes the strings those resources return from then on.
        conf.setLocale(locale);
        resources.updateConfiguration(conf, dm);
    }

    public class PermissionViewHolder extends RecyclerView.ViewHolder {
        public HomeOperationBinding binding;

        public PermissionViewHolder(HomeOperationBinding b) {
            super(b.d);
            this.binding = b;
            // The RecyclerView will not put this holder back in its pool to reuse for another
            // position.
            setIsRecyclable(false);
        }
    }

}

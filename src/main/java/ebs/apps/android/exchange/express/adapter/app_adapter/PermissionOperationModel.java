/*
 * Models one operation shown on a home screen: a permission key, a localized label and an icon
 * resource. It is Parcelable so it can be passed between Android components. Static builders
 * create the main menu, report menu and welcome lists; the main menu's labels come from a context
 * switched to the language saved in settings. eventCheckPermissions later chooses a screen by
 * comparing an item's label with string resources, so the labels built here must match the
 * resources and language that method reads. The Parcel fields are written and read in one fixed
 * order: name, label, image.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.selbeto.exc.aletemadex.R;

import ebs.apps.android.exchange.express.app.reports.HomeReportActivity;
import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.spent_transfer.SpentTransferActivity;
import ebs.apps.android.exchange.express.app.sync_data.SyncDataActivity;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountActivity;
import ebs.apps.android.exchange.express.app.water_electricity.Water_ElectricityActivity;
import ebs.apps.android.exchange.express.bean.waterElectricity.EnumBillType;
import ebs.apps.android.exchange.express.utils.util.MyDialog;

import java.util.ArrayList;

import locale.LocaleHelper;

public class PermissionOperationModel implements Parcelable {
    private static final String TAG = "PermissionOperationMode";

    /**
     * Key string for the operation. Welcome items leave it null.
     */
    private String permissionName;
    /**
     * This text is shown to the user, and it is also the value that eventCheckPermissions and the
     * report adapter compare to choose a screen.
     */
    private String permissionLabelName;
    /**
     * Holds a drawable or mipmap resource id.
     */
    private int permissionImage;

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one method without
     * the other would mix up the fields.
     */
    public PermissionOperationModel(Parcel in) {
        permissionName = in.readString();
        permissionLabelName = in.readString();
        permissionImage = in.readInt();
    }

    /**
     * Parcelable requires this creator to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<PermissionOperationModel> CREATOR = new Creator<PermissionOperationModel>() {
        @Override
        public PermissionOperationModel createFromParcel(Parcel in) {
            return new PermissionOperationModel(in);
        }

        @Override
        public PermissionOperationModel[] newArray(int size) {
            return new PermissionOperationModel[size];
        }
    };

    public PermissionOperationModel() {
    }

    public PermissionOperationModel(String permissionName, String permissionLabelName, int permissionImage) {
        this.permissionName = permissionName;
        this.permissionLabelName = permissionLabelName;
        this.permissionImage = permissionImage;
    }

    /**
     * Leaves permissionName null. The welcome list uses this constructor for entries that have
     * only a label and an icon.
     */
    public PermissionOperationModel(String permissionLabelName, int permissionImage) {
        this.permissionLabelName = permissionLabelName;
        this.permissionImage = permissionImage;
    }

    /**
     * Builds the nine main menu entries in display order. The labels are resolved through
     * context1, a context switched to the language from SettingUtil, so they appear in that
     * language even if the passed context uses another one.
     */
    public static ArrayList<PermissionOperationModel> populatePermissionList(Context context) {
        ArrayList<PermissionOperationModel> items = new ArrayList<>();

        String language = SettingUtil.getInstance().getLanguage();
        Context context1 = LocaleHelper.setLocale(context, language);
        String com_permission_transferSend = context1.getResources().getString(R.string.transferSend);
        String com_permission_transferReceive = context1.getResources().getString(R.string.transferReceive);
        String com_permission_frmTransfer2Account = context1.getResources().getString(R.string.transfer2Account);
        String com_permission_frmSellCurrency = context1.getResources().getString(R.string.sellRequest);
        String com_permission_frmBuyCurrency = context1.getResources().getString(R.string.buyRequest);
        String com_permission_frmTopUpSubscribe = context1.getResources().getString(R.string.topUp);
        String com_report = context1.getResources().getString(R.string.reports);
        String com_setting = context1.getResources().getString(R.string.setting);
        String com_syncData = context1.getResources().getString(R.string.syncData);

        items.add(new PermissionOperationModel("ebs.android.frmtransfersreceiving", com_permission_transferSend, R.drawable.menu_send_transfer));
        items.add(new PermissionOperationModel("ebs.android.frmtransfersdelivering", com_permission_transferReceive, R.drawable.menu_receive_transfer));
        // The key is built by lowercasing a mixed-case literal, so it is stored all in lowercase
        // like the keys around it.
        items.add(new PermissionOperationModel("EBS.Android.frmSimpleTies".toLowerCase(), com_permission_frmTransfer2Account, R.drawable.menu_transfer2account));
        items.add(new PermissionOperationModel("ebs.android.frmandroidsellcurrencies", com_permission_frmSellCurrency, R.drawable.ic_request_selling));
        items.add(new PermissionOperationModel("ebs.android.frmandroidbuycurrencies", com_permission_frmBuyCurrency, R.drawable.ic_request_buying));
        items.add(new PermissionOperationModel("ebs.android.frmsubscribertopup", com_permission_frmTopUpSubscribe, R.drawable.menu_balance_service));
        items.add(new PermissionOperationModel("reports", com_report, R.drawable.ic_reports));
        items.add(new PermissionOperationModel("settings", com_setting, R.drawable.menu_setting));
        items.add(new PermissionOperationModel("refresh", com_syncData, R.drawable.ic_sync_data));
        return items;
    }

    /**
     * Builds the seven report menu entries. Unlike populatePermissionList, it reads labels from
     * the context as given, with no language switch. The same key can appear on more than one
     * entry, as the two frmtransfersreceiving entries show, so PermissionShowReportAdapter chooses
     * the report by label rather than by key.
     */
    public static ArrayList<PermissionOperationModel> populatePermissionListReport(Context context) {
        ArrayList<PermissionOperationModel> items = new ArrayList<>();

        String com_report_spentTransfer = context.getString(R.string.repSpentTransfer);
        String com_report_sendTransfer = context.getString(R.string.repSendTransfer);
        String com_report_transfer_2_account = context.getString(R.string.repTransfer2Account);
        String com_report_request_transfer = context.getString(R.string.repRequestTransfer);
        String com_report_movementMoney = context.getString(R.string.repMovementMoney);
        String com_report_account_statement = context.getString(R.string.exmenu_main_bill);
        String com_report_charge_balance = context.getString(R.string.repChargeBalance);

        items.add(new PermissionOperationModel("ebs.android.frmtransfersdelivering", com_report_spentTransfer, R.drawable.ic_resp_spent_transfer));
        items.add(new PermissionOperationModel("ebs.android.frmtransfersreceiving", com_report_sendTransfer, R.drawable.ic_rep_send_transfer));
        items.add(new PermissionOperationModel("EBS.Android.frmSimpleTies".toLowerCase(), com_report_transfer_2_account, R.drawable.ic_rep_list_snad));
        items.add(new PermissionOperationModel("ebs.android.frmtransfersreceiving", com_report_request_transfer, R.drawable.ic_rep_request_receive_transfer));
        items.add(new PermissionOperationModel("transactionMoney", com_report_movementMoney, R.drawable.ic_trasnaction_money));
        items.add(new PermissionOperationModel("ebs.android.frmbillaccount", com_report_account_statement, R.drawable.ic_rep_list_account));
        items.add(new PermissionOperationModel("ebs.android.frmsubscribertopup", com_report_charge_balance, R.drawable.ic_rep_list_charge_balance));
        return items;
    }

    /**
     * Builds three welcome entries that carry only a label and an icon, so permissionName stays
     * null for each of them.
     */
    public static ArrayList<PermissionOperationModel> populateWelComeList(Context context) {
        ArrayList<PermissionOperationModel> items = new ArrayList<>();

        String com_network = context.getResources().getString(R.string.ourBranchNetwork);
        String com_about_company = context.getResources().getString(R.string.aboutCompany);
        String com_financial_service = context.getResources().getString(R.string.financialService);

        items.add(new PermissionOperationModel(com_network, R.drawable.ic_network_branch));
        items.add(new PermissionOperationModel(com_about_company, R.mipmap.ic_launcher));
        items.add(new PermissionOperationModel(com_financial_service, R.drawable.ic_money_service));

        return items;
    }

    /**
     * Unwraps ContextWrapper layers recursively until it reaches an Activity. It returns null for
     * a null context, or for a chain that never reaches an Activity.
     */
    private static Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity) cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());

        return null;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written to the Parcel, so no special contents flag is reported.
        return 0;
    }

    /**
     * Compares this item's label with each string resource in turn, and the first match decides
     * the target screen. The default intent, for Water_ElectricityActivity, is kept only by the
     * two bill-payment branches. Settings shows a password confirmation dialog instead of starting
     * a screen. A label that matches nothing returns without starting anything.
     */
    public void eventCheckPermissions(Context context) {
        String language = SettingUtil.getInstance().getLanguage();
        // context1 is the language-adjusted context used to build most intents, but the
        // comparisons read the original context's resources. A label therefore matches only when
        // it was built in the language that the original context resolves.
        Context context1 = LocaleHelper.setLocale(context, language);

        Intent i = new Intent(context, Water_ElectricityActivity.class);

        // Log.wtf logs at assert level, recording the compared strings on every call.
        Log.wtf(TAG, "eventCheckPermissions: " + context.getResources().getString(R.string.transferSend) + " : " + getPermissionLabelName());
        if (getPermissionLabelName().equals(context.getResources().getString(R.string.transferSend)))
            i = new Intent(context1, SendTransferActivity.class);
        else if (getPermissionLabelName().equals(context.getResources().getString(R.string.transferReceive)))
            i = new Intent(context1, SpentTransferActivity.class);
        else if (getPermissionLabelName().equals(context.getResources().getString(R.string.transfer2Account)))
            i = new Intent(context1, Transfer2AccountActivity.class);
        else if (getPermissionLabelName().equals(context.getResources().getString(R.string.sellRequest)))
            i = new Intent(context1, SellCurrencyOrderActivity.class);
        else if (getPermissionLabelName().equals(context.getResources().getString(R.string.buyRequest)))
            i = new Intent(context1, BuyCurrencyOrderActivity.class);
        else if (getPermissionLabelName().equals(context.getResources().getString(R.string.topUp)))
            i = new Intent(context1, TopUpActivity.class);
        else if (getPermissionLabelName().equals(context.getResources().getString(R.string.reports)))
            i = new Intent(context1, HomeReportActivity.class);
        else if (getPermissionLabelName().equals(context.getResources().getString(R.string.setting))){
            // This cast requires the passed context to be an Activity itself; a wrapped context
            // would throw ClassCastException here.
            MyDialog.getInstance().showConfirmPasswordOperation((Activity) context);
            return;
        }
        else if (getPermissionLabelName().equals(context.getResources().getString(R.string.syncData)))
            i = new Intent(context1, SyncDataActivity.class);
        else if (getPermissionLabelName().equals(context.getResources().getString(R.string.electricityPayment))) {
            // Both bill branches pass the bill type's enum name under the "billType" extra. The
            // electricity branch starts the activity from context1 and returns at once, while the
            // water branch falls through to the shared start call below, which uses the original
            // context.
            i.putExtra("billType", EnumBillType.BillType.ElectricityBill.name());
            context1.startActivity(i);
            return;
        } else if (getPermissionLabelName().equals(context.getResources().getString(R.string.waterPayment))) {
            i.putExtra("billType", EnumBillType.BillType.WaterBill.name());
        } else {
            return;
        }
        // Reached by every branch that replaced the intent, and also by the water bill branch.
        context.startActivity(i);
    }

    public String getPermissionName() {
        return permissionName;
    }

    public String getPermissionLabelName() {
        return permissionLabelName;
    }

    public int getPermissionImage() {
        return permissionImage;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public void setPermissionLabelName(String permissionLabelName) {
        this.permissionLabelName = permissionLabelName;
    }

    public void setPermissionImage(int permissionImage) {
        this.permissionImage = permissionImage;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(permissionName);
        dest.writeString(permissionLabelName);
        dest.writeInt(permissionImage);
    }
}

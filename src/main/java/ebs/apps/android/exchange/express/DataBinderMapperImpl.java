package ebs.apps.android.exchange.express;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.selbeto.exc.aletemadex.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding objects for this module's 47 layouts. The three tables are
 * keyed differently: the LAYOUT_ constants, layoutCodes and TagLayoutMap. They must list the same
 * layouts, or lookups will disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 and run to 47 without gaps. Zero is reserved, because
     * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats 0 as "not
     * a layout of this module".
     */
    private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

    private static final int LAYOUT_ACTIVITYABOUTINFO = 2;

    private static final int LAYOUT_ACTIVITYACCOUNTINFO = 3;

    private static final int LAYOUT_ACTIVITYACCOUNTSTATEMENTREPROT = 4;

    private static final int LAYOUT_ACTIVITYBRANCH = 5;

    private static final int LAYOUT_ACTIVITYCHECKPHONE = 6;

    private static final int LAYOUT_ACTIVITYELECTRICITY = 7;

    private static final int LAYOUT_ACTIVITYELECTRICITYREPROT = 8;

    private static final int LAYOUT_ACTIVITYHOME = 9;

    private static final int LAYOUT_ACTIVITYHOMEREPORT = 10;

    private static final int LAYOUT_ACTIVITYLOGIN = 11;

    private static final int LAYOUT_ACTIVITYMAINREPORT2 = 12;

    private static final int LAYOUT_ACTIVITYREGISTERNEWACCOUNT = 13;

    private static final int LAYOUT_ACTIVITYREPORTSANDSARF = 14;

    private static final int LAYOUT_ACTIVITYREPORTSENDTRANSFER = 15;

    private static final int LAYOUT_ACTIVITYREPORTSENDTRANSFERDETAILS = 16;

    private static final int LAYOUT_ACTIVITYREPORTSPENTTRANSFER = 17;

    private static final int LAYOUT_ACTIVITYREPORTTRANSACTIONMONEY = 18;

    private static final int LAYOUT_ACTIVITYREPORTTRANSFER2ACCOUNT = 19;

    private static final int LAYOUT_ACTIVITYSELLCURRENCY = 20;

    private static final int LAYOUT_ACTIVITYSENDTRANSFER = 21;

    private static final int LAYOUT_ACTIVITYSETTINGS2 = 22;

    private static final int LAYOUT_ACTIVITYSHOWANDPRINTMAINREPORT = 23;

    private static final int LAYOUT_ACTIVITYSHOWREPORT = 24;

    private static final int LAYOUT_ACTIVITYSPENTTRANSFER = 25;

    private static final int LAYOUT_ACTIVITYSYNCDATA = 26;

    private static final int LAYOUT_ACTIVITYTOPUP = 27;

    private static final int LAYOUT_ACTIVITYTRANSFER2ACCOUNT = 28;

    private static final int LAYOUT_ACTIVITYVERIFY = 29;

    private static final int LAYOUT_ACTIVITYWELCOME = 30;

    private static final int LAYOUT_CUSTOMBRANCHES = 31;

    private static final int LAYOUT_CUSTOMCURRENCYPRICES = 32;

    private static final int LAYOUT_CUSTOMDETAILSMESSAGE = 33;

    private static final int LAYOUT_CUSTOMHOMEOPERATION = 34;

    private static final int LAYOUT_CUSTOMHOMEOPERATIONWITHBIND = 35;

    private static final int LAYOUT_CUSTOMLISTBOTTOMSHEET = 36;

    private static final int LAYOUT_CUSTOMLISTBOTTOMSHEET2 = 37;

    private static final int LAYOUT_CUSTOMMAINREPORT = 38;

    private static final int LAYOUT_CUSTOMSYNCDATA = 39;

    private static final int LAYOUT_CUSTOMVIEWMESSAGE = 40;

    private static final int LAYOUT_FRAGMENTCHANGEPASSWORDDIALOG = 41;

    private static final int LAYOUT_FRAGMENTDETAILSMESSAGE = 42;

    private static final int LAYOUT_FRAGMENTLISTNOTIFY = 43;

    private static final int LAYOUT_FRAGMENTNEWPASSWORDDIALOG = 44;

    private static final int LAYOUT_FRAGMENTTHEME = 45;

    private static final int LAYOUT_ROWACCOUNTSEARCHLIST = 46;

    private static final int LAYOUT_SPLASHACTIVITY = 47;

    /**
     * The initial capacity of 47 matches the number of entries put below. Adding a layout means
     * adding a constant, a put here, a switch case and a tagLayouts entry.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(47);

    static {
        // Keys are resource ids from R.layout and values are the local codes above. Each resource
        // id appears once, so no put overwrites another.
        layoutCodes.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
        layoutCodes.put(R.layout.activity_about_info, LAYOUT_ACTIVITYABOUTINFO);
        layoutCodes.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
        layoutCodes.put(R.layout.activity_account_statement_reprot, LAYOUT_ACTIVITYACCOUNTSTATEMENTREPROT);
        layoutCodes.put(R.layout.activity_branch, LAYOUT_ACTIVITYBRANCH);
        layoutCodes.put(R.layout.activity_check_phone, LAYOUT_ACTIVITYCHECKPHONE);
        layoutCodes.put(R.layout.activity_electricity, LAYOUT_ACTIVITYELECTRICITY);
        layoutCodes.put(R.layout.activity_electricity_reprot, LAYOUT_ACTIVITYELECTRICITYREPROT);
        layoutCodes.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        layoutCodes.put(R.layout.activity_home_report, LAYOUT_ACTIVITYHOMEREPORT);
        layoutCodes.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        layoutCodes.put(R.layout.activity_main_report2, LAYOUT_ACTIVITYMAINREPORT2);
        layoutCodes.put(R.layout.activity_register_new_account, LAYOUT_ACTIVITYREGISTERNEWACCOUNT);
        layoutCodes.put(R.layout.activity_report_sand_sarf, LAYOUT_ACTIVITYREPORTSANDSARF);
        layoutCodes.put(R.layout.activity_report_send_transfer, LAYOUT_ACTIVITYREPORTSENDTRANSFER);
        layoutCodes.put(R.layout.activity_report_send_transfer_details, LAYOUT_ACTIVITYREPORTSENDTRANSFERDETAILS);
        layoutCodes.put(R.layout.activity_report_spent_transfer, LAYOUT_ACTIVITYREPORTSPENTTRANSFER);
        layoutCodes.put(R.layout.activity_report_transaction_money, LAYOUT_ACTIVITYREPORTTRANSACTIONMONEY);
        layoutCodes.put(R.layout.activity_report_transfer2_account, LAYOUT_ACTIVITYREPORTTRANSFER2ACCOUNT);
        layoutCodes.put(R.layout.activity_sell_currency, LAYOUT_ACTIVITYSELLCURRENCY);
        layoutCodes.put(R.layout.activity_send_transfer, LAYOUT_ACTIVITYSENDTRANSFER);
        layoutCodes.put(R.layout.activity_settings2, LAYOUT_ACTIVITYSETTINGS2);
        layoutCodes.put(R.layout.activity_show_and_print_main_report, LAYOUT_ACTIVITYSHOWANDPRINTMAINREPORT);
        layoutCodes.put(R.layout.activity_show_report, LAYOUT_ACTIVITYSHOWREPORT);
        layoutCodes.put(R.layout.activity_spent_transfer, LAYOUT_ACTIVITYSPENTTRANSFER);
        layoutCodes.put(R.layout.activity_sync_data, LAYOUT_ACTIVITYSYNCDATA);
        layoutCodes.put(R.layout.activity_top_up, LAYOUT_ACTIVITYTOPUP);
        layoutCodes.put(R.layout.activity_transfer2_account, LAYOUT_ACTIVITYTRANSFER2ACCOUNT);
        layoutCodes.put(R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
        layoutCodes.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        layoutCodes.put(R.layout.custom_branches, LAYOUT_CUSTOMBRANCHES);
        layoutCodes.put(R.layout.custom_currency_prices, LAYOUT_CUSTOMCURRENCYPRICES);
        layoutCodes.put(R.layout.custom_details_message, LAYOUT_CUSTOMDETAILSMESSAGE);
        layoutCodes.put(R.layout.custom_home_operation, LAYOUT_CUSTOMHOMEOPERATION);
        layoutCodes.put(R.layout.custom_home_operation_with_bind, LAYOUT_CUSTOMHOMEOPERATIONWITHBIND);
        layoutCodes.put(R.layout.custom_list_bottom_sheet, LAYOUT_CUSTOMLISTBOTTOMSHEET);
        layoutCodes.put(R.layout.custom_list_bottom_sheet_2, LAYOUT_CUSTOMLISTBOTTOMSHEET2);
        layoutCodes.put(R.layout.custom_main_report, LAYOUT_CUSTOMMAINREPORT);
        layoutCodes.put(R.layout.custom_sync_data, LAYOUT_CUSTOMSYNCDATA);
        layoutCodes.put(R.layout.custom_view_message, LAYOUT_CUSTOMVIEWMESSAGE);
        layoutCodes.put(R.layout.fragment_change_password_dialog, LAYOUT_FRAGMENTCHANGEPASSWORDDIALOG);
        layoutCodes.put(R.layout.fragment_details_message, LAYOUT_FRAGMENTDETAILSMESSAGE);
        layoutCodes.put(R.layout.fragment_list_notify, LAYOUT_FRAGMENTLISTNOTIFY);
        layoutCodes.put(R.layout.fragment_new_password_dialog, LAYOUT_FRAGMENTNEWPASSWORDDIALOG);
        layoutCodes.put(R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
        layoutCodes.put(R.layout.row_account_search_list, LAYOUT_ROWACCOUNTSEARCHLIST);
        layoutCodes.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    }

    /**
     * Lists the mappers of the libraries this module depends on. Layouts that are not in this
     * module are resolved through them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new ebs.apps.android.core.base.DataBinderMapperImpl());
        result.add(new ebs.apps.android.core.data.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0, so execution falls through to return null instead of
        // throwing.
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Only layouts from this module get past this check. For everything else the caller
        // receives null and can consult the dependency mappers.
        if(localizedLayoutId > 0) {
            // The tag on the root view identifies which layout variant was inflated. It is
            // compared as a string in every case below.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root view has no tag cannot be matched to a binding, so
                // this fails loudly instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag, "layout/<name>_0". Any other tag on a known
            // layout throws IllegalArgumentException, with the received tag included in the
            // message.
            switch(localizedLayoutId) {
                // The binding class names here do not follow the layout names. For example,
                // activity_about_app maps to PrivacyPolicyBindingImpl. Rename the layout and the
                // binding class together, or this mapping breaks.
                case  LAYOUT_ACTIVITYABOUTAPP: {
                    if ("layout/activity_about_app_0".equals(tag)) {
                        return new app.binding.PrivacyPolicyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYABOUTINFO: {
                    if ("layout/activity_about_info_0".equals(tag)) {
                        return new app.binding.ActivityAboutInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYACCOUNTINFO: {
                    if ("layout/activity_account_info_0".equals(tag)) {
                        return new app.binding.ActivityAccountInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYACCOUNTSTATEMENTREPROT: {
                    if ("layout/activity_account_statement_reprot_0".equals(tag)) {
                        return new app.binding.ActivityAccountStatementReprotBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_statement_reprot is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBRANCH: {
                    if ("layout/activity_branch_0".equals(tag)) {
                        return new app.binding.ActivityBranchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_branch is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHECKPHONE: {
                    if ("layout/activity_check_phone_0".equals(tag)) {
                        return new app.binding.PhoneRegisterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_check_phone is invalid. Received: " + tag);
                }
                // activity_electricity is bound with SpentTransferBinding, while
                // activity_spent_transfer below uses SpentTransferReportBindingImpl. Keep the two
                // apart when editing.
                case  LAYOUT_ACTIVITYELECTRICITY: {
                    if ("layout/activity_electricity_0".equals(tag)) {
                        return new app.binding.SpentTransferBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_electricity is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYELECTRICITYREPROT: {
                    if ("layout/activity_electricity_reprot_0".equals(tag)) {
                        return new app.binding.ReportBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_electricity_reprot is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new app.binding.CurrencyListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOMEREPORT: {
                    if ("layout/activity_home_report_0".equals(tag)) {
                        return new app.binding.TransferBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new app.binding.LoginLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAINREPORT2: {
                    if ("layout/activity_main_report2_0".equals(tag)) {
                        return new app.binding.FilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_report2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTERNEWACCOUNT: {
                    if ("layout/activity_register_new_account_0".equals(tag)) {
                        return new app.binding.ActivityRegisterNewAccountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register_new_account is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREPORTSANDSARF: {
                    if ("layout/activity_report_sand_sarf_0".equals(tag)) {
                        return new app.binding.ReceiptBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_report_sand_sarf is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREPORTSENDTRANSFER: {
                    if ("layout/activity_report_send_transfer_0".equals(tag)) {
                        return new app.binding.ActivityReportSendTransferBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_report_send_transfer is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREPORTSENDTRANSFERDETAILS: {
                    if ("layout/activity_report_send_transfer_details_0".equals(tag)) {
                        return new app.binding.ActivityReportSendTransferDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_report_send_transfer_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREPORTSPENTTRANSFER: {
                    if ("layout/activity_report_spent_transfer_0".equals(tag)) {
                        return new app.binding.ActivityReportSpentTransferBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_report_spent_transfer is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREPORTTRANSACTIONMONEY: {
                    if ("layout/activity_report_transaction_money_0".equals(tag)) {
                        return new app.binding.ActivityReportTransactionMoneyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_report_transaction_money is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREPORTTRANSFER2ACCOUNT: {
                    if ("layout/activity_report_transfer2_account_0".equals(tag)) {
                        return new app.binding.ActivityReportTransfer2AccountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_report_transfer2_account is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELLCURRENCY: {
                    if ("layout/activity_sell_currency_0".equals(tag)) {
                        return new app.binding.SellBuyCurrencyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sell_currency is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSENDTRANSFER: {
                    if ("layout/activity_send_transfer_0".equals(tag)) {
                        return new app.binding.SendTransferBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_send_transfer is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGS2: {
                    if ("layout/activity_settings2_0".equals(tag)) {
                        return new app.binding.SettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHOWANDPRINTMAINREPORT: {
                    if ("layout/activity_show_and_print_main_report_0".equals(tag)) {
                        return new app.binding.ReportViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_show_and_print_main_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHOWREPORT: {
                    if ("layout/activity_show_report_0".equals(tag)) {
                        return new app.binding.ShowReportLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_show_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPENTTRANSFER: {
                    if ("layout/activity_spent_transfer_0".equals(tag)) {
                        return new app.binding.SpentTransferReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_spent_transfer is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSYNCDATA: {
                    if ("layout/activity_sync_data_0".equals(tag)) {
                        return new app.binding.CachingLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sync_data is invalid. Received: " + tag);
                }
                // activity_top_up is bound with TransferBindingImpl, while activity_home_report
                // uses TransferBinding2.
                case  LAYOUT_ACTIVITYTOPUP: {
                    if ("layout/activity_top_up_0".equals(tag)) {
                        return new app.binding.TransferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_top_up is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRANSFER2ACCOUNT: {
                    if ("layout/activity_transfer2_account_0".equals(tag)) {
                        return new app.binding.ActivityTransfer2AccountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_transfer2_account is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVERIFY: {
                    if ("layout/activity_verify_0".equals(tag)) {
                        return new app.binding.ActivityVerifyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWELCOME: {
                    if ("layout/activity_welcome_0".equals(tag)) {
                        return new app.binding.ActivityWelcomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMBRANCHES: {
                    if ("layout/custom_branches_0".equals(tag)) {
                        return new app.binding.CustomBranchesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_branches is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMCURRENCYPRICES: {
                    if ("layout/custom_currency_prices_0".equals(tag)) {
                        return new app.binding.CurrencyBalanceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_currency_prices is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMDETAILSMESSAGE: {
                    if ("layout/custom_details_message_0".equals(tag)) {
                        return new app.binding.NotifyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_details_message is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMHOMEOPERATION: {
                    if ("layout/custom_home_operation_0".equals(tag)) {
                        return new app.binding.HomeOperationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_home_operation is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMHOMEOPERATIONWITHBIND: {
                    if ("layout/custom_home_operation_with_bind_0".equals(tag)) {
                        return new app.binding.PermissionItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_home_operation_with_bind is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMLISTBOTTOMSHEET: {
                    if ("layout/custom_list_bottom_sheet_0".equals(tag)) {
                        return new app.binding.SearchingItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_list_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMLISTBOTTOMSHEET2: {
                    if ("layout/custom_list_bottom_sheet_2_0".equals(tag)) {
                        return new app.binding.SearchingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_list_bottom_sheet_2 is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMMAINREPORT: {
                    if ("layout/custom_main_report_0".equals(tag)) {
                        return new app.binding.ReportDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_main_report is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMSYNCDATA: {
                    if ("layout/custom_sync_data_0".equals(tag)) {
                        return new app.binding.CachingItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_sync_data is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMVIEWMESSAGE: {
                    if ("layout/custom_view_message_0".equals(tag)) {
                        return new app.binding.NotificationItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_view_message is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHANGEPASSWORDDIALOG: {
                    if ("layout/fragment_change_password_dialog_0".equals(tag)) {
                        return new app.binding.FragmentChangePasswordDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_password_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDETAILSMESSAGE: {
                    if ("layout/fragment_details_message_0".equals(tag)) {
                        return new app.binding.FragmentDetailsMessageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_details_message is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLISTNOTIFY: {
                    if ("layout/fragment_list_notify_0".equals(tag)) {
                        return new app.binding.FragmentListNotifyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_list_notify is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEWPASSWORDDIALOG: {
                    if ("layout/fragment_new_password_dialog_0".equals(tag)) {
                        return new app.binding.FragmentNewPasswordDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_password_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTHEME: {
                    if ("layout/fragment_theme_0".equals(tag)) {
                        return new app.binding.ThemeSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWACCOUNTSEARCHLIST: {
                    if ("layout/row_account_search_list_0".equals(tag)) {
                        return new app.binding.AccountFavBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_account_search_list is invalid. Received: " + tag);
                }
                case  LAYOUT_SPLASHACTIVITY: {
                    if ("layout/splash_activity_0".equals(tag)) {
                        return new app.binding.SplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout is not one of this module's. Every known layout either
        // returns a binding or throws before this point.
        return null;
    }

    /**
     * This overload handles layouts whose root is several views. Only the tag of the first view is
     * read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null without consulting layoutCodes.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                // As in the single-view overload, a known layout whose first view has no tag
                // throws.
                throw new RuntimeException("view must have a tag");
            }
            // No layout in this module has a case here, so a known layout with a tagged first view
            // still ends at return null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a view tag to its layout resource id.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 rather than throwing. The HashMap itself would accept a null key
        // but holds none.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TagLayoutMap.tagLayouts.get(tag);
        // Unknown tags also return 0, so callers cannot tell a null tag from an unrecognised one.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Tag-to-layout table, the inverse of layoutCodes. Each tag here must equal the string
     * compared in the matching getDataBinder case, or getLayoutId and getDataBinder will disagree.
     */
    public static class TagLayoutMap {

        public static final HashMap<String, Integer> tagLayouts;

        static {
            // Sized for the 47 tags put below, one per layout. Every tag ends in "_0", the only
            // variant accepted by getDataBinder.
            tagLayouts = new HashMap<String, Integer>(47);
        tagLayouts.put("layout/activity_about_app_0", com.selbeto.exc.aletemadex.R.layout.activity_about_app);
        tagLayouts.put("layout/activity_about_info_0", com.selbeto.exc.aletemadex.R.layout.activity_about_info);
        tagLayouts.put("layout/activity_account_info_0", com.selbeto.exc.aletemadex.R.layout.activity_account_info);
        tagLayouts.put("layout/activity_account_statement_reprot_0", com.selbeto.exc.aletemadex.R.layout.activity_account_statement_reprot);
        tagLayouts.put("layout/activity_branch_0", com.selbeto.exc.aletemadex.R.layout.activity_branch);
        tagLayouts.put("layout/activity_check_phone_0", com.selbeto.exc.aletemadex.R.layout.activity_check_phone);
        tagLayouts.put("layout/activity_electricity_0", com.selbeto.exc.aletemadex.R.layout.activity_electricity);
        tagLayouts.put("layout/activity_electricity_reprot_0", com.selbeto.exc.aletemadex.R.layout.activity_electricity_reprot);
        tagLayouts.put("layout/activity_home_0", com.selbeto.exc.aletemadex.R.layout.activity_home);
        tagLayouts.put("layout/activity_home_report_0", com.selbeto.exc.aletemadex.R.layout.activity_home_report);
        tagLayouts.put("layout/activity_login_0", com.selbeto.exc.aletemadex.R.layout.activity_login);
        tagLayouts.put("layout/activity_main_report2_0", com.selbeto.exc.aletemadex.R.layout.activity_main_report2);
        tagLayouts.put("layout/activity_register_new_account_0", com.selbeto.exc.aletemadex.R.layout.activity_register_new_account);
        tagLayouts.put("layout/activity_report_sand_sarf_0", com.selbeto.exc.aletemadex.R.layout.activity_report_sand_sarf);
        tagLayouts.put("layout/activity_report_send_transfer_0", com.selbeto.exc.aletemadex.R.layout.activity_report_send_transfer);
        tagLayouts.put("layout/activity_report_send_transfer_details_0", com.selbeto.exc.aletemadex.R.layout.activity_report_send_transfer_details);
        tagLayouts.put("layout/activity_report_spent_transfer_0", com.selbeto.exc.aletemadex.R.layout.activity_report_spent_transfer);
        tagLayouts.put("layout/activity_report_transaction_money_0", com.selbeto.exc.aletemadex.R.layout.activity_report_transaction_money);
        tagLayouts.put("layout/activity_report_transfer2_account_0", com.selbeto.exc.aletemadex.R.layout.activity_report_transfer2_account);
        tagLayouts.put("layout/activity_sell_currency_0", com.selbeto.exc.aletemadex.R.layout.activity_sell_currency);
        tagLayouts.put("layout/activity_send_transfer_0", com.selbeto.exc.aletemadex.R.layout.activity_send_transfer);
        tagLayouts.put("layout/activity_settings2_0", com.selbeto.exc.aletemadex.R.layout.activity_settings2);
        tagLayouts.put("layout/activity_show_and_print_main_report_0", com.selbeto.exc.aletemadex.R.layout.activity_show_and_print_main_report);
        tagLayouts.put("layout/activity_show_report_0", com.selbeto.exc.aletemadex.R.layout.activity_show_report);
        tagLayouts.put("layout/activity_spent_transfer_0", com.selbeto.exc.aletemadex.R.layout.activity_spent_transfer);
        tagLayouts.put("layout/activity_sync_data_0", com.selbeto.exc.aletemadex.R.layout.activity_sync_data);
        tagLayouts.put("layout/activity_top_up_0", com.selbeto.exc.aletemadex.R.layout.activity_top_up);
        tagLayouts.put("layout/activity_transfer2_account_0", com.selbeto.exc.aletemadex.R.layout.activity_transfer2_account);
        tagLayouts.put("layout/activity_verify_0", com.selbeto.exc.aletemadex.R.layout.activity_verify);
        tagLayouts.put("layout/activity_welcome_0", com.selbeto.exc.aletemadex.R.layout.activity_welcome);
        tagLayouts.put("layout/custom_branches_0", com.selbeto.exc.aletemadex.R.layout.custom_branches);
        tagLayouts.put("layout/custom_currency_prices_0", com.selbeto.exc.aletemadex.R.layout.custom_currency_prices);
        tagLayouts.put("layout/custom_details_message_0", com.selbeto.exc.aletemadex.R.layout.custom_details_message);
        tagLayouts.put("layout/custom_home_operation_0", com.selbeto.exc.aletemadex.R.layout.custom_home_operation);
        tagLayouts.put("layout/custom_home_operation_with_bind_0", com.selbeto.exc.aletemadex.R.layout.custom_home_operation_with_bind);
        tagLayouts.put("layout/custom_list_bottom_sheet_0", com.selbeto.exc.aletemadex.R.layout.custom_list_bottom_sheet);
        tagLayouts.put("layout/custom_list_bottom_sheet_2_0", com.selbeto.exc.aletemadex.R.layout.custom_list_bottom_sheet_2);
        tagLayouts.put("layout/custom_main_report_0", com.selbeto.exc.aletemadex.R.layout.custom_main_report);
        tagLayouts.put("layout/custom_sync_data_0", com.selbeto.exc.aletemadex.R.layout.custom_sync_data);
        tagLayouts.put("layout/custom_view_message_0", com.selbeto.exc.aletemadex.R.layout.custom_view_message);
        tagLayouts.put("layout/fragment_change_password_dialog_0", com.selbeto.exc.aletemadex.R.layout.fragment_change_password_dialog);
        tagLayouts.put("layout/fragment_details_message_0", com.selbeto.exc.aletemadex.R.layout.fragment_details_message);
        tagLayouts.put("layout/fragment_list_notify_0", com.selbeto.exc.aletemadex.R.layout.fragment_list_notify);
        tagLayouts.put("layout/fragment_new_password_dialog_0", com.selbeto.exc.aletemadex.R.layout.fragment_new_password_dialog);
        tagLayouts.put("layout/fragment_theme_0", com.selbeto.exc.aletemadex.R.layout.fragment_theme);
        tagLayouts.put("layout/row_account_search_list_0", com.selbeto.exc.aletemadex.R.layout.row_account_search_list);
        tagLayouts.put("layout/splash_activity_0", com.selbeto.exc.aletemadex.R.layout.splash_activity);
        }
    }
}

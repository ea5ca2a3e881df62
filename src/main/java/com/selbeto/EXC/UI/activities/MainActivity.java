/*
 * Runs the home screen for a signed-in user: a three-column grid of service tiles, the user's name
 * and account number, a balance line and a scrolling ticker of exchange prices. onCreate wires the
 * header buttons and then either builds the grid or opens the login screen. onResume restarts the
 * logout service, fills the header from stored preferences and sends the balance and price
 * requests. The three request methods share one pattern: encrypt the stored device ID and phone
 * number, add the current user's session ID and access token, turn the map into JSON with Gson,
 * post it through RequestSender and update views in the success callback, while the failure
 * callbacks do nothing. Some grid tiles are added straight away and others only when a permission
 * reply contains true, and the shared list is re-sorted after each reply.
 */
package com.selbeto.EXC.UI.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.base.BaseActivity;
import shared.client.core.network.RequestSender;
import shared.client.core.config.ServerConfig;
import com.core.app.database.DbHelper;
import shared.client.core.callbacks.RequestCallbacks.ResponseCallback;
import com.core.app.ui.adapters.ItemsAdapter;
import com.custom.dialog.alert.Dialog;
import com.google.gson.Gson;

import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.App.AppSetup;
import com.selbeto.EXC.App.legacy.Aes256;
import com.selbeto.EXC.Entities.DataResponse;
import com.selbeto.EXC.Entities.ExchangerData;
import com.selbeto.EXC.Entities.Main_Items;
import com.selbeto.EXC.Entities.User;
import com.selbeto.EXC.Services.LogoutService;
import com.selbeto.EXC.Utilities.DateUtils;
import com.selbeto.EXC.Utilities.DialogHelper;
import com.selbeto.EXC.Utilities.SyncHelper;
import com.selbeto.exc.aletemadex.R;
import com.sunfusheng.marqueeview.MarqueeView;

import storage.prefs.core.PrefsManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MainActivity extends BaseActivity {

    /**
     * Built in onCreate once the activity has resources; permission callbacks read its arrays by
     * tile index.
     */
    MenuData menuData;
    /**
     * Static, so the view, adapter and tile list are shared across instances and hold whatever the
     * last onCreate and updateRecyclerView set; permission callbacks write to them.
     */
    private static RecyclerView recyclerView;
    private static RecyclerView.Adapter adapter;
    /**
     * The list given to ItemsAdapter: updateRecyclerView clears and refills it, and permission
     * replies append to it and re-sort it.
     */
    private static ArrayList<Main_Items> items;
    public static TextView welcomeTextView;
    private TextView balanceTextView;
    private ImageView langImage, shareImage;
    private MarqueeView marqueeView;
    /**
     * Names from the latest successful exchange-price reply; shareMarketPrices writes them out one
     * per line.
     */
    private List<String> marqueeTexts;
    private String logTag = "SR_TEST";
    /**
     * Encrypted form of the DefaultCurrency preference, computed again on each loadBalance call.
     */
    private String currencyId;
    LinearLayout homeLayout;
    /**
     * Set in onCreate to the newest instance, and read by getInstance and setActivityTitle.
     */
    public static MainActivity instance = null;

    public static synchronized MainActivity getInstance() {
        return instance;
    }

    /**
     * Lets code that holds no reference to the activity change its title; if no MainActivity has
     * been created yet, it only logs.
     */
    public static void setActivityTitle(String title) {
        MainActivity instance = MainActivity.getInstance();

        if (instance != null) {
            instance.setTitle(title);
        } else {
            Log.i("TEST_LOG", "instance == null ");
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first so that setActivityTitle works for anything that runs later in this
        // method.
        instance = this;
        // Both app-level setup calls run before setContentView, so the layout is inflated after
        // them.
        AppController.getInstance().initialize();
        AppController.getInstance().applySettings();
        setContentView(R.layout.activity_main);
        welcomeTextView = (TextView) findViewById(R.id.lblwelcome_username);
        balanceTextView = (TextView) findViewById(R.id.lblcurrency_balance);

        ImageView backImage = (ImageView) findViewById(R.id.imgLogout);
        langImage = (ImageView) findViewById(R.id.imgLang);
        ImageView aboutImage = (ImageView) findViewById(R.id.imgAbout);
        shareImage = (ImageView) findViewById(R.id.imgShare);
        marqueeView = findViewById(R.id.marqueeView);
        homeLayout = findViewById(R.id.home_back);

        langImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The view is registered for a context menu at click time, and openContextMenu
                // then shows the language menu built in onCreateContextMenu.
                registerForContextMenu(langImage);
                openContextMenu(langImage);

            }
        });
        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMarketPrices();
            }
        });

        aboutImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, AboutActivity.class));
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The logout icon reuses the back-button dialog, so it also asks before finishing.
                onBackPressed();

            }
        });


        recyclerView = (RecyclerView) findViewById(R.id.recycle_view);
        recyclerView.setHasFixedSize(true);
        // Keeps twenty off-screen tile views before they are recycled; the grid below has three
        // columns.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // MenuData reads string resources in its field initialisers, so it must be created after
        // super.onCreate.
        menuData = new MenuData();
        items = new ArrayList<>();
        // The permission requests carry the signed-in user's session, so with no one signed in the
        // grid is built by onResume once the login below has returned.
        if (AppSetup.getCurrentUser() != null)
            updateRecyclerView();

        // With no user, the login screen is opened; onResume later builds the grid once a user
        // exists.
        if (AppSetup.getCurrentUser() == null) {
            goToLogin();
        }


    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();


        // The logout service is started on every resume unless a logout is already under way.
        if (!LogoutService.logoutInProgress)
            startService(new Intent(getApplicationContext(), LogoutService.class));


        if (AppSetup.getCurrentUser() != null) {
            // A null adapter means onCreate skipped the grid because nobody was signed in at that
            // time.
            if (recyclerView.getAdapter() == null)
                updateRecyclerView();

            String AccountNumber = PrefsManager.getInstance(MainActivity.this).getString("AccountNumber");
            String FullName = PrefsManager.getInstance(MainActivity.this).getString("FullName");

            String welcomeStr = FullName + " : " + AccountNumber;
            // When the stored profile is encrypted, both values are decrypted and joined with ":
            // "; if decryption throws, the label keeps its previous text.
            if (PrefsManager.getInstance(this).getBoolean("IsVersionEncrypted", false)) {
                try {
                    welcomeStr = Aes256.decrypt(FullName) + ": " + Aes256.decrypt(AccountNumber);
                    welcomeTextView.setText(welcomeStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                welcomeTextView.setText(welcomeStr);

            }
            // Balance and prices are requested on every resume, so returning from another screen
            // refreshes them.
            loadBalance();
            try {
                loadExchangeRates();
            } catch (Exception ex) {

                Log.d(logTag, "onResume: Error is " + ex.getMessage());
            }

        } else {
            // Having no user at resume time is handled as an invalid session.
            DialogHelper.handleInvalidSession(this);

        }
    }

    @Override
    public void onBackPressed() {

        // Leaving needs confirmation; only the positive button acts, finishing the activity and
        // clearing the current user, so a new MainActivity starts with the login path.
        Dialog.Builder dialog = new Dialog.Builder(this);
        dialog.setTitle(getResources().getString(R.string.Our_dear_customer));
        dialog.setMessage(getResources().getString(R.string.exit_message));
        dialog.setPositiveText(getResources().getString(R.string.yes));
        dialog.setNegativeText(getResources().getString(R.string.no));
        dialog.setPositiveButtonColor(R.color.colorPrimary);
        dialog.setNegativeButtonColor(android.R.color.white);
        dialog.setOnPositiveClickListener(new Dialog.OnPositiveClickListener() {
            @Override
            public void onClick(Dialog dialog) {
                MainActivity.this.finish();
                AppSetup.setCurrentUser(null);

            }
        });
        dialog.show();
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {


        menu.setHeaderTitle("Langauges");
        // Item ids 1 and 2 are the cases onContextItemSelected handles; their titles are what it
        // passes on.
        menu.add(0, 1, 0, "عربي");//groupId, itemId, order, title
        menu.add(0, 2, 0, "English");
        super.onCreateContextMenu(menu, v, menuInfo);

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
            case 2:
                // The language is chosen from the item's title text, not its id, so renaming a
                // title changes what DialogHelper receives.
                DialogHelper.changeLanguage(this, item.getTitle().toString());
                break;
        }
        return super.onContextItemSelected(item);
    }

    /**
     * Asks the server whether the user holds permissionName on formName; if the reply text
     * contains true anywhere, it adds the tile at position index of MenuData. Every reply sorts
     * the list and notifies the adapter, whether or not a tile was added, because replies to
     * several calls may come back in any order. Exceptions while building the request are only
     * logged, and a failed request adds nothing, so the tile stays hidden.
     */
    public void fetchPermission(final String formName, final String permissionName, final int index) {
        try {

            // Device ID and phone number default to empty strings when absent and are encrypted,
            // as are the form and permission names; the session ID and access token are sent as
            // stored.
            String deviceId = Aes256.encrypt(PrefsManager.getInstance(MainActivity.this).getString("DeviceID", ""));
            String PhoneNumber = Aes256.encrypt(PrefsManager.getInstance(MainActivity.this).getString("PhoneNumber", ""));
            User user = AppSetup.getCurrentUser();
            Map<String, String> params =
                    new HashMap<>();
            params.put("SessionID", user.getSessionId());
            params.put("FormName", Aes256.encrypt(formName));
            params.put("PermissionName", Aes256.encrypt(permissionName));
            params.put("DeviceID", deviceId);
            params.put("PhoneNumber", PhoneNumber);
            if (AppSetup.getCurrentUser() != null) {
                params.put("AccessToken", AppSetup.getCurrentUser().getAccessToken());

            }

            Gson jSonHelper = new Gson();
            String data = jSonHelper.toJson(params);
            String url = new ServerConfig(this).baseUrl + "Get_Permission";

            RequestSender requestSender = new RequestSender();

            requestSender.sendRequest(this, url, data, "changePass", new ResponseCallback() {
                @Override
                public void onSuccess(final String response_data) {
                    if (response_data != null) {
                        Log.d(logTag, "onResponse:  GetPermission + Form Name " + formName + "  REs" + response_data);
                        // A substring test: any reply that contains the text true counts as
                        // granted.
                        if (response_data.contains("true")) {

                            items.add(new Main_Items(menuData.titles[index], menuData.itemIds[index], menuData.iconIds[index]));

                        } else {
                            Log.d(logTag, "onResponse: GetPermission  " + response_data);
                        }
                        // Sorting uses Main_Items' own ordering, so tile positions do not depend
                        // on the order in which replies arrive.
                        Collections.sort(items);
                        adapter.notifyDataSetChanged();


                    }
                }

                @Override
                public void onFailure(final String cause) {

                }
            });

        } catch (Exception connectException) {
            Log.d(logTag, "getBalance: " + connectException.getMessage());
        }

    }

    /**
     * Requests the current price list and feeds the name of each entry to the ticker and to
     * marqueeTexts, which gets a fresh list on each successful reply. Unlike loadBalance, it sends
     * no currency.
     */
    public void loadExchangeRates() {
        try {
            String deviceId = Aes256.encrypt(PrefsManager.getInstance(MainActivity.this).getString("DeviceID", ""));
            String PhoneNumber = Aes256.encrypt(PrefsManager.getInstance(MainActivity.this).getString("PhoneNumber", ""));
            User user = AppSetup.getCurrentUser();
            Map<String, String> params =
                    new HashMap<>();
            params.put("SessionID", user.getSessionId());
            params.put("DeviceID", deviceId);
            params.put("PhoneNumber", PhoneNumber);
            if (AppSetup.getCurrentUser() != null) {
                params.put("AccessToken", AppSetup.getCurrentUser().getAccessToken());

            }
            Gson jSonHelper = new Gson();
            String data = jSonHelper.toJson(params);
            String url = new ServerConfig(this).baseUrl + "GetCurrenciesPrices";
            RequestSender requestSender = new RequestSender();


            requestSender.sendRequest(this, url, data, "changePass", new ResponseCallback() {
                @Override
                public void onSuccess(String string) {
                    Log.d(logTag, "onSuccess: " + string);
                    Gson jSonHelper = new Gson();
                    final DataResponse dataResponse = jSonHelper.fromJson(string, DataResponse.class);

                    if (string != null) {
                        marqueeTexts = new ArrayList<>();
                        List<ExchangerData> list = dataResponse.DataList;

                        if (list != null) {
                            Log.d("SR_TEST", "list!=null " + list.size());
                            // The ticker is restarted for each entry, so the last entry decides
                            // its final state. For entries A, B and then a welcome entry, the
                            // ticker ends on the welcome string with sharing hidden, even though
                            // marqueeTexts holds all three names.
                            for (ExchangerData item : list) {
                                Log.d("SR_TEST", item.getName());
                                marqueeTexts.add(item.getName());
                                // a welcome entry means there are no prices to show or share
                                if (!item.getName().contains("مرحبا")) {
                                    shareImage.setVisibility(View.VISIBLE);
                                    marqueeView.startWithList(marqueeTexts);

                                } else {
                                    shareImage.setVisibility(View.GONE);
                                    try {
                                        marqueeView.startWithList(Collections.singletonList(getResources().getString(R.string.welcome)));
                                    } catch (Exception e) {
                                        // Failure to load the welcome string is shown as a toast
                                        // rather than thrown out of the callback.
                                        Toast.makeText(MainActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }

                            }
                        }
                    }
                }


                @Override
                public void onFailure(String cause) {

                }
            });
        } catch (Exception connectException) {
            Log.d(logTag, "loadExchangeRates: " + connectException.getMessage());
        }
    }


    /**
     * Requests the balance in the default currency and writes a one-line summary to
     * balanceTextView, with a prefix that shows which side holds the money. The reply is handled
     * as text: zero decimals and quotes are stripped, the digits and decimal point are split from
     * the rest, and the number is regrouped.
     */
    void loadBalance() {

        try {
            String deviceId = Aes256.encrypt(PrefsManager.getInstance(MainActivity.this).getString("DeviceID", ""));
            String PhoneNumber = Aes256.encrypt(PrefsManager.getInstance(MainActivity.this).getString("PhoneNumber", ""));
            // If no currency has been chosen in settings, the DefaultCurrency preference falls back
            // to "1" before it is encrypted.
            currencyId=Aes256.encrypt(AppController.getPreferences().getString("DefaultCurrency","1"));
            User user = AppSetup.getCurrentUser();
            Map<String, String> params =
                    new HashMap<>();
            params.put("SessionID", user.getSessionId());
            params.put("CurrencyID", currencyId);
            params.put("DeviceID", deviceId);
            params.put("PhoneNumber", PhoneNumber);

            if (AppSetup.getCurrentUser() != null) {
                params.put("AccessToken", AppSetup.getCurrentUser().getAccessToken());

            }
            Gson jSonHelper = new Gson();
            String data = jSonHelper.toJson(params);
            String url = new ServerConfig(this).baseUrl + "GetCurrencyBalance";

            RequestSender requestSender = new RequestSender();

            requestSender.sendRequest(MainActivity.this, url, data, "changePass", new ResponseCallback() {
                @Override
                public void onSuccess(final String response_data) {

                    String newBalanceStr=response_data;
                    // Worked example: for the reply "-2500.0000", stripping gives -2500. The digit
                    // filter drops the sign to give 2500, and the currency part is just -. Since
                    // the raw reply has a minus, the sign is removed and the label reads the owed
                    // prefix with 2,500.
                    newBalanceStr = newBalanceStr.replace(".0000","");
                    newBalanceStr = newBalanceStr.replace("\"","");

                    Log.d(logTag, "onBalnce Response: " + response_data);
                    try {

                        String balance = newBalanceStr;
                        String currency = "";
                        // An empty reply, or one that contains that word, is shown unchanged as
                        // the balance with no currency and is never parsed as a number.
                        if (!newBalanceStr.isEmpty() && !newBalanceStr.contains("بيانات")) {

                            // Keeps digits, '.', '?' and '!' and drops everything else, including
                            // the sign and any currency text. The currency is the reply with its
                            // digits removed, so it still holds the point and the sign, which the
                            // branches below strip.
                            balance = newBalanceStr.replaceAll("[^0-9?!\\.]", "");
                            currency = newBalanceStr.replaceAll("\\d", "");
                            // Groups thousands with commas and keeps up to four decimals in US
                            // symbols, so 1234567.5 becomes 1,234,567.5 whatever the device
                            // locale.
                            balance = new DecimalFormat("###,###,###,###.####",
                                    new DecimalFormatSymbols(Locale.US)).format(Double.valueOf(balance));


                        }

                        // a negative balance is owed by the customer
                        if (response_data.contains("-")) {
                            // The sign is tested on the raw reply, so a hyphen anywhere in it
                            // selects this branch.
                            currency = currency.replace("-","");
                            balanceTextView.setText("عليكم : " + balance + " " + currency.replace(".", ""));
                        } else {
                            balanceTextView.setText(" لكم : " + balance + " " + currency.replace(".",""));
                        }
                    } catch (Exception e) {
                        // A number that fails to parse leaves the previous balance text in place.
                        Log.d(logTag, "onResponse: " + e.getMessage());


                    }
                }


                @Override
                public void onFailure(final String cause) {

                }
            });
        } catch (Exception connectException) {
            Log.d(logTag, "getBalance: " + connectException.getMessage());


        }


    }

    public void goToLogin() {
        // Opens the login screen with InvaildSession set to true; the key is matched exactly as
        // spelled.
        startActivity(new Intent(MainActivity.this, LoginActivity.class).putExtra("InvaildSession", true));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }


    public void updateRecyclerView() {

        // Called from onCreate, or from onResume once a user has signed in; clearing first and
        // attaching a new adapter means a second call rebuilds the grid rather than appending
        // duplicates, but permission replies from an earlier call can still arrive and add tiles.
        items.clear();
        adapter = new ItemsAdapter(this, items);
        recyclerView.setAdapter(adapter);
        // Walks MenuData by index; the switch maps each index either to an immediate tile or to a
        // permission check, and an index with no case gets no tile.
        for (int i = 0; i < menuData.iconIds.length; i++) {
            Log.d(logTag, "updateRecyclerView: " + menuData.titles[i] + " " + i);

            switch (i) {
                case 0:  //Send Transfer
                // Index 3 is checked against the same form and permission as index 0, so both
                // tiles appear or stay hidden together.
                case 3:
                    fetchPermission("EBS.Android.frmTransfersReceiving", "Add", i);
                    break;
                case 1: //Receive Transfers
                    // Tiles added here show at once, in loop order, until the first permission
                    // reply sorts the list.
                    items.add(new Main_Items(menuData.titles[i], menuData.itemIds[i], menuData.iconIds[i]));
                    break;
                case 2: //Mobile
                    fetchPermission("EBS.Android.frmSubscriberTopUp", "Add", i);
                    break;
                case 4:  //Account sheet
                    fetchPermission("EBS.Android.frmBillAccount", "Show", i);
                    break;
                case 5:  //Account transfer
                    fetchPermission("EBS.Accounts.frmSimpleTies", "Add", i);
                    break;
                case 7:  //Sync
                case 6:  //profile
                case 8:  //settings
                case 9:  //financial movements
                    items.add(new Main_Items(menuData.titles[i], menuData.itemIds[i], menuData.iconIds[i]));
                    break;

                case 10:  //electricity
                    fetchPermission("EBS.Android.frmElc_ElectricityBillsPayment", "Add", i);
                    break;

                case 11:  //Water
                    fetchPermission("EBS.Android.frmWtr_WaterBillsPayment", "Add", i);
                    break;


            }


        }
        // Notifies for the immediate tiles; permission tiles notify from their own callbacks.
        adapter.notifyDataSetChanged();
        try {
            DbHelper dbHelper = new DbHelper(this);
            dbHelper.open();
            SyncHelper syncHelper = new SyncHelper(this, dbHelper, null);
            // The flag is cleared only after every sync call returns without throwing. If one
            // throws, the toast is shown and the flag stays true, so the next rebuild runs the
            // whole set again from the start.
            boolean isFirstSync = PrefsManager.getInstance(this).getBoolean("IsFirstSync", true);
            if (isFirstSync) {
                syncHelper.sync(0);
                syncHelper.sync(1);
                syncHelper.sync(2);
                syncHelper.sync(5);
                syncHelper.sync(7);
                syncHelper.sync(8);
                syncHelper.sync(9);
                syncHelper.sync(10);
                syncHelper.sync(11);
                PrefsManager.getInstance(this).putBoolean("IsFirstSync", false);

            }


        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();

        }
    }

    private void shareText(String text) {
        // A plain-text ACTION_SEND shown through a chooser, so the user picks the receiving app
        // each time.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(sharingIntent, "مشاركة عبر"));


    }

    /**
     * Builds the message from the app name with a fixed tagline, then a heading with today's date
     * from DateUtils, then each ticker line on its own line.
     */
    private void shareMarketPrices() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getResources().getString(R.string.app_name) + "|  تطبيق المال والأعمال ");
        stringBuilder.append("\n");
        stringBuilder.append("أسعار العملات ليوم" + DateUtils.getCurrentDate());
        stringBuilder.append("\n");
        for (String marqueeText : marqueeTexts) {
            stringBuilder.append(marqueeText + "\n");

        }

        shareText(stringBuilder.toString());
    }

    /**
     * Three parallel arrays: position i of titles, itemIds and iconIds describes the same tile,
     * and each itemIds value equals its position. As an inner class, its initialisers can call
     * getResources. All three arrays must stay the same length, since updateRecyclerView loops
     * over iconIds.length and uses the same index for the others.
     */
    public class MenuData {
        String[] titles = {getResources().getString(R.string.send_transfer), getResources().getString(R.string.recieve_transfer), getResources().getString(R.string.mobile_service), getResources().getString(R.string.list_transfer), getResources().getString(R.string.account_sheet), getResources().getString(R.string.transfer_account), getResources().getString(R.string.account_info), getResources().getString(R.string.update_data), getResources().getString(R.string.settings), "الحركة المالية", "تسديد الكهرباء", "تسديد المياه", getResources().getString(R.string.buying_and_selling_requests)};
        Integer[] itemIds = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
        Integer[] iconIds = {R.drawable.send_transfer, R.drawable.recieve_transfer, R.drawable.mobile_service, R.drawable.transfer_list, R.drawable.account_sheet, R.drawable.transfer_account, R.drawable.profile, R.drawable.sync_data, R.drawable.icon_update, R.drawable.icon_process, R.drawable.icon_electricity, R.drawable.water, R.drawable.webiste};

    }

    @Override
    public void onStop() {
        super.onStop();
    }

}

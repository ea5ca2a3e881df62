/*
 * Runs the logout flow. A Timer started by startSessionTimer checks the session's age on its own
 * thread. Once the configured idle limit is reached, or the in-memory session is gone,
 * performLogout clears the session and sends a GET logout request built from stored preferences.
 * The instance flag loggingOut keeps performLogout to one request at a time. The static
 * logoutInProgress is raised when the timer starts and lowered only by a successful response, and
 * both request callbacks stop the service.
 */
package com.selbeto.EXC.Services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import shared.client.core.config.ServerConfig;
import core.base.app.network.ObjectRequest;

import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.App.AppSetup;
import com.selbeto.EXC.Entities.DataResponse;
import com.selbeto.EXC.Utilities.DateUtils;

import storage.prefs.core.PrefsManager;

import java.util.Timer;
import java.util.TimerTask;

public class LogoutService extends IntentService {
    /**
     * Set by performLogout, which returns without doing anything while it is true; the error path
     * resets it to false.
     */
    public boolean loggingOut = false;
    /**
     * Shared by all instances: true from the first timer start until a logout response succeeds;
     * the error callback leaves it set.
     */
    public static boolean logoutInProgress;
    /**
     * Only one timer is kept; startSessionTimer replaces it and onDestroy cancels it.
     */
    private Timer sessionTimer;

    public LogoutService() {
        super("LogoutService");
    }

    private void startSessionTimer() {
        // a further start replaces the running timer
        if (this.sessionTimer != null) this.sessionTimer.cancel();
        this.sessionTimer = new Timer();
        // The first check runs 3 seconds after start, then one every 10 seconds, each on the
        // Timer's own thread.
        this.sessionTimer.schedule(new LogoutTask(), 3000, 10000);
        logoutInProgress = true;
    }

    public void performLogout() {
        if(this.loggingOut) {
            return;
        }
        this.loggingOut = true;
        // The local session is cleared before the request is sent, so the timer task's
        // null-session check also triggers on its next run, where the flag above returns.
        AppSetup.setCurrentSession(null);

        String PhoneNumber =PrefsManager.getInstance(getApplicationContext()).getString("PhoneNumber");
        String DeviceId = PrefsManager.getInstance(getApplicationContext()).getString("DeviceID");

        String SessionId = PrefsManager.getInstance(this).getString("SessionId");
        Log.d("SR_TEST","saved seesionId");

        // The session id becomes a URL path segment, so for encrypted versions its slashes turn
        // into underscores, e.g. a/b becomes a_b. A null id makes replace throw; the exception is
        // only printed and the id stays null.
        if (PrefsManager.getInstance(getBaseContext()).getBoolean("IsVersionEncrypted", false))
            try {
                SessionId = (SessionId.replace("/", "_"));
                Log.d("SR_TEST", "sended seesionId");

            } catch (Exception e) {
                e.printStackTrace();
            }

        ServerConfig serverConfig = new ServerConfig(this);

        // The path order after Logout_User is session id, device id, phone number; DeviceID is the
        // same key Activity_terms writes.
        String URL = serverConfig.baseUrl + "Logout_User/" + SessionId + "/" + DeviceId + "/" + PhoneNumber;
        Request jsonObjectRequest = new ObjectRequest<>(Request.Method.GET, URL, null, DataResponse.class, new Response.Listener<DataResponse>() {
            @Override
            public void onResponse(DataResponse response) {
                Log.d("logout", "onResponse: " + response);
                logoutInProgress = false;
                stopSelf();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("volley", "error =" + error);
                // Clearing the flag lets a later performLogout send the request again.
                loggingOut = false;
                stopSelf();
            }
        });
        jsonObjectRequest.setRetryPolicy(AppController.getRetryPolicy());
        // Caching is off, so a repeated logout is never answered from a cached response.
        jsonObjectRequest.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "logout");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            startSessionTimer();
        } else {
            Log.d("SR_TEST", "onHandleIntent: logoutFromHost ");
        }

        performLogout();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY below makes the system restart a killed service with a null intent; that
        // case logs out at once before the timer starts again.
        if (intent == null) {
            Log.d("SR_TEST", "onStartCommand: logoutFromHost");
            performLogout();
        }
        startSessionTimer();
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sessionTimer != null) sessionTimer.cancel();
        Log.d("SR_TEST", "onStartCommand:  logoutFromHost super.onDestroy() ☺");
    }

    public class LogoutTask extends TimerTask {
        @Override
        public void run() {
            // Minutes since the stored login_time. For example, login at 10:00 and now 10:12 gives
            // 12, which is past the default limit of 10, so logout runs.
            Long diff = DateUtils.minutesBetween(PrefsManager.getInstance(getBaseContext()).getString("login_time"), DateUtils.getCurrentDateTime());
            String timeSession = PrefsManager.getInstance(LogoutService.this).getString("EndUnActiveSessionTimeByMinutesForClient", "10");

            Log.d("SR_TEST", "timeSession: " + timeSession);
            Log.d("SR_TEST", "diff: " + diff);

            // Either condition logs out. The timer is then cancelled so no more checks run, until
            // a later startSessionTimer creates a new one.
            if (diff >= Long.parseLong(timeSession) || AppSetup.getCurrentSession() == null) {
                performLogout();
                sessionTimer.cancel();
            }
        }
    }
}

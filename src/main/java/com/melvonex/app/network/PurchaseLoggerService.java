/*
 * Sends purchase log text to the server in the background. Each start overload packs a string into
 * an intent extra and starts the service, and onHandleIntent posts that string as a form together
 * with the signed-in user's name. An IntentService handles intents one at a time on a worker
 * thread, which is why the blocking OkHttp execute call can run here.
 */
package com.melvonex.app.network;

import android.app.IntentService;
import android.content.Intent;

import com.melvonex.androidcore.commons.ServerAddress;
import com.melvonex.app.app.App;
import com.melvonex.app.features.auth.User;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import timber.log.Timber;

public class PurchaseLoggerService extends IntentService {
    public static final String EXTRA_LOG_INFO = "extra_log_info";

    public PurchaseLoggerService() {
        super("PurchaseLoggerService");
    }


    /**
     * Turns the JSON object into text so that both overloads hand the service the same kind of
     * string extra.
     */
    public static void start(JSONObject data) {
        Intent intent = new Intent(App.Companion.getInstance(), PurchaseLoggerService.class);
        intent.putExtra(EXTRA_LOG_INFO, data.toString());
        App.Companion.getInstance().startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String info = intent.getStringExtra(EXTRA_LOG_INFO);
        final OkHttpClient client = new OkHttpClient();
        // The form uses bracketed field names: data[log] carries the logged text and data[user]
        // carries the current user's name.
        FormBody formBody = new FormBody.Builder()
                .add("data[log]", info)
                .add("data[user]", User.getCurrentUser().getUserName())
                .build();
        // The endpoint address is passed through ServerAddress before it is used as the request
        // URL.
        Request request = new Request.Builder()
                .url(ServerAddress.INSTANCE.of("https://www.api-host.example/api/fa/v1/app/app/log"))
                .post(formBody)
                .build();
        // Any failure, from the network or from reading the body, is only printed; the log entry
        // is dropped and never retried.
        try {
            Response response = client.newCall(request).execute();
            Timber.d("log response:[%s]", response.body().string());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like the JSON overload but takes ready text, and writes it to the warning log before
     * the service starts.
     */
    public static void start(String purchaseData) {

        Intent intent = new Intent(App.Companion.getInstance(), PurchaseLoggerService.class);
        Timber.w("gonna log:[%s]", purchaseData);
        intent.putExtra(EXTRA_LOG_INFO, purchaseData);
        App.Companion.getInstance().startService(intent);

    }
}

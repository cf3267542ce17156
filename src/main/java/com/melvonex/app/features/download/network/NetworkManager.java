package com.melvonex.app.features.download.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Runs JsonObjectRequests on one OkHttp client and tells whether the device is online.
 */
public class NetworkManager {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static OkHttpClient client;
    private static Handler mainHandler;

    private NetworkManager() {
    }

    /**
     * Called once from the application's onCreate, before any request is added.
     */
    public static void initialize(Context context) {
        client = new OkHttpClient();
        mainHandler = new Handler(context.getMainLooper());
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Sends the request; its response is parsed on OkHttp's thread and delivered on the main
     * thread. A status outside 2xx is delivered as a ServerError.
     */
    public static void add(final JsonObjectRequest request) {
        final Request.Builder builder = new Request.Builder().url(request.getUrl());
        try {
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        } catch (AuthFailureError e) {
            deliverError(request, e);
            return;
        }
        if (request.getMethod() == 1) {
            builder.post(RequestBody.create(request.getBody(), JSON));
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(request, new VolleyError(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (String name : response.headers().names()) {
                    headers.put(name, response.header(name));
                }
                final ResponseBody body = response.body();
                final NetworkResponse networkResponse = new NetworkResponse(response.code(),
                        body == null ? new byte[0] : body.bytes(), headers);
                response.close();
                if (!response.isSuccessful()) {
                    deliverError(request, new ServerError(networkResponse));
                    return;
                }
                final Response<org.json.JSONObject> parsed = request.parseNetworkResponse(networkResponse);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (parsed.isSuccess())
                            request.deliverResponse(parsed.result);
                        else
                            request.deliverError(parsed.error);
                    }
                });
            }
        });
    }

    private static void deliverError(final JsonObjectRequest request, final VolleyError error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                request.deliverError(request.parseNetworkError(error));
            }
        });
    }
}

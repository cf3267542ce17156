/*
 * Keeps one process-wide set of header key/value pairs that survives restarts by passing through
 * Gson and the shared Prefs store. getInstance builds the singleton and merges any saved map into
 * it. addParam edits the map, and injectHeader copies it into an outgoing header map. Changes stay
 * in memory until saveCurrentCookie writes them back, and clearWebViewCookies separately wipes the
 * WebView cookie store.
 */
package com.melvonex.app.network;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.melvonex.androidcore.commons.Prefs;
import com.melvonex.app.app.App;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class Cookie  {
    public static final String KEY_COOKIE = "key_cookie";
    public static final String COOKIE_INDICATOR = "cookie";
    public final Map<String, String> paramsMap;

    public Cookie() {
        paramsMap = new HashMap<>();
    }

    /**
     * A null or empty value deletes the key instead of storing a blank header, so addParam("x",
     * "") removes x.
     */
    public void addParam(String key, String value) {
        if (TextUtils.isEmpty(value))
            paramsMap.remove(key);
        else
            paramsMap.put(key, value);
    }

    /**
     * Copies every pair into the given map and overwrites any entry there with the same key; this
     * cookie's own map is left unchanged.
     */
    public void injectHeader(Map<String,String> map){
        for (Map.Entry<String, String> stringStringEntry : paramsMap.entrySet()) {
            map.put(stringStringEntry.getKey(),stringStringEntry.getValue());
        }
    }

    public static Cookie instance = null;

    public static Cookie getInstance() {
        if (instance == null) {
            instance = new Cookie();
            // Gson skips static fields, so the stored JSON holds only paramsMap; if Gson yields
            // null, the null check below leaves the new singleton empty.
            final Cookie cookie = new Gson().fromJson(Prefs.INSTANCE.getString(KEY_COOKIE, ""), Cookie.class);

            if(cookie != null) instance.paramsMap.putAll(cookie.paramsMap);
        }
        return instance;
    }

    public void saveCurrentCookie() {
        Prefs.INSTANCE.putString(KEY_COOKIE, new Gson().toJson(this));
    }

    /**
     * Creates the sync manager with the application context before CookieManager is used, then
     * removes both persistent and session cookies.
     */
    public static void clearWebViewCookies(){
        CookieSyncManager.createInstance(App.Companion.getInstance());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        cookieManager.removeSessionCookie();
    }
}

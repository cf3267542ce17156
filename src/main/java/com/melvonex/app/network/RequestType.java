/*
 * Maps each API call to a path template, a method name and a cache time, and builds full URLs by
 * formatting that template under one base address. Templates that contain the luser/ltoken
 * placeholders get the current user name and token placed in front of the caller's arguments.
 * Other templates are formatted with the caller's arguments unchanged.
 */
package com.melvonex.app.network;

import android.text.TextUtils;

import com.melvonex.app.app.App;
import com.melvonex.app.features.auth.User;
import com.melvonex.app.features.download.network.Requestable;

/**
 * Api URL and cache policies
 */
public enum RequestType implements Requestable {

    ABOUT("about/devicetype/android/luser/%1$s/ltoken/%2$s", "about", 1),
    NOTIFICATIONSTAT("", "notificationstat", 1);
    private static final String API_URL = "https://www.api-host.example/etc/api/";
    private final int mCacheTime;
    private String mPath;
    private String mName;
    private boolean mLoginMaybeNeeded;

    private RequestType(String path, String name, int cacheTime) {
        this.mPath = path;
        this.mName = name;
        this.mCacheTime = cacheTime;
        // The login flag is set from the path text, so only templates containing exactly this
        // luser/ltoken pattern get it.
        if (!TextUtils.isEmpty(mPath) && mPath.contains("luser/%1$s/ltoken/%2$s")) {
            this.mLoginMaybeNeeded = true;
        }
    }

    private RequestType(String path, String name, boolean loginMaybeNeeded, int cacheTime) {
        this(path, name, cacheTime);
        this.mLoginMaybeNeeded = loginMaybeNeeded;
    }

    /**
     * The ordinal serves as the type id, so reordering the constants changes every id.
     */
    @Override
    public int getType() {
        return this.ordinal();
    }

    @Override
    public int getCacheTime() {
        return mCacheTime;
    }

    @Override
    public String getMethodName() {
        return mName;
    }

    @Override
    public String getUrl(Object... params) {
        String url;
        String username;
        String token;
        if (mLoginMaybeNeeded) {

            // Credentials go into the path only when auth headers are off and a user is signed in;
            // in every other case both slots are empty strings.
            if (!App.Companion.getAUTH_HEADERS() && User.IsSignedIn()) {
                username = User.getCurrentUser().getUserName();
                token = User.getCurrentUser().getTokan();
            } else {
                username = "";
                token = "";
            }

            String[] newParams = new String[]{username, token};
            // Caller arguments move to %3$s and later, so params {5} become {user, token, "5"};
            // the String[] spreads as the varargs of format.
            if (params != null && params.length > 0) {
                newParams = new String[params.length + 2];
                newParams[0] = username;
                newParams[1] = token;
                for (int i = 0; i < params.length; i++) {
                    newParams[i + 2] = params[i].toString();
                }
            }
            // With user ana and token t1, ABOUT gives the base address plus
            // about/devicetype/android/luser/ana/ltoken/t1; a signed-out user gives
            // luser//ltoken/.
            url = API_URL + String.format(mPath, newParams);
            if (App.Companion.getAUTH_HEADERS()) {
                // In header mode the empty credential segment is removed, so
                // about/devicetype/android/luser//ltoken/ becomes about/devicetype/android/.
                url = url.replace("luser//ltoken//", "").replace("luser//ltoken/", "");
            }
        } else {
            // NOTIFICATIONSTAT has an empty template, so its URL is just the base address.
            url = API_URL + String.format(mPath, params);
        }
        return url;
    }
}

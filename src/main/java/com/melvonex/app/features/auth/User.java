/*
 * Acts as a Serializable user record, but its email, name, phone, token and username accessors all
 * read and write the UserManager singleton rather than instance fields, so every User sees the
 * same stored values. The static helpers check sign-in state, fetch the current user (falling back
 * to an empty User inside the Rx wrappers), read an older cached user from internal files, and
 * pass sign-in and sign-out through to UserManager.
 */
package com.melvonex.app.features.auth;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.melvonex.app.utils.cache.CacheManager;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.Serializable;

public class User implements Serializable {

    /**
     * A fixed serial version lets a User written to the internal-file cache be read back by
     * getCurrentUserLegacy.
     */
    private static final long serialVersionUID = 4418352072308197620L;

    public String jwtToken;
    public String userId;
    /**
     * The legacy fields are only read through the legacy getters and signIn, never through the
     * UserManager-backed accessors.
     */
    private String emailLegacy;
    private String nameLegacy;
    private String tokenLegacy;
    private String userNameLegacy;

    public String getEmail() {
        return UserManager.INSTANCE.getEmail();
    }

    public String getName() {
        // An empty stored name counts as missing. For example, if the name is "" and the username
        // is "abc", the method returns "abc".
        if (UserManager.INSTANCE.getName() != null && !UserManager.INSTANCE.getName().isEmpty())
            return UserManager.INSTANCE.getName();
        else
            return UserManager.INSTANCE.getUsername();
    }

    public String getPhoneNumber() {
        return UserManager.INSTANCE.getPhoneNumber();
    }

    public String getTokan() {
        return UserManager.INSTANCE.getToken();
    }
    @org.jetbrains.annotations.Nullable
    public String getTokenLegacy() {
        return tokenLegacy;
    }

    public String getUserName() {
        return UserManager.INSTANCE.getUsername();
    }

    @org.jetbrains.annotations.Nullable
    public String getUserNameLegacy() {
        return userNameLegacy;
    }

    public void setEmail(String email) {
        UserManager.INSTANCE.setEmail(email);
    }

    public void setName(String name) {
        UserManager.INSTANCE.setName(name);
    }

    public void setPhoneNumber(String phoneNumber) {
        UserManager.INSTANCE.setPhoneNumber(phoneNumber);
    }

    public void setToken(String token) {
        UserManager.INSTANCE.setToken(token);
    }

    public void setUsername(String username) {
        UserManager.INSTANCE.setUsername(username);
    }

    public static boolean IsSignedIn() {
        return UserManager.INSTANCE.isUserLoggedIn();
    }

    @Nullable
    public static User getCurrentUser() {
        return UserManager.INSTANCE.getLoggedInUser();
    }

    @Nullable
    public static User getCurrentUserLegacy() {
        // The cached object is read from the internal file keyed "user" and cast to User; if
        // nothing is stored, the method returns null.
        Object o = CacheManager.readInternalFiles("user");
        if (o != null) {
            return (User) o;
        } else {
            return null;
        }
    }

    public static Observable<User> getCurrentUserObservable() {
        // defer waits until someone subscribes before looking up the user, so each subscriber sees
        // the state at that moment. A missing user becomes an empty User, whose getters still read
        // UserManager.
        return Observable.defer(() -> {
            User user = getCurrentUser();
            if (user == null)
                user = new User();
            return Observable.just(user);
        });
    }

    public static Single<User> getCurrentUserSingle() {
        return Single.defer(() -> {
            User user = getCurrentUser();
            if (user == null)
                user = new User();
            return Single.just(user);
        });
    }

    public static Single<Boolean> isUserLoggedInSingle() {
        return Single
                .defer(() -> {
                    User user = getCurrentUser();
                    if (user == null)
                        user = new User();
                    return Single.just(user);
                })
                .map(user -> !TextUtils.isEmpty(user.getUserName()) && !TextUtils.isEmpty(user.getTokan()));
    }

    public static void signIn(com.melvonex.app.features.auth.User user) {
        // The username, token and phone number come from UserManager's current values, since those
        // getters ignore the instance. Only nameLegacy, emailLegacy, jwtToken and userId are taken
        // from the given object.
        UserManager.INSTANCE.login(user.getUserName(), user.nameLegacy, user.getTokan(), user.emailLegacy, user.getPhoneNumber(), user.jwtToken, user.userId);
    }

    public static void signOut() {
        UserManager.INSTANCE.signOut();
    }
}

/*
 * Sets gson and the Segmentino, Yandex and Pixel tracker fields on a UserPropertySetterCallback
 * that already exists. injectMembers draws one value from each Provider and forwards it to a
 * static setter. UserPropertySetterCallback_Factory calls the same setters directly after
 * construction, so a change to a setter affects both paths. Direct assignment from this package
 * means the fields must not be private.
 */
package com.melvonex.android.analysis.callbacks;

import com.melvonex.android.analysis.trackers.PixelTracker;
import com.melvonex.android.analysis.trackers.SegmentinoTracker;
import com.melvonex.android.analysis.trackers.YandexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UserPropertySetterCallback_MembersInjector implements MembersInjector<UserPropertySetterCallback> {
    private final Provider<Gson> gsonProvider;

    private final Provider<SegmentinoTracker> segmentinoTrackerProvider;

    private final Provider<YandexTracker> yandexTrackerProvider;

    private final Provider<PixelTracker> pixelTrackerProvider;

    public UserPropertySetterCallback_MembersInjector(Provider<Gson> gsonProvider, Provider<SegmentinoTracker> segmentinoTrackerProvider, Provider<YandexTracker> yandexTrackerProvider, Provider<PixelTracker> pixelTrackerProvider) {
        this.gsonProvider = gsonProvider;
        this.segmentinoTrackerProvider = segmentinoTrackerProvider;
        this.yandexTrackerProvider = yandexTrackerProvider;
        this.pixelTrackerProvider = pixelTrackerProvider;
    }

    /**
     * Returns the injector as the MembersInjector interface, hiding the static setters behind
     * injectMembers.
     */
    public static MembersInjector<UserPropertySetterCallback> create(Provider<Gson> gsonProvider, Provider<SegmentinoTracker> segmentinoTrackerProvider, Provider<YandexTracker> yandexTrackerProvider, Provider<PixelTracker> pixelTrackerProvider) {
        return new UserPropertySetterCallback_MembersInjector(gsonProvider, segmentinoTrackerProvider, yandexTrackerProvider, pixelTrackerProvider);
    }

    /**
     * The annotation value names the field written below and must follow any rename of it.
     */
    @InjectedFieldSignature("com.melvonex.android.analysis.callbacks.UserPropertySetterCallback.gson")
    public static void injectGson(UserPropertySetterCallback instance, Gson gson) {
        // Stores the argument unchecked, null included, overwriting any earlier value.
        instance.gson = gson;
    }

    /**
     * Like the other setters, it can be called alone to replace one tracker without touching the
     * rest.
     */
    @InjectedFieldSignature("com.melvonex.android.analysis.callbacks.UserPropertySetterCallback.pixelTracker")
    public static void injectPixelTracker(UserPropertySetterCallback instance,
                                          PixelTracker pixelTracker) {
        instance.pixelTracker = pixelTracker;
    }

    @InjectedFieldSignature("com.melvonex.android.analysis.callbacks.UserPropertySetterCallback.segmentinoTracker")
    public static void injectSegmentinoTracker(UserPropertySetterCallback instance,
                                               SegmentinoTracker segmentinoTracker) {
        instance.segmentinoTracker = segmentinoTracker;
    }

    @InjectedFieldSignature("com.melvonex.android.analysis.callbacks.UserPropertySetterCallback.yandexTracker")
    public static void injectYandexTracker(UserPropertySetterCallback instance,
                                           YandexTracker yandexTracker) {
        instance.yandexTracker = yandexTracker;
    }

    @Override
    public void injectMembers(UserPropertySetterCallback instance) {
        // Runs in the order gson, segmentinoTracker, yandexTracker, pixelTracker; a throwing
        // provider leaves earlier fields set and later ones unchanged, and a second call replaces
        // all four with new provider results.
        injectGson(instance, gsonProvider.get());
        injectSegmentinoTracker(instance, segmentinoTrackerProvider.get());
        injectYandexTracker(instance, yandexTrackerProvider.get());
        injectPixelTracker(instance, pixelTrackerProvider.get());
    }
}

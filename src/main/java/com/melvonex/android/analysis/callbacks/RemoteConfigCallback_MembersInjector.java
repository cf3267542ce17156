/*
 * Fills gson, yandexTracker and pixelTracker on an existing RemoteConfigCallback. injectMembers
 * pulls one value from each Provider and passes it to the matching static setter. Any other code
 * in the package can also call those setters directly, for example right after constructing the
 * object. The setters assign fields directly, so those fields must remain visible to this package.
 */
package com.melvonex.android.analysis.callbacks;

import com.melvonex.android.analysis.trackers.PixelTracker;
import com.melvonex.android.analysis.trackers.YandexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects only gson, yandexTracker and pixelTracker. Unlike the other callbacks, no
 * SegmentinoTracker is set here.
 */
public final class RemoteConfigCallback_MembersInjector implements MembersInjector<RemoteConfigCallback> {
    private final Provider<Gson> gsonProvider;

    private final Provider<YandexTracker> yandexTrackerProvider;

    private final Provider<PixelTracker> pixelTrackerProvider;

    public RemoteConfigCallback_MembersInjector(Provider<Gson> gsonProvider, Provider<YandexTracker> yandexTrackerProvider, Provider<PixelTracker> pixelTrackerProvider) {
        this.gsonProvider = gsonProvider;
        this.yandexTrackerProvider = yandexTrackerProvider;
        this.pixelTrackerProvider = pixelTrackerProvider;
    }

    public static MembersInjector<RemoteConfigCallback> create(Provider<Gson> gsonProvider, Provider<YandexTracker> yandexTrackerProvider, Provider<PixelTracker> pixelTrackerProvider) {
        return new RemoteConfigCallback_MembersInjector(gsonProvider, yandexTrackerProvider, pixelTrackerProvider);
    }

    /**
     * Each annotation's string must match the field the method writes; keep it in step when fields
     * are renamed.
     */
    @InjectedFieldSignature("com.melvonex.android.analysis.callbacks.RemoteConfigCallback.gson")
    public static void injectGson(RemoteConfigCallback instance, Gson gson) {
        // No null check: the given value replaces whatever the field held.
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.melvonex.android.analysis.callbacks.RemoteConfigCallback.pixelTracker")
    public static void injectPixelTracker(RemoteConfigCallback instance, PixelTracker pixelTracker) {
        instance.pixelTracker = pixelTracker;
    }

    @InjectedFieldSignature("com.melvonex.android.analysis.callbacks.RemoteConfigCallback.yandexTracker")
    public static void injectYandexTracker(RemoteConfigCallback instance,
                                           YandexTracker yandexTracker) {
        instance.yandexTracker = yandexTracker;
    }

    @Override
    public void injectMembers(RemoteConfigCallback instance) {
        // Order here is gson, then yandexTracker, then pixelTracker; if a provider throws, the
        // fields already set stay set and the rest keep their previous values.
        injectGson(instance, gsonProvider.get());
        injectYandexTracker(instance, yandexTrackerProvider.get());
        injectPixelTracker(instance, pixelTrackerProvider.get());
    }
}

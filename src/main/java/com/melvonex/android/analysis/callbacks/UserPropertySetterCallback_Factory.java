/*
 * Hands out fully injected UserPropertySetterCallback objects by pairing construction with the
 * static setters of UserPropertySetterCallback_MembersInjector, so the two classes must agree on
 * the set of fields. The four providers are fixed when the factory is built, and each is asked
 * once per get(); nothing is cached here.
 */
package com.melvonex.android.analysis.callbacks;

import com.melvonex.android.analysis.trackers.PixelTracker;
import com.melvonex.android.analysis.trackers.SegmentinoTracker;
import com.melvonex.android.analysis.trackers.YandexTracker;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the callback with its no-arg constructor, then assigns gson and the Segmentino, Yandex
 * and Pixel trackers as fields.
 */
public final class UserPropertySetterCallback_Factory implements Factory<UserPropertySetterCallback> {
    private final Provider<Gson> gsonProvider;

    private final Provider<SegmentinoTracker> segmentinoTrackerProvider;

    private final Provider<YandexTracker> yandexTrackerProvider;

    private final Provider<PixelTracker> pixelTrackerProvider;

    public UserPropertySetterCallback_Factory(Provider<Gson> gsonProvider, Provider<SegmentinoTracker> segmentinoTrackerProvider, Provider<YandexTracker> yandexTrackerProvider, Provider<PixelTracker> pixelTrackerProvider) {
        this.gsonProvider = gsonProvider;
        this.segmentinoTrackerProvider = segmentinoTrackerProvider;
        this.yandexTrackerProvider = yandexTrackerProvider;
        this.pixelTrackerProvider = pixelTrackerProvider;
    }

    /**
     * Mirrors the constructor; the argument order gson, Segmentino, Yandex, Pixel must match it.
     */
    public static UserPropertySetterCallback_Factory create(Provider<Gson> gsonProvider, Provider<SegmentinoTracker> segmentinoTrackerProvider, Provider<YandexTracker> yandexTrackerProvider, Provider<PixelTracker> pixelTrackerProvider) {
        return new UserPropertySetterCallback_Factory(gsonProvider, segmentinoTrackerProvider, yandexTrackerProvider, pixelTrackerProvider);
    }

    /**
     * Yields an object on which this code has set none of the four fields; it is the first step of
     * get().
     */
    public static UserPropertySetterCallback newInstance() {
        return new UserPropertySetterCallback();
    }

    @Override
    public UserPropertySetterCallback get() {
        // Setting the fields needs an existing instance, hence the construct-then-inject order;
        // should any provider throw, the exception leaves get() and the instance built so far is
        // discarded.
        UserPropertySetterCallback instance = newInstance();
        UserPropertySetterCallback_MembersInjector.injectGson(instance, gsonProvider.get());
        UserPropertySetterCallback_MembersInjector.injectSegmentinoTracker(instance, segmentinoTrackerProvider.get());
        UserPropertySetterCallback_MembersInjector.injectYandexTracker(instance, yandexTrackerProvider.get());
        UserPropertySetterCallback_MembersInjector.injectPixelTracker(instance, pixelTrackerProvider.get());
        return instance;
    }
}

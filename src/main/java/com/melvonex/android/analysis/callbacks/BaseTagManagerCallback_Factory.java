/*
 * Produces BaseTagManagerCallback objects. get() runs the no-argument constructor, then sets gson
 * and the Segmentino, Yandex and Pixel trackers through the static setters of
 * BaseTagManagerCallback_MembersInjector. Each value comes from its own Provider, which is asked
 * again on every get(), so the factory holds no built objects itself.
 */
package com.melvonex.android.analysis.callbacks;

import com.melvonex.android.analysis.trackers.PixelTracker;
import com.melvonex.android.analysis.trackers.SegmentinoTracker;
import com.melvonex.android.analysis.trackers.YandexTracker;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseTagManagerCallback_Factory implements Factory<BaseTagManagerCallback> {
    private final Provider<Gson> gsonProvider;

    private final Provider<SegmentinoTracker> segmentinoTrackerProvider;

    private final Provider<YandexTracker> yandexTrackerProvider;

    private final Provider<PixelTracker> pixelTrackerProvider;

    public BaseTagManagerCallback_Factory(Provider<Gson> gsonProvider, Provider<SegmentinoTracker> segmentinoTrackerProvider, Provider<YandexTracker> yandexTrackerProvider, Provider<PixelTracker> pixelTrackerProvider) {
        this.gsonProvider = gsonProvider;
        this.segmentinoTrackerProvider = segmentinoTrackerProvider;
        this.yandexTrackerProvider = yandexTrackerProvider;
        this.pixelTrackerProvider = pixelTrackerProvider;
    }

    public static BaseTagManagerCallback_Factory create(Provider<Gson> gsonProvider, Provider<SegmentinoTracker> segmentinoTrackerProvider, Provider<YandexTracker> yandexTrackerProvider, Provider<PixelTracker> pixelTrackerProvider) {
        return new BaseTagManagerCallback_Factory(gsonProvider, segmentinoTrackerProvider, yandexTrackerProvider, pixelTrackerProvider);
    }

    /**
     * Returns the object with none of the four fields set by this code; use get() for a filled
     * one.
     */
    public static BaseTagManagerCallback newInstance() {
        return new BaseTagManagerCallback();
    }

    @Override
    public BaseTagManagerCallback get() {
        // Construction must come first because the setters write into an existing instance; if a
        // provider throws partway, the exception escapes and the half-filled object is never
        // returned.
        BaseTagManagerCallback instance = newInstance();
        BaseTagManagerCallback_MembersInjector.injectGson(instance, gsonProvider.get());
        BaseTagManagerCallback_MembersInjector.injectSegmentinoTracker(instance, segmentinoTrackerProvider.get());
        BaseTagManagerCallback_MembersInjector.injectYandexTracker(instance, yandexTrackerProvider.get());
        BaseTagManagerCallback_MembersInjector.injectPixelTracker(instance, pixelTrackerProvider.get());
        return instance;
    }
}

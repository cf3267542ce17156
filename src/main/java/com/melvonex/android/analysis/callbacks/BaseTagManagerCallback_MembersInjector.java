/*
 * Fills the four dependency fields of a BaseTagManagerCallback that was created elsewhere.
 * injectMembers asks each Provider once and passes the result to a static setter, in the order
 * gson, segmentinoTracker, yandexTracker, pixelTracker. BaseTagManagerCallback_Factory reuses the
 * same setters right after construction. Because the setters assign the fields directly from this
 * package, the fields cannot be private.
 */
package com.melvonex.android.analysis.callbacks;

import com.melvonex.android.analysis.trackers.PixelTracker;
import com.melvonex.android.analysis.trackers.SegmentinoTracker;
import com.melvonex.android.analysis.trackers.YandexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseTagManagerCallback_MembersInjector implements MembersInjector<BaseTagManagerCallback> {
    private final Provider<Gson> gsonProvider;

    private final Provider<SegmentinoTracker> segmentinoTrackerProvider;

    private final Provider<YandexTracker> yandexTrackerProvider;

    private final Provider<PixelTracker> pixelTrackerProvider;

    public BaseTagManagerCallback_MembersInjector(Provider<Gson> gsonProvider, Provider<SegmentinoTracker> segmentinoTrackerProvider, Provider<YandexTracker> yandexTrackerProvider, Provider<PixelTracker> pixelTrackerProvider) {
        this.gsonProvider = gsonProvider;
        this.segmentinoTrackerProvider = segmentinoTrackerProvider;
        this.yandexTrackerProvider = yandexTrackerProvider;
        this.pixelTrackerProvider = pixelTrackerProvider;
    }

    /**
     * Wraps the constructor and returns the interface type, so callers only see injectMembers.
     */
    public static MembersInjector<BaseTagManagerCallback> create(Provider<Gson> gsonProvider, Provider<SegmentinoTracker> segmentinoTrackerProvider, Provider<YandexTracker> yandexTrackerProvider, Provider<PixelTracker> pixelTrackerProvider) {
        return new BaseTagManagerCallback_MembersInjector(gsonProvider, segmentinoTrackerProvider, yandexTrackerProvider, pixelTrackerProvider);
    }

    /**
     * The string must name the real field in BaseTagManagerCallback; renaming that field means
     * updating it here and in the three sibling annotations.
     */
    @InjectedFieldSignature("com.melvonex.android.analysis.callbacks.BaseTagManagerCallback.gson")
    public static void injectGson(BaseTagManagerCallback instance, Gson gson) {
        // Plain assignment: a null from the caller is stored as is and overwrites any earlier
        // value.
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.melvonex.android.analysis.callbacks.BaseTagManagerCallback.pixelTracker")
    public static void injectPixelTracker(BaseTagManagerCallback instance, PixelTracker pixelTracker) {
        instance.pixelTracker = pixelTracker;
    }

    @InjectedFieldSignature("com.melvonex.android.analysis.callbacks.BaseTagManagerCallback.segmentinoTracker")
    public static void injectSegmentinoTracker(BaseTagManagerCallback instance,
                                               SegmentinoTracker segmentinoTracker) {
        instance.segmentinoTracker = segmentinoTracker;
    }

    @InjectedFieldSignature("com.melvonex.android.analysis.callbacks.BaseTagManagerCallback.yandexTracker")
    public static void injectYandexTracker(BaseTagManagerCallback instance,
                                           YandexTracker yandexTracker) {
        instance.yandexTracker = yandexTracker;
    }

    @Override
    public void injectMembers(BaseTagManagerCallback instance) {
        // Calling injectMembers twice on one instance replaces all four fields with fresh provider
        // results; an exception from a provider leaves the earlier fields set and the later ones
        // as they were.
        injectGson(instance, gsonProvider.get());
        injectSegmentinoTracker(instance, segmentinoTrackerProvider.get());
        injectYandexTracker(instance, yandexTrackerProvider.get());
        injectPixelTracker(instance, pixelTrackerProvider.get());
    }
}

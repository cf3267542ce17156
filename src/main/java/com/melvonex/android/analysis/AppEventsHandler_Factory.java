/*
 * Produces ready AppEventsHandler objects for Dagger. get() builds one through the no-argument
 * constructor, then fills its four dependency fields by calling the static setters in
 * AppEventsHandler_MembersInjector, taking each value from its own Provider. Construction and
 * injection happen in one call, so a caller of get() never receives an instance with these fields
 * still unset by this code. The four providers are held for the factory's life and asked again on
 * every get().
 */
package com.melvonex.android.analysis;

import com.melvonex.android.analysis.trackers.PixelTracker;
import com.melvonex.android.analysis.trackers.SegmentinoTracker;
import com.melvonex.android.analysis.trackers.YandexTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppEventsHandler_Factory implements Factory<AppEventsHandler> {
    private final Provider<FirebaseEventCall> firebaseEventCallProvider;

    private final Provider<SegmentinoTracker> segmentinoTrackerProvider;

    private final Provider<YandexTracker> yandexTrackerProvider;

    private final Provider<PixelTracker> pixelTrackerProvider;

    public AppEventsHandler_Factory(Provider<FirebaseEventCall> firebaseEventCallProvider, Provider<SegmentinoTracker> segmentinoTrackerProvider, Provider<YandexTracker> yandexTrackerProvider, Provider<PixelTracker> pixelTrackerProvider) {
        this.firebaseEventCallProvider = firebaseEventCallProvider;
        this.segmentinoTrackerProvider = segmentinoTrackerProvider;
        this.yandexTrackerProvider = yandexTrackerProvider;
        this.pixelTrackerProvider = pixelTrackerProvider;
    }

    /**
     * Static entry point that only wraps the constructor; the argument order must match the
     * constructor's.
     */
    public static AppEventsHandler_Factory create(Provider<FirebaseEventCall> firebaseEventCallProvider, Provider<SegmentinoTracker> segmentinoTrackerProvider, Provider<YandexTracker> yandexTrackerProvider, Provider<PixelTracker> pixelTrackerProvider) {
        return new AppEventsHandler_Factory(firebaseEventCallProvider, segmentinoTrackerProvider, yandexTrackerProvider, pixelTrackerProvider);
    }

    /**
     * Only constructs the object; the four fields stay as the constructor leaves them until get()
     * injects them.
     */
    public static AppEventsHandler newInstance() {
        return new AppEventsHandler();
    }

    @Override
    public AppEventsHandler get() {
        // If any provider throws, the exception leaves get() and the partly filled instance is
        // dropped.
        AppEventsHandler instance = newInstance();
        AppEventsHandler_MembersInjector.injectAppEventCall(instance, firebaseEventCallProvider.get());
        AppEventsHandler_MembersInjector.injectSegmentinoTracker(instance, segmentinoTrackerProvider.get());
        AppEventsHandler_MembersInjector.injectYandexTracker(instance, yandexTrackerProvider.get());
        AppEventsHandler_MembersInjector.injectPixelTracker(instance, pixelTrackerProvider.get());
        return instance;
    }
}

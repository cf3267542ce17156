/*
 * Sets AppEventsHandler's four dependency fields on an object that already exists. injectMembers
 * pulls one value from each Provider and hands it to a static setter, in the order appEventCall,
 * segmentinoTracker, yandexTracker, pixelTracker. AppEventsHandler_Factory calls the same static
 * setters directly, so a change to a setter affects both paths. The setters write the fields
 * straight from this package, so those fields must stay visible to it; a private field would stop
 * this class compiling.
 */
package com.melvonex.android.analysis;

import com.melvonex.android.analysis.trackers.PixelTracker;
import com.melvonex.android.analysis.trackers.SegmentinoTracker;
import com.melvonex.android.analysis.trackers.YandexTracker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AppEventsHandler_MembersInjector implements MembersInjector<AppEventsHandler> {
    private final Provider<FirebaseEventCall> firebaseEventCallProvider;

    private final Provider<SegmentinoTracker> segmentinoTrackerProvider;

    private final Provider<YandexTracker> yandexTrackerProvider;

    private final Provider<PixelTracker> pixelTrackerProvider;

    public AppEventsHandler_MembersInjector(Provider<FirebaseEventCall> firebaseEventCallProvider, Provider<SegmentinoTracker> segmentinoTrackerProvider, Provider<YandexTracker> yandexTrackerProvider, Provider<PixelTracker> pixelTrackerProvider) {
        this.firebaseEventCallProvider = firebaseEventCallProvider;
        this.segmentinoTrackerProvider = segmentinoTrackerProvider;
        this.yandexTrackerProvider = yandexTrackerProvider;
        this.pixelTrackerProvider = pixelTrackerProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, so callers depend only on
     * injectMembers.
     */
    public static MembersInjector<AppEventsHandler> create(Provider<FirebaseEventCall> firebaseEventCallProvider, Provider<SegmentinoTracker> segmentinoTrackerProvider, Provider<YandexTracker> yandexTrackerProvider, Provider<PixelTracker> pixelTrackerProvider) {
        return new AppEventsHandler_MembersInjector(firebaseEventCallProvider, segmentinoTrackerProvider, yandexTrackerProvider, pixelTrackerProvider);
    }

    /**
     * The annotation string names the target field and must be kept in step if the field is
     * renamed or moved.
     */
    @InjectedFieldSignature("com.melvonex.android.analysis.AppEventsHandler.appEventCall")
    public static void injectAppEventCall(AppEventsHandler instance, FirebaseEventCall appEventCall) {
        // Stores the argument as given, with no null check, replacing any earlier value.
        instance.appEventCall = appEventCall;
    }

    @InjectedFieldSignature("com.melvonex.android.analysis.AppEventsHandler.pixelTracker")
    public static void injectPixelTracker(AppEventsHandler instance, PixelTracker pixelTracker) {
        instance.pixelTracker = pixelTracker;
    }

    @InjectedFieldSignature("com.melvonex.android.analysis.AppEventsHandler.segmentinoTracker")
    public static void injectSegmentinoTracker(AppEventsHandler instance,
                                               SegmentinoTracker segmentinoTracker) {
        instance.segmentinoTracker = segmentinoTracker;
    }

    @InjectedFieldSignature("com.melvonex.android.analysis.AppEventsHandler.yandexTracker")
    public static void injectYandexTracker(AppEventsHandler instance, YandexTracker yandexTracker) {
        instance.yandexTracker = yandexTracker;
    }

    @Override
    public void injectMembers(AppEventsHandler instance) {
        // A provider that throws here leaves the fields injected before it set and the later ones
        // untouched on the caller's instance.
        injectAppEventCall(instance, firebaseEventCallProvider.get());
        injectSegmentinoTracker(instance, segmentinoTrackerProvider.get());
        injectYandexTracker(instance, yandexTrackerProvider.get());
        injectPixelTracker(instance, pixelTrackerProvider.get());
    }
}

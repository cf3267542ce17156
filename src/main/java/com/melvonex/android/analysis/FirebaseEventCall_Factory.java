/*
 * Builds FirebaseEventCall through its one-argument constructor, passing the FirebaseAnalytics
 * value taken from the held Provider.
 */
package com.melvonex.android.analysis;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseEventCall_Factory implements Factory<FirebaseEventCall> {
    private final Provider<FirebaseAnalytics> analyticsProvider;

    public FirebaseEventCall_Factory(Provider<FirebaseAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static FirebaseEventCall_Factory create(
            Provider<FirebaseAnalytics> analyticsProvider) {
        return new FirebaseEventCall_Factory(analyticsProvider);
    }

    public static FirebaseEventCall newInstance(FirebaseAnalytics analytics) {
        return new FirebaseEventCall(analytics);
    }

    @Override
    public FirebaseEventCall get() {
        // The provider is asked on every call, so two calls yield two FirebaseEventCall objects
        // whose analytics argument may or may not be the same object, depending on that provider.
        return newInstance(analyticsProvider.get());
    }
}

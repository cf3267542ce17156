/*
 * Fills the injectable fields of a PlayerActivity from five providers. injectMembers first sets
 * the androidInjector field through DaggerAppCompatActivity_MembersInjector, then sets the
 * activity's own four fields through the static inject methods. The exoUtilFactory field receives
 * a Lazy rather than a value. The ExoUtilFactory, and the ExoUtil it wraps, is therefore built
 * only when the activity first calls get on it, while the other dependencies are resolved during
 * injection.
 */
package com.melvonex.app.features.player;

import androidx.lifecycle.ViewModelProvider;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.utils.ActivityNavigator;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
    /**
     * Feeds the androidInjector field declared by DaggerAppCompatActivity, which PlayerActivity
     * extends, since the instance is accepted by that class's injector.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ExoUtilFactory> exoUtilFactoryProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<ActivityNavigator> activityNavigatorProvider;

    private final Provider<AppEventsHandler> appEventsHandlerProvider;

    public PlayerActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ExoUtilFactory> exoUtilFactoryProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ActivityNavigator> activityNavigatorProvider,
            Provider<AppEventsHandler> appEventsHandlerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.exoUtilFactoryProvider = exoUtilFactoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
        this.appEventsHandlerProvider = appEventsHandlerProvider;
    }

    public static MembersInjector<PlayerActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ExoUtilFactory> exoUtilFactoryProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ActivityNavigator> activityNavigatorProvider,
            Provider<AppEventsHandler> appEventsHandlerProvider) {
        return new PlayerActivity_MembersInjector(androidInjectorProvider, exoUtilFactoryProvider, viewModelFactoryProvider, activityNavigatorProvider, appEventsHandlerProvider);
    }

    @Override
    public void injectMembers(PlayerActivity instance) {
        // The base-class field is set first, then this class's own fields. Every provider except
        // exoUtilFactoryProvider is queried here, so a failure in any of them stops injection
        // before the later fields are set.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // DoubleCheck.lazy defers the provider call and caches its result, so repeated
        // exoUtilFactory.get calls in the activity return one ExoUtilFactory.
        injectExoUtilFactory(instance, DoubleCheck.lazy(exoUtilFactoryProvider));
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectActivityNavigator(instance, activityNavigatorProvider.get());
        injectAppEventsHandler(instance, appEventsHandlerProvider.get());
    }

    /**
     * This method is public and static, so the field can also be set with a Lazy built elsewhere.
     */
    @InjectedFieldSignature("com.melvonex.app.features.player.PlayerActivity.exoUtilFactory")
    public static void injectExoUtilFactory(PlayerActivity instance,
            Lazy<ExoUtilFactory> exoUtilFactory) {
        instance.exoUtilFactory = exoUtilFactory;
    }

    @InjectedFieldSignature("com.melvonex.app.features.player.PlayerActivity.viewModelFactory")
    public static void injectViewModelFactory(PlayerActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Field writes like this one need each target field to be non-private and visible from this
     * package.
     */
    @InjectedFieldSignature("com.melvonex.app.features.player.PlayerActivity.activityNavigator")
    public static void injectActivityNavigator(PlayerActivity instance,
            ActivityNavigator activityNavigator) {
        instance.activityNavigator = activityNavigator;
    }

    @InjectedFieldSignature("com.melvonex.app.features.player.PlayerActivity.appEventsHandler")
    public static void injectAppEventsHandler(PlayerActivity instance,
            AppEventsHandler appEventsHandler) {
        instance.appEventsHandler = appEventsHandler;
    }
}

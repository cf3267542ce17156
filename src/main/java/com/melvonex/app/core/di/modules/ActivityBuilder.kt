/*
 * Registers each screen with Dagger's Android injection so every one of these activities gets its
 * own generated subcomponent. Dagger reads the return type of each abstract method and builds an
 * injector for that activity class. The subcomponent is scoped with @PerActivity, so a binding
 * scoped that way lives as long as the activity does. Eight of the eleven activities also install
 * FragmentBuilder, which lets fragments hosted in them be injected from that activity's graph.
 */
package com.melvonex.app.core.di.modules

import com.melvonex.app.core.di.scopes.PerActivity
import com.melvonex.app.features.auth.LoginActivity
import com.melvonex.app.features.filter.FilterActivity
import com.melvonex.app.features.player.PlayerActivity
import com.melvonex.app.features.profile.ProfileActivity
import com.melvonex.app.features.purchase.PurchaseActivity
import com.melvonex.app.features.splash.SplashActivity
import com.melvonex.app.ui.activities.AlbumViewActivity
import com.melvonex.app.ui.activities.BrowseActivity
import com.melvonex.app.ui.activities.CrewBioActivity
import com.melvonex.app.ui.activities.HomeActivity
import com.melvonex.app.ui.activities.VideoDetailsActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuilder {

    /**
     * Lists no extra modules, so this subcomponent only sees the bindings of the parent graph and
     * offers no fragment injectors.
     */
    @PerActivity
    @ContributesAndroidInjector
    abstract fun contributeSplashActivityInjector(): SplashActivity

    /**
     * The parentheses around FragmentBuilder::class only group the expression; the array means the
     * same as in the entries written without them.
     */
    @PerActivity
    @ContributesAndroidInjector(
        modules = [(FragmentBuilder::class)]
    )
    abstract fun contributeHomeActivityInjector(): HomeActivity

    @PerActivity
    @ContributesAndroidInjector(
        modules = [FragmentBuilder::class]
    )
    abstract fun contributeVideoDetailsActivityInjector(): VideoDetailsActivity

    @PerActivity
    @ContributesAndroidInjector(
        modules = [FragmentBuilder::class]
    )
    abstract fun contributeFilterActivityInjector(): FilterActivity

    @PerActivity
    @ContributesAndroidInjector(
        modules = [(FragmentBuilder::class)]
    )
    abstract fun contributeProfileActivityInjector(): ProfileActivity

    @PerActivity
    @ContributesAndroidInjector(
        modules = [(FragmentBuilder::class)]
    )
    abstract fun contributeAlbumViewActivitynjector(): AlbumViewActivity

    @PerActivity
    @ContributesAndroidInjector(
        modules = [(FragmentBuilder::class)]
    )
    abstract fun contributeCrewBioActivityInjector(): CrewBioActivity

    /**
     * Like the splash entry, the player and purchase screens get no fragment module, so any
     * fragment they host cannot be injected through these subcomponents.
     */
    @PerActivity
    @ContributesAndroidInjector
    abstract fun contributeNewPlayerActivityActivityInjector(): PlayerActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun contributePurchaseActivityActivityInjector(): PurchaseActivity

    @PerActivity
    @ContributesAndroidInjector(
        modules = [(FragmentBuilder::class)]
    )
    abstract fun contributeLoginActivityInjector(): LoginActivity

    @PerActivity
    @ContributesAndroidInjector(
        modules = [(FragmentBuilder::class)]
    )
    abstract fun contributeBrowseActivityInjector(): BrowseActivity
}

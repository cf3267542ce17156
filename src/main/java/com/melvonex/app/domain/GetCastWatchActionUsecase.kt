/*
 * Requests a cast watch action for two string arguments and unwraps the watch_action field of the
 * returned NewMovie into its own Single. The repository Single is flatMapped through one shared
 * mapper, which turns a null field into an error, and only then gets the networkCall and
 * toMainThread operators.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.models.entities.NewMovie
import com.melvonex.app.models.entities.OldWatchAction
import com.melvonex.app.models.repository.Repository

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

import javax.inject.Inject

class GetCastWatchActionUsecase @Inject constructor(
    private val repository: Repository
) : Usecase<OldWatchAction> {

    override fun execute(vararg params: Any): Single<OldWatchAction> {
        // params[0] and params[1] must be Strings; the third argument is always the literal "yes".
        return repository.getCastWatchAction(
            params[0] as String,
            params[1] as String,
            "yes"
        ).flatMap(WatchActionMapper.instance).networkCall().toMainThread()
    }

    private class WatchActionMapper private constructor() : Function<NewMovie, SingleSource<out OldWatchAction>> {

        companion object {
            /**
             * The mapper holds no state, so this one instance serves every call.
             */
            val instance = WatchActionMapper()
        }

        override fun apply(newCastWatchAction: NewMovie): SingleSource<out OldWatchAction> {
            val watchAction = newCastWatchAction.watch_action
            // A null watch_action becomes Single.error with IllegalArgumentException, so
            // subscribers get onError instead of a null value.
            return if (watchAction != null) {
                Single.just(watchAction)
            } else Single.error(IllegalArgumentException("watchAction was null!"))
        }
    }
}

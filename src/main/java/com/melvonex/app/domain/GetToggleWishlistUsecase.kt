/*
 * Toggles an item's wishlist state through the repository; the item is identified by the String in
 * params[0], and the result comes back as a Single.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.models.entities.WishToggleResponse
import com.melvonex.app.models.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetToggleWishlistUsecase @Inject constructor(mRepository: Repository) :
    Usecase<WishToggleResponse> {
    override fun execute(vararg params: Any): Single<WishToggleResponse> {
        return repository.toggleWishlist(params[0] as String).networkCall().toMainThread()
    }

    private val repository: Repository

    /**
     * Assigns the injected repository to the field during construction, before execute can be
     * called.
     */
    init {
        this.repository = mRepository
    }
}

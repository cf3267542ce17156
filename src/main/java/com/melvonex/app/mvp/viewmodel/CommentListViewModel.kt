/*
 * Binds BaseViewModel to OldCommentResponse and adds no members of its own.
 */
package com.melvonex.app.mvp.viewmodel

import com.melvonex.app.models.entities.BaseViewModel
import com.melvonex.app.models.entities.OldCommentResponse

class CommentListViewModel : BaseViewModel<OldCommentResponse>()

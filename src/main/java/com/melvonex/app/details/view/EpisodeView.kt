/*
 * Adds no callbacks to BaseView, so it only serves as a distinct view type.
 */
package com.melvonex.app.details.view

import com.melvonex.androidcore.mvp.views.BaseView

interface EpisodeView : BaseView

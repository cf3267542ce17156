/*
 * Adds nothing to BaseView, only a distinct type for the main screen.
 */
package com.melvonex.app.mvp.views

import com.melvonex.androidcore.mvp.views.BaseView

interface MainView : BaseView

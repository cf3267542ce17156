/*
 * View contract extending BaseView with one callback that receives the about text as a plain
 * string.
 */
package com.melvonex.app.mvp.views

import com.melvonex.androidcore.mvp.views.BaseView

interface AboutView : BaseView {

    fun bindAboutInfo(aboutInfo: String)
}

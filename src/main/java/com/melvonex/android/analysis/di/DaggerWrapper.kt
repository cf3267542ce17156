/*
 * Holds the built analysis component and a weak Application reference. initComponent must run
 * first, since analysisCompnent is null until then, and terminate drops only the reference.
 */
package com.melvonex.android.analysis.di

import android.app.Application
import java.lang.ref.WeakReference

object DaggerWrapper {
    var analysisCompnent : AnalysisComponent? = null
    private var applicationRef: WeakReference<Application>? = null


    fun initComponent(application: Application){
        applicationRef = WeakReference(application)
        analysisCompnent = DaggerAnalysisComponent.builder()
            .application(application)
            .build()
    }

    val application get() = if (applicationRef?.get() != null) applicationRef?.get() else null

    fun terminate(){
        applicationRef?.clear()
        applicationRef = null
    }
}

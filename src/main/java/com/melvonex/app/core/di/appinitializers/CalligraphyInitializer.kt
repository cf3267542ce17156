/*
 * Installs a global ViewPump with a Calligraphy interceptor so that inflated views get a default
 * font.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import com.melvonex.app.R
import com.melvonex.app.utils.LocaleHelper
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import javax.inject.Inject

class CalligraphyInitializer @Inject constructor() : AppInitializer {

    override fun init(application: Application) {


        ViewPump.init(
                ViewPump.builder()
                        .addInterceptor(
                                CalligraphyInterceptor(
                                        CalligraphyConfig.Builder()
                                                .setDefaultFontPath(LocaleHelper.getFontPath(application))
                                                .setFontAttrId(R.attr.fontPath)
                                                .build()
                                )
                        )
                        .build()
        )
    }
}

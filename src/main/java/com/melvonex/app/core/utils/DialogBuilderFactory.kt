/*
 * Returns MaterialDialog builders preset with the app's regular and medium typefaces. Inside the
 * isKorLower block, it also sets text and button gravity by layout direction. Callers add content
 * and show the dialog themselves.
 */
package com.melvonex.app.core.utils

import android.content.Context
import android.graphics.Typeface
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.androidcore.commons.isKorLower
import com.melvonex.app.commons.isRtl

object DialogBuilderFactory {

    fun with(context: Context, regularTypeface: Typeface = TypefaceHelper.getRegularTypeface(context), mediumTypeface: Typeface = TypefaceHelper.getMediumTypeface(context)): MaterialDialog.Builder {

        return MaterialDialog.Builder(context)
                .typeface(regularTypeface, mediumTypeface)
                .apply {
                    isKorLower {
                        titleGravity(if (isRtl()) GravityEnum.END else GravityEnum.START)
                        itemsGravity(if (isRtl()) GravityEnum.END else GravityEnum.START)
                        contentGravity( if (isRtl()) GravityEnum.END else GravityEnum.START)
                        // Buttons take the side opposite the text. Under RTL, title, items and
                        // content get END and buttons get START. Otherwise text gets START and
                        // buttons get END.
                        buttonsGravity(if (isRtl()) GravityEnum.START else GravityEnum.END)
                    }
                }
    }

    /**
     * An explicit one-argument overload that Kotlin picks over the defaulted version for
     * with(context). It passes the same typefaces the defaults would.
     */
    fun with(context: Context): MaterialDialog.Builder {
        return with(context, TypefaceHelper.getRegularTypeface(context), TypefaceHelper.getMediumTypeface(context))
    }
}

/*
 * Wraps an abstract int setter as an android.util.Property so it can drive animations. Subclasses
 * implement setValue, and set forwards to it. optimize() returns an android.util.IntProperty
 * wrapper on SDKs later than JELLY_BEAN_MR2 and this object otherwise. Reads return 0 unless a
 * subclass overrides get.
 */
package com.melvonex.app.core.transitions

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.util.Property

@TargetApi(14)
abstract class IntProperty<T> constructor() : Property<T, Int>(Int::class.java, null) {
    @SuppressLint("NewApi")
    fun optimize(): Property<T, Int> {
        // The wrapper's setValue and get both call back into this object, so subclass behaviour is
        // kept.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) object : android.util.IntProperty<T>(null) {
            override fun setValue(`object`: T, value: Int) {
                this@IntProperty.setValue(`object`, value)
            }

            override operator fun get(`object`: T): Int {
                return this@IntProperty[`object`]
            }
        } else this
    }

    override operator fun set(`object`: T, value: Int) {
        setValue(`object`, value)
    }

    override operator fun get(`object`: T): Int {
        return 0
    }

    abstract fun setValue(`object`: T, value: Int)
}

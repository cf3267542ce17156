/*
 * A TextInputLayout subclass whose three constructors each call setup after the superclass
 * constructor; setup has an empty body, so the view behaves like a plain TextInputLayout.
 */
package com.melvonex.androidcore.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

class SabaTextInputLayout : TextInputLayout {

    constructor(context: Context) : super(context) {
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs,
            defStyle) {
        setup(context)
    }

    private fun setup(context: Context) {
    }
}

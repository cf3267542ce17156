package com.melvonex.android.analysis

/**
 * Declares no members, so it sets no method contract by itself.
 */
interface AppEventCall

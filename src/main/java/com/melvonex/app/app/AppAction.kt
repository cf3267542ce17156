package com.melvonex.app.app

/**
 * Marks a string naming the action to resume after a login, sign-up or web page returns, e.g.
 * "intro_finish_return_action".
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class AppAction

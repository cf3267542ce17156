/*
 * Runtime-retained javax.inject scope annotation, declared like ActivityScope, for marking
 * bindings.
 */
package com.melvonex.androidcore.injectors.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope

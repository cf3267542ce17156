package com.melvonex.app.models.rest.converters

/**
 * to be used in combination of [DenvelopingConverter]
 */
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * Runtime retention is required so the annotation appears in the array Retrofit passes to the
 * converter factory.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class EnvelopePayload(val value: String="")

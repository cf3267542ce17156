package com.melvonex.app.models.rest.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Helps by extracting a json payload inside the json envelope.
 * This converter is helpful for APIS that are following the convention of json enveloping (some data
 * wrapped inside some object in the json key.
 * For example instead of `{ accountStatus:{data}}` they should use `{accountStatus:{attributes:{data} } }`
 * You may then write something like this:
 *```
 * class MyEnvelope1(val attributes:Data)
 * interface MyApiService {
 *     @EnvelopePayload
 * @GET("api1/path")
 * fun someCall(): Call<MyEnvelope1>
 * }
 *```
 */
internal class DenvelopingConverter(internal val gson:Gson) : Converter.Factory() {

    /**
     * Returns null for methods without EnvelopePayload, so Retrofit falls through to the next
     * converter factory.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        findEnvelopeKey(annotations)?.let { envelopKey ->
            val adapter = gson.getAdapter(TypeToken.get(type))
            return object : Converter<ResponseBody, Any> {
                override fun convert(responseBody: ResponseBody): Any? {
                    responseBody.use {
                        val reader = gson.newJsonReader(it.charStream())
                        reader.use {
                            // The body must be a JSON object; only its top-level keys are scanned
                            // for the envelope key.
                            it.beginObject()
                            while (it.hasNext()) {
                                // The first matching key is decoded and returned at once, so any
                                // keys after it are never read.
                                if (envelopKey == it.nextName()) {
                                    return adapter.read(it)
                                } else {
                                    it.skipValue()
                                }
                            }
                            // A body without the envelope key yields null rather than an error.
                            return null
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * If several EnvelopePayload annotations are present, the first one wins.
     */
    private fun findEnvelopeKey(annotations: Array<Annotation>): String? {
        annotations.forEach {
            if (it is EnvelopePayload) {
                return it.value
            }
        }
        return null
    }
}

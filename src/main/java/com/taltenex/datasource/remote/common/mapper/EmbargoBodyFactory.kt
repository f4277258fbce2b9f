/*
 * Retrofit converter factory that handles only request parameters annotated with WrappedBody. For
 * each one it pairs a kotlinx serializer for the parameter type with the annotation's
 * innerObjectName and the configured media type.
 */
package com.taltenex.datasource.remote.common.mapper

import com.taltenex.common_remote.api.requestbody.WrappedBody

import java.lang.reflect.Type

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Converter
import retrofit2.Retrofit

class EmbargoBodyFactory(private val contentType: MediaType, private val json: Json) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? {
        // Returning null for unannotated parameters lets Retrofit ask its next converter factory.
        return parameterAnnotations.filterIsInstance<WrappedBody>().firstOrNull()?.let { body ->
            WrappedBodyConvertor(contentType, serializer(type), json, body.innerObjectName)
        }
    }

    /**
     * Looks the serializer up reflectively in the Json instance's module, so the type must be
     * serializable or the lookup throws.
     */
    fun serializer(type: Type): KSerializer<Any> = json.serializersModule.serializer(type)
}

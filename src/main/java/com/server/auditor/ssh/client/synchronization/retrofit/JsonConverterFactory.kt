package com.server.auditor.ssh.client.synchronization.retrofit

import java.lang.reflect.Type
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads and writes request and response bodies with the given kotlinx [Json]; a String body is
 * passed as plain text.
 */
internal class JsonConverterFactory(private val json: Json) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        if (type == String::class.java) return Converter<ResponseBody, String> { it.string() }
        val serializer = json.serializersModule.serializer(type)
        return Converter<ResponseBody, Any?> { body -> json.decodeFromString(serializer, body.string()) }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {
        val serializer = json.serializersModule.serializer(type)
        return Converter<Any?, RequestBody> { value -> json.encodeToString(serializer, value).toRequestBody(JSON) }
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}

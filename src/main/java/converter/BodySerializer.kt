/*
 * Subclasses decode a response body, encode a request body, and look up a serializer for a
 * reflected Java type. SerializationConverterFactory calls serializer once per type and passes the
 * result to the two conversion methods. StringBody serves text formats: it reads the whole body
 * into one string before decoding, and encodes a value to a string before wrapping it with the
 * content type.
 */
package converter

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import java.lang.reflect.Type

/**
 * Turns HTTP bodies into objects and back with a kotlinx.serialization format.
 */
sealed class BodySerializer {
    abstract fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T

    abstract fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody

    abstract fun serializer(type: Type): KSerializer<Any?>

    class StringBody(private val format: StringFormat) : BodySerializer() {
        override fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T =
            format.decodeFromString(loader, body.string())

        override fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
            format.encodeToString(saver, value).toRequestBody(contentType)

        // The cast widens the looked-up serializer to accept null, matching converters that pass
        // values as Any?; a type with no serializer fails here, when the converter is made.
        @Suppress("UNCHECKED_CAST")
        override fun serializer(type: Type) = format.serializersModule.serializer(type) as KSerializer<Any?>
    }
}

/*
 * Each converter keeps the serializer looked up once for its type and hands every body to the
 * BodySerializer; every request body gets the one configured content type.
 */
package converter

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Retrofit's converters for the bodies of the IPTV API, through a BodySerializer.
 */
class SerializationConverterFactory(
    private val contentType: MediaType,
    private val serializer: BodySerializer,
) : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val loader = serializer.serializer(type)
        // use closes the response body even when decoding throws.
        return Converter<ResponseBody, Any?> { body -> body.use { serializer.fromResponseBody(loader, it) } }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {
        // Annotations are ignored and every type is claimed, so factories added after this one are
        // never asked.
        val saver = serializer.serializer(type)
        return Converter<Any?, RequestBody> { value -> serializer.toRequestBody(contentType, saver, value) }
    }
}

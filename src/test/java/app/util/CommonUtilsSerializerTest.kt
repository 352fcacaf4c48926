/*
 * Tests how CommonUtils finds kotlinx.serialization serializers from a Java class and builds one
 * from a KType against a SerializersModule. The nested types cover each lookup path: a generated
 * companion, a generic class that needs its argument's serializer, a serializable object, an
 * interface, and a @Polymorphic abstract class. Plain has no serializer of its own and is
 * reachable only through a contextual registration of PlainSerializer.
 */
package app.util

import com.prilazo.alto.iptv.data.remote.entities.iptv.OttApp
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.reflect.typeOf

class CommonUtilsSerializerTest {
    @Serializable
    data class Box(val v: Int)

    @Serializable
    data class Wrapper<T>(val value: T)

    @Serializable
    object Marker

    interface Animal

    @Polymorphic
    abstract class Shape

    class Plain(val text: String)

    object PlainSerializer : KSerializer<Plain> {
        override val descriptor = PrimitiveSerialDescriptor("Plain", PrimitiveKind.STRING)
        override fun serialize(encoder: Encoder, value: Plain) = encoder.encodeString(value.text)
        override fun deserialize(decoder: Decoder) = Plain(decoder.decodeString())
    }

    @Test
    fun serializerForClassFindsEachKind() {
        // Companion, companion with a type argument, object INSTANCE, nested $serializer, polymorphic.
        assertSame(Box.serializer(), CommonUtils.serializerForClass(Box::class.java))
        @Suppress("UNCHECKED_CAST")
        val wrapper = CommonUtils.serializerForClass(Wrapper::class.java, Int.serializer()) as KSerializer<Wrapper<Int>>
        assertEquals("""{"value":7}""", Json.encodeToString(wrapper, Wrapper(7)))
        assertSame(Marker.serializer(), CommonUtils.serializerForClass(Marker::class.java))
        assertSame(OttApp.`$serializer`.INSTANCE, CommonUtils.serializerForClass(OttApp::class.java))
        assertTrue(CommonUtils.serializerForClass(Animal::class.java) is PolymorphicSerializer<*>)
        assertTrue(CommonUtils.serializerForClass(Shape::class.java) is PolymorphicSerializer<*>)
        // Plain has neither an annotation nor a companion serializer, so the lookup gives null.
        assertNull(CommonUtils.serializerForClass(Plain::class.java))
    }

    @Test
    fun createSerializerResolvesTypes() {
        // PlainSerializer is registered only as contextual, the one route by which
        // createSerializer can reach Plain.
        val module = SerializersModule { contextual(Plain::class, PlainSerializer) }
        // The nullable element type lets the null entry encode as null.
        val list = CommonUtils.createSerializer(module, typeOf<List<Box?>>(), false)!!
        assertEquals("""[{"v":1},null]""", Json.encodeToString(list, listOf(Box(1), null)))
        val plain = CommonUtils.createSerializer(module, typeOf<Plain?>(), false)!!
        assertEquals("\"a\"", Json.encodeToString(plain, Plain("a")))
        // The ? on Plain is kept by making the contextual serializer nullable.
        assertTrue(plain.descriptor.isNullable)
        // Without the contextual registration a type argument has no serializer, so nothing is built.
        assertNull(CommonUtils.createSerializer(EmptySerializersModule(), typeOf<List<Plain>>(), false))
    }
}

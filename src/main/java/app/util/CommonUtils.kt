package app.util

import android.content.ComponentCallbacks
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.i0_2
import androidx.lifecycle.ViewModelStoreOwner

import coil.ImageLoader
import coil.target.ImageViewTarget

import com.prilazo.alto.iptv.R

import imageloader.AppImageLoaderFactory

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.net.Socket
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

import app.util.k_2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.time.DurationUnit

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlowImpl
import kotlinx.coroutines.internal.ThreadContextKt
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.MapEntrySerializer
import kotlinx.serialization.internal.PairSerializer

import org.koin.core.scope.Scope

import p7.d0_2
import p7.e0_2
import p7.f0_2
import p7.g0_2
import p7.q_2
import p7.w
import p7.z_2

import v0.n_2
import v0.o_2

import x6.a0_2
import x6.k0_2

open class CommonUtils() {

    /**
     * Setting the factory and clearing the cached loader in one step means the next loadImage
     * builds its loader from this factory.
     */
    constructor(context: Context) : this() {
        val factory = AppImageLoaderFactory(context)
        synchronized(k1.a_2::class.java) {
            k1.a_2.e = factory
            k1.a_2.d_3 = null
        }
    }

    // Draws a straight edge of the given length along the x axis.
    open fun offsetAxis(length: Float, center: Float, interpolation: Float, shapePath: k_2) {
        shapePath.e(length, 0f)
    }

    companion object {
        @JvmField
        val cardAttrs: IntArray = intArrayOf(
            android.R.attr.minWidth,
            android.R.attr.minHeight,
            R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius,
            R.attr.cardElevation,
            R.attr.cardMaxElevation,
            R.attr.cardPreventCornerOverlap,
            R.attr.cardUseCompatPadding,
            R.attr.contentPadding,
            R.attr.contentPaddingBottom,
            R.attr.contentPaddingLeft,
            R.attr.contentPaddingRight,
            R.attr.contentPaddingTop
        )

        @JvmField
        val NONE_STATE = r6.r_2("NONE")

        @JvmField
        val PENDING_STATE = r6.r_2("PENDING")

        @JvmField
        val CONDITION_FALSE_STATE = r6.r_2("CONDITION_FALSE")

        @JvmStatic
        fun fileSink(file: File, append: Boolean): d0_2 {
            return w(FileOutputStream(file, append), g0_2())
        }

        @JvmStatic
        @Throws(IOException::class)
        fun socketSink(socket: Socket): d0_2 {
            // The same timeout instance goes to both the stream wrapper and the returned wrapper,
            // so both share one timeout.
            val timeout = e0_2(socket)
            val sink = w(socket.getOutputStream(), timeout)
            return p7.b_2(timeout, sink)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun socketSource(socket: Socket): f0_2 {
            val timeout = e0_2(socket)
            val source = q_2(socket.getInputStream(), timeout)
            return p7.c_2(timeout, source)
        }

        @JvmStatic
        fun bufferedSource(source: f0_2): p7.g_2 {
            return p7.a0_2(source)
        }

        @JvmStatic
        fun bufferedSink(sink: d0_2): p7.f_2 {
            return z_2(sink)
        }

        @JvmStatic
        fun appendFileSink(file: File): d0_2 {
            return w(FileOutputStream(file, true), g0_2())
        }

        @JvmStatic
        fun inputStreamSource(`in`: InputStream): f0_2 {
            return q_2(`in`, g0_2())
        }

        @JvmStatic
        fun newFileSink(file: File): d0_2 {
            return fileSink(file, false)
        }

        @JvmStatic
        fun loadImage(
            imageView: ImageView,
            url: String
        ): u1.c_2 {
            val ctx = imageView.context
            // Double-checked creation: an unlocked read, then a second check under the lock, so
            // racing callers build at most one loader. The stored factory is used once and then
            // cleared. Otherwise the loader comes from an application context that is k1.d, or
            // else from a default builder.
            val loader = k1.a_2.d_3 ?: synchronized(k1.a_2.c) {
                k1.a_2.d_3 ?: run {
                    val created = k1.a_2.e?.a()
                        ?: (ctx.applicationContext as? k1.d)?.a()
                        ?: ImageLoader.Builder(ctx).build()
                    k1.a_2.e = null
                    k1.a_2.d_3 = created
                    created
                }
            }

            val builder = u1.g_2.a_2(imageView.context)
            builder.c = url
            builder.d_3 = ImageViewTarget(imageView)
            builder.M = null
            builder.N = null
            builder.O = null
            builder.n = y1.a_2.a_3(100, 2)
            builder.F = R.drawable.ic_alto_logo
            builder.G = null
            builder.D = R.drawable.animation_placeholder
            builder.E = null
            return loader.enqueue(builder.a())
        }

        @JvmStatic
        fun setViewModelStoreOwner(view: View, viewModelStoreOwner: ViewModelStoreOwner) {
            view.setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner)
        }

        /**
         * r7.a_2 and v7.b_2 are checked first. Any other component needs KoinApplication started,
         * or this throws.
         */
        @JvmStatic
        fun getKoinScope(componentCallbacks: ComponentCallbacks): Scope =
            when (componentCallbacks) {
                is r7.a_2 -> componentCallbacks.a()
                is v7.b_2 -> componentCallbacks.a()
                else -> {
                    if (componentCallbacks is v7.a_2) {
                        componentCallbacks.c().a
                    } else {
                        (i0_2.w ?: error("KoinApplication has not been started")).a
                    }.d
                }
            }

        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            var resultex = exception
            try {
                val handler = context[n6.u.a_2.c]
                if (handler != null) {
                    handler.n0(resultex)
                    return
                }
            } catch (e: Throwable) {
                // If the handler rethrows the very exception it was given, that exception is
                // passed on unwrapped. Any other failure is wrapped so the handler's error becomes
                // the cause, and the wrapper is passed on instead.
                if (resultex !== e) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", e)
                    i0_2.c(wrapped, resultex)
                    resultex = wrapped
                }
                kotlinx.coroutines.a_2.a(context, resultex)
                return
            }
            // Reached when the context has no handler.
            kotlinx.coroutines.a_2.a(context, resultex)
        }

        @JvmStatic
        fun logLevelName(level: Int): String {
            // Log.VERBOSE is 2 and Log.ERROR is 6. So level 7 gives "E+1" and level 0 gives "V-2".
            return if (level >= Log.VERBOSE) {
                when (level) {
                    Log.VERBOSE -> "V"
                    Log.DEBUG -> "D"
                    Log.INFO -> "I"
                    Log.WARN -> "W"
                    Log.ERROR -> "E"
                    else -> "E+" + (level - Log.ERROR)
                }
            } else {
                "V-" + (Log.VERBOSE - level)
            }
        }

        @JvmStatic
        fun resumeCoroutine(task: n6.c0_2, continuation: w5.c_2, undispatched: Boolean) {
            // The state is read once, so the exception check and the value both come from the same
            // snapshot.
            val state = task.l()

            val exception = task.h(state)
            val res = if (exception != null) b7.b_2.y(exception) else task.i(state)
            if (undispatched) {
                val delegate = continuation as r6.f_2
                val delegateCallback = delegate.g

                val continuationContext = delegate.i
                val context = delegateCallback.d()
                // Thread-context elements for the continuation's context are swapped in around the
                // resume. The finally block puts them back even if the resume throws, unless the
                // completion record's a0() returns false.
                val oldValue = ThreadContextKt.b(context, continuationContext)
                val undispatchedCompletedCoroutine = if (oldValue !== ThreadContextKt.a) {
                    CoroutineContextKt.d(delegateCallback, context, oldValue)
                } else {
                    null
                }
                try {
                    delegate.g.g(res)
                } finally {
                    if (undispatchedCompletedCoroutine == null || undispatchedCompletedCoroutine.a0()) {
                        ThreadContextKt.a(context, oldValue)
                    }
                }
            } else {
                continuation.g(res)
            }
        }

        @JvmStatic
        fun isLevelOneOrTwo(i1: Int): Boolean {
            return i1 == 1 || i1 == 2
        }

        @JvmStatic
        fun readUserVersion(file: File): Int {
            val fis = FileInputStream(file)
            val channel = fis.channel
            channel.use {
                val buffer = ByteBuffer.allocate(4)
                // Offset 60 of the database header holds the 4-byte user version. ByteBuffer reads
                // big-endian by default. The shared lock covers just those 4 bytes.
                channel.tryLock(60, 4, true)
                channel.position(60L)
                val bytesRead = channel.read(buffer)
                // A file shorter than 64 bytes ends the read early.
                if (bytesRead != 4) {
                    throw IOException("Bad database header, unable to read 4 bytes at offset 60")
                }
                // The read left the position at 4, so rewind before getInt.
                buffer.rewind()
                return buffer.int
            }
        }

        @JvmStatic
        fun isSame(a: Any?, b: Any?): Boolean = a == b

        @JvmStatic
        fun createOptions(optionsBuilder: o_2.() -> Unit): n_2 {
            val option: o_2 = o_2()
            option.optionsBuilder()
            with(option.a) {
                a = option.b
                b = false
                val route = option.d
                // A non-null d wins, and c is then set to -1. Only when d is null is b(c, e, f)
                // used.
                when (route == null) {
                    true -> b(option.c, option.e, option.f)
                    false -> {
                        d = route
                        c = -1
                        e = option.e
                        f = option.f
                    }
                }
                return a()
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun createSerializer(module: a7.c_2, type: KType, nullable: Boolean): KSerializer<Any?>? {
            val cls: KClass<*> = i0_2.Q(type)
            val nullableType = type.isMarkedNullable

            // A star projection has no type, so it is rejected rather than guessed.
            val t: List<KType> = type.arguments.map {
                it.type ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $type")
            }

            // Without type arguments, the built-in lookup comes first and the module second.
            val serializer: KSerializer<Any?>? = if (t.isEmpty()) {
                (b7.b_2.j0(cls) ?: a7.c_2.t0(module, cls, null, 2, null)) as KSerializer<Any?>?
            } else {
                val resulttypes = ArrayList<KSerializer<Any?>>(t.size)

                // When nullable is false, any argument without a serializer makes the whole result
                // null.
                if (!nullable) {
                    for (e in t) {
                        resulttypes.add(createSerializer(module, e, false) ?: return null)
                    }
                } else {
                    t.mapTo(resulttypes) { b7.b_2.g0(module, it) as KSerializer<Any?> }
                }

                when {
                    cls == Collection::class || cls == List::class || cls == MutableList::class || cls == ArrayList::class -> x6.e_2(resulttypes[0], 0)
                    cls == HashSet::class -> x6.e_2(resulttypes[0], 1)
                    cls == Set::class || cls == MutableSet::class || cls == LinkedHashSet::class -> k0_2(resulttypes[0])
                    cls == HashMap::class -> a0_2(resulttypes[0], resulttypes[1])
                    cls == Map::class || cls == MutableMap::class || cls == LinkedHashMap::class -> x6.i0_2(resulttypes[0], resulttypes[1])
                    cls == Map.Entry::class -> MapEntrySerializer(resulttypes[0], resulttypes[1])
                    cls == Pair::class -> PairSerializer(resulttypes[0], resulttypes[1])
                    cls == Triple::class -> b7.b_2.n(resulttypes[0], resulttypes[1], resulttypes[2])
                    // Arrays take their element class from the first type argument's classifier.
                    cls.java.isArray -> b7.b_2.c(t[0].classifier as KClass<Any>, resulttypes[0])
                    else -> {
                        serializerForKClass(cls, *resulttypes.toTypedArray())
                            ?: b7.b_2.j0(cls)
                            ?: module.s0(cls, resulttypes)
                    }
                } as KSerializer<Any?>?
            }
            // Types marked nullable are wrapped only after a serializer is found. A null result
            // stays null.
            return serializer?.let { if (nullableType) b7.b_2.L(it) as KSerializer<Any?> else it }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun serializerForClass(jClass: Class<*>, vararg typeSerializers: KSerializer<*>): KSerializer<*>? {
            // Enums get EnumSerializer only when they carry neither of the two annotations.
            // Annotated enums go through the lookups below.
            if (jClass.isEnum &&
                jClass.getAnnotation(u6.d::class.java) == null &&
                jClass.getAnnotation(u6.b_2::class.java) == null
            ) {
                return EnumSerializer(jClass.canonicalName, (jClass.enumConstants as Array<Enum<*>>))
            } else if (jClass.isInterface) {
                val serializerAnnotation = jClass.getAnnotation(u6.d::class.java)
                // An interface is polymorphic unless its annotation names a different serializer,
                // in which case null is returned.
                return if (serializerAnnotation == null || serializerAnnotation.with == PolymorphicSerializer::class) {
                    PolymorphicSerializer(jClass.kotlin)
                } else {
                    null // non-polymorphic interface with a custom serializer
                }
            }

            var companion: Any? = null

            try {
                // A missing or inaccessible Companion is ignored, and lookup falls through to the
                // INSTANCE and nested-class paths.
                val companionField = jClass.getDeclaredField("Companion").apply {
                    isAccessible = true
                }
                companion = companionField.get(null)
            } catch (_: Throwable) {
            }

            var serializerFromCompanion = if (companion != null) {
                try {
                    // One KSerializer parameter per type argument. For example, two type
                    // serializers select serializer(KSerializer, KSerializer), and none selects
                    // serializer().
                    val params: Array<Class<*>> = if (typeSerializers.isEmpty()) {
                        arrayOf()
                    } else {
                        Array(typeSerializers.size) {
                            KSerializer::class.java
                        }
                    }
                    val serializerMethod = companion.javaClass.getDeclaredMethod("serializer", *params)
                    serializerMethod.invoke(companion, *typeSerializers) as? KSerializer<*>
                } catch (_: NoSuchMethodException) {
                    null
                } catch (e: InvocationTargetException) {
                    val cause = e.cause
                    if (cause != null) {
                        throw InvocationTargetException(cause, cause.message ?: e.message)
                    } else {
                        throw e
                    }
                }
            } else {
                null
            }
            if (serializerFromCompanion == null) {
                // Try to find and call serializer() on the INSTANCE object
                val objField: Field? = jClass.declaredFields.singleOrNull {
                    it.name == "INSTANCE" && it.type == jClass && Modifier.isStatic(it.modifiers)
                }
                if (objField != null) {
                    val obj = objField.get(null)
                    val objSerializerMethod = jClass.methods.singleOrNull {
                        it.name == "serializer" && it.parameterTypes.isEmpty() && it.returnType == KSerializer::class.java
                    }
                    serializerFromCompanion = objSerializerMethod?.invoke(obj) as? KSerializer<*>
                }
            }
            if (serializerFromCompanion != null) {
                return serializerFromCompanion
            }

            // Falls back to a nested class named $serializer that holds an INSTANCE field.
            val serializerFromNestedClass = try {
                jClass.declaredClasses
                    .singleOrNull { it.simpleName == "\$serializer" }
                    ?.getField("INSTANCE")
                    ?.get(null) as? KSerializer<*>
            } catch (_: NoSuchFieldException) {
                null
            }
            if (serializerFromNestedClass != null) {
                return serializerFromNestedClass
            }

            val serializerAnnotation = jClass.getAnnotation(u6.d::class.java)
            val polymorphicAnnotation = jClass.getAnnotation(u6.b_2::class.java)
            // if @Polymorphic or @Serializable(PolymorphicSerializer::class) annotation exists
            if (polymorphicAnnotation != null || (serializerAnnotation != null && serializerAnnotation.with == PolymorphicSerializer::class)) {
                return PolymorphicSerializer(jClass.kotlin)
            }

            // serializer is not found
            return null
        }

        @JvmStatic
        fun serializerForKClass(kClass: KClass<*>, vararg typeSerializers: KSerializer<*>): KSerializer<*>? {
            return serializerForClass(kClass.java, *typeSerializers)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun Appendable.appendTransformed(
            value: Any?,
            transform: ((Any?) -> CharSequence)?
        ) {
            // Order matters: transform wins over everything. A null value is passed to append as a
            // CharSequence, which Appendable writes as "null". A Char is appended directly, not
            // through toString.
            when {
                transform != null -> append(transform(value))
                value == null || value is CharSequence -> append(value as CharSequence?)
                value is Char -> append(value)
                else -> append(value.toString())
            }
        }

        @JvmStatic
        fun cancelJob(context: CoroutineContext, e: CancellationException?) {
            context[Job]?.cancel(e)
        }

        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun checkJobActive(context: CoroutineContext) {
            context[Job]?.let {
                if (!it.isActive) {
                    throw it.getCancellationException()
                }
            }
        }

        @JvmStatic
        fun compareInts(a: Int, b: Int): Int = if (a < b) -1 else if (a == b) 0 else 1

        @JvmStatic
        fun requireJob(context: CoroutineContext): Job =
            context[Job] ?: error("Current context doesn't contain Job in it: $context")

        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            // Zero and negative levels are rejected.
            require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        }

        @JvmStatic
        fun isRotated(ifd: l1.e_2): Boolean =
            ifd.b.let { it == 90 || it == 270 }

        @JvmStatic
        fun checkNotNullWithMessage(value: Any?, message: String) {
            // Trimming makes the trace start at the caller rather than inside CommonUtils.
            if (value == null) throw IllegalStateException("$message must not be null").also {
                trimStackTrace(it, CommonUtils::class.java.name)
            }
        }

        @JvmStatic
        fun requireSegment(value: Any?): r6.q_2? {
            // The k1.a_2.f sentinel is refused before the cast.
            check(value !== k1.a_2.f) { "Does not contain segment" }
            return value as r6.q_2?
        }

        // Encodes 15 of the given unit as a duration value.
        @JvmStatic
        fun unitToDuration(unit: DurationUnit): Long {
            val sourceUnit = DurationUnit.NANOSECONDS
            // Converts the largest nanosecond-encodable magnitude into the target unit. The branch
            // is chosen by the check on the range ±maxInUnit. On the nanosecond branch, 15 s
            // becomes 15,000,000,000 ns, which encodes as 30,000,000,000.
            val maxInUnit = unit.c.convert(4611686018426999999L, sourceUnit.c)
            return if (i6.f_2(-maxInUnit, maxInUnit).b()) {
                sourceUnit.c.convert(15L, unit.c) shl 1 // nanoseconds with LSB == 0
            } else {
                // The millisecond value is clamped to ±4611686018427387903 before shifting, so shl
                // 1 cannot overflow, and the low bit is set to 1.
                val targetUnit = DurationUnit.MILLISECONDS
                (b7.b_2.w(targetUnit.c.convert(15L, unit.c), -4611686018427387903L, 4611686018427387903L) shl 1) + 1L // milliseconds with LSB == 1
            }
        }

        @JvmStatic
        fun arrayIterator(array: Array<out Any?>): Iterator<Any?> = e6.a_2(array)

        @JvmStatic
        fun concat(a: String, b: Any?): String = a + b

        @JvmStatic
        fun startUndispatched(
            block: Function2<Any?, r6.p_2, Any?>,
            receiver: Any?,
            completion: r6.p_2
        ): Any? {
            // Any throw from the block becomes an n6.q_2 state, not a propagated exception.
            val throwable = try {
                @Suppress("UNCHECKED_CAST")
                (block as Function2<Any?, Any?, Any?>).invoke(receiver, completion)
            } catch (success: Throwable) {
                n6.q_2(success)
            }
            if (throwable === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            val state = completion.F(throwable)
            // n6.w.H from F means completion is still pending, so the caller sees a suspension.
            if (state === n6.w.H) return COROUTINE_SUSPENDED
            // A failed final state rethrows its stored exception.
            if (state is n6.q_2) throw state.a
            return n6.w.t(state)
        }

        @JvmStatic
        fun throwUninitialized(property: String) {
            throw UninitializedPropertyAccessException("lateinit property $property has not been initialized").also {
                trimStackTrace(it, CommonUtils::class.java.name)
            }
        }

        @JvmStatic
        fun checkNotNullOrThrow(value: Any?) {
            if (value == null) throw NullPointerException().also {
                trimStackTrace(it, CommonUtils::class.java.name)
            }
        }

        @JvmStatic
        fun checkNotNullOrThrowWithMessage(value: Any?, message: String) {
            if (value == null) throw NullPointerException(message).also {
                trimStackTrace(it, CommonUtils::class.java.name)
            }
        }

        @JvmStatic
        fun checkNotNullNamed(value: Any?, name: String) {
            if (value == null) throw NullPointerException("$name must not be null").also {
                trimStackTrace(it, CommonUtils::class.java.name)
            }
        }

        @JvmStatic
        fun checkParameterNotNull(value: Any?, paramName: String) {
            if (value == null) throw NullPointerException(parameterNullMessage(paramName)).also {
                trimStackTrace(it, CommonUtils::class.java.name)
            }
        }

        @JvmStatic
        fun checkArgumentNotNull(value: Any?, paramName: String) {
            if (value == null) throw IllegalArgumentException(parameterNullMessage(paramName)).also {
                trimStackTrace(it, CommonUtils::class.java.name)
            }
        }

        @JvmStatic
        fun parameterNullMessage(paramName: String): String {
            // The stack depth is fixed at index 4, so this only names the right frame when reached
            // through checkParameterNotNull or checkArgumentNotNull directly. Calling it from any
            // other depth reports a different method.
            val element = Thread.currentThread().stackTrace[4]
            return "Parameter specified as non-null is null: method " + element.className + "." +
                element.methodName + ", parameter " + paramName
        }

        @JvmStatic
        fun <T> toUnmodifiableList(list: List<T>): List<T> = when (list.size) {
            0 -> emptyList()
            1 -> java.util.Collections.singletonList(list.first())
            else -> java.util.Collections.unmodifiableList(ArrayList(list))
        }

        @JvmStatic
        fun <K, V> toUnmodifiableMap(map: Map<K, V>): Map<K, V> = when (map.size) {
            0 -> emptyMap()
            1 -> java.util.Collections.singletonMap(map.entries.first().key, map.entries.first().value)
            else -> Collections.unmodifiableMap(LinkedHashMap(map))
        }

        @JvmStatic
        fun createStateFlow(initial: Any?): MutableStateFlow<Any> =
            StateFlowImpl(initial ?: n6.w.N)

        @JvmStatic
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            // A BitmapDrawable's own bitmap is returned as is when sizes match, so callers may
            // share it. Otherwise a scaled copy is made.
            val bitmap = when (drawable) {
                is BitmapDrawable -> {
                    require(drawable.bitmap != null) { "bitmap is null" }
                    if (width == drawable.bitmap.width && height == drawable.bitmap.height) {
                        drawable.bitmap
                    } else {
                        Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
                    }
                }
                else -> {
                    val left = drawable.bounds.left
                    val top = drawable.bounds.top
                    val right = drawable.bounds.right
                    val bottom = drawable.bounds.bottom
                    // Bitmap.createBitmap needs a positive intrinsic width and height. Drawables
                    // without an intrinsic size make it throw.
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                        // Bounds are set temporarily to the bitmap size for drawing and then
                        // restored to the caller's values.
                        drawable.setBounds(0, 0, width, height)
                        drawable.draw(Canvas(it))
                        drawable.setBounds(left, top, right, bottom)
                    }
                }
            }
            return bitmap
        }

        @JvmStatic
        fun isAndroidGetsocknameError(e: AssertionError): Boolean {
            // Both a cause and the "getsockname failed" text are required. A null message counts
            // as no match.
            return e.cause != null && e.message?.contains("getsockname failed") ?: false
        }

        @JvmStatic
        fun trimStackTrace(e: Throwable, endStackElement: String): Throwable {
            // Cuts at the last frame whose class matches and drops it together with everything
            // above it. For example, matches at 0 and 2 drop frames 0 through 2. With no match,
            // size becomes 0 and nothing is removed.
            val stackTrace = e.stackTrace
            var size = -1
            for (i in stackTrace.indices) {
                if (endStackElement == stackTrace[i].className)
                    size = i
            }
            size += 1

            val trimmed = stackTrace.copyOfRange(size, stackTrace.size)
            e.stackTrace = trimmed
            return e
        }
    }
}

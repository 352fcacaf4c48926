/*
 * Static helpers sit behind one companion object: okio sink and source wrappers, a Coil image
 * request, Koin scope lookup, coroutine exception, resume and start helpers, reflective
 * kotlinx.serialization lookup, null-check throwers, and small conversions. Serializer lookup
 * starts in createSerializer, which resolves a KType recursively. For classes it has no fixed case
 * for, it falls back to serializerForKClass and then serializerForClass, which search by
 * reflection. The null-check throwers all pass their exception through trimStackTrace, and two of
 * them build the message with parameterNullMessage, which reads a fixed stack depth. The Context
 * constructor registers an image loader factory, which loadImage's loader only uses if it is
 * registered before Coil builds its singleton.
 */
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

import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

import coil.Coil
import coil.drawable.CrossfadeDrawable
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.ImageViewTarget

import com.google.android.material.shape.ShapePath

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

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.appendingSink
import okio.buffer
import okio.sink
import okio.source

import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

open class CommonUtils() {

    /**
     * Building an instance with a Context has the side effect of replacing the factory Coil uses
     * for its shared loader. It only takes effect if Coil has not yet created that loader.
     */
    constructor(context: Context) : this() {
        val factory = AppImageLoaderFactory(context)
        Coil.setImageLoader(factory)
    }

    // Draws a straight edge of the given length along the x axis.
    open fun offsetAxis(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
        shapePath.lineTo(length, 0f)
    }

    /**
     * Every member here is stateless apart from the sentinel fields and the array, which are
     * created once and shared.
     */
    companion object {
        /**
         * If passed to obtainStyledAttributes, each value is read back at its id's position in
         * this array, so reordering the ids changes those indices.
         */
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

        /**
         * Each sentinel is its own Symbol instance, so they are told apart by identity, not by
         * name. requireSegment compares against CLOSED_STATE with !==.
         */
        @JvmField
        val NONE_STATE: Any = Symbol("NONE")

        @JvmField
        val PENDING_STATE: Any = Symbol("PENDING")

        @JvmField
        val CONDITION_FALSE_STATE: Any = Symbol("CONDITION_FALSE")

        @JvmField
        val CLOSED_STATE: Any = Symbol("CLOSED")

        /**
         * A true append writes after the existing bytes; false truncates the file first.
         * FileOutputStream opens the file at once and throws FileNotFoundException if it cannot.
         */
        @JvmStatic
        fun fileSink(file: File, append: Boolean): Sink {
            return FileOutputStream(file, append).sink()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun socketSink(socket: Socket): Sink {
            // okio gives the stream wrapper and the returned wrapper the same socket timeout, so
            // both share one timeout.
            return socket.sink()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun socketSource(socket: Socket): Source {
            return socket.source()
        }

        /**
         * Reads go through an in-memory buffer, so bytes may be pulled from the source ahead of
         * what the caller has consumed.
         */
        @JvmStatic
        fun bufferedSource(source: Source): BufferedSource {
            return source.buffer()
        }

        /**
         * Written bytes stay in the buffer until flush, emit or close, so a caller that drops the
         * returned sink without one of these loses them.
         */
        @JvmStatic
        fun bufferedSink(sink: Sink): BufferedSink {
            return sink.buffer()
        }

        /**
         * Same result as fileSink(file, true): new bytes go after the existing content.
         */
        @JvmStatic
        fun appendFileSink(file: File): Sink {
            return file.appendingSink()
        }

        /**
         * Closing the returned source also closes the given stream.
         */
        @JvmStatic
        fun inputStreamSource(inputStream: InputStream): Source {
            return inputStream.source()
        }

        /**
         * Existing content is truncated, because append is passed as false.
         */
        @JvmStatic
        fun newFileSink(file: File): Sink {
            return fileSink(file, false)
        }

        /**
         * The request is enqueued and runs asynchronously; the returned Disposable lets the caller
         * cancel it, for example when the view is recycled.
         */
        @JvmStatic
        fun loadImage(
            imageView: ImageView,
            url: String
        ): Disposable {
            val context = imageView.context
            // Coil creates its singleton loader at most once: the stored factory is used once and
            // then cleared. Otherwise the loader comes from an application context that is an
            // ImageLoaderFactory, or else from a default builder.
            val loader = Coil.imageLoader(context)

            val builder = ImageRequest.Builder(imageView.context)
            builder.data(url)
            // Setting the target also resets the resolved lifecycle, size resolver and scale.
            builder.target(ImageViewTarget(imageView))
            // The loaded image fades in over the placeholder for Coil's default crossfade
            // duration.
            builder.crossfade(CrossfadeDrawable.DEFAULT_DURATION)
            // Resource ids replace any error or placeholder drawable set before.
            builder.error(R.drawable.ic_alto_logo)
            // The placeholder shows while loading and the logo drawable replaces it if the request
            // fails.
            builder.placeholder(R.drawable.animation_placeholder)
            return loader.enqueue(builder.build())
        }

        /**
         * The tag id is the one that view-tree lookups of a ViewModelStoreOwner read, so this view
         * and its descendants resolve to the given owner.
         */
        @JvmStatic
        fun setViewModelStoreOwner(view: View, viewModelStoreOwner: ViewModelStoreOwner) {
            view.setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner)
        }

        /**
         * AndroidScopeComponent and KoinScopeComponent are checked first. Any other component needs KoinApplication started,
         * or this throws.
         */
        @OptIn(KoinInternalApi::class)
        @JvmStatic
        fun getKoinScope(componentCallbacks: ComponentCallbacks): Scope =
            when (componentCallbacks) {
                is AndroidScopeComponent -> componentCallbacks.scope
                is KoinScopeComponent -> componentCallbacks.scope
                else -> {
                    // A plain KoinComponent uses the root scope of its own Koin instance, which
                    // need not be the global one.
                    if (componentCallbacks is KoinComponent) {
                        componentCallbacks.getKoin().scopeRegistry
                    } else {
                        // GlobalContext.get() throws "KoinApplication has not been started".
                        GlobalContext.get().scopeRegistry
                    }.rootScope
                }
            }

        /**
         * The context's own CoroutineExceptionHandler gets the exception first. If there is none,
         * or it throws, the exception goes to the library's default handling.
         */
        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            var passedOn = exception
            try {
                val handler = context[CoroutineExceptionHandler]
                if (handler != null) {
                    handler.handleException(context, passedOn)
                    return
                }
            } catch (e: Throwable) {
                // A handler that rethrows the exact exception it was given is not wrapped, so the
                // original passes on unchanged. Any other throw is wrapped, with the original
                // added as suppressed.
                if (passedOn !== e) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", e)
                    wrapped.addSuppressed(passedOn)
                    passedOn = wrapped
                }
                // Without a handler in the context, kotlinx.coroutines passes the exception to the
                // platform's uncaught-exception handling.
                kotlinx.coroutines.handleCoroutineException(context.minusKey(CoroutineExceptionHandler), passedOn)
                return
            }
            // Removing the handler key makes the library fall back to its default path, so the
            // failing handler is not called a second time.
            kotlinx.coroutines.handleCoroutineException(context.minusKey(CoroutineExceptionHandler), passedOn)
        }

        /**
         * Maps an android.util.Log priority to a short tag. VERBOSE is 2 and ERROR is 6, so 7
         * gives "E+1" and 0 gives "V-2".
         */
        @JvmStatic
        fun logLevelName(level: Int): String {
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

        /**
         * Only thread-context elements differ between the two modes: both resume the continuation
         * directly on the calling thread.
         */
        @OptIn(ExperimentalCoroutinesApi::class)
        @JvmStatic
        fun resumeCoroutine(task: Deferred<Any?>, continuation: Continuation<Any?>, undispatched: Boolean) {
            // The task must be complete: the exception check and the value both come from its
            // final state.
            val exception = task.getCompletionExceptionOrNull()
            val result = if (exception != null) Result.failure<Any?>(exception) else Result.success(task.getCompleted())
            if (undispatched) {
                val context = continuation.context
                // Thread-context elements for the continuation's context are swapped in around the
                // resume. The finally block puts them back even if the resume throws.
                val oldValues = context.fold(ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()) { acc, element ->
                    @Suppress("UNCHECKED_CAST")
                    if (element is ThreadContextElement<*>) {
                        // The update returns the old thread state, which is kept beside its
                        // element so it can be handed back on restore.
                        val threadElement = element as ThreadContextElement<Any?>
                        acc.add(threadElement to threadElement.updateThreadContext(context))
                    }
                    acc
                }
                try {
                    continuation.resumeWith(result)
                } finally {
                    // Restores run in reverse order of the updates, so nested elements unwind like
                    // a stack.
                    for (i in oldValues.indices.reversed()) {
                        oldValues[i].first.restoreThreadContext(context, oldValues[i].second)
                    }
                }
            } else {
                // When undispatched is false, the thread context is left as it is during the
                // resume.
                continuation.resumeWith(result)
            }
        }

        @JvmStatic
        fun isLevelOneOrTwo(level: Int): Boolean {
            return level == 1 || level == 2
        }

        /**
         * Reads a four-byte integer from a file header at offset 60. A file that cannot supply
         * those bytes makes this throw IOException.
         */
        @JvmStatic
        fun readUserVersion(file: File): Int {
            val fis = FileInputStream(file)
            val channel = fis.channel
            // use closes the channel on every exit, including the IOException below, and closing
            // the channel also releases the lock.
            channel.use {
                val buffer = ByteBuffer.allocate(4)
                // A shared lock over just the four bytes read below, so other readers are not
                // blocked.
                channel.tryLock(60, 4, true)
                channel.position(60L)
                val bytesRead = channel.read(buffer)
                // A file shorter than 64 bytes returns fewer than 4 bytes here, or -1 at end of
                // file.
                if (bytesRead != 4) {
                    throw IOException("Bad database header, unable to read 4 bytes at offset 60")
                }
                // After the read the buffer's position is 4; rewinding to 0 lets getInt see the
                // bytes. ByteBuffer is big-endian by default, so 00 00 00 05 gives 5.
                buffer.rewind()
                return buffer.int
            }
        }

        /**
         * Null-safe equals: two nulls are equal, and a null and a non-null value are not.
         */
        @JvmStatic
        fun areEqual(a: Any?, b: Any?): Boolean = a == b

        @JvmStatic
        fun createOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions {
            // navOptions runs the builder and builds: a non-null popUpTo route wins, and the
            // popUpTo id is then -1. Only when the route is null is the id used.
            return navOptions(optionsBuilder)
        }

        /**
         * Resolves a serializer for a full KType, including its type arguments and nullability.
         * For example, List<String?> resolves String, wraps it as nullable, then builds a
         * ListSerializer around it.
         */
        @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun createSerializer(module: SerializersModule, type: KType, failOnMissingTypeArgSerializer: Boolean): KSerializer<Any?>? {
            // Only a concrete class can pick a serializer. A type parameter of a non-reified
            // function reaches here erased and is rejected.
            val cls: KClass<*> = when (val classifier = type.classifier) {
                is KClass<*> -> classifier
                is KTypeParameter -> throw IllegalArgumentException("Captured type parameter $classifier from generic non-reified function. Such functionality cannot be supported because $classifier is erased, either specify serializer explicitly or make calling function inline with reified $classifier.")
                else -> throw IllegalArgumentException("Only KClass supported as classifier, got $classifier")
            }
            val isNullable = type.isMarkedNullable

            // A star projection has no type, so there is nothing to build an argument serializer
            // from.
            val typeArguments: List<KType> = type.arguments.map {
                it.type ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $type")
            }

            // With no type arguments, the class's own serializer is preferred, and the module's
            // contextual one is only a fallback.
            val serializer: KSerializer<Any?>? = if (typeArguments.isEmpty()) {
                (cls.serializerOrNull() ?: module.getContextual(cls)) as KSerializer<Any?>?
            } else {
                val typeArgumentSerializers = ArrayList<KSerializer<Any?>>(typeArguments.size)

                // When failOnMissingTypeArgSerializer is false, any argument without a serializer
                // makes the whole result null.
                if (!failOnMissingTypeArgSerializer) {
                    for (typeArgument in typeArguments) {
                        // The return exits createSerializer itself, so one unresolvable argument
                        // makes the whole result null instead of an exception.
                        typeArgumentSerializers.add(createSerializer(module, typeArgument, false) ?: return null)
                    }
                } else {
                    // In this mode module.serializer throws for an argument with no serializer, so
                    // a missing one fails loudly.
                    typeArguments.mapTo(typeArgumentSerializers) { module.serializer(it) as KSerializer<Any?> }
                }

                when {
                    // Each collection and tuple case reads as many argument serializers as the
                    // type has parameters: index 0 for lists and sets, 0 and 1 for maps, entries
                    // and pairs, and 0 to 2 for Triple.
                    cls == Collection::class || cls == List::class || cls == MutableList::class || cls == ArrayList::class -> ListSerializer(typeArgumentSerializers[0])
                    // The public set and map serializers decode to LinkedHashSet/LinkedHashMap,
                    // which are also a HashSet/HashMap.
                    cls == HashSet::class -> SetSerializer(typeArgumentSerializers[0])
                    cls == Set::class || cls == MutableSet::class || cls == LinkedHashSet::class -> SetSerializer(typeArgumentSerializers[0])
                    cls == HashMap::class -> MapSerializer(typeArgumentSerializers[0], typeArgumentSerializers[1])
                    cls == Map::class || cls == MutableMap::class || cls == LinkedHashMap::class -> MapSerializer(typeArgumentSerializers[0], typeArgumentSerializers[1])
                    cls == Map.Entry::class -> MapEntrySerializer(typeArgumentSerializers[0], typeArgumentSerializers[1])
                    cls == Pair::class -> PairSerializer(typeArgumentSerializers[0], typeArgumentSerializers[1])
                    cls == Triple::class -> TripleSerializer(typeArgumentSerializers[0], typeArgumentSerializers[1], typeArgumentSerializers[2])
                    // The element class comes from the first type argument's classifier, and
                    // ArraySerializer needs it to create arrays of that type.
                    cls.java.isArray -> ArraySerializer(typeArguments[0].classifier as KClass<Any>, typeArgumentSerializers[0])
                    else -> {
                        // Any other generic class tries reflection first, then the class's own
                        // serializer, then the module's contextual serializer given the argument
                        // serializers.
                        serializerForKClass(cls, *typeArgumentSerializers.toTypedArray())
                            ?: cls.serializerOrNull()
                            ?: module.getContextual(cls, typeArgumentSerializers)
                    }
                } as KSerializer<Any?>?
            }
            // Nullability is applied last, on top of whichever serializer was found, so String?
            // gives the nullable form of String's serializer.
            return serializer?.let { if (isNullable) (it as KSerializer<Any>).nullable as KSerializer<Any?> else it }
        }

        /**
         * Searches in a fixed order: unannotated enum, interface, companion serializer(), object
         * INSTANCE serializer(), nested $serializer object, then a polymorphic annotation. The
         * first hit wins, and null means none matched.
         */
        @OptIn(InternalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun serializerForClass(jClass: Class<*>, vararg typeSerializers: KSerializer<*>): KSerializer<*>? {
            if (jClass.isEnum &&
                jClass.getAnnotation(Serializable::class.java) == null &&
                jClass.getAnnotation(Polymorphic::class.java) == null
            ) {
                // kotlinx.serialization builds the enum serializer (named by the canonical class
                // name, over the enum constants) for an enum class without annotations.
                return (jClass.kotlin as KClass<Any>).serializerOrNull()
            } else if (jClass.isInterface) {
                val serializerAnnotation = jClass.getAnnotation(Serializable::class.java)
                // An unannotated interface, or one annotated with the polymorphic serializer, is
                // handled polymorphically by its class.
                return if (serializerAnnotation == null || serializerAnnotation.with == PolymorphicSerializer::class) {
                    PolymorphicSerializer(jClass.kotlin)
                } else {
                    null // non-polymorphic interface with a custom serializer
                }
            }

            var companion: Any? = null

            try {
                // Reads the static Companion field by reflection. Any failure, such as no such
                // field, is swallowed and leaves companion null.
                val companionField = jClass.getDeclaredField("Companion").apply {
                    isAccessible = true
                }
                companion = companionField.get(null)
            } catch (_: Throwable) {
            }

            var serializerFromCompanion = if (companion != null) {
                try {
                    // One KSerializer parameter per type argument. For example, a class with one
                    // type parameter is matched against serializer(KSerializer), and a plain class
                    // against serializer().
                    val params: Array<Class<*>> = if (typeSerializers.isEmpty()) {
                        arrayOf()
                    } else {
                        Array(typeSerializers.size) {
                            KSerializer::class.java
                        }
                    }
                    // getDeclaredMethod only sees methods declared on the companion's own class,
                    // not inherited ones.
                    val serializerMethod = companion.javaClass.getDeclaredMethod("serializer", *params)
                    serializerMethod.invoke(companion, *typeSerializers) as? KSerializer<*>
                } catch (_: NoSuchMethodException) {
                    // A companion without a matching serializer method is not an error; the search
                    // moves on.
                    null
                } catch (e: InvocationTargetException) {
                    // A failure inside the generated serializer method is rethrown as a new
                    // InvocationTargetException around the real cause, using the cause's message
                    // when it has one.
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
                    // Only a static INSTANCE field whose type is the class itself counts, which
                    // picks out an object declaration.
                    it.name == "INSTANCE" && it.type == jClass && Modifier.isStatic(it.modifiers)
                }
                if (objField != null) {
                    val obj = objField.get(null)
                    // Only public methods are searched, and the match needs zero parameters and a
                    // return type of exactly KSerializer. With zero or several matches the result
                    // stays null.
                    val objSerializerMethod = jClass.methods.singleOrNull {
                        it.name == "serializer" && it.parameterTypes.isEmpty() && it.returnType == KSerializer::class.java
                    }
                    serializerFromCompanion = objSerializerMethod?.invoke(obj) as? KSerializer<*>
                }
            }
            if (serializerFromCompanion != null) {
                return serializerFromCompanion
            }

            // Looks for a nested class named $serializer with a static INSTANCE. A missing field
            // gives null, while other reflection failures propagate.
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

            val serializerAnnotation = jClass.getAnnotation(Serializable::class.java)
            val polymorphicAnnotation = jClass.getAnnotation(Polymorphic::class.java)
            // if @Polymorphic or @Serializable(PolymorphicSerializer::class) annotation exists
            if (polymorphicAnnotation != null || (serializerAnnotation != null && serializerAnnotation.with == PolymorphicSerializer::class)) {
                return PolymorphicSerializer(jClass.kotlin)
            }

            // serializer is not found
            return null
        }

        /**
         * Converts the Kotlin class to its Java class and runs the same reflective search.
         */
        @JvmStatic
        fun serializerForKClass(kClass: KClass<*>, vararg typeSerializers: KSerializer<*>): KSerializer<*>? {
            return serializerForClass(kClass.java, *typeSerializers)
        }

        /**
         * Appends one value with a fixed precedence: a given transform wins over everything else.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun Appendable.appendTransformed(
            value: Any?,
            transform: ((Any?) -> CharSequence)?
        ) {
            when {
                transform != null -> append(transform(value))
                // Appendable.append with a null CharSequence writes the four characters "null", so
                // a null value without a transform appends "null".
                value == null || value is CharSequence -> append(value as CharSequence?)
                // A Char goes through append(char), which writes the character without converting
                // it to a string first.
                value is Char -> append(value)
                else -> append(value.toString())
            }
        }

        /**
         * A context without a Job is left alone, and a null cause lets the job create its own
         * cancellation exception.
         */
        @JvmStatic
        fun cancelJob(context: CoroutineContext, e: CancellationException?) {
            context[Job]?.cancel(e)
        }

        /**
         * Throws only when a Job is present and no longer active. A context without a Job never
         * throws here.
         */
        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun checkJobActive(context: CoroutineContext) {
            context[Job]?.let {
                if (!it.isActive) {
                    // A job that is not active may be cancelling or already finished, and
                    // getCancellationException gives an exception in either case.
                    throw it.getCancellationException()
                }
            }
        }

        /**
         * Returns only -1, 0 or 1. For example, compareInts(3, 7) is -1 and compareInts(7, 3) is
         * 1.
         */
        @JvmStatic
        fun compareInts(a: Int, b: Int): Int = if (a < b) -1 else if (a == b) 0 else 1

        /**
         * Unlike cancelJob and checkJobActive, a missing Job here throws IllegalStateException
         * with the context in the message.
         */
        @JvmStatic
        fun requireJob(context: CoroutineContext): Job =
            context[Job] ?: error("Current context doesn't contain Job in it: $context")

        /**
         * Zero or a negative value throws IllegalArgumentException, so 1 is the smallest
         * parallelism accepted.
         */
        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        }

        /**
         * A quarter turn swaps width and height, so only 90 and 270 count; 0 and 180 keep the
         * stored orientation.
         */
        @JvmStatic
        fun isRotated(exif: ExifInterface): Boolean =
            exif.rotationDegrees.let { it == 90 || it == 270 }

        /**
         * The thrown exception's trace is cut by trimStackTrace at the last frame whose class is
         * exactly CommonUtils.
         */
        @JvmStatic
        fun checkNotNullExpressionValue(value: Any?, message: String) {
            if (value == null) throw IllegalStateException("$message must not be null").also {
                trimStackTrace(it, CommonUtils::class.java.name)
            }
        }

        @JvmStatic
        fun requireSegment(value: Any?): Any? {
            // The CLOSED_STATE sentinel is refused.
            check(value !== CLOSED_STATE) { "Does not contain segment" }
            return value
        }

        // Encodes 15 of the given unit as a duration value.
        @JvmStatic
        fun unitToDuration(unit: DurationUnit): Long {
            // The bound is converted from nanoseconds into the target unit, and the check below
            // decides whether 15 of that unit fits there.
            val sourceUnit = DurationUnit.NANOSECONDS
            val maxInUnit = unit.toTimeUnit().convert(4611686018426999999L, sourceUnit.toTimeUnit())
            return if (15L in -maxInUnit..maxInUnit) {
                // For SECONDS, 15 is within the bound, so this gives 15,000,000,000 ns shifted
                // left once: 30,000,000,000, with a low bit of 0.
                sourceUnit.toTimeUnit().convert(15L, unit.toTimeUnit()) shl 1 // nanoseconds with LSB == 0
            } else {
                // In this branch the value is clamped, shifted left, and the low bit is set to 1
                // to mark milliseconds.
                val targetUnit = DurationUnit.MILLISECONDS
                (targetUnit.toTimeUnit().convert(15L, unit.toTimeUnit()).coerceIn(-4611686018427387903L, 4611686018427387903L) shl 1) + 1L // milliseconds with LSB == 1
            }
        }

        @JvmStatic
        fun arrayIterator(array: Array<out Any?>): Iterator<Any?> = array.iterator()

        /**
         * Kotlin string plus turns a null b into "null", so concat("x", null) returns "xnull".
         */
        @JvmStatic
        fun concat(a: String, b: Any?): String = a + b

        /**
         * Runs a suspending block directly on the calling thread. It returns either its result or
         * COROUTINE_SUSPENDED, as a coroutine-start call does.
         */
        @OptIn(ExperimentalCoroutinesApi::class)
        @JvmStatic
        fun startUndispatched(
            block: Function2<Any?, Continuation<Any?>, Any?>,
            receiver: Any?,
            completion: CompletableDeferred<Any?>
        ): Any? {
            // The block runs in the completion's job and, when it suspends, completes it on resume.
            val continuation = Continuation<Any?>(completion) { completion.completeWith(it) }
            // Any throw from the block becomes a failed result, not a propagated exception.
            val result = try {
                Result.success(block.invoke(receiver, continuation))
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // On suspension, completion is left alone here; the continuation completes it when the
            // block later resumes.
            if (result.getOrNull() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            completion.completeWith(result)
            // A completion still waiting for its children is pending, so the caller sees a
            // suspension.
            if (!completion.isCompleted) return COROUTINE_SUSPENDED
            // A failed completion rethrows its exception to the caller instead of returning it.
            completion.getCompletionExceptionOrNull()?.let { throw it }
            return completion.getCompleted()
        }

        /**
         * Always throws UninitializedPropertyAccessException naming the property, with the trace
         * trimmed as in the other throwers.
         */
        @JvmStatic
        fun throwUninitialized(property: String) {
            throw UninitializedPropertyAccessException("lateinit property $property has not been initialized").also {
                trimStackTrace(it, CommonUtils::class.java.name)
            }
        }

        /**
         * The null checks below differ only in exception type and message. This one throws a
         * NullPointerException with no message.
         */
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

        /**
         * Message form: a name of "user" gives "user must not be null".
         */
        @JvmStatic
        fun checkNotNullNamed(value: Any?, name: String) {
            if (value == null) throw NullPointerException("$name must not be null").also {
                trimStackTrace(it, CommonUtils::class.java.name)
            }
        }

        /**
         * Throws NullPointerException, while checkArgumentNotNull below builds the same message
         * but throws IllegalArgumentException.
         */
        @JvmStatic
        fun checkNotNullParam(value: Any?, paramName: String) {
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
            // through checkNotNullParam or checkArgumentNotNull directly. Calling it from any
            // other depth reports a different method.
            val element = Thread.currentThread().stackTrace[4]
            return "Parameter specified as non-null is null: method " + element.className + "." +
                element.methodName + ", parameter " + paramName
        }

        /**
         * Copies two or more elements, so later changes to the input list are not seen. One
         * element is held in a fixed singleton list, and an empty list maps to the shared empty
         * list.
         */
        @JvmStatic
        fun <T> toUnmodifiableList(list: List<T>): List<T> = when (list.size) {
            0 -> emptyList()
            1 -> java.util.Collections.singletonList(list.first())
            else -> java.util.Collections.unmodifiableList(ArrayList(list))
        }

        /**
         * The copy into a LinkedHashMap keeps the input's iteration order, and later changes to
         * the input map are not seen.
         */
        @JvmStatic
        fun <K, V> toUnmodifiableMap(map: Map<K, V>): Map<K, V> = when (map.size) {
            0 -> emptyMap()
            1 -> java.util.Collections.singletonMap(map.entries.first().key, map.entries.first().value)
            else -> Collections.unmodifiableMap(LinkedHashMap(map))
        }

        /**
         * MutableStateFlow skips a new value equal to the current one, so setting the same value
         * twice emits once.
         */
        @JvmStatic
        fun createStateFlow(initial: Any?): MutableStateFlow<Any?> =
            MutableStateFlow(initial)

        /**
         * Needs a positive intrinsic width and height: drawables without an intrinsic size report
         * -1, and creating or scaling a bitmap with that size throws.
         */
        @JvmStatic
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            return when (drawable) {
                is BitmapDrawable -> {
                    require(drawable.bitmap != null) { "bitmap is null" }
                    // When sizes already match, the drawable's own Bitmap object is returned, not
                    // a copy, so changes to it show in the drawable.
                    if (width == drawable.bitmap.width && height == drawable.bitmap.height) {
                        drawable.bitmap
                    } else {
                        // Otherwise a filtered copy scaled to the intrinsic size is made.
                        Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
                    }
                }
                else -> {
                    // The current bounds are saved first, because drawing uses the bounds and they
                    // are changed just below.
                    val left = drawable.bounds.left
                    val top = drawable.bounds.top
                    val right = drawable.bounds.right
                    val bottom = drawable.bounds.bottom
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                        // Drawing at 0,0 with the intrinsic size fills the new bitmap exactly.
                        drawable.setBounds(0, 0, width, height)
                        drawable.draw(Canvas(it))
                        // Putting the old bounds back leaves the drawable placed as before for
                        // whoever else draws it.
                        drawable.setBounds(left, top, right, bottom)
                    }
                }
            }
        }

        @JvmStatic
        fun isAndroidGetsocknameError(e: AssertionError): Boolean {
            // Both a non-null cause and the text in the message are required; a null message gives
            // false.
            return e.cause != null && e.message?.contains("getsockname failed") ?: false
        }

        @JvmStatic
        fun trimStackTrace(e: Throwable, endStackElement: String): Throwable {
            // Cuts at the last frame whose class matches and drops it together with everything
            // above it. For example, matches at 0 and 2 drop frames 0 through 2. With no match,
            // start becomes 0 and nothing is removed.
            val stackTrace = e.stackTrace
            var start = -1
            for (i in stackTrace.indices) {
                if (endStackElement == stackTrace[i].className)
                    start = i
            }
            start += 1

            val trimmed = stackTrace.copyOfRange(start, stackTrace.size)
            // The same throwable is changed and returned, so callers can build, trim and throw it
            // in one expression.
            e.stackTrace = trimmed
            return e
        }
    }
}

// A named marker value, printed as <name>.
private class Symbol(@JvmField val symbol: String) {
    /**
     * A Symbol named NONE prints as <NONE>, so sentinels are easy to recognise in logs.
     */
    override fun toString(): String = "<$symbol>"
}

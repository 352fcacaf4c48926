/*
 * Key for an element type E that sits below a base element type B. It stores a safeCast function
 * and the root key of its key chain.
 */
package app.coroutine2;

import kotlin.jvm.functions.Function1;
import app.util.CommonUtils;

import kotlin.coroutines.CoroutineContext;

public abstract class SubKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final CoroutineContext.Key<?> topKey;
    public final Function1<CoroutineContext.Element, E> safeCast;

    public SubKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        CommonUtils.checkNotNullParam(baseKey, "baseKey");
        CommonUtils.checkNotNullParam(safeCast, "safeCast");
        this.safeCast = (Function1<CoroutineContext.Element, E>) safeCast;
        // Flattens chains. With a root key K, a SubKey built on K gets topKey K, and a SubKey
        // built on that SubKey also gets K rather than the intermediate key.
        topKey = (baseKey instanceof SubKey) ? ((SubKey<?, ?>) baseKey).topKey : baseKey;
    }
}

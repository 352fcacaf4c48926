/*
 * Base coroutine context element that holds its own key. plus, get and minusKey delegate to
 * Kotlin's default element behavior, while fold treats the element as a context with exactly one
 * entry.
 */
package app.coroutine2;

import kotlin.jvm.functions.Function2;
import app.util.CommonUtils;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineElement implements CoroutineContext.Element {
    /**
     * Returned by getKey, so when contexts are combined with plus, an element with an equal key
     * replaces this one.
     */
    public final CoroutineContext.Key<?> key;

    public CoroutineElement(CoroutineContext.Key<?> key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return key;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        CommonUtils.checkNotNullParam(operation, "operation");
        // A single element folds in one step: the operation runs once with initial and this
        // element.
        return operation.invoke(initial, this);
    }
}

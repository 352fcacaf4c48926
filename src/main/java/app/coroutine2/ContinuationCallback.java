/*
 * A continuation-style callback that exposes its coroutine context and is resumed with a single
 * untyped result.
 */
package app.coroutine2;

import kotlin.coroutines.CoroutineContext;

public interface ContinuationCallback<T> {
    CoroutineContext getContext();

    void resume(Object result);
}

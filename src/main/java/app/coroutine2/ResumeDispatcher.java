/*
 * Context element that wraps continuations through interceptContinuation and takes them back
 * through release. It is keyed by the singleton ResumeDispatcherKey.
 */
package app.coroutine2;

import kotlin.coroutines.CoroutineContext;

public interface ResumeDispatcher extends CoroutineContext.Element {
    static int initBit() {
        return 0;
    }

    <T> ContinuationCallback<T> interceptContinuation(ContinuationCallback<? super T> continuation);

    void release(ContinuationCallback<?> continuation);

    final class ResumeDispatcherKey implements CoroutineContext.Key<ResumeDispatcher> {
        public static final ResumeDispatcherKey INSTANCE = new ResumeDispatcherKey();
    }

    /**
     * initBit returns 0, so this constant is always 0.
     */
    public static final int initialBit = ResumeDispatcher.initBit();
}

package com.prilazo.alto.iptv.domain.usecase.auth;

import base.UseCase;

import core.Either;

import java.util.Objects;
import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;

import n6.e0_2;
import n6.h1_2;
import n6.i0_2;
import n6.n0_2;
import n6.q_2;
import n6.w;

import repository.AuthRepository;

import app.coroutine2.d;

public final class GetTokenUseCase extends UseCase {

    public final AuthRepository repository;

    public GetTokenUseCase(AuthRepository repository) {
        this.repository = repository;
    }

    // Runs the token request on a blocking event loop of the current thread and returns its result.
    public final Either execute() {
        try {
            q_2 failure = null;
            GetTokenUseCase$execute$1 block = new GetTokenUseCase$execute$1(this, null);
            EmptyCoroutineContext context = EmptyCoroutineContext.c;
            Thread thread = Thread.currentThread();
            d.a_2 interceptorKey = d.a_2.c;
            Objects.requireNonNull(context);
            h1_2 threadLocalLoop = h1_2.a;
            i0_2 eventLoop = h1_2.a();
            kotlin.coroutines.a_2 combined = CoroutineContextKt.a(context, eventLoop, true);
            s6.b_2 defaultDispatcher = e0_2.a;
            // defaultDispatcher is added only when the combined context is not already it and
            // holds no interceptor.
            kotlin.coroutines.a_2 coroutineContext = combined != defaultDispatcher && combined.a(interceptorKey) == null ? combined.M(defaultDispatcher) : combined;
            n6.c_2 coroutine = new n6.c_2<>(coroutineContext, thread, eventLoop);
            coroutine.Z(CoroutineStart.DEFAULT, coroutine, block);
            try {
                i0_2 loop = coroutine.f;
                if (loop != null) {
                    int loopFlag = i0_2.h;
                    // z0 here is paired with w0 in the finally block, so the loop is released even
                    // if waiting throws.
                    loop.z0(false);
                }
                joined: {
                    try {
                        // Each pass takes the wait time from the loop and then parks. The loop
                        // exits once the coroutine state is no longer n0_2.
                        while (!Thread.interrupted()) {
                            i0_2 current = coroutine.f;
                            long timeout = current != null ? current.B0() : Long.MAX_VALUE;
                            if (!(coroutine.A() instanceof n0_2)) {
                                break joined;
                            }
                            LockSupport.parkNanos(coroutine, timeout);
                        }
                        // On interrupt, the coroutine is first given the same exception, and then
                        // that exception is thrown.
                        InterruptedException interrupted = new InterruptedException();
                        coroutine.l(interrupted);
                        throw interrupted;
                    } finally {
                        i0_2 current = coroutine.f;
                        if (current != null) {
                            int loopFlag = i0_2.h;
                            current.w0(false);
                        }
                    }
                }
            } catch (Throwable error) {
                throw error;
            }
            Object state = w.t(coroutine.A());
            // A q_2 state carries a failure. Its throwable is thrown instead of returning a
            // result.
            if (state instanceof q_2) {
                failure = (q_2) state;
            }
            if (failure != null) {
                throw failure.a;
            }
            return (Either) state;
        } catch (Throwable thrown) {
            // Passes any throwable through unchanged, checked ones included, without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets a checked throwable escape undeclared. The return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

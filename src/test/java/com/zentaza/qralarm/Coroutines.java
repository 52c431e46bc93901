package com.zentaza.qralarm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/** Runs the app's suspend calls from tests. */
public final class Coroutines {
    private Coroutines() {
    }

    /** The result of a suspend call, run to its end on this thread (runBlocking). */
    public static Object await(Function1<Continuation<Object>, Object> call) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation<Object>) cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}

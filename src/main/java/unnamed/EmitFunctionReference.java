/*
 * Is a single shared reference to ActionDispatcher's emit. Its three-argument call takes the
 * dispatcher, the value and a continuation and passes them to the dispatcher's k method.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class EmitFunctionReference extends fc2 implements Function3<Object, Object, Object, Object> {
    public static final EmitFunctionReference INSTANCE = new EmitFunctionReference(3, ActionDispatcher.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        // p1 must be an ActionDispatcher and p3 an s41; either cast throws ClassCastException
        // otherwise.
        return ((ActionDispatcher) p1).k(p2, (s41) p3);
    }

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

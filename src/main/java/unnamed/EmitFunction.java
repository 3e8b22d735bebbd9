/*
 * Wraps FlowCollector2.emit as a three-argument function object, so code expecting a Function3 can
 * call emit with collector, value and continuation. One shared instance is built in the static
 * block.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class EmitFunction extends FunctionReferenceBase implements Function3 {
    public static final EmitFunction emitFunction;

    static {
        emitFunction = new EmitFunction(3, FlowCollector2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    public EmitFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((FlowCollector2) obj).emit(obj2, (Continuation2) obj3);
    }
}

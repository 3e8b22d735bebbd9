/*
 * Exposes EmitFunction.emitFunction as a shared Function3, marked with arity 3 by
 * FunctionTypes.markArity before being stored.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class LambdaHolder {
    public static final Function3 transformer;

    static {
        EmitFunction emitFunction = EmitFunction.emitFunction;
        FunctionTypes.markArity(3, emitFunction);
        transformer = emitFunction;
    }
}

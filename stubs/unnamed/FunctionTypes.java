// Stand-in for Kotlin's TypeIntrinsics under its R8 name: checks a function object has the arity it is used at.
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

public final class FunctionTypes {
    public static Object markArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}

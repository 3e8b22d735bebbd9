// Stand-in for Kotlin's TypeIntrinsics arity check that R8 merged under this name; it hands over to the served one.
package unnamed;

public final class Intrinsics {
    private Intrinsics() {
    }

    // Throws ClassCastException unless fn is a function of that many parameters.
    public static void checkArity(int arity, Object fn) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(fn, arity);
    }
}

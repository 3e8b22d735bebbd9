// Stand-in for Kotlin's ResultKt under the R8 name merged coroutine bodies call; it hands over to the served one.
package unnamed;

public final class ResultKt {
    private ResultKt() {
    }

    // Throws the exception a failed Result holds; a value passes.
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

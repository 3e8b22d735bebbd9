// Stand-in for Kotlin's ResultKt helpers that R8 merged under this name; only throwOnFailure, which a resumed
// coroutine step calls on the result it was given.
package unnamed;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    // Throws the exception a failed Result carries; a successful value passes.
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

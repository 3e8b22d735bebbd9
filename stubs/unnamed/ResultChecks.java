// Stand-in for Kotlin's Result checks under their R8 name: a failed result's exception is thrown.
package unnamed;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

/*
 * Enum with three marker constants: COROUTINE_SUSPENDED, UNDECIDED and RESUMED.
 */
package unnamed;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;
}

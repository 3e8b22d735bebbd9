/*
 * Declares four start modes, in the order DEFAULT, LAZY, ATOMIC, UNDISPATCHED.
 */
package unnamed;

public enum CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    CoroutineStart() {
    }
}

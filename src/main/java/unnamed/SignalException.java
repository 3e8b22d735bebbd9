/*
 * A checked exception that declares no fields, messages or constructors of its own.
 */
package unnamed;

public final class SignalException extends Exception {
}

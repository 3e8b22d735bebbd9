/*
 * Exception carrying a message and, in one of its two constructors, a cause; both pass 0 to
 * TypedException.
 */
package unnamed;

public final class ParseFailure extends TypedException {
  public ParseFailure(String message) {
    super(message, 0);
  }
  public ParseFailure(String message, Throwable cause) {
    super(message, cause, 0);
  }
}

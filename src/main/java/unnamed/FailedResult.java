/*
 * A value whose only behaviour is a toString that returns the text Failed.
 */
package unnamed;

public class FailedResult {

  @Override
  public String toString() {
    return "Failed";
  }
}

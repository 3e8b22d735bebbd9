/*
 * Mutable holder for a value, a count, a flag and two scale factors.
 */
package unnamed;

public final class FieldState {
  public Object value;
  public int count;
  public boolean flag;
  public float scaleX;
  public float scaleY;
}

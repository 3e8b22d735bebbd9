/*
 * Pairs a label with a count and defines two static keys: the base-36 strings for 0 and 1, which
 * are "0" and "1".
 */
package unnamed;

public final class LabelEntry {

  public final String label;
  public final int count;

  public LabelEntry(String label, int count) {
    this.label = label;
    this.count = count;
  }

  public static final String keyIndex;
  public static final String keyValue;

  static {
    int i = AudioUtil.SDK_INT;
    keyIndex = Integer.toString(0, 36);
    keyValue = Integer.toString(1, 36);
  }
}

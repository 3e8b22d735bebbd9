/*
 * JsonUtils subclass whose shared DEFAULT is built with 12.
 */
package unnamed;

public final class FixedSize extends JsonUtils {
	public static final FixedSize DEFAULT = new FixedSize(12);

	public FixedSize(int i) {
		super(i);
	}
}

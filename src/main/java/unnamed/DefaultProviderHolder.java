/*
 * Hands out one shared CodedValue(2) instance, the same object on every provide() call.
 */
package unnamed;

public final class DefaultProviderHolder implements InstanceProvider {
  public static final CodedValue INSTANCE = new CodedValue(2);

  @Override
  public final ProvidedValue provide() {
    return INSTANCE;
  }
}

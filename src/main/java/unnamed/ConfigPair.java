/*
 * Immutable pair of one PrimaryConfig and one SecondaryConfig, with null rejected for both.
 */
package unnamed;

public final class ConfigPair {
    public final PrimaryConfig first;
    public final SecondaryConfig second;

    /**
     * The arguments come second-then-first, the reverse of the field order, and each getClass call
     * throws NullPointerException on null.
     */
    public ConfigPair(SecondaryConfig secondInstance, PrimaryConfig firstInstance) {
        firstInstance.getClass();
        secondInstance.getClass();
        this.first = firstInstance;
        this.second = secondInstance;
    }
}

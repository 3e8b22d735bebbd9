/*
 * Enumerates seven instrument kinds, three of them OBSERVABLE_ variants.
 */
package unnamed;

public enum InstrumentType {
    COUNTER,
    UP_DOWN_COUNTER,
    HISTOGRAM,
    OBSERVABLE_COUNTER,
    OBSERVABLE_UP_DOWN_COUNTER,
    OBSERVABLE_GAUGE,
    GAUGE;

    InstrumentType() {
    }
}

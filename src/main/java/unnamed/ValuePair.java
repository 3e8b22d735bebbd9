/*
 * Holds a Headers2 value together with a Payload value in final fields.
 */
package unnamed;

public final class ValuePair {
    public final Headers2 first;
    public final Payload second;
    public ValuePair(Headers2 first, Payload second) {
        this.first = first;
        this.second = second;
    }
}

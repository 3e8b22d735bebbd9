/*
 * Immutable pair of two long values set in the constructor.
 */
package unnamed;

public final class MessageHeader {
    public final long first;
    public final long second;

    public MessageHeader(long first, long second) {
        this.first = first;
        this.second = second;
    }

}

/*
 * Holds a byte array, a length kept apart from data.length, and a boolean last flag.
 */
package unnamed;

public final class DataChunk
{
    public final int length;
    public final byte[] data;
    public final boolean last;

    public DataChunk(final byte[] data, final int length, final boolean last) {
        this.length = length;
        this.data = data;
        this.last = last;
    }
}

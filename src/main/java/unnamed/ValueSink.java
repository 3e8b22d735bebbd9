package unnamed;

/**
 * Receives float values by index, plus a flag and an index value.
 */
public interface ValueSink
{
    void setValueAt(int index, float value);
    void setFlag(int flag);
    void setIndex(int value);
}

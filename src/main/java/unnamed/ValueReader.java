/*
 * Reads values one at a time, including primitives, strings, enum numbers, nested messages and
 * custom objects, and reports the current field's type and whether a value is present.
 */
package unnamed;

public interface ValueReader {

    int readInt();

    long readLong();

    float readFloat();

    double readDouble();

    boolean readBoolean();

    FieldType getFieldType();

    short readShort();

    byte readByte();

    String readString();

    MessageSchema readMessage(FieldDescriptor descriptor);

    boolean isPresent();

    int readEnumNumber(FieldDescriptor descriptor);

    Object readObject(ChatSessionResult deserializer);

    ValueReader readNested( FieldDescriptor descriptor );

    char readChar();
}

/*
 * Registers field descriptors for attributes, droppedAttributesCount and entityRefs; only
 * ATTRIBUTES is kept in a field.
 */
package unnamed;

public abstract class TraceFieldKeys
{
    public static final ProtoFieldInfo ATTRIBUTES = ProtoFieldInfo.create(1, 10, "attributes");

    static
    {
        ProtoFieldInfo.create(2, 16, "droppedAttributesCount");
        ProtoFieldInfo.create(3, 26, "entityRefs");
    }
}

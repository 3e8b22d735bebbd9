/*
 * Describes a primitive serial type by name and kind with no elements, so elementsCount is 0 and
 * every per-element lookup throws IllegalStateException through error. Two descriptors are equal
 * when both serialName and kind match, and the hash combines the same two fields, which keeps it
 * consistent with equals.
 */
package unnamed

class PrimitiveDescriptor(override val serialName: String, override val kind: PrimitiveKind) : FieldDescriptor {
    override fun getElementIndex(name: String): Int = error("Primitive descriptor does not have elements")

    override fun getElementName(index: Int): String = error("Primitive descriptor does not have elements")

    override fun getElementAnnotations(index: Int): List<Annotation> = error("Primitive descriptor does not have elements")

    override fun getElementDescriptor(index: Int): FieldDescriptor = error("Primitive descriptor does not have elements")

    override fun isElementOptional(index: Int): Boolean = error("Primitive descriptor does not have elements")

    override fun equals(other: Any?): Boolean =
        other is PrimitiveDescriptor &&
        serialName == other.serialName &&
        kind == other.kind

    override fun hashCode(): Int = (kind.hashCode() * 31) + serialName.hashCode()

    /**
     * Only the name is printed, so descriptors that differ just in kind look the same here.
     */
    override fun toString(): String = "PrimitiveDescriptor($serialName)"

    override val annotations: List<Annotation>
        get() = emptyList()
    override val elementsCount: Int
        get() = 0
    override val isInline: Boolean
        get() = false
    override val isNullable: Boolean
        get() = false
}

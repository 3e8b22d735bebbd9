/*
 * Describes an enum-kind serial type whose element descriptors are built lazily on the first
 * lookup. Equality and hashing use only the serial name and the element names, so two descriptors
 * with matching names compare equal whatever their element details.
 */
package unnamed

class GeneratedSerialDescriptor(
    serialName: String,
    elementsCount: Int
) : SerialDescriptorBase(serialName, null, elementsCount) {
    override val kind: JsonUtils = EnumKind

    private val elementDescriptors: LazyValue = LazyFactory.create(ElementDescriptorsBuilder(elementsCount, serialName, this))

    override fun getElementDescriptor(index: Int): FieldDescriptor {
        return (elementDescriptors.value as Array<FieldDescriptor>)[index]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any FieldDescriptor of EnumKind can match, not only an instance of this class.
        if (other !is FieldDescriptor || other.kind !== EnumKind) return false
        if (serialName != other.serialName) return false
        if (DescriptorNames.of(this) != DescriptorNames.of(other)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = serialName.hashCode()
        val elementNames = ElementNamesIterator(this)
        var namesHash = 1
        while (elementNames.hasNext()) {
            // Null names hash as 0, the same scheme List.hashCode uses for a sequence of elements.
            val name = elementNames.next() as String?
            namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
        }
        result = 31 * result + namesHash
        return result
    }

    override fun toString(): String {
        return DescriptorIterable(this, 3).joinToString(", ", "$serialName(", ")")
    }
}

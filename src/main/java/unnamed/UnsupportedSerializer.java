/*
 * Reports only its structure. childSerializers wraps the element serializer in a new one-element
 * array, and typeParametersSerializers returns a shared empty constant. deserialize, getDescriptor
 * and serialize each throw IllegalStateException("unsupported").
 */
package unnamed;

public final class UnsupportedSerializer implements GeneratedSerializer {
    public final ChatSessionResult elementSerializer;

    public UnsupportedSerializer(ChatSessionResult elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public final ChatSessionResult[] childSerializers() {
        return new ChatSessionResult[]{this.elementSerializer};
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final FieldDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final ChatSessionResult[] typeParametersSerializers() {
        return FontApplier.EMPTY_SERIALIZERS;
    }
}

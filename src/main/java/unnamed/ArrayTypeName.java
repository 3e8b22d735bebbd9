/*
 * Collection descriptor that reports the wrapped field descriptor's name with "Array" appended,
 * computed once at construction, so a field named Foo gives FooArray.
 */
package unnamed;

public final class ArrayTypeName extends CollectionDescriptor {
    public final String arrayClassName;

    public ArrayTypeName(FieldDescriptor fieldDescriptor) {
        super(fieldDescriptor);
        this.arrayClassName = fieldDescriptor.getName() + "Array";
    }

    @Override // unnamed.CollectionDescriptor
    public final String getName() {
        return this.arrayClassName;
    }
}

// Stand-in for protobuf's message info factory under its R8 name: whether it has, and gives, the source for a message type.
package unnamed;

public interface MessageFactory {
    MessageSource getFactory(Class messageType);

    boolean hasFactory(Class messageType);
}

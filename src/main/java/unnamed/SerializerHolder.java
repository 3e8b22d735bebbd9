/*
 * serializer always returns the ChatSessionResultSerializer singleton.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {

    @NotNull
    public final ValueSerializer serializer() {
        return ChatSessionResultSerializer.INSTANCE;
    }
}

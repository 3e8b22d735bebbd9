/*
 * Names the event kinds: header generation, handshake, chat operations, model listing and images.
 */
package unnamed;

public enum EventType {
    GENERATE_DYNAMIC_HEADER,
    USER_HANDSHAKE,
    INIT_CHAT_SESSION,
    CHAT_QUERY,
    CHAT_SESSION_LIST,
    SINGLE_CHAT_TIMELINE,
    DELETE_CHAT,
    ALL_MODELS,
    IMAGE_GENERATION;
}

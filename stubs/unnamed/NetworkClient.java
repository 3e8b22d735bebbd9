// Stand-in for the chat session's network client that R8 merged under this name; the session only keeps it, no member is called.
package unnamed;

public interface NetworkClient {
}

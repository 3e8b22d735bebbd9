// Stand-in for the message info a MessageFactory gives; no member of it is called.
package unnamed;

public interface MessageSource {
}

// Stand-in for the metadata a ResponseEnvelope carries; no member of it is called.
package unnamed;

public class MessageMeta {
}

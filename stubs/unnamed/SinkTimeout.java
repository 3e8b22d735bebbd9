// Stand-in for okio's Timeout under the R8 name the merged I/O classes use; it is the served class.
package unnamed;

public class SinkTimeout extends okio.Timeout {
}

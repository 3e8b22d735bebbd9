// Stand-in for okio's Buffer under the R8 name the merged I/O classes use; BufferHandle only holds one.
package unnamed;

public class BufferWriter {
}

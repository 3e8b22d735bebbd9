// Stand-in for okio's BufferedSink under the R8 name a request body writes to; only the call the bodies make.
package unnamed;

public interface ByteOutput {
    ByteOutput write(ByteString2 byteString);
}

// Stand-in for OkHttp's use of okio's BufferedSource under the name R8 gave it; the served okio type does the reading.
package unnamed;

import okio.BufferedSource;

public interface BufferSource extends BufferedSource {
}

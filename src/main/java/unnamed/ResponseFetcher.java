/*
 * Turns a LoadRequest into a LoadResponse and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResponseFetcher {
  LoadResponse load(LoadRequest request) throws IOException;
}

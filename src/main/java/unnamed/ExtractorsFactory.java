/*
 * Supplies extractor arrays, and the overload taking a URI and a map by default ignores both and
 * returns the no-argument result.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {

    Extractor[] createExtractors();

    default Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }
}

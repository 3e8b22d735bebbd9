/*
 * Declares a readable data source: it is opened from a SourceSpec, exposes its URI and response
 * headers, reports transfers to added listeners and is then closed.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface DataSource extends DataReader {

    void addTransferListener(TransferObserver transferListener);

    void close();

    long open(SourceSpec dataSpec) throws UnsupportedEncodingException, OpenException, TransferException, ResponseException;

    /**
     * Sources without headers inherit this default, an empty immutable map.
     */
    default Map getResponseHeaders() {
        return Collections.EMPTY_MAP;
    }

    Uri getUri();
}

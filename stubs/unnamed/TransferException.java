// Stand-in for ExoPlayer's HttpDataSource.HttpDataSourceException that R8 merged under this name: an HTTP transfer
// failed while opening, reading or closing.
package unnamed;

import java.io.IOException;

public class TransferException extends IOException {
    /**
     * Lacks the open, read or close type that Media3's exception keeps.
     */
    public final SourceSpec spec;

    public TransferException(String message, Throwable cause, SourceSpec spec) {
        super(message, cause);
        this.spec = spec;
    }
}

// Stand-in for ExoPlayer's DataSourceException that R8 merged under this name: a data source could not be opened.
package unnamed;

import java.io.IOException;

public class OpenException extends IOException {
    public OpenException(String message, Throwable cause) {
        super(message, cause);
    }
}

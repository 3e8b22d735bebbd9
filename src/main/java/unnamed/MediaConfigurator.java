/*
 * Configures an Android MediaExtractor or MediaMetadataRetriever from a source object given by the
 * caller; only extractor setup may throw IOException.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaConfigurator {
    void configureExtractor(MediaExtractor extractor, Object obj) throws IOException;

    void configureRetriever(MediaMetadataRetriever retriever, Object obj);
}

// Stand-in for ExoPlayer's MediaCodecAdapter.Configuration that R8 merged under this name; only the format a codec is configured with.
package unnamed;

import android.media.MediaFormat;

public class CodecConfiguration {
    public final MediaFormat mediaFormat;

    public CodecConfiguration(MediaFormat mediaFormat) {
        this.mediaFormat = mediaFormat;
    }
}

/*
 * Holds one sample's time, size, flags and count next to a MediaCodec.CryptoInfo that is allocated
 * once in the constructor.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoSampleInfo {

    public final MediaCodec.CryptoInfo cryptoInfo;

    public long timeUs;

    public int size;

    public int flags;

    public int count;

    public CryptoSampleInfo() {
        cryptoInfo = new MediaCodec.CryptoInfo();
    }
}

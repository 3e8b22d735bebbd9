/*
 * Checked exception for a failed AudioTrack write; the message embeds the integer error code, and
 * the code, the audioFormat value and a retryable flag stay readable as fields.
 */
package unnamed;

public final class AudioTrackWriteException extends Exception {
    public final boolean retryable;
    public final int errorCode;
    public final androidx.media3.common.b audioFormat;

    public AudioTrackWriteException(int errorCode, androidx.media3.common.b audioFormat, boolean retryable) {
        super(StringConcat.withInt("AudioTrack write failed: ", errorCode));
        this.retryable = retryable;
        this.errorCode = errorCode;
        this.audioFormat = audioFormat;
    }
}

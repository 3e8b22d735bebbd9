// Stand-in for ExoPlayer's DataSpec that R8 merged under this name: which bytes of which resource to open.
package unnamed;

import android.net.Uri;

public final class SourceSpec {
    public final Uri uri;
    public final long position;
    // -1 when the length is not known.
    public final long length;

    public SourceSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}

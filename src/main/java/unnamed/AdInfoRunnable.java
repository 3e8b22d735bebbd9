/*
 * Defers an A2 callback carrying an AdMetaInfo until run is called. Kind 0 calls A2.b with the
 * handler and the meta info, and any other kind calls A2.a.
 */
package unnamed;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.A2;

public final class AdInfoRunnable implements Runnable {
    public final int kind;
    public final A2 handler;
    public final AdMetaInfo metaInfo;

    public AdInfoRunnable(A2 a2, AdMetaInfo adMetaInfo, int i) {
        this.kind = i;
        this.handler = a2;
        this.metaInfo = adMetaInfo;
    }

    public final void run() {
        int i = this.kind;
        AdMetaInfo adMetaInfo = this.metaInfo;
        A2 a2 = this.handler;
        // Only 0 is singled out, so every other kind value, negatives included, takes the A2.a
        // branch.
        switch (i) {
            case 0:
                A2.b(a2, adMetaInfo);
                return;
            default:
                A2.a(a2, adMetaInfo);
                return;
        }
    }
}

/*
 * Deferred call that holds a p2 owner and an AdMetaInfo and passes both to one of two static p2
 * methods, chosen by the stored type code.
 */
package unnamed;

import com.inmobi.ads.AdMetaInfo;

public final class ReportTask implements Runnable {
    public final int type;
    public final com.inmobi.media.p2 owner;
    public final AdMetaInfo info;

    public ReportTask(com.inmobi.media.p2 owner, AdMetaInfo adMetaInfo, int type) {
        this.type = type;
        this.owner = owner;
        this.info = adMetaInfo;
    }

    @Override
    public final void run() {
        int type = this.type;
        AdMetaInfo adMetaInfo = this.info;
        com.inmobi.media.p2 owner = this.owner;
        // Type 0 calls b; every other value calls a.
        switch (type) {
            case 0:
                com.inmobi.media.p2.b(owner, adMetaInfo);
                return;
            default:
                com.inmobi.media.p2.a(owner, adMetaInfo);
                return;
        }
    }
}

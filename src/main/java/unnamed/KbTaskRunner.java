/*
 * Runnable that calls one of three static kb methods on the stored target, chosen by mode: 0 calls
 * c, 1 calls a.
 */
package unnamed;

import com.inmobi.media.kb;

public final class KbTaskRunner implements Runnable {
    public final int mode;
    public final kb target;

    public KbTaskRunner(kb target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        kb target = this.target;
        switch (mode) {
            case 0:
                kb.c(target);
                return;
            case 1:
                kb.a(target);
                return;
            // Every mode other than 0 or 1 calls kb.b.
            default:
                kb.b(target);
                return;
        }
    }
}

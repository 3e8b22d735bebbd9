/*
 * Runnable that defers one of five static actions on a t2 instance, with kind choosing which, so
 * one class can serve several posted callbacks.
 */
package unnamed;

import com.inmobi.media.t2;

public final class ActionRunnable implements Runnable {
    /**
     * Values 0 to 3 select c, d, f and b; any other value, not only 4, falls through to a.
     */
    public final int kind; // 0, 1, 2, 3, 4
    public final t2 target;

    public ActionRunnable(t2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                t2.c(this.target);
                return;
            case 1:
                t2.d(this.target);
                return;
            case 2:
                t2.f(this.target);
                return;
            case 3:
                t2.b(this.target);
                return;
            default:
                t2.a(this.target);
                return;
        }
    }
}

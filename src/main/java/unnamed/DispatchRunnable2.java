/*
 * A Runnable that calls one of eleven static methods on q4, passing the stored target; the index
 * given at construction picks which one runs each time run is called.
 */
package unnamed;

import com.applovin.impl.q4;

public final class DispatchRunnable2 implements Runnable {
    public final int index;
    public final q4 target;

    public DispatchRunnable2(q4 instance, int i) {
        this.index = i;
        this.target = instance;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Indexes 0 through 9 each map to their own method; any other value, including negative
        // ones, falls to the default and calls q4.n.
        switch (this.index) {
            case 0:
                q4.t(this.target);
                return;
            case 1:
                q4.j(this.target);
                return;
            case 2:
                q4.l(this.target);
                return;
            case 3:
                q4.o(this.target);
                return;
            case 4:
                q4.r(this.target);
                return;
            case 5:
                q4.p(this.target);
                return;
            case 6:
                q4.s(this.target);
                return;
            case 7:
                q4.u(this.target);
                return;
            case 8:
                q4.m(this.target);
                return;
            case 9:
                q4.q(this.target);
                return;
            default:
                q4.n(this.target);
                return;
        }
    }
}

/*
 * Linked node pairing a waiting thread with the next node; the no-argument constructor passes
 * itself and the current thread to zzo.f.C, while SENTINEL uses the int constructor.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzo;

public final class WaiterNode
{
    public static final WaiterNode SENTINEL;
    public volatile WaiterNode next;
    public volatile Thread waiter;

    static {
        SENTINEL = new WaiterNode(0);
    }

    public WaiterNode() {
        zzo.f.C(this, Thread.currentThread());
    }

    // Creates a node without recording any thread
    public WaiterNode(final int marker) {
    }
}

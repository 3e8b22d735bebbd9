/*
 * Touch listener that sends each event to one of four static r6 handlers, picked by kind, and
 * returns that handler's result as the consumed flag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.r6;

public final class TouchDispatcher implements View.OnTouchListener {
    /**
     * 0, 1 and 2 select c, d and b; any other value selects a.
     */
    public final int kind; // 0, 1, 2, 3
    public final r6 handler;

    public TouchDispatcher(r6 handler, int i) {
        this.kind = i;
        this.handler = handler;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return r6.c(this.handler, view, motionEvent);
            case 1:
                return r6.d(this.handler, view, motionEvent);
            case 2:
                return r6.b(this.handler, view, motionEvent);
            default:
                return r6.a(this.handler, view, motionEvent);
        }
    }
}

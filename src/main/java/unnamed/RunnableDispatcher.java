/*
 * Uses one Runnable class for six actions, chosen by kind, each applying flag to target. Kind 0
 * updates a Session's player and notifies listeners. Kinds 1 to 4, and every other value through
 * default, forward target and flag to static helpers of other library classes. target must have
 * the type its kind casts to, or run throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public RunnableDispatcher(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        boolean value = this.flag;
        Object receiver = this.target;
        switch(currentKind) {
            case 0: {
                PlayerWrapper wrapper = ((Session)receiver).player;
                int apiLevel = AudioUtil.apiLevel;
                PlayerImpl player = wrapper.impl;
                // Listeners get event 23 only when the value actually changes. Setting true while
                // enabledFlag is already true sends nothing.
                if(player.enabledFlag != value) {
                    player.enabledFlag = value;
                    player.listeners.sendEvent(23, new BooleanEvent(value));
                }
                return;
            }
            case 1:
                com.applovin.impl.adview.a.b((com.applovin.impl.adview.a)receiver, value);
                return;
            case 2:
                com.mbridge.msdk.system.a.d((com.mbridge.msdk.system.a)receiver, value);
                return;
            case 3:
                com.inmobi.media.ni.a((Context)receiver, value);
                return;
            case 4:
                com.applovin.impl.q4.k((com.applovin.impl.q4)receiver, value);
                return;
            default:
                com.applovin.impl.t8.c((WebView)receiver, value);
                return;
        }
    }
}

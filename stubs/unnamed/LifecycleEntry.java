// Stand-in for AndroidX MenuHostHelper's LifecycleContainer under its R8 name: a lifecycle and the observer added to it.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public class LifecycleEntry {
    public final Lifecycle lifecycle;
    public LifecycleEventObserver observer;

    public LifecycleEntry(Lifecycle lifecycle, LifecycleEventObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        lifecycle.addObserver(observer);
    }
}

/*
 * Registered on a fragment lifecycle, it ignores every event but ON_DESTROY. At that point it
 * nulls both inflater fields of the wrapper, so the wrapper holds neither inflater afterwards.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Drops a LayoutInflaterContextWrapper's inflaters when its fragment is destroyed, so a wrapper
 * that outlives the fragment does not keep the old inflaters.
 */
public final class InflaterLifecycleObserver implements LifecycleEventObserver {
   private final LayoutInflaterContextWrapper wrapper;

   public InflaterLifecycleObserver(LayoutInflaterContextWrapper wrapper, int kind) {
      this.wrapper = wrapper;
   }

   @Override
   public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_DESTROY) {
         wrapper.baseInflater = null;
         wrapper.cachedInflater = null;
      }
   }
}

/*
 * Context wrapper that hands out its own LayoutInflater, cloned from a base inflater so that
 * inflated views get this wrapper as their context, while every other system service comes from
 * the base context. Both constructors register an observer on the fragment's lifecycle; one
 * supplies the base inflater and the other leaves it to be looked up on first request.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class LayoutInflaterContextWrapper extends ContextWrapper {
   public LayoutInflater cachedInflater;
   public LayoutInflater baseInflater;

   @Override
   public final Object getSystemService(String name) {
      if (!"layout_inflater".equals(name)) {
         return this.getBaseContext().getSystemService(name);
      } else {
         LayoutInflater cached = this.cachedInflater;
         // The clone is made once and then reused until cachedInflater is cleared.
         if (cached == null) {
            LayoutInflater base = this.baseInflater;
            LayoutInflater inflater = base;
            // When built from a Context, the base inflater is fetched from the base context on
            // first use and kept.
            if (base == null) {
               inflater = (LayoutInflater)this.getBaseContext().getSystemService("layout_inflater");
               this.baseInflater = inflater;
            }

            // cloneInContext(this) makes views inflated through the result see this wrapper, not
            // the base context.
            cached = inflater.cloneInContext(this);
            this.cachedInflater = cached;
         }

         return cached;
      }
   }

   public LayoutInflaterContextWrapper(LayoutInflater inflater, Fragment fragment) {
      // Fails at once if the given inflater has no context.
      super(Objects.requireNonNull(inflater.getContext()));
      inflater.getClass();
      InflaterLifecycleObserver observer = new InflaterLifecycleObserver(this, 6);
      this.baseInflater = inflater;
      fragment.getClass();
      fragment.getLifecycle().addObserver(observer);
   }

   public LayoutInflaterContextWrapper(Context context, Fragment fragment) {
      super(Objects.requireNonNull(context));
      InflaterLifecycleObserver observer = new InflaterLifecycleObserver(this, 6);
      this.baseInflater = null;
      fragment.getClass();
      fragment.getLifecycle().addObserver(observer);
   }
}

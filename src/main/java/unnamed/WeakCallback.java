/*
 * Holds its owner only through a weak reference, so it does not keep the owner alive. When
 * invoked, it forwards to the owner if still reachable and otherwise does nothing.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zaaz;
import com.google.android.gms.common.api.internal.zabr;

import java.lang.ref.WeakReference;

public final class WeakCallback extends zabr {

  public final WeakReference<zaaz> owner;

  public WeakCallback(zaaz instance) {
    this.owner = new WeakReference<>(instance);
  }

  @Override // com.google.android.gms.common.api.internal.zabr
  public final void a() {
    zaaz instance = owner.get();
    if (instance == null) {
      return;
    }

    instance.i();
  }
}

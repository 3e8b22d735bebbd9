/*
 * Keeps an ordered list of menu providers and, per provider, a lifecycle entry holding an
 * observer. Item selection is offered to providers in list order until one reports it handled.
 * Removal drops the provider and detaches its observer, then runs the invalidate callback.
 */
package unnamed;

import android.view.MenuItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuProviderRegistry {
  /**
   * Copy-on-write, so dispatch iterates a snapshot that removal during iteration cannot disturb.
   */
  public final CopyOnWriteArrayList<MenuHandler> providers = new CopyOnWriteArrayList<>();
  public final HashMap<MenuHandler, LifecycleEntry> lifecycles = new HashMap<>();
  public final Runnable invalidateCallback;

  public  MenuProviderRegistry(Runnable invalidateCallback) {
    this.invalidateCallback = invalidateCallback;
  }

  public final boolean dispatchMenuItemSelected(MenuItem item) {
    Iterator<MenuHandler> iterator = this.providers.iterator();

    MenuHandler provider;
    do {
      if (!iterator.hasNext()) {
        return false;
      }

      // Each provider is cast to MenuProviderImpl. The loop stops at the first host that returns
      // true.
      provider = iterator.next();
    } while(!((MenuProviderImpl)provider).host.onMenuItemSelected(item));

    return true;
  }

  public final void removeMenuProvider(MenuHandler provider) {
    this.providers.remove(provider);
    LifecycleEntry entry = (LifecycleEntry)this.lifecycles.remove(provider);
    if (entry != null) {
      entry.lifecycle.removeObserver(entry.observer);
      // The observer is cleared after detaching, so the removed entry no longer references it.
      entry.observer = null;
    }

    this.invalidateCallback.run();
  }
}

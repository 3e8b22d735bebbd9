// Stand-in for the R8-merged menu provider a menu host registry casts to: it wraps the served MenuProvider it hands items to.
package unnamed;

import androidx.core.view.MenuProvider;

public class MenuProviderImpl implements MenuHandler {
    public final MenuProvider host;

    public MenuProviderImpl(MenuProvider host) {
        this.host = host;
    }
}

/*
 * Packs an AbstractAdapter, a key string and a list into a Runnable, so that a call into
 * com.ironsource.mediationsdk.c runs later on whichever thread executes it.
 */
package unnamed;

import com.ironsource.mediationsdk.AbstractAdapter;

import java.util.List;

public final class AdapterTask implements Runnable {
    public final int kind;
    public final AbstractAdapter adapter;
    public final String adapterKey;
    public final List items;

    public AdapterTask(AbstractAdapter abstractAdapter, String str, List list, int i) {
        this.kind = i;
        this.adapter = abstractAdapter;
        this.adapterKey = str;
        this.items = list;
    }

    public final void run() {
        int i = this.kind;
        List list = this.items;
        String str = this.adapterKey;
        AbstractAdapter abstractAdapter = this.adapter;
        // Kind 0 routes to c.c and any other value routes to c.f, and both get the same adapter,
        // key and list arguments.
        switch (i) {
            case 0:
                com.ironsource.mediationsdk.c.c(abstractAdapter, str, list);
                return;
            default:
                com.ironsource.mediationsdk.c.f(abstractAdapter, str, list);
                return;
        }
    }
}

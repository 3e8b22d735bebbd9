/*
 * Deferred call that holds a v9 owner and, when run, passes it to one of four static v9 methods
 * chosen by the stored type code.
 */
package unnamed;

public final class StatusTask implements Runnable {
    public final int type;
    public final com.ironsource.v9 owner;

    public StatusTask(com.ironsource.v9 owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int type = this.type;
        com.ironsource.v9 owner = this.owner;
        // Types 0, 1 and 2 call g, e and h; every other value calls f.
        switch (type) {
            case 0:
                com.ironsource.v9.g(owner);
                return;
            case 1:
                com.ironsource.v9.e(owner);
                return;
            case 2:
                com.ironsource.v9.h(owner);
                return;
            default:
                com.ironsource.v9.f(owner);
                return;
        }
    }
}

/*
 * Stores a target, an argument and an integer type, and on run passes the pair to one of two
 * static methods of com.ironsource.za.
 */
package unnamed;

// Forwards to one of two static callbacks, chosen by type.
public final class CallbackRunnable implements Runnable {
    public final int type;
    public final com.ironsource.za target;
    public final com.ironsource.wa argument;

    public CallbackRunnable(com.ironsource.za target, com.ironsource.wa argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        com.ironsource.wa argument = this.argument;
        com.ironsource.za target = this.target;
        // Only 0 selects c; every other value, negative ones included, falls through to o.
        switch (type) {
            case 0:
                com.ironsource.za.c(target, argument);
                return;
            default:
                com.ironsource.za.o(target, argument);
                return;
        }
    }
}

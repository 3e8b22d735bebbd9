/*
 * Defers one of two static y1 calls with a stored target and string: action 0 runs m, any other
 * action runs c.
 */
package unnamed;

public final class StringTask implements Runnable {
    public final int action;
    public final String str;
    /**
     * Holds the target object despite its name.
     */
    public final com.applovin.impl.y1 type;

    public StringTask(com.applovin.impl.y1 target, String str, int action) {
        this.action = action;
        this.type = target;
        this.str = str;
    }

    @Override
    public final void run() {
        int action = this.action;
        String str = this.str;
        com.applovin.impl.y1 target = this.type;
        switch (action) {
            case 0:
                com.applovin.impl.y1.m(target, str);
                break;
            default:
                com.applovin.impl.y1.c(target, str);
                break;
        }
    }
}

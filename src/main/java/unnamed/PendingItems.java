/*
 * Pairs an owner reference with a list of items that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingItems {
    public final ArrayList items;
    public final OwnerRef owner;

    public PendingItems(OwnerRef ownerRef) {
        this.owner = ownerRef;
        this.items = new ArrayList();
    }
}

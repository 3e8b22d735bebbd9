/*
 * Extends SubscriptionBase with its own ItemBuffer. The constructor treats a model as opted in
 * only when it is opted in and its status is not NO_PERMISSION.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public class ConsentInfoPresenter extends SubscriptionBase implements Subscription {
    public final ItemBuffer disposables = new ItemBuffer();

    public ConsentInfoPresenter(@NotNull SubscriptionModel model) {
        super(model);
        SubscriptionModel current = this.model;
        new SubscriptionState(getId(), current.getAddress(), current.getOptedIn() && current.getStatus() != SubscriptionStatus.NO_PERMISSION);
    }
}

/*
 * Success listener for FirebaseMessaging tasks with two behaviours chosen by kind. With kind 0 the
 * result must be a TopicSubscriber, and syncIfNeeded runs only when messaging.f.g() returns true.
 * Any other kind expects a CloudMessage, passes its a field to LanguageRepository.logReceived and
 * then calls messaging.g().
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingSuccessListener implements OnSuccessListener {
    public final int kind;
    public final FirebaseMessaging messaging;

    public MessagingSuccessListener(FirebaseMessaging firebaseMessaging, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (i) {
            case 0:
                // A result of any other type fails here with ClassCastException.
                TopicSubscriber subscriber = (TopicSubscriber) obj;
                if (firebaseMessaging.f.g()) {
                    subscriber.syncIfNeeded();
                }
                return;
            default:
                CloudMessage cloudMessage = (CloudMessage) obj;
                // A null message is skipped, so nothing is logged and g() is not called.
                if (cloudMessage != null) {
                    LanguageRepository.logReceived(cloudMessage.a);
                    firebaseMessaging.g();
                }
        }
    }
}

// Stand-in for Firebase Messaging's intent service step that finishes an intent once its task is done.
package unnamed;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}

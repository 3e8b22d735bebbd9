// Stand-in for Material's back-invoked callback lambda that R8 merged under this name: on the platform's back event
// it hands over to the handler.
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {
    public final BackHandler handler;
    // Which of R8's merged lambdas this is; all of them forward the back event.
    public final int kind;

    public BackCallback(BackHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        handler.handleBackInvoked();
    }
}

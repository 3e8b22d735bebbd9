package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Helper class for the Back API.
 */
public class BackCallbackHelper {
  public OnBackInvokedCallback callback;

  /**
   * Creates a new instance of {@link OnBackInvokedCallback} that forwards to the given handler.
   *
   * @param handler The {@link BackHandler} to be invoked.
   * @return An implementation of {@link OnBackInvokedCallback}.
   */
  public OnBackInvokedCallback createCallback(BackHandler handler) {
    Objects.requireNonNull(handler);
    return new BackCallback(handler, 3);
  }

  /**
   * Register a callback function.
   *
   * @param backHandler The {@link BackHandler} to be invoked.
   * @param onBackView The {@link View} to register on. It's the view where the callback will be
   * associated with.
   * @param priorityOverlay Whether to register with overlay priority instead of the default one.
   */
  public void register(
      @NonNull BackHandler backHandler, @NonNull View onBackView, boolean priorityOverlay) {
    // Only one callback is held at a time. While one is registered, further calls do nothing, even
    // with another handler or view.
    if (callback == null) {
      OnBackInvokedDispatcher dispatcher = onBackView.findOnBackInvokedDispatcher();
      // Without a dispatcher nothing is registered and callback stays null, so a later call can
      // try again.
      if (dispatcher != null) {
        int priority =
            priorityOverlay
                ? OnBackInvokedDispatcher.PRIORITY_OVERLAY
                : OnBackInvokedDispatcher.PRIORITY_DEFAULT;

        callback = createCallback(backHandler);
        // The same stored instance is later passed to unregister, which needs that exact object to
        // remove it.
        dispatcher.registerOnBackInvokedCallback(priority, callback);
      }
    }
  }

  /**
   * Unregister a callback function.
   *
   * @param onBackView The {@link View} to unregister on. It's the view where the callback will be
   * unassociated with.
   */
  public void unregister(@NonNull View onBackView) {
    // Does nothing if no callback is registered.
    if (callback != null) {
      OnBackInvokedDispatcher dispatcher = onBackView.findOnBackInvokedDispatcher();
      // callback is cleared only when a dispatcher was found. If the view has none, the callback
      // stays set and unregister can be retried.
      if (dispatcher != null) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
        callback = null;
      }
    }
  }
}

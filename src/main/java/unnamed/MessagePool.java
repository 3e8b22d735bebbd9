package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Recycles message wrappers for a handler.
 */
public final class MessagePool {

  /**
   * One static pool serves every MessagePool instance, so each access goes through the pool's own
   * lock.
   */
  public static final ArrayList pool = new ArrayList<>(50);
  public final Handler handler;

  public MessagePool(Handler handler) {
    this.handler = handler;
  }

  public static PooledMessage obtain() {
    synchronized (pool) {
      if (pool.isEmpty()) {
        return new PooledMessage();
      } else {
        // Takes from the end of the list, which makes reuse last-in first-out and avoids shifting
        // elements.
        return (PooledMessage) pool.remove(pool.size() - 1);
      }
    }
  }

  /**
   * Only builds the wrapper around a message from the handler; nothing is sent until the caller
   * sends it.
   */
  public final PooledMessage obtainMessage(int what, Object obj) {
    PooledMessage message = obtain();
    message.message = handler.obtainMessage(what, obj);
    return message;
  }

  public final void postRunnable(Runnable runnable) {
    handler.post(runnable);
  }

  public final void cancelMessages(int what) {
    // A what of 0 is rejected before any messages are removed.
    Checks.checkArgument(what != 0);
    handler.removeMessages(what);
  }

  public final void sendMessageNow(int what) {
    handler.sendEmptyMessage(what);
  }
}

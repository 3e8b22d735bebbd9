/*
 * Delivers one media load event to a listener as a posted task, carrying load info, media info, an
 * IOException and a canceled flag. Kind 0 treats value as the dispatcher and key as the listener,
 * and passes the dispatcher's window index and period id. Any other kind treats value as a header
 * provider and key as a Pair, whose first and second become the index and queue key handed to the
 * forwarder's handler.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class DispatchTask2 implements Runnable {

  public final LoadInfo dispatchTarget;
  public final MediaLoadInfo dispatchInfo;
  public final IOException exception;
  public final boolean wasCanceled;

  /**
   * How value and key are read depends on kind, so a mismatched pair fails with a
   * ClassCastException inside run.
   */
  public final Object value;
  public final Object key;
  public final int kind;

  public  DispatchTask2(Object value, Object key, LoadInfo loadInfo, MediaLoadInfo mediaLoadInfo, IOException ioException, boolean wasCanceled, int kind) {
    this.kind = kind;
    this.value = value;
    this.key = key;
    this.dispatchTarget = loadInfo;
    this.dispatchInfo = mediaLoadInfo;
    this.exception = ioException;
    this.wasCanceled = wasCanceled;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        MediaEventDispatcher dispatcher = (MediaEventDispatcher) this.value;
        MediaEventListener listener = (MediaEventListener) this.key;
        LoadInfo loadInfo = this.dispatchTarget;
        MediaLoadInfo mediaLoadInfo = this.dispatchInfo;
        listener.dispatch(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadInfo, mediaLoadInfo, this.exception, this.wasCanceled);
        return;
      }
      default: {
        HeaderProvider provider = (HeaderProvider) this.value;
        Pair pair = (Pair) this.key;
        LoadInfo loadInfo = this.dispatchTarget;
        MediaLoadInfo mediaLoadInfo = this.dispatchInfo;
        ((EventForwarder) provider.forwarder).handler.dispatch((Integer) pair.first, (QueueKey) pair.second, loadInfo, mediaLoadInfo, this.exception, this.wasCanceled);
        return;
      }
    }
  }
}

/*
 * Reacts to a timeout by closing the watched socket, which makes blocked reads and writes on it
 * fail, and turns I/O errors into SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutTask extends TimeoutWatcher {
  public final Socket socket;

  public SocketTimeoutTask(Socket socket) {
    this.socket = socket;
  }

  /**
   * Close failures are logged at WARNING, not thrown; an AssertionError is rethrown unless
   * SocketLogging.isIgnorable accepts it.
   */
  @Override public final void onTimeout() {
    Socket s = socket;
    try {
      s.close();
    } catch (Exception e) {
      SocketLogging.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + s, e);
    } catch (AssertionError e) {
      if (!SocketLogging.isIgnorable(e)) throw e;
      SocketLogging.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + s, e);
    }
  }

  /**
   * Returns a new SocketTimeoutException with the message "timeout", chaining cause only when it
   * is non-null.
   */
  public final IOException toTimeoutException(IOException cause) {
    SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
    if (cause != null) {
      socketTimeoutException.initCause(cause);
    }
    return socketTimeoutException;
  }
}

package unnamed;

import java.io.IOException;

/**
 * Reports a stream reset and keeps the error code for callers.
 */
public final class StreamResetException extends IOException {
   public final ErrorCode errorCode;

   public StreamResetException(ErrorCode errorCode) {
      super("stream was reset: " + errorCode);
      // A null code fails here, after the message has already been built.
      errorCode.getClass();
      this.errorCode = errorCode;
   }
}

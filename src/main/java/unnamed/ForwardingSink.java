/*
 * Base for sinks that wrap another sink: write, flush, close and timeout go straight to the
 * delegate, so a subclass overrides only the calls it changes, while timeout and toString stay
 * fixed.
 */
package unnamed;

/**
 * Sink that forwards all calls to a delegate sink.
 */
public abstract class ForwardingSink implements DataSink {
   public final DataSink delegate;

   public ForwardingSink(DataSink delegate) {
      // A null delegate fails here via getClass instead of on the first forwarded call.
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public void write(BufferWriter source, long byteCount) {
      source.getClass();
      this.delegate.write(source, byteCount);
   }

   @Override
   public void close() {
      this.delegate.close();
   }

   @Override
   public void flush() {
      this.delegate.flush();
   }

   @Override
   public final SinkTimeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   public final String toString() {
      String className = this.getClass().getSimpleName();
      // A subclass named CountingSink prints as CountingSink( followed by the delegate's own text
      // and ).
      return className + '(' + this.delegate + ')';
   }
}

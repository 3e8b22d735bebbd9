package unnamed;

/**
 * Wraps a delegate sink so that closing it is done once, guarded by a flag in shared state and a
 * lock on the owner.
 */
public final class SingleCloseStream extends ForwardingSink {
   public final ClosePool owner;
   public final CloseState closeState;

   public SingleCloseStream(ClosePool owner, CloseState closeState, StreamDelegate delegate) {
      super(delegate);
      this.owner = owner;
      this.closeState = closeState;
   }

   @Override
   public final void close() {
      ClosePool owner = this.owner;
      CloseState state = this.closeState;
      // Only the first close goes through.
      synchronized(owner) {
         if(state.dirty) {
            return;
         }

         state.dirty = true;
      }

      // The delegate close and the release run outside the lock.
      super.close();
      ((CloseCallback)this.closeState.primary).release();
   }
}

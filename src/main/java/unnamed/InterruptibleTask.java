/*
 * Lets a cancellation interrupt the thread that created the task, coordinating with the task's own
 * completion through one state word changed only by compare-and-swap. onCancel moves the state
 * from running to interrupting, interrupts the thread and then marks it interrupted. complete
 * moves the state from running to completed and disposes the listener. It busy-waits while an
 * interrupt is in progress, and in the interrupted state it clears the calling thread's interrupt
 * flag. Whichever call wins the swap away from 0 decides the outcome, so an interrupt is never
 * delivered once the task is completed.
 */
package unnamed;

import sun.misc.Unsafe;

public final class InterruptibleTask extends AbstractCancelable {

    /**
     * Field offset used for Unsafe's volatile reads, writes and compare-and-swap on the state.
     */
    private static final long STATE_OFFSET;
    // 0 = running, 1 = completed, 2 = interrupting, 3 = interrupted
    private volatile int _state$volatile;
    public Cancellable listener;
    public final Thread thread;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(InterruptibleTask.class.getDeclaredField("_state$volatile"));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public InterruptibleTask() {
        // The constructing thread is the one onCancel interrupts, not the thread that cancels.
        this.thread = Thread.currentThread();
    }

    public static void throwIllegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    @Override
    public final boolean isInterruptible() {
        return true;
    }

    @Override
    public final void onCancel(Throwable throwable) {
        Unsafe unsafe;
        int state;
        do {
            unsafe = UnsafeAccess.UNSAFE;
            state = unsafe.getIntVolatile(this, STATE_OFFSET);
            switch (state) {
                case 0: {
                    break;
                }
                case 1:
                case 2:
                case 3: {
                    return;
                }
                default: {
                    throwIllegalState(state);
                    throw null;
                }
            }
        } while (!unsafe.compareAndSwapInt(this, STATE_OFFSET, state, 2));
        // The interrupt is sent while the state is 2, so a concurrent complete keeps spinning
        // until the state reaches 3.
        this.thread.interrupt();
        // Publishing 3 releases a spinning complete, which then clears the interrupt.
        unsafe.putIntVolatile(this, STATE_OFFSET, 3);
    }

    public final void complete() {
        int state;
        Cancellable listener;
        do {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            state = unsafe.getIntVolatile(this, STATE_OFFSET);
            switch (state) {
                default: {
                    throwIllegalState(state);
                    throw null;
                }
                case 0: {
                    break;
                }
                case 3: {
                    // This clears the interrupt flag of the calling thread, which is the
                    // interrupted one only when complete runs on the constructing thread.
                    Thread.interrupted();
                    return;
                }
                case 2: {
                    // Continuing the do-while(true) loop re-reads the state, busy-waiting until
                    // onCancel publishes 3.
                    continue;
                }
            }
            if (!unsafe.compareAndSwapInt(this, STATE_OFFSET, state, 1)) continue;
            listener = this.listener;
            // If no listener was set, completing only changes the state.
            if (listener == null) return;
            listener.dispose();
            return;
        } while (true);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

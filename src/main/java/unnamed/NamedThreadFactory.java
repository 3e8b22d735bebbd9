/*
 * Hands out threads in one of two naming modes, and the constructor chosen sets the mode. One
 * constructor delegates creation to the platform's default ThreadFactory and renames each thread;
 * the other creates plain Threads named from a caller prefix. In both modes an atomic counter
 * starting at 1 numbers the threads, so concurrent calls still get distinct numbers.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Mode 0 renames threads made by the default factory, mode 1 names new threads after a prefix.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    /**
     * Holds a ThreadFactory in mode 0 and a name prefix String in mode 1; newThread casts it by
     * mode.
     */
    public final Object base;
    public final AtomicInteger threadCounter;

    /**
     * For example, clientName "io" yields threads named "io-thread-1", "io-thread-2" and so on.
     */
    public NamedThreadFactory(String clientName) {
        mode = 1;
        threadCounter = new AtomicInteger(1);
        base = clientName.concat("-thread-");
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (mode) {
            case 0:
                {
                    Thread thread = ((ThreadFactory) base).newThread(runnable);
                    // Each thread from the default factory gets a new name, "PlayBillingLibrary-"
                    // plus the counter value.
                    thread.setName("PlayBillingLibrary-" + threadCounter.getAndIncrement());
                    return thread;
                }
            default:
                {
                    int threadId = threadCounter.getAndIncrement();
                    int length = String.valueOf(threadId).length();
                    String processedName = (String) base;
                    // Sizes the builder for the prefix plus the digits of the id; for example,
                    // prefix "io-thread-" (10 characters) and id 12 give a capacity of 12.
                    int capacity = processedName.length() + length;
                    String threadName = StringConcat.joinNumber(threadId, processedName, new StringBuilder(capacity));
                    return new Thread(runnable, threadName);
                }
        }
    }

    public NamedThreadFactory(com.android.billingclient.api.a client) {
        this.mode = 0;
        base = Executors.defaultThreadFactory();
        threadCounter = new AtomicInteger(1);
    }
}

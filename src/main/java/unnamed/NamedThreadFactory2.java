/*
 * Thread factory that builds threads from the platform default factory, wrapping each runnable
 * together with this factory, and names each thread from the given name plus a counter kept per
 * instance.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
   public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
   public final AtomicLong threadNumber = new AtomicLong();
   public final StrictMode.ThreadPolicy threadPolicy;
   public final int priority;
   public final String name;

   public NamedThreadFactory2(String name, int priority, StrictMode.ThreadPolicy threadPolicy) {
      this.name = name;
      this.priority = priority;
      this.threadPolicy = threadPolicy;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      // The wrapper receives this factory as well as the runnable, so priority and threadPolicy
      // stay reachable when the thread runs.
      DispatchRunnable5 wrapped = new DispatchRunnable5(22, this, runnable);
      ThreadFactory factory = DEFAULT_FACTORY;
      Thread thread = factory.newThread(wrapped);
      Locale locale = Locale.ROOT;
      // getAndIncrement starts at zero and is atomic, so concurrent calls get distinct numbers:
      // name io yields io Thread #0, then io Thread #1.
      long number = this.threadNumber.getAndIncrement();
      thread.setName(new StringBuilder(this.name).append(" Thread #").append(number).toString());
      return thread;
   }
}

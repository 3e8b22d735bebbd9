/*
 * Runs one of two jobs for an AnrDetector, picked by mode. Mode 0 stores the result of the
 * detector sample's supplier, as a long, in the sample's lastValue. Any other mode loops over
 * checkForAnr until the detector's running flag reads false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AnrWatchdogTask implements Runnable {
   public final int mode;
   public final AnrDetector owner;

   public AnrWatchdogTask(AnrDetector owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            invoke(this.owner);
            break;
         default:
            watch(this.owner);
      }
   }

   private void invoke(AnrDetector owner) {
      int interval = AnrDetector.INTERVAL;
      AnrSample sample = owner.sample;
      // The supplier's result is cast to Number, so a result of any other type throws
      // ClassCastException out of run.
      sample.lastValue.set(((Number)sample.supplier.invoke()).longValue());
   }

   // Keeps checking until the detector is stopped; an interrupt ends the watchdog.
   private void watch(AnrDetector owner) {
      int interval = AnrDetector.INTERVAL;
      while (true) {
         AtomicBoolean running = owner.running;
         // The flag is re-read on every pass, so clearing running from another thread ends the
         // loop after the current check returns.
         if (!running.get()) {
            return;
         }

         try {
            owner.checkForAnr();
         } catch (InterruptedException e) {
            InternalLogger.log(LogLevel.INFO, "OtelAnrDetector: Watchdog thread interrupted, stopping ANR detection", null);
            return;
         } catch (Throwable e) {
            String message = "OtelAnrDetector: Error in ANR watchdog: " + e.getMessage() + " - " + e.getClass().getSimpleName();
            InternalLogger.log(LogLevel.ERROR, message, null);
         }
      }
   }
}

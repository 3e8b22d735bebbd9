/*
 * Names a flag by two fixed strings, a full name and a shorter remote key; INSTANCE is a mutable
 * static that this class does not assign.
 */
package unnamed;

public final class MemoryCaptureFrequencyForegroundFlag extends RoomFlowBuilder {
   public static MemoryCaptureFrequencyForegroundFlag INSTANCE;

   @Override
   public final String getFullName() {
      return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
   }

   @Override
   public final String getRemoteKey() {
      return "sessions_memory_capture_frequency_fg_ms";
   }
}

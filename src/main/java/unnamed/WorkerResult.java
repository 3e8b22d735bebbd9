/*
 * Factory whose create returns a new ProgressResult holding ProgressData.INITIAL.
 */
package unnamed;

public abstract class WorkerResult {
   public static ProgressResult create() {
      return new ProgressResult(ProgressData.INITIAL);
   }
}

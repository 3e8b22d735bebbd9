/*
 * Declares two no-argument boolean queries, isReady and isEnabled.
 */
package unnamed;

public interface Availability {
   boolean isReady();

   boolean isEnabled();
}

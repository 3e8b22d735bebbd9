/*
 * Lets a caller step from one frame provider to the next.
 */
package unnamed;

public interface CallerFrameProvider {
    CallerFrameProvider getCallerFrame();
}

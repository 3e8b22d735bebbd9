/*
 * Registers and unregisters listeners for picture-in-picture mode changes.
 */
package unnamed;

public interface PipModeListenerRegistry {
   void addOnPictureInPictureModeChangedListener(PipModeChangedListener listener);

   void removeOnPictureInPictureModeChangedListener(PipModeChangedListener listener);
}

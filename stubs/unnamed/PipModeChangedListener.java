// Stand-in for the picture-in-picture mode listener a PipModeListenerRegistry keeps; no member of it is called.
package unnamed;

public interface PipModeChangedListener {
}

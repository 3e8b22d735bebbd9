/*
 * With two methods it is not a functional interface, so a lambda cannot implement it.
 */
package unnamed;

/** A confirmation sheet's answer. */
public interface DialogActionListener {
    void onConfirmed();

    void onDismissed();
}

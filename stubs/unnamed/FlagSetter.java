// Stand-in for the R8 name of something that can be enabled or disabled; only the setter the flag action calls.
package unnamed;

public interface FlagSetter {
    void setEnabled(boolean enabled);
}

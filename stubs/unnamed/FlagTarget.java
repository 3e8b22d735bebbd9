// Stand-in for the R8 name of the targets a fixed enabled state is applied to; the action casts each one to FlagSetter.
package unnamed;

public interface FlagTarget {
}

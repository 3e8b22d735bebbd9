// Stand-in for one of the two R8-merged interfaces Base implements; it adds no member.
package unnamed;

public interface Capability {
}

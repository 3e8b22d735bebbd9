// Stand-in for the source a ClockAdapter is built on; no member of it is called.
package unnamed;

public interface AdapterSource {
}

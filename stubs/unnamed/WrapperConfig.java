// Stand-in for the settings a BaseWrapper is built from; no member of it is called.
package unnamed;

public class WrapperConfig {
}

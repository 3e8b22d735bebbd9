// Stand-in for the second of the two settings a ConfigPair holds; no member of it is called.
package unnamed;

public class SecondaryConfig {
}

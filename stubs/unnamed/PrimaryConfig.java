// Stand-in for the first of the two settings a ConfigPair holds; no member of it is called.
package unnamed;

public class PrimaryConfig {
}

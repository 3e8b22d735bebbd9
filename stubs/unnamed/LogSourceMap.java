// Stand-in for the map R8 merged under this name that Firebase Performance keeps log source names in.
package unnamed;

import java.util.HashMap;

public class LogSourceMap extends HashMap {
}

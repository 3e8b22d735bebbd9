// Stand-in for Media3's content metadata under its R8 name: raw values by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MetadataStore {
    public final Map values = new HashMap();
}

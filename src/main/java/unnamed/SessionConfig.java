/*
 * Mutable session settings holder: the constructor derives key from the next string AppendHelper
 * supplies, starts settings at PartTypes.DEFAULT and entries empty.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionConfig {
    public final ByteString2 key;
    public PartType settings;
    public final ArrayList entries;

    public SessionConfig() {
        String s = AppendHelper.nextString();
        ByteString2 instance = ByteString2.INSTANCE;
        key = ByteStringFactory.fromString(s);
        settings = PartTypes.DEFAULT;
        entries = new ArrayList<>();
    }
}

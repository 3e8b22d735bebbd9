/*
 * Groups a header, an item list, meta data and a tag into one object. The constructor stores each
 * reference exactly as passed and does not copy the list, so later changes to that list show
 * through items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResponseEnvelope {
    public static final int DEFAULT_FLAGS = 0;
    public final MessageHeader header;
    public final List items;
    public final MessageMeta meta;
    public final String tag;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public ResponseEnvelope(MessageHeader messageHeader, List list, MessageMeta messageMeta, String str) {
        this.header = messageHeader;
        this.items = list;
        this.meta = messageMeta;
        this.tag = str;
    }
}

/*
 * Builds and records an object for each input string: apply wraps the string in an EventSink2 with
 * the stored ParseOptions, or DefaultParseOptions.INSTANCE when those are null, hands it to
 * channel.factory, and adds the result to channel.created under channel.lock before returning it,
 * so each result is both returned and kept.
 */
package unnamed;

import java.util.Set;
import java.util.function.Function;

public final class CachingStringMapper implements Function {
    public final ChannelHolder channel;
    public final ParseOptions uriVisitor;

    public CachingStringMapper(ChannelHolder channel, ParseOptions uriVisitor) {
        this.channel = channel;
        this.uriVisitor = uriVisitor;
    }

    @Override
    public final Object apply(Object obj) {
        ChannelHolder channelHolder = this.channel;
        ParseOptions eventListener = this.uriVisitor;
        String locale = (String) obj;
        int i = EventSink2.DEFAULT_FLAGS;
        EventSink2 sink = EventSink2.create(locale, null, null, eventListener == null ? DefaultParseOptions.INSTANCE : eventListener);
        Object result = ((Function) channelHolder.factory).apply(sink);
        // Records every created instance under the holder's lock.
        synchronized (channelHolder.lock) {
            ((Set) channelHolder.created).add(result);
            return result;
        }
    }
}

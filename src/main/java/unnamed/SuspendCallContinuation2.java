/*
 * Holds the locals of SessionSubscriberRegistry.collect across suspensions. invokeSuspend stores
 * the resumed result, sets the sign bit of resumeLabel and re-enters collect with this object, so
 * collect can read its saved fields back.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class SuspendCallContinuation2 extends BaseContinuation {
    public Map resultMap;

    public Iterator iterator;

    public ResultSource source;

    public Map entries;

    public Object value;

    public Object result;

    public int resumeLabel;

    public final SessionSubscriberRegistry owner;

    public SuspendCallContinuation2(SessionSubscriberRegistry owner, BaseContinuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}

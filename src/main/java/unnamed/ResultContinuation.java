/*
 * Continuation that records the resumed value, sets the sign bit of label, and re-enters
 * refreshAfterDelay with itself and a null first argument.
 */
package unnamed;

import java.util.List;

public final class ResultContinuation extends BaseContinuation {
    public List items;
    public Object result;
    public int label;
    public final GeminiNanoCollector this$0;

    public ResultContinuation(GeminiNanoCollector geminiNanoCollector, ContinuationHandle continuation) {
        super(continuation);
        this.this$0 = geminiNanoCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshAfterDelay(null, this);
    }
}

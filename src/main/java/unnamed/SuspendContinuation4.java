/*
 * Resumption object for RequestProcessor.process. Its public fields keep values between
 * suspensions, and each resume calls process again with this continuation as the last argument.
 */
package unnamed;

import android.app.PendingIntent;

import java.security.SecureRandom;

import org.json.JSONObject;

public final class SuspendContinuation4 extends BaseContinuation {
    public int count;
    public boolean reachedTerminalState;
    public Object result;
    public int splitInfoIndex;
    public RequestProcessor processor;
    public RequestState state;
    public RequestResult.Entry transferIds;
    public JSONObject jsonPayload;
    public RequestOptions adRequest;
    public String name;
    public SecureRandom secureRandom;
    public PendingIntent pendingIntent;
    public Integer errorCode;
    public final RequestProcessor owner;

    public SuspendContinuation4(RequestProcessor requestProcessor, Continuation2<? super SuspendContinuation4> continuation2) {
        super(continuation2);
        this.owner = requestProcessor;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next call as a resume, so process reuses this
        // continuation instead of creating a new one.
        this.splitInfoIndex |= Integer.MIN_VALUE;
        // The null, null and 0 arguments go along; the result kept above is what the resumed call
        // reads.
        return this.owner.process(null, null, 0, this);
    }
}

/*
 * Holds the suspended state of a call into ActivityHandler.handle. It keeps an activity, a payload
 * and a handler reference across a suspension, and re-enters handle when it is resumed.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONObject;

public final class ActivityPayloadContinuation extends BaseContinuation {
    public Activity activity;
    public JSONObject payload;
    public Object result;
    public int stateFlags;
    public final ActivityHandler handler;
    public ActivityHandler handlerRef;


    public ActivityPayloadContinuation(ActivityHandler activityHandler, Continuation2<? super ActivityPayloadContinuation> continuation2) {
        super(continuation2);
        this.handler = activityHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of stateFlags is set before handle is re-entered with this object. The
        // other two arguments to handle are passed as null.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.handler.handle(null, null, this);
    }
}

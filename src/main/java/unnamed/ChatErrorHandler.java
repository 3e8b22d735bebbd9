/*
 * Coroutine exception handler, registered under CoroutineErrorHandlerKey.INSTANCE, that serves two
 * view models. The constructor used fixes the kind, the owning view model and the object the
 * follow-up task works on. When a coroutine fails, handleException logs the throwable under a tag
 * naming the operation. It then launches a new task in the owner's scope, on the main dispatcher
 * combined with AppConfig.appScope.
 */
package unnamed;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ChatErrorHandler extends AbstractCoroutineContextElement implements CoroutineErrorHandler2 {
    public final int type;
    public final BaseViewModel owner;
    public final Object target;

    public ChatErrorHandler(ChatSetupViewModel chatSetupViewModel, MessageCountHolder messageCountHolder) {
        super(CoroutineErrorHandlerKey.INSTANCE);
        this.type = 0;
        this.owner = chatSetupViewModel;
        this.target = messageCountHolder;
    }

    public ChatErrorHandler(ChatSessionViewModel chatSessionViewModel, QueryRequest queryRequest) {
        super(CoroutineErrorHandlerKey.INSTANCE);
        this.type = 1;
        this.owner = chatSessionViewModel;
        this.target = queryRequest;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        int i = this.type;
        Object obj = this.target;
        BaseViewModel obj2 = this.owner;
        switch (i) {
            case 0:
                ChatSetupViewModel this$0 = (ChatSetupViewModel) obj2;
                Log.e("ExceptionCaught", "initializeChat", exception);


                // Kind 0 logs as initializeChat and starts a ChatInitTask with the stored
                // MessageCountHolder. The exception itself is not passed to the task.
                CoroutineBuilders.launch(CoroutineScopeHolder.scopeOf(this$0), MainDispatcherHolder.dispatcher.plus(AppConfig.appScope), null, new ChatInitTask((MessageCountHolder) obj, null, 2), 2);
                return;
            default:
                ChatSessionViewModel this$1 = (ChatSessionViewModel) obj2;
                Log.e("ExceptionCaught", "sendQuery", exception);


                // Any other kind is handled as the session case: it logs as sendQuery and starts a
                // SendQueryTask with the stored QueryRequest.
                CoroutineBuilders.launch(CoroutineScopeHolder.scopeOf(this$1), MainDispatcherHolder.dispatcher.plus(AppConfig.appScope), null, new SendQueryTask((QueryRequest) obj, null, 2), 2);
                return;
        }
    }
}

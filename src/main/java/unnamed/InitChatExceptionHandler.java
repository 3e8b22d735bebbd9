/*
 * Coroutine exception handler for chat initialization. It logs the throwable and then launches a
 * ChatNavigationEvent for the stored session on the view model's scope, using the main context
 * combined with the app scope. Kind only chooses the event's code: 3 for kind 0 and 7 for any
 * other value. Everything else is identical.
 */
package unnamed;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class InitChatExceptionHandler extends AbstractCoroutineContextElement implements CoroutineErrorHandler2 {

  public final int kind;
  public final ChatSessionViewModel chatClient;
  public final ChatSessionHandle session;

  public  InitChatExceptionHandler(ChatSessionViewModel source, ChatSessionHandle target, int kindx) {
    // The key passed to the superclass is the one this element is found by within a coroutine
    // context.
    super(ErrorKey.INSTANCE);
    this.kind = kindx;
    this.chatClient = source;
    this.session = target;
  }

  @Override
  public final void handleException(CoroutineContext context, Throwable throwable) {
    switch (kind){
      case 0: {
        Log.e("ExceptionCaught", "initializeChat", throwable);
        ViewModelCoroutineScope scope = ViewModelScopes.scopeOf(this.chatClient);
        BackgroundDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        CoroutineBuilders.launch(
            scope,
            CoroutineScopeHolder.main.plus(AppConfig.appScope),
            null,
            new ChatNavigationEvent(this.session, null, 3),
            2
        );
        return;
      }
      default: {
        Log.e("ExceptionCaught", "initializeChat", throwable);
        ViewModelCoroutineScope scope = ViewModelScopes.scopeOf(this.chatClient);
        BackgroundDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        CoroutineBuilders.launch(
            scope,
            CoroutineScopeHolder.main.plus(AppConfig.appScope),
            null,
            new ChatNavigationEvent(this.session, null, 7),
            2
        );

      }
    }
  }
}

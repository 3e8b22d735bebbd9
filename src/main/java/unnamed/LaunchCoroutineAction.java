/*
 * A Function0 that launches a StartupCoroutine on the app-wide scope from AppInitializer whenever
 * it is invoked. The coroutine context is the IO dispatcher context merged with
 * IoDispatcher.ioContext. The mode fixed at construction picks the coroutine's int argument: mode
 * 0 passes 1, and any other mode passes 0. Each call starts a fresh launch and returns Unit at
 * once, without waiting for the coroutine.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCoroutineAction implements Function0 {
    public final Activity activity;

    public final Context context;

    public final int mode;

    public LaunchCoroutineAction(Context context, Activity activity, int i) {
        mode = i;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Activity activity = this.activity;
        Context context = this.context;
        switch (mode) {
            case 0: {
                CoroutineScope mainDispatcher = AppInitializer.INSTANCE.getScope();
                CoroutineContext ioDispatcher = AppInitializer.INSTANCE.getIoDispatcher();
                CoroutineDispatcher coroutineDispatcher = Dispatchers.dispatcher;
                // CoroutineContext.plus merges the two contexts; any element of ioContext replaces
                // the element with the same key from the IO dispatcher context.
                CoroutineContext function0Plus = ioDispatcher.plus(IoDispatcher.ioContext);
                StartupCoroutine anonymousClass = new StartupCoroutine(
                        context,
                        activity,
                        1
                );
                CoroutineBuilders.launch(mainDispatcher, function0Plus, null, anonymousClass, 2);
                return Unit.INSTANCE;
            }
            // Every mode other than 0, negatives included, takes this branch and passes 0 to
            // StartupCoroutine.
            default: {
                CoroutineScope mainDispatcher2 = AppInitializer.INSTANCE.getScope();
                CoroutineContext ioDispatcher2 = AppInitializer.INSTANCE.getIoDispatcher();
                CoroutineDispatcher coroutineDispatcher2 = Dispatchers.dispatcher;
                CoroutineContext function0Plus2 = ioDispatcher2.plus(IoDispatcher.ioContext);
                StartupCoroutine anonymousClass2 = new StartupCoroutine(
                        context,
                        activity,
                        0
                );
                CoroutineBuilders.launch(mainDispatcher2, function0Plus2, null, anonymousClass2, 2);
                return Unit.INSTANCE;
            }
        }
    }

}

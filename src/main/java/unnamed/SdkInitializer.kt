/*
 * Holds an SdkComponent behind a Lazy and exposes it as a ServiceResolver. initWithContext2 reads
 * the component, logs the call and makes sure threading is started. Only after that does it run an
 * InitWithContextTask on the lazy dispatcher from Threading.scopes and return the task's result.
 */
package unnamed

import android.content.Context

public object SdkInitializer {
    private val lazyComponent: Lazy<Any> = LazyFactory.createLazy {
        SdkComponent()
    }

    public val services: ServiceResolver
        get() = lazyComponent.value as ComponentBase2 as ServiceResolver

    public suspend fun initWithContext2(context: Context): Any? {
        val component = lazyComponent.value as ComponentBase2 as SdkComponent
        Logging.log(LogLevel.DEBUG, "initWithContext(context: $context)")
        Logging.logThrowable(LogLevel.DEBUG, "initWithContext(context: $context, appId: null)", null)
        Threading.ensureStarted()
        return CoroutineHelpers.runIn(
            Threading.scopes.lazyDispatcher.value as ExecutionContext,
            InitWithContextTask(component, context, null, null)
        )
    }
}

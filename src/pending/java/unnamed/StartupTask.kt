package unnamed

import com.example.funsolchatgpt.clean.presentation.activity.MainActivity

/** MainActivity's start on IO: Remote Config, then the ads SDK (consent needs no form here). */
class StartupTask(private val activity: MainActivity, private val arg: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = LaunchCoroutineAction(activity.applicationContext, activity, 0).invoke()
}

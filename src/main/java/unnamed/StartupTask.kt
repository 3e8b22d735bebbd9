/*
 * Coroutine body that returns whatever a type-0 OnboardingPreloader for the activity returns from
 * start.
 */
package unnamed

import com.example.funsolchatgpt.clean.presentation.activity.MainActivity

/** MainActivity's start on IO: the billing connection (the onboarding preloader's type 0). */
class StartupTask(private val activity: MainActivity, private val arg: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = OnboardingPreloader(activity, 0).start()
}

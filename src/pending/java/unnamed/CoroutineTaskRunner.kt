package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.fragments.splash.SplashFragment

class CoroutineTaskRunner(private val target: Any?, private val arg: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        // After start-up: the splash on screen goes on through its progress to the flow.
        15 -> {
            val host = (target as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as? NavHostFragment
            val splash = host?.childFragmentManager?.primaryNavigationFragment as? SplashFragment
            if (splash != null) PremiumCollector(splash, 14).invoke(scope) else Unit
        }
        else -> error("CoroutineTaskRunner kind $kind")
    }
}

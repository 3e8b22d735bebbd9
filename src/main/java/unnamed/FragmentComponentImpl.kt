/*
 * Declares the per-screen injector interfaces and one component implementing them all. The
 * component keeps one fragment and the shared singleton component; injectComponentViewHandler
 * passes that fragment to the singleton's inject, so its fields are filled only when that call is
 * made.
 */
package unnamed

import androidx.fragment.app.Fragment

// Each fragment casts its component to its own injector; one class serves them all.
interface ArtResultFragmentInjector
interface ChatHistoryFragmentInjector
interface SeeAllAiBotFragmentInjector
interface AiFriendsParentFragmentInjector
interface FeedbackFragmentInjector
interface EntryPoint

interface FragmentInjector {
    fun injectComponentViewHandler()
}

interface AppComponent {
    val singletonComponent: SingletonComponent
}

class FragmentComponentImpl(
    private val fragment: Fragment,
    override val singletonComponent: SingletonComponent
) : ArtResultFragmentInjector, ChatHistoryFragmentInjector, SeeAllAiBotFragmentInjector,
    AiFriendsParentFragmentInjector, FeedbackFragmentInjector, EntryPoint, FragmentInjector, AppComponent {

    override fun injectComponentViewHandler() = singletonComponent.inject(fragment)
}

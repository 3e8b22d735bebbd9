/*
 * Creates view models in one of three ways, chosen by kind. Kind 0 wraps a retained-component
 * builder taken from the activity's application component. Kind 1 resolves Hilt view models
 * through a provider map keyed by class name, or through an assisted factory paired with a
 * creation callback. Every other kind searches an array of initializers. The source field holds
 * something different for each kind: a Hilt_MainActivity, a ViewModelComponentBuilder or an
 * Array<ViewModelInitializer>. A mismatch fails with ClassCastException at the cast, and failed
 * lookups report through the error helpers and return null.
 */
package unnamed

import com.example.funsolchatgpt.clean.presentation.activity.Hilt_MainActivity
import java.io.Closeable

class SwitchingViewModelFactory(@JvmField val source: Any, @JvmField val kind: Int) : ViewModelFactory {
    override fun create(modelClass: Class<*>?, extras: ViewModelCreationExtras): BaseViewModel? {
        return when (kind) {
            // View model that holds the activity's retained component
            0 -> {
                // The saved-state holder is built from the creation extras that came with this
                // call.
                val holder = SavedStateHolder(extras)
                // The singleton component comes from the entry point on the application's
                // component, reached through the activity's application context.
                val component = (EntryPointLookup.get(
                    RetainedComponentEntryPoint::class.java,
                    ComponentManagers.fromApplication((source as Hilt_MainActivity).applicationContext)
                ) as AppSingletonComponent).singletonComponent
                val builder = RetainedComponentBuilder(component)
                RetainedComponentViewModel(builder, holder)
            }
            // Hilt view models, looked up by class name or through a creation callback
            1 -> {
                // A new lifecycle is made for each create call; the closeable registered further
                // down ties its dispatchOnCleared to the view model it returns.
                val lifecycle = RetainedLifecycle()
                val componentBuilder = source as ViewModelComponentBuilder
                SavedStateHandles.create(extras)
                val viewModelComponent = ViewModelComponent(
                    componentBuilder.singletonComponent as AppSingletonComponent,
                    componentBuilder.retainedComponent as RetainedComponentBuilder
                )
                val entryPoint = EntryPointLookup.get(ViewModelMapEntryPoint::class.java, viewModelComponent) as ViewModelComponent
                // The size matches the 14 providers put below and is checked to be non-negative
                // before the builder is sized.
                val expectedSize = 14
                ArgumentChecks.checkNonNegative(expectedSize, "expectedSize")
                val capacity = MapBuilder(expectedSize)
                capacity.put("c8", entryPoint.c8Provider)
                capacity.put("e8", entryPoint.e8Provider)
                capacity.put("t8", entryPoint.t8Provider)
                capacity.put("x9", entryPoint.x9Provider)
                capacity.put("kh", entryPoint.khProvider)
                capacity.put("l70", entryPoint.l70Provider)
                capacity.put("c80", entryPoint.c80Provider)
                capacity.put("xs0", entryPoint.xs0Provider)
                capacity.put("yi1", entryPoint.yi1Provider)
                capacity.put("s92", entryPoint.s92Provider)
                capacity.put("mg3", entryPoint.mg3Provider)
                capacity.put("e34", entryPoint.e34Provider)
                capacity.put("uq4", entryPoint.uq4Provider)
                capacity.put("u75", entryPoint.u75Provider)
                val viewModelMap = capacity.build(true)
                if (modelClass != null) {
                    // The map is keyed by class name strings, so a class with no entry gives a
                    // null provider instead of throwing.
                    val provider = viewModelMap.get(modelClass.name) as InstanceProvider?
                    val key2 = HiltViewModelKeys.creationCallbackKey
                    @Suppress("UNCHECKED_CAST")
                    val function = extras.map.get(key2) as ((Any?) -> Any?)?
                    EntryPointLookup.get(ViewModelMapEntryPoint::class.java, viewModelComponent)!!
                    val hashMap = ReadOnlyMap.EMPTY
                    // Assisted factories are looked up by the Class object itself, not by its
                    // name.
                    val assistedFactory = hashMap.get(modelClass)

                    // With no assisted factory, a creation callback is reported as an error, and
                    // so is a missing provider; otherwise the provider builds the view model.
                    val baseViewModel = if (assistedFactory == null) {
                        if (function != null) {
                            Errors.failWithName(
                                modelClass.name,
                                " does not have an assisted factory specified in @HiltViewModel.",
                                "Found creation callback but class "
                            )
                            return null
                        }
                        if (provider == null) {
                            Errors.failWithName(
                                modelClass.name,
                                " to be available in the multi-binding of @HiltViewModelMap but none was found.",
                                "Expected the @HiltViewModel-annotated class "
                            )
                            return null
                        }
                        provider.get() as BaseViewModel
                    } else {
                        if (provider != null) {
                            // Both a plain provider and an assisted factory for one class is a
                            // contradiction, so it throws directly instead of going through the
                            // error helpers.
                            throw AssertionError(
                                "Found the @HiltViewModel-annotated class " + modelClass.name +
                                    " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                            )
                        }
                        // An assisted factory needs the callback from the extras; the callback
                        // receives the factory and returns the view model.
                        if (function == null) {
                            Errors.failWithName(
                                modelClass.name,
                                " using @AssistedInject but no creation callback was provided in CreationExtras.",
                                "Found @HiltViewModel-annotated class "
                            )
                            return null
                        }
                        function.invoke(assistedFactory) as BaseViewModel
                    }
                    // The retained lifecycle is cleared together with the view model
                    val closeable = Closeable { lifecycle.dispatchOnCleared() }
                    val impl = baseViewModel.impl
                    // A view model that is already cleared gets the closeable closed at once;
                    // otherwise the closeable is added to impl.closeables while impl.lock is held.
                    if (impl.isCleared) {
                        ViewModelCleanup.closeWithRuntimeException(closeable)
                    } else {
                        synchronized(impl.lock) {
                            impl.closeables.add(closeable)
                        }
                    }
                    baseViewModel
                } else {
                    // Reached only when modelClass is null in kind 1.
                    Errors.fail("Key must be a class")
                    null
                }
            }
            // View models built by the initializers passed in
            else -> {
                // In this branch a null modelClass throws NullPointerException before any
                // initializer is searched.
                val fromClass = KClassLookup.of(modelClass!!)
                @Suppress("UNCHECKED_CAST")
                val initializers = source as Array<ViewModelInitializer>
                // The first initializer whose class matches wins, so with entries [A, B, A'] a
                // request for A runs A and never A'.
                val obj = initializers.copyOf().firstOrNull { it.modelClass == fromClass }
                val viewModel = if (obj != null) {
                    // An initializer can return null, which leads to the same failure as having no
                    // match.
                    obj.initializer.invoke(extras) as BaseViewModel?
                } else {
                    null
                }
                if (viewModel != null) {
                    viewModel
                } else {
                    // The message uses the qualified name of the requested class, and null is
                    // returned after the failure is reported.
                    Failures.fail("No initializer set for given class ${fromClass.qualifiedName()}")
                    null
                }
            }
        }
    }
}

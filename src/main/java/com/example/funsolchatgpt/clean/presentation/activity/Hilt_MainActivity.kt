/*
 * Wires injection and view model creation for the main activity. A context-available listener gets
 * the singleton component, injects the activity, and then registers a fragment lifecycle callback
 * that injects each fragment. defaultViewModelProviderFactory builds PromptValidator itself and
 * hands every other class to the activity's default factory.
 */
package com.example.funsolchatgpt.clean.presentation.activity

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.MessageCountHolder
import unnamed.PrefsHolder
import unnamed.PromptValidator
import unnamed.SingletonComponent

/**
 * Injects the @Inject fields of MainActivity once its context is available (before onCreate's
 * body), and those of every fragment it hosts, nested ones too, before the fragment's onAttach.
 */
abstract class Hilt_MainActivity : AppCompatActivity() {
    init {
        addOnContextAvailableListener { context ->
            val component = SingletonComponent.of(context)
            component.inject(this)
            // The true flag makes the callback recursive over child fragment managers. It is
            // registered inside the listener, after the activity's own injection, so it always
            // uses the same component.
            supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                    component.inject(f)
                }
            }, true)
        }
    }

    // The view models whose constructors take injected objects; every other one is built the default way.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val base = super.defaultViewModelProviderFactory
        // A new factory object is made on every read of the property, and each PromptValidator
        // gets a fresh MessageCountHolder over the application context's preferences.
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                if (modelClass == PromptValidator::class.java) {
                    modelClass.cast(PromptValidator(MessageCountHolder(PrefsHolder(applicationContext).sharedPreferences)))!!
                } else {
                    base.create(modelClass, extras)
                }
        }
    }
}

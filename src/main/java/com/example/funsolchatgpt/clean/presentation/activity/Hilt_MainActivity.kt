package com.example.funsolchatgpt.clean.presentation.activity

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
            supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                    component.inject(f)
                }
            }, true)
        }
    }
}

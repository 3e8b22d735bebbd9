/*
 * Prepares process-wide state before any activity starts, and exposes the singleton component,
 * which is built on first access and then reused for the life of the process.
 */
package com.example.funsolchatgpt

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import unnamed.ComponentRegistry
import unnamed.SingletonComponent

class MyApplication : Application() {
    // Set when the splash creates the app-open ad manager, so a later splash does not add a second one.
    var appOpenManagerCreated = false

    // The app-wide objects that the activity and fragments are injected with.
    val singletonComponent by lazy { SingletonComponent(this) }

    override fun onCreate() {
        super.onCreate()
        // Remote Config's registry has no other way to the app's context.
        ComponentRegistry.init(this)
        // The more menu's dark mode switch holds on the next start: its "isDark" applies before the first activity.
        val prefs = getSharedPreferences("ASKI_SharedPref", MODE_PRIVATE)
        // The key is checked first because getBoolean's false default would otherwise force light
        // mode; an unset key leaves the system default in place.
        if (prefs.contains("isDark")) AppCompatDelegate.setDefaultNightMode(
            if (prefs.getBoolean("isDark", false)) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }
}

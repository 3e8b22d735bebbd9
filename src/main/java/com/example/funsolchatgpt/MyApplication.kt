package com.example.funsolchatgpt

import android.app.Application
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
    }
}

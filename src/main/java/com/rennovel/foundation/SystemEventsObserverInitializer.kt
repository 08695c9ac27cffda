/*
 * Suspending startup step that initializes SystemEventsObserver with the context once
 * PreferencesInitializer has run.
 */
package com.rennovel.foundation

import android.content.Context
import com.rennovel.foundation.util.PreferencesInitializer
import unnamed.Callback3
import unnamed.SystemEventsObserver

class SystemEventsObserverInitializer : Callback3 {
    override val dependencies: List<Class<out Callback3>> =
        listOf(PreferencesInitializer::class.java)

    override suspend fun create(context: Context) {
        SystemEventsObserver.initialize(context)
    }
}

/*
 * Legacy startup step that initializes SystemEventsObserver with the context after
 * LegacyPreferencesInitializer has run, and returns Unit as its result.
 */
package com.rennovel.foundation

import android.content.Context
import com.rennovel.foundation.util.LegacyPreferencesInitializer
import unnamed.LegacyInitializer
import unnamed.SystemEventsObserver

class LegacySystemEventsObserverInitializer : LegacyInitializer {
    override fun getDependencies(): List<Class<*>> =
        listOf(LegacyPreferencesInitializer::class.java)

    override fun create(context: Context): Any {
        SystemEventsObserver.initialize(context)
        return Unit
    }
}

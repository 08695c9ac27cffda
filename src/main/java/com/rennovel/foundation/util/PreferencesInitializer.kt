/*
 * Runs MmkvPrefs.migrateSharedPreferences with the given context inside a suspending create, with
 * no dependencies.
 */
package com.rennovel.foundation.util

import android.content.Context
import unnamed.MmkvPrefs
import unnamed.VToolsInitializer

class PreferencesInitializer : VToolsInitializer {

    override suspend fun create(context: Context) {
        MmkvPrefs.migrateSharedPreferences(context)
    }

    override val dependencies: List<Class<out VToolsInitializer>> = emptyList()
}

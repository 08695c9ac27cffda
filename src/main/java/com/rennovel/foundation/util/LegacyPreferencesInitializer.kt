/*
 * Runs MmkvPrefs.migrateSharedPreferences with the given context as an androidx.startup
 * Initializer, with no dependencies.
 */
package com.rennovel.foundation.util

import android.content.Context
import androidx.startup.Initializer
import unnamed.MmkvPrefs

class LegacyPreferencesInitializer : Initializer<Unit> {

    override fun create(context: Context) =
        MmkvPrefs.migrateSharedPreferences(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}

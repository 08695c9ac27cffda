package com.rennovel.foundation.util

import android.content.Context
import unnamed.LegacyInitializer
import unnamed.MmkvPrefs

class LegacyPreferencesInitializer : LegacyInitializer {

    /**
     * LegacyDeviceNameManagerInitializer depends on this, so migration runs before its setup.
     */
    override fun create(context: Context) =
        MmkvPrefs.migrateSharedPreferences(context)

    override fun dependencies(): List<Class<*>> = emptyList()
}

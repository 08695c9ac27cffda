/*
 * An abstract base for lifecycle events that captures the host, schema version, device name, OS
 * release and the default locale's tag, country and language once, at construction. Later locale
 * changes don't reach an existing event. The four nullable fields start null for callers to fill.
 */
package com.rennovel.foundation.bi

import android.os.Build
import kotlinx.serialization.Serializable
import unnamed.AppInfo
import unnamed.DeviceNameResolver
import unnamed.NetworkUtils
import java.util.Locale

@Serializable
internal abstract class AppLifeCycleEvent : BaseUserInfo() {
    var externalId: String? = null

    val instanceId: String = NetworkUtils.getCachedHost()

    val schemaVersion: Int = AppInfo.schemaVersion

    val deviceKey: String = DeviceNameResolver.getCachedName()

    val osVersion: String? = Build.VERSION.RELEASE

    val localeTag: String = Locale.getDefault().toLanguageTag()

    val localeCountry: String = Locale.getDefault().getCountry()

    val localeLanguage: String = Locale.getDefault().getLanguage()

    var customData: String? = null

    var extraData: String? = null

    var extraInfo: String? = null
}

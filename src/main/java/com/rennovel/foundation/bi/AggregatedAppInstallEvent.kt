/*
 * An install event with an empty name and no reinstall flag that records the install source and
 * reports a fixed index.
 */
package com.rennovel.foundation.bi

import kotlinx.serialization.Serializable
import unnamed.AppInfo

@Serializable
internal class AggregatedAppInstallEvent : AppInstallEvent("", false) {
    var installSource: String

    @Override
    override fun getCustomizedIndex(): String {
        return "installation.android"
    }

    init {
        installSource = AppInfo.installSource
    }
}

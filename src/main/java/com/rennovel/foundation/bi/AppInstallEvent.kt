/*
 * A serializable install event that records the SDK level, the build incremental and a new install
 * UUID when it is constructed. Its id and type are fixed and marked transient, so neither is
 * serialized.
 */
package com.rennovel.foundation.bi

import android.os.Build
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.AppInstallEventCompanion
import unnamed.AttributionAnnotation
import unnamed.EventParams

/**
 * App install event
 */
@Serializable
@AttributionAnnotation
internal open class AppInstallEvent(
    @Transient
    var name: String = "",
    var reinstall: Boolean = false
) : AppLifeCycleEvent() {
    /**
     * SDK version
     */
    var sdkVersion: Int = Build.VERSION.SDK_INT

    /**
     * build incremental
     */
    val buildIncremental: String? = Build.VERSION.INCREMENTAL

    var installUuid: String? = AppInstallEventCompanion.generateInstallUuid()

    /**
     * Built once from the constructor name, so a name of "abc" gives "I-abc". Changing name later
     * leaves id unchanged.
     */
    @Transient
    final override var id: String = "I-$name"

    @Transient
    final override var type: String = "install"

    var params: EventParams = EventParams()
}

package unnamed

import android.content.pm.ApplicationInfo
import com.rennovel.vlogger.android.RecorderApp

/** The build's flags, read from the running app. */
object AppFlags {
    /** True in a debuggable build (the manifest's debuggable flag), where config checks fail fast. */
    val isDebug: Boolean
        get() = (RecorderApp.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}

/*
 * The one-argument form reads through RecorderApp.instance, and the two-argument form uses the
 * given Context, whose own configuration may differ from the application's. An unknown id throws
 * Resources.NotFoundException.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.android.RecorderApp

/**
 * The app's strings where no screen is at hand: read through the application, so in the app's
 * current language.
 */
object ResourceStrings {
    @JvmStatic
    fun getString(resId: Int): String = RecorderApp.instance.getString(resId)

    @JvmStatic
    fun getString(context: Context, resId: Int): String = context.getString(resId)
}

/*
 * As a fun interface, it can be implemented by a Kotlin lambda as the listener.
 */
package unnamed

/** Receives the changes the user makes in the teleprompter's script settings panel. */
fun interface FontSettingListener {
    fun onFontSettingChanged(event: FontSettingEvent)
}

package unnamed

/**
 * Teleprompter setting event sent by HoverScriptSettingsDialog.setOrientation: it carries the new
 * [orientation] value.
 */
data class OrientationChangedEvent(@JvmField val orientation: Int) : FontSettingEvent()

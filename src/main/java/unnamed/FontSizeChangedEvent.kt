package unnamed

/**
 * Teleprompter setting event sent by HoverScriptSettingsDialog.setOrientation: it carries the new
 * [orientation] value (the class name is kept as the callers use it).
 */
data class FontSizeChangedEvent(@JvmField val orientation: Int) : FontSettingEvent()

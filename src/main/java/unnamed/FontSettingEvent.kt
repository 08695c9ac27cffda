package unnamed

/**
 * A change the user made in the teleprompter's script settings panel. Each subclass carries the
 * one setting it changes (or the whole settings object); listeners tell them apart by type.
 */
abstract class FontSettingEvent

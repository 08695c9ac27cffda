package unnamed;

/**
 * Ordinals follow this declaration order; LevelNone is always last.
 */
public enum LogLevel2 {
   LevelDebug,
   LevelInfo,
   LevelWarning,
   LevelError,
   LevelNone;
}

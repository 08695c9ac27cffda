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

   /**
    * The android.util.Log priority of the level (DEBUG 3, INFO 4, WARN 5, ERROR 6), the level an
    * error report is logged and uploaded with.
    */
   public int getPriority() {
      return ordinal() + 3;
   }
}

/*
 * Builds the ordinal-to-case tables used by switch statements over two enums. Each table has one
 * slot per constant, holding case numbers from 1 up, and 0 for constants the switch never named.
 * Each store catches NoSuchFieldError, so a constant absent from the enum at run time leaves its
 * slot at 0 rather than failing class initialization.
 */
package unnamed;

import com.rennovel.vlogger.android.script.ScriptAvatarConfig;

public abstract class ScriptMarkSwitchMappings {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;

   static {
      int[] markFlagMapping = new int[ScriptAvatarConfig.ScriptMarkFlag.values().length];
      try {
         markFlagMapping[ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_ALL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         markFlagMapping[ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_NONE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         markFlagMapping[ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_START_TO_END.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         markFlagMapping[ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_ONLY_AVATAR.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         markFlagMapping[ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_CUSTOM.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = markFlagMapping;
      // This table is filled at fixed slots 0 to 5 rather than by ordinal(), so slot i maps to
      // case i + 1. The array needs at least six slots, because an out-of-range index is not a
      // NoSuchFieldError and is not caught.
      int[] sourceTypeMapping = new int[ScriptSourceType.values().length];
      try {
         ScriptSourceType sourceType = ScriptSourceType.PasteScript;
         sourceTypeMapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ScriptSourceType sourceType = ScriptSourceType.PasteScript;
         sourceTypeMapping[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ScriptSourceType sourceType = ScriptSourceType.PasteScript;
         sourceTypeMapping[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ScriptSourceType sourceType = ScriptSourceType.PasteScript;
         sourceTypeMapping[3] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ScriptSourceType sourceType = ScriptSourceType.PasteScript;
         sourceTypeMapping[4] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         ScriptSourceType sourceType = ScriptSourceType.PasteScript;
         sourceTypeMapping[5] = 6;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$1 = sourceTypeMapping;
   }
}

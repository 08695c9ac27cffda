/*
 * Function1 that turns a string into a count from its TemplateAssetStore: mode 0 asks the store
 * for a block count, and any other mode asks for a word count.
 */
package unnamed;

import com.rennovel.vlogger.android.activity.VideoPlayerActivity;

import kotlin.jvm.functions.Function1;

public final class PlayerStringHandler implements Function1 {
   public final byte mode;
   public final TemplateAssetStore store;

   public PlayerStringHandler(TemplateAssetStore store, byte mode) {
      this.mode = mode;
      this.store = store;
   }

   @Override
   public final Object invoke(Object value) {
      byte mode = this.mode;
      TemplateAssetStore store = this.store;
      String text = (String) value;
      // Only 0 is handled explicitly, so every non-zero mode byte falls through to the word count.
      switch (mode) {
         case 0: {
            PlayerCompanion settings = VideoPlayerActivity.companionSettings;
            return store.getBlockCount(text);
         }
         default: {
            PlayerCompanion settings = VideoPlayerActivity.companionSettings;
            return store.getWordCount(text);
         }
      }
   }
}

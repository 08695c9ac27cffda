/*
 * Lifecycle callback that, on its first resume, posts an InitTask to the main looper after 500 ms.
 * It then unregisters itself, so later resumes schedule nothing.
 */
package unnamed;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitObserver implements LifecycleCallbacks {
   public final LifecycleHost lifecycle;

   public EmojiInitObserver(EmojiCompatInitializer initializer, LifecycleHost lifecycle) {
      this.lifecycle = lifecycle;
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      HandlerFactory.create(Looper.getMainLooper()).postDelayed(new InitTask((byte) 2), 500L);
      this.lifecycle.removeObserver(this);
   }
}

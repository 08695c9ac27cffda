/*
 * Provides one ValueAnimator update listener that is shared by several unrelated views and
 * helpers. A byte kind chooses which type the stored target is cast to and which property receives
 * the animator's current value. The target is kept as a plain Object and cast on every frame, so
 * the kind and target passed to the constructor must match, or the first update throws
 * ClassCastException. Kinds 1 and 2 read the animated value as a Float and the remaining kinds
 * read it as an Integer, so each animator must produce the type its branch expects.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowManager;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.rennovel.vlogger.android.view.control.RecordVideoSettingsControlView;
import com.rennovel.vlogger.android.view.control.VirtualBackgroundControlView;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
   /**
    * Selects both the cast applied to target and the property written. Values other than 0 to 5
    * fall to the default branch, which expects a VirtualBackgroundControlView.
    */
   public final byte kind;
   public final Object target;

   public AnimatorUpdateDispatcher(byte kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         // Hands the whole update to DefaultTimeBar's own static handler.
         DefaultTimeBar.a((DefaultTimeBar)target, animator);
         break;
      case 1: {
         com.google.android.material.textfield.i delegate = (com.google.android.material.textfield.d)target;
         float alpha = (Float)animator.getAnimatedValue();
         delegate.d.setAlpha(alpha);
         break;
      }
      case 2: {
         lb8 helper = (lb8)target;
         float progress = (Float)animator.getAnimatedValue();
         // Turns a 0 to 1 progress into a 0 to 255 alpha. For example, 0.5 gives 127.5, which
         // truncates to 127. The raw progress is also stored in x.
         helper.j.setAlpha((int)((float)255 * progress));
         helper.x = progress;
         break;
      }
      case 3: {
         FloatingWindowController controller = (MinimizedTeleprompterController)target;
         animator.getClass();
         WindowManager.LayoutParams layoutParams = controller.layoutParams;
         Object animatedValue = animator.getAnimatedValue();
         // Moves the floating window horizontally. Changing the params alone has no visible effect
         // until updateViewLayout applies them through the window manager.
         layoutParams.x = (Integer)animatedValue;
         controller.windowManager.updateViewLayout(controller.contentHolder.getRoot(), layoutParams);
         break;
      }
      case 4: {
         RecordVideoSettingsControlView view = (RecordVideoSettingsControlView)target;
         int defaultIndex = RecordVideoSettingsControlView.DEFAULT_INDEX;
         animator.getClass();
         View panel = view.binding.settingsPanel;
         Object animatedValue = animator.getAnimatedValue();
         // Slides the settings panel vertically by the animated pixel offset, boxed as an Integer.
         panel.setTranslationY((float)(Integer)animatedValue);
         break;
      }
      case 5: {
         ScriptTextFragment fragment = (ScriptTextFragment)target;
         LogCategory category = ScriptTextFragment.logCategory;
         animator.getClass();
         Object animatedValue = animator.getAnimatedValue();
         // One rotation in degrees is applied to all six buttons, so they turn together on every
         // frame.
         int rotation = (Integer)animatedValue;
         fragment.getBinding().backButton.setRotation((float)rotation);
         fragment.getBinding().mirrorButton.setRotation((float)rotation);
         fragment.getBinding().editButton.setRotation((float)rotation);
         fragment.getBinding().fontDecreaseButton.setRotation((float)rotation);
         fragment.getBinding().fontIncreaseButton.setRotation((float)rotation);
         fragment.getBinding().playButton.setRotation((float)rotation);
         break;
      }
      default: {
         VirtualBackgroundControlView view = (VirtualBackgroundControlView)target;
         int defaultPosition = VirtualBackgroundControlView.DEFAULT_POSITION;
         animator.getClass();
         View panel = view.binding.optionsPanel;
         Object animatedValue = animator.getAnimatedValue();
         // Same vertical slide as kind 4, applied to the options panel.
         panel.setTranslationY((float)(Integer)animatedValue);
         break;
      }
      }

   }
}

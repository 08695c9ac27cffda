/*
 * Window insets listener that animates changes between successive insets of a view. It keeps the
 * last insets seen, starting from a copy of the root insets, and on each dispatch compares the new
 * insets with them per type to find the types being shown or hidden. When any changed, it builds
 * an a8f animation with a chosen interpolator and duration, drives it with a 0-to-1 ValueAnimator,
 * and hands the bounds and animator to ib9.a. Each path returns the result of v7f.j.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;

public final class InsetsAnimationCallback implements View.OnApplyWindowInsetsListener {
   public final de6 tagPair;
   public q8f lastInsets;

   public InsetsAnimationCallback(View view, de6 tagPair) {
      this.tagPair = tagPair;
      WeakHashMap viewTags = vue.a;
      q8f rootInsets = oue.a(view);
      q8f initialInsets;
      if (rootInsets != null) {
         int sdk = Build.VERSION.SDK_INT;
         // Copies the root insets through a builder picked by SDK level: f8f from 34, e8f from 30,
         // d8f on 29, b8f below that.
         initialInsets = (sdk >= 34 ? new f8f(rootInsets) : sdk >= 30 ? new e8f(rootInsets) : sdk >= 29 ? new d8f(rootInsets) : new b8f(rootInsets)).b();
      } else {
         initialInsets = null;
      }
      this.lastInsets = initialInsets;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      // Before layout nothing animates; the insets only become the new baseline.
      if (!view.isLaidOut()) {
         this.lastInsets = q8f.h(view, insets);
         return v7f.j(view, insets);
      }
      q8f targetInsets = q8f.h(view, insets);
      n8f targetImpl = targetInsets.a;
      q8f previous = this.lastInsets;
      if (previous == null) {
         WeakHashMap viewTags = vue.a;
         previous = oue.a(view);
         this.lastInsets = previous;
      }
      // With no baseline even from the root, the target becomes the baseline and nothing animates.
      if (previous == null) {
         this.lastInsets = targetInsets;
         return v7f.j(view, insets);
      }
      de6 callback = v7f.k(view);
      if (callback != null && Objects.equals((q8f) callback.b, targetInsets)) {
         return v7f.j(view, insets);
      }
      int[] showingTypes = new int[1];
      int[] hidingTypes = new int[1];
      q8f startInsets = this.lastInsets;
      // A type whose insets only grew is being shown, one whose insets only shrank is being hidden
      for (int type = 1; type <= 512; type <<= 1) {
         r87 target = targetImpl.g(type);
         r87 start = startInsets.a.g(type);
         int targetLeft = target.a;
         int targetBottom = target.d;
         int targetRight = target.c;
         int targetTop = target.b;
         int startLeft = start.a;
         int startBottom = start.d;
         int startRight = start.c;
         int startTop = start.b;
         int grew;
         if (targetLeft <= startLeft && targetTop <= startTop && targetRight <= startRight && targetBottom <= startBottom) {
            grew = 0;
         } else {
            grew = 1;
         }
         // grew is 1 when some side is larger than at the start; the right-hand expression is 1
         // when some side is smaller. Only a type that moved one way counts: bottom 0 to 300 marks
         // it shown, 300 to 0 hidden, and a type with one side up and another down, or with no
         // change, is skipped.
         if (grew != (targetLeft >= startLeft && targetTop >= startTop && targetRight >= startRight && targetBottom >= startBottom ? 0 : 1)) {
            if (grew != 0) {
               showingTypes[0] |= type;
            } else {
               hidingTypes[0] |= type;
            }
         }
      }
      int shownMask = showingTypes[0];
      int hiddenMask = hidingTypes[0];
      int changedMask = shownMask | hiddenMask;
      if (changedMask == 0) {
         this.lastInsets = targetInsets;
         return v7f.j(view, insets);
      }
      q8f fromInsets = this.lastInsets;
      // Bit 8 takes priority for both the interpolator and the 160 duration; otherwise bits 0x207
      // pick v7f.g when shown or v7f.h when hidden, and any other change gets no interpolator and
      // 250.
      Interpolator interpolator = (shownMask & 8) != 0 ? v7f.e
            : (hiddenMask & 8) != 0 ? v7f.f : (shownMask & 0x207) != 0 ? v7f.g : (hiddenMask & 0x207) != 0 ? v7f.h : null;
      a8f animation = new a8f(changedMask, interpolator, (changedMask & 8) != 0 ? 160L : 250L);
      animation.a.e(0.0F);
      ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(animation.a.b());
      r87 targetBounds = targetImpl.g(changedMask);
      r87 fromBounds = fromInsets.a.g(changedMask);
      int minLeft = Math.min(targetBounds.a, fromBounds.a);
      int targetTop = targetBounds.b;
      int fromTop = fromBounds.b;
      int minTop = Math.min(targetTop, fromTop);
      int targetRight = targetBounds.c;
      int fromRight = fromBounds.c;
      int minRight = Math.min(targetRight, fromRight);
      int targetBottom = targetBounds.d;
      int fromBottom = fromBounds.d;
      // The lower and upper bounds take the per-side minimum and maximum of start and target over
      // all changed types; for a bottom moving from 0 to 300 they are 0 and 300.
      r87 lowerBound = r87.c(minLeft, minTop, minRight, Math.min(targetBottom, fromBottom));
      r87 upperBound = r87.c(Math.max(targetBounds.a, fromBounds.a), Math.max(targetTop, fromTop), Math.max(targetRight, fromRight), Math.max(targetBottom, fromBottom));
      mo7 bounds = new mo7(lowerBound, upperBound, (byte) 28);
      v7f.g(view, animation, targetInsets, false);
      animator.addUpdateListener(new t7f(animation, targetInsets, fromInsets, changedMask, view));
      animator.addListener(new q3e(animation, view, (byte) 2));
      ib9.a(view, new kb3((byte) 2, view, animation, bounds, animator, false));
      // The target is stored before the animation runs, so the next dispatch compares against it
      // rather than against an in-between value.
      this.lastInsets = targetInsets;
      return v7f.j(view, insets);
   }
}

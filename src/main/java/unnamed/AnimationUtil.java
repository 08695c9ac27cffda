/*
 * Builds click modifiers and a few small matrix helpers. animatedVisibility reads three bits of
 * defaultFlags, keeps one lec value created from 0L, and wraps onClick in a ThrottledClick that
 * goes either to animatedSlide or to dh3.b. animatedSlide wraps the action again in a
 * GuideVideoClickAction and passes it, with an EventEmitter, to dh3.a. Both methods rebuild the
 * wrapped action only when their flags or the composer mark an input as changed. collectPaths
 * flattens listener trees, and computeMatrix with insetOffset builds a centred scale matrix from
 * floats packed two to a long.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public abstract class AnimationUtil {
   public static final rs3 SLIDE_SPEC;
   public static final rs3 FADE_SPEC;

   public static final ContextElement animatedVisibility(int flags, int defaultFlags, cv3 composer, ContextElement modifier, Function0 onClick, boolean throttle) {
      composer.b0(1800398242);
      // Bit 0 of defaultFlags picks 500 instead of 1000; for example, defaultFlags 1 gives 500.
      long throttleTime = (defaultFlags & 1) != 0 ? 500L : 1000L;
      // When bit 1 is set, the animatedSlide branch is skipped and the action goes straight to
      // dh3.b.
      boolean enableAnimate = (defaultFlags & 2) == 0;
      if ((defaultFlags & 4) != 0) {
         throttle = true;
      }

      // If P() returns the vu3.a marker, a new value is made with androidx.compose.runtime.e.c(0L)
      // and passed to l0; otherwise the returned value is used as the lec.
      Object remembered = composer.P();
      AiCopyTracker empty = vu3.a;
      if (remembered == empty) {
         remembered = androidx.compose.runtime.e.c(0L);
         composer.l0(remembered);
      }

      lec lastClickTime = (lec)remembered;
      if (enableAnimate) {
         composer.b0(112726252);
         // changed is 1 when (flags & 0x30) equals 32, or when (flags & 0x70) xor 0x30 is above 32
         // and composer.e(throttleTime) is true. The onClick half runs the same test with 0x6000,
         // 0xe000, 16384 and composer.f. A new ThrottledClick is built only when changed is 1 or
         // no action is stored yet.
         int changed = ((flags & 0x70 ^ 0x30) > 32 && composer.e(throttleTime) || (flags & 0x30) == 32 ? 1 : 0)
               | (((0xe000 & flags ^ 0x6000) <= 16384 || !composer.f(onClick)) && (flags & 0x6000) != 16384 ? 0 : 1);
         Object action = composer.P();
         if (changed != 0 || action == empty) {
            ThrottledClick click = new ThrottledClick(throttleTime, onClick, lastClickTime, (byte)0);
            composer.l0(click);
            action = click;
         }

         // flags is remapped for animatedSlide: the 0x0e bits are kept and the 0x1c00 bits move
         // down six places into 0x70. For example, flags 0x0402 becomes 0x02 | 0x10 = 0x12.
         ContextElement result = animatedSlide(flags & 0xe | flags >> 6 & 0x70, 0, composer, modifier, (Function0)action, throttle);
         // These two p(false) calls match the b0 at entry and the b0 of this branch.
         composer.p(false);
         composer.p(false);
         return result;
      } else {
         composer.b0(113005500);
         int changed = ((flags & 0x70 ^ 0x30) > 32 && composer.e(throttleTime) || (flags & 0x30) == 32 ? 1 : 0)
               | (((0xe000 & flags ^ 0x6000) <= 16384 || !composer.f(onClick)) && (flags & 0x6000) != 16384 ? 0 : 1);
         Object action = composer.P();
         if (changed != 0 || action == empty) {
            ThrottledClick click = new ThrottledClick(throttleTime, onClick, lastClickTime, (byte)1);
            composer.l0(click);
            action = click;
         }

         ContextElement result = dh3.b(modifier, throttle, null, (Function0)action, 14);
         composer.p(false);
         composer.p(false);
         return result;
      }
   }

   public static final ContextElement animatedSlide(int flags, int defaultFlags, cv3 composer, ContextElement modifier, Function0 onClick, boolean throttle) {
      // Bit 0 of defaultFlags forces enabled to true; otherwise the throttle argument decides.
      boolean enabled = (defaultFlags & 1) != 0 ? true : throttle;
      Object remembered = composer.P();
      AiCopyTracker empty = vu3.a;
      // When the composer returns the vu3.a marker, ConversionUtils.readIntoNew(composer) supplies
      // the emitter.
      EventEmitter emitter = (EventEmitter)(remembered == empty ? ConversionUtils.readIntoNew(composer) : remembered);
      // Same changed test as in animatedVisibility, using the 0x180 bits inside 0x380 with 256 and
      // composer.f(onClick).
      int changed = ((flags & 0x380 ^ 0x180) <= 256 || !composer.f(onClick)) && (flags & 0x180) != 256 ? 0 : 1;
      Object action = composer.P();
      if (changed != 0 || action == empty) {
         action = new GuideVideoClickAction(onClick, (byte)10);
         composer.l0(action);
      }

      return dh3.a(modifier, emitter, null, enabled, null, (Function0)action, 24);
   }

   /**
    * Walks CompositeListener2 children depth-first. A ListenerWrapper adds its inner listener
    * unchanged, and any other listener is wrapped in a ListenerAdapter. An empty composite adds
    * nothing.
    */
   public static void collectPaths(ChangeListener3 listener, ArrayList paths) {
      if (listener instanceof CompositeListener2) {
         for (ChangeListener3 child : (ArrayList<ChangeListener3>)((CompositeListener2)listener).listeners) {
            collectPaths(child, paths);
         }
      } else if (listener instanceof ListenerWrapper) {
         paths.add(((ListenerWrapper)listener).listener);
      } else {
         paths.add(new ListenerAdapter(listener));
      }
   }

   /**
    * Each long holds x in its high 32 bits and y in its low 32 bits as float bits. For example,
    * matrix (0, 0), scale 0.5 and insets (100, 200) give an offset of (0.25, 0.25) and a
    * translation of (25, 50) before the uniform scale.
    */
   public static final float[] computeMatrix(long insets, long matrix, float scale) {
      long offset = insetOffset(matrix, scale);
      float[] result = Matrix3.identity();
      float offsetX = Float.intBitsToFloat((int)(offset >> 32));
      offsetX *= Float.intBitsToFloat((int)(insets >> 32));
      float offsetY = Float.intBitsToFloat((int)(offset & 4294967295L));
      offsetY *= Float.intBitsToFloat((int)(insets & 4294967295L));
      Matrix3.translate(result, offsetX, offsetY);
      Matrix3.scale(result, scale, scale);
      return result;
   }

   /**
    * Adds (1 - scale) / 2 to both packed floats, so scale 0.6 shifts each by 0.2. The 0xffffffff
    * mask keeps y's sign bits from spreading into x when the two are repacked.
    */
   public static final long insetOffset(long matrix, float scale) {
      float shift = (1.0F - scale) / 2.0F;
      float x = Float.intBitsToFloat((int)(matrix >> 32));
      x += shift;
      float y = Float.intBitsToFloat((int)(matrix & 4294967295L));
      y += shift;
      long xBits = (long)Float.floatToRawIntBits(x);
      return (long)Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
   }

   static {
      DialogContentLambda4 slideContent = new DialogContentLambda4((byte)26);
      SLIDE_SPEC = new rs3(-976212235, slideContent, false);
      ComposeSlotLambda2 fadeContent = new ComposeSlotLambda2((byte)28);
      FADE_SPEC = new rs3(598048563, fadeContent, false);
   }
}

/*
 * Composable UI for a progress dialog and its loading card, plus a helper that scales a size to an
 * aspect ratio. Every composable here follows one protocol: it opens a group with cv.d0, asks cv.S
 * whether to run its body or skip with cv.V(), and emits nodes with f0 … p(true). At the end it
 * stores a restart lambda on the scope from cv.t(), so it can be re-run with its own arguments.
 * titledRow nests loadingLabel inside a box, and the dialog content of clickableRow is built from
 * an IconTextLambda.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public abstract class ComposeWidgets2 {
   public static final void progressDialogPreview(int changed, cv3 cv) {
      cv.d0(-678344278);
      // The body runs only when cv.S returns true. It receives bit 0 of changed and whether
      // changed is non-zero.
      if (cv.S(changed & 1, changed != 0)) {
         // Remember pattern: when cv.P() yields the vu3.a marker, a new ActionLambdas is built and
         // stored with cv.l0. Later passes read the stored instance back instead of allocating
         // again.
         Object onDismiss = cv.P();
         if (onDismiss == vu3.a) {
            onDismiss = new ActionLambdas((byte)20);
            cv.l0(onDismiss);
         }
         androidx.compose.ui.window.a.a((Function0)onDismiss, new ns4(false, false, false, false, 36), HttpResponseKt.defaultStyle, cv, 438, 0);
      } else {
         cv.V();
      }

      // The restart lambda is attached only when a scope exists; it carries the original changed,
      // not the derived one.
      aza scope = cv.t();
      if (scope != null) {
         scope.d = new RestartLambdas((byte)2, changed);
      }
   }

   public static final void loadingLabel(String text, cv3 cv, int changed) {
      cv.d0(100330655);
      // cv.f(text) contributes 4 when true and 2 when false. For example, changed 0 with cv.f
      // false gives flags 2, so (flags & 3) != 2 is false and cv.S receives false.
      int flags = changed | (cv.f(text) ? 4 : 2);
      if (cv.S(flags & 1, (flags & 3) != 2)) {
         // rotation animates between 0 and 360 and is read below as the spinner's rotation angle.
         u67 rotation = bmf.c(bmf.e(null, cv, 1), 0.0F, 360.0F, fmf.c(fmf.f(1000, 0, w55.c, 2), null, 6), null, cv, 4536, 8);
         aq8 modifierBase = aq8.a;
         dq8 container = egg.g(alf.c(gdg.d(jbc.s(0.0F, 343.0F, 1, modifierBase), nb7.Max), wag.d(4281743419L), gdb.b(16.0F)), 32.0F,
               24.0F);
         kh2 verticalAlignment = lpb.o;
         jp3 measurePolicy = hp3.a(new pk1(12.0F, true, new q20((byte)25)), verticalAlignment, cv, 54);
         // Node emission order: the compound hash, the locals and the materialized modifier are
         // captured before f0 opens the node. The node is then created with factory when the cv.S
         // field is true, or reused with o0 otherwise. Finally the policy, locals, hash, reuse and
         // modifier are applied through a5g in this order.
         int hashCode = Long.hashCode(cv.T);
         a3a locals = cv.l();
         dq8 materialized = xbg.e(cv, container);
         nw3 factory = su3.b;
         cv.f0();
         if (cv.S) {
            cv.k(factory);
         } else {
            cv.o0();
         }

         a5g.j(cv, measurePolicy, su3.g);
         a5g.j(cv, locals, su3.f);
         a5g.f(cv, hashCode, su3.j);
         a5g.i(cv, su3.k);
         a5g.j(cv, materialized, su3.d);
         // The spinner modifier applies the current rotation value, so each change of the animated
         // value turns the icon.
         jlf.b(n27.a((j25)AppIcons.spinnerIcon.getValue(), cv, 0), null,
               sog.l(jbc.n(modifierBase, 40.0F), ((Number)rotation.getValue()).floatValue()), null, null, 0.0F, null, cv, 56, 120);
         long color = so3.e;
         z26 fontFamily = FontFamilyDefaults.appFontFamily();
         p46 weight = p46.j;
         long fontSize = og.c(14);
         long lineHeight = og.c(22);
         // Only text's change bits (flags & 0xe) are forwarded to psd.b, merged with the constant
         // bits 0xc30d80.
         psd.b(text, null, color, fontSize, weight, fontFamily, og.c(0), null, new ind(3), lineHeight, 0, false, 0, 0, null, null, cv,
               0xe & flags | 0xc30d80, 6, 129298);
         // Closes the node opened by cv.f0() above.
         cv.p(true);
      } else {
         cv.V();
      }

      aza scope = cv.t();
      if (scope != null) {
         scope.d = new StringArgLambdas(text, changed, (byte)19);
      }
   }

   public static final void clickableRow(String text, QuotaInfo quota, cv3 cv, int changed) {
      cv.d0(-1821717649);
      // text state uses bits 2 and 4, and quota state uses bits 16 and 32. With changed 0 and both
      // cv.f calls false, flags = 2 | 16 = 18, and (18 & 0x13) != 18 is false.
      int flags = (cv.f(text) ? 4 : 2) | changed | (cv.f(quota) ? 32 : 16);
      if (cv.S(flags & 1, (flags & 0x13) != 18)) {
         // Same remember pattern as in progressDialogPreview, here caching a ResourceFactory2
         // dismiss callback.
         Object onDismiss = cv.P();
         if (onDismiss == vu3.a) {
            onDismiss = new ResourceFactory2((byte)23);
            cv.l0(onDismiss);
         }
         // The dialog content is a composable lambda built by sbg.g under key 810257862, wrapping
         // an IconTextLambda over quota and text.
         androidx.compose.ui.window.a.a((Function0)onDismiss, new ns4(false, false, false),
               sbg.g(810257862, new IconTextLambda(quota, text), cv), cv, 438, 0);
      } else {
         cv.V();
      }

      aza scope = cv.t();
      if (scope != null) {
         // Mode 1 of IconTextLambda is the restart path for this function; titledRow uses mode 2.
         scope.d = new IconTextLambda(text, quota, changed, (byte)1);
      }
   }

   public static final void titledRow(String text, QuotaInfo quota, cv3 cv, int changed) {
      cv.d0(1950564581);
      // Same flag layout as clickableRow: text in bits 2 and 4, quota in bits 16 and 32.
      int flags = changed | (cv.f(text) ? 4 : 2) | (cv.f(quota) ? 32 : 16);
      if (cv.S(flags & 1, (flags & 0x13) != 18)) {
         dx5 fillMax = jbc.c;
         mh2 boxAlignment = lpb.b;
         gc8 boxPolicy = lm2.c(boxAlignment, false);
         int hashCode = Long.hashCode(cv.T);
         a3a locals = cv.l();
         dq8 materialized = xbg.e(cv, fillMax);
         nw3 factory = su3.b;
         cv.f0();
         if (cv.S) {
            cv.k(factory);
         } else {
            cv.o0();
         }

         ra1 setMeasurePolicy = su3.g;
         a5g.j(cv, boxPolicy, setMeasurePolicy);
         ra1 setLocals = su3.f;
         a5g.j(cv, locals, setLocals);
         Integer hash = hashCode;
         ra1 setHash = su3.j;
         a5g.f(cv, hash, setHash);
         ru3 reuse = su3.k;
         a5g.i(cv, reuse);
         ra1 setModifier = su3.d;
         a5g.j(cv, materialized, setModifier);
         mh2 iconAlignment = lpb.c;
         pm2 boxScope = pm2.a;
         aq8 modifierBase = aq8.a;
         // flags >> 3 & 0xe moves quota's change bits down into the low slot. For example, 32
         // becomes 4 and 16 becomes 2, which is the parameter-0 position JavaIcon expects.
         Drawables.JavaIcon(quota, egg.h(16.0F, 0.0F, 2, egg.j(gpg.f(boxScope.b(modifierBase, iconAlignment)), 0.0F, 8.0F, 0.0F, 0.0F, 13)), cv, flags >> 3 & 0xe);
         // A second box, aligned by lpb.f, holds the loading label. It repeats the node sequence
         // with its own hash, locals and modifier.
         dq8 labelModifier = boxScope.b(modifierBase, lpb.f);
         gc8 innerPolicy = lm2.c(boxAlignment, false);
         int innerHash = Long.hashCode(cv.T);
         a3a innerLocals = cv.l();
         dq8 innerMaterialized = xbg.e(cv, labelModifier);
         cv.f0();
         if (cv.S) {
            cv.k(factory);
         } else {
            cv.o0();
         }

         a5g.j(cv, innerPolicy, setMeasurePolicy);
         a5g.j(cv, innerLocals, setLocals);
         CommonHelpers.updateHashAndReuse(innerHash, cv, setHash, cv, reuse);
         a5g.j(cv, innerMaterialized, setModifier);
         // Only text's bits (flags & 0xe) are passed on, because loadingLabel takes text as its
         // first parameter.
         loadingLabel(text, cv, flags & 0xe);
         // Two closes are needed: the first ends the inner label box and the second ends the outer
         // box, matching the two f0 calls.
         cv.p(true);
         cv.p(true);
      } else {
         cv.V();
      }

      aza scope = cv.t();
      if (scope != null) {
         scope.d = new IconTextLambda(text, quota, changed, (byte)2);
      }
   }

   /**
    * Returns (scale, first, second), with swapped choosing which input becomes first. Without
    * keepRatio, or with a ratio that is NaN, infinite or not positive, scale stays 1 and both
    * sizes pass through. Otherwise the shorter side is kept. Example with sizeA 1920, sizeB 1080,
    * not swapped, ratio 0.5: shorter is 1080, scale = 1080/1920 = 0.5625, second = 2160 and first
    * = 1080.
    */
   public static final ScaledSize computeSize(int sizeA, boolean swapped, boolean keepRatio, float ratio, int sizeB) {
      int first;
      if (swapped) {
         first = sizeB;
      } else {
         first = sizeA;
      }
      // From here on, sizeA holds the second dimension; when swapped it already holds it.
      if (!swapped) {
         sizeA = sizeB;
      }
      float scale = 1.0F;
      // The Math.abs bound rejects infinity, and NaN fails every comparison, so only finite
      // positive ratios enter.
      if (keepRatio && Math.abs(ratio) <= Float.MAX_VALUE && ratio > 0.0F) {
         int shorter = RangesKt.coerceAtMost(first, sizeA);
         // For a wide ratio the second dimension becomes the shorter side and first grows to
         // shorter * ratio. For example, 1920x1080 with ratio 2 gives first 2160, second 1080 and
         // scale 1.
         if (ratio > 1.0F) {
            float side = shorter;
            scale = 1.0F * side / sizeA;
            first = (int)(side * ratio);
            sizeA = shorter;
         } else {
            float side = shorter;
            scale = 1.0F * side / first;
            sizeA = (int)(side / ratio);
            first = shorter;
         }
      }
      return new ScaledSize(scale, first, sizeA);
   }
}

/*
 * Three-argument function whose invoke does one of three things picked by kind, each using only
 * the second argument, as the composer, and ignoring the first and third. Kind 0 renders
 * TimeSourceTemplate.CaptionPunctuationSheet, kind 1 builds a border modifier whose color and
 * width follow interaction states, and any other kind, including the 2 set by the frd constructor,
 * builds a scroll modifier for a position. The owner and target fields change meaning with kind
 * and are cast inside each branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SwitchableLambda implements Function3 {
   public final byte kind;
   public final Object owner;
   public final boolean enabled;
   public final Object target;

   public SwitchableLambda(boolean enabled, Object owner, Object target, byte kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.owner = owner;
      this.target = target;
   }

   /**
    * Sets kind 2, so invoke takes the scroll branch with owner as the position and target as the
    * interaction source.
    */
   public SwitchableLambda(frd owner, boolean enabled, rt8 target) {
      this.kind = 2;
      this.owner = owner;
      this.enabled = enabled;
      this.target = target;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      byte kind = this.kind;
      Object target = this.target;
      boolean enabled = this.enabled;
      Object owner = this.owner;
      switch(kind) {
         case 0: {
            Function1 onValue = (Function1)owner;
            Function0 onAction = (Function0)target;
            cv3 composer = (cv3)o1;
            TimeSourceTemplate.CaptionPunctuationSheet(0, composer, onAction, onValue, enabled);
            return Unit.INSTANCE;
         }
         case 1: {
            rt8 interactionSource = (rt8)owner;
            BorderColors colors = (BorderColors)target;
            cv3 composer = (cv3)o1;
            // Each b0 call here is matched by a p(false): the inner pairs close within their own
            // branch, and the two outer ones close after the color block and just before the
            // return.
            composer.b0(1398930845);
            ikc widthState = wog.a(interactionSource, composer, 0);
            composer.b0(998675979);
            ikc colorState = wog.a(interactionSource, composer, 0);
            long color;
            // Disabled wins over any state; when enabled, a true colorState picks activeColor and
            // a false one idleColor.
            if(!enabled) {
               color = colors.disabledColor;
            } else if((Boolean)colorState.getValue()) {
               color = colors.activeColor;
            } else {
               color = colors.idleColor;
            }

            ikc animatedColor;
            // Only the enabled path animates, through qac.a; the disabled path holds the color
            // through androidx.compose.runtime.e.f, so the disabled color shows without animation.
            if(enabled) {
               composer.b0(318120148);
               animatedColor = qac.a(color, fmf.f(150, 0, null, 6), composer, 48, 12);
               composer.p(false);
            } else {
               composer.b0(318223006);
               animatedColor = androidx.compose.runtime.e.f(new so3(color), composer);
               composer.p(false);
            }
            composer.p(false);

            // A true widthState gives a 2-unit stroke and a false one 1; the disabled path below
            // uses 1 whatever the state.
            float width = ((Boolean)widthState.getValue()).booleanValue() ? 2.0F : 1.0F;

            ikc animatedWidth;
            if(enabled) {
               composer.b0(1361082574);
               animatedWidth = ab1.a(width, fmf.f(150, 0, null, 6), composer, 48, 12);
               composer.p(false);
            } else {
               composer.b0(1361186796);
               animatedWidth = androidx.compose.runtime.e.f(new oz4(1.0F), composer);
               composer.p(false);
            }

            ek2 stroke = (ek2)androidx.compose.runtime.e.f(new ek2(((oz4)animatedWidth.getValue()).a,
                  new jfc(((so3)animatedColor.getValue()).a)), composer).getValue();
            float strokeWidth = stroke.a;
            BorderStrokeLambda drawBorder = new BorderStrokeLambda(strokeWidth, stroke);
            dq8 modifier = dbg.e(aq8.a, drawBorder);
            composer.p(false);
            return modifier;
         }
         default: {
            frd position = (frd)owner;
            qu8 orientationState = position.f;
            rt8 interactionSource = (rt8)target;
            cv3 composer = (cv3)o1;
            composer.b0(-2137546592);
            Object layoutDirection = composer.j(ow3.n);
            no7 rtl = no7.Rtl;
            boolean scrollEnabled = true;
            int isRtl = layoutDirection == rtl ? 1 : 0;
            // reverseDirection is false only for horizontal orientation in a right-to-left layout;
            // vertical, or left-to-right, gives true.
            boolean reverseDirection = (af9)((oec)orientationState).getValue() == af9.Vertical || isRtl == 0;
            boolean positionChanged = composer.f(position);
            Object deltaHandler = composer.P();
            wo8 empty = vu3.a;
            // The delta handler is rebuilt when position changes or the slot holds vu3.a, and it
            // is passed through e.f before use.
            if(positionChanged || deltaHandler == empty) {
               deltaHandler = new fob((byte)20, position);
               composer.l0(deltaHandler);
            }

            qu8 latestHandler = androidx.compose.runtime.e.f((Function1)deltaHandler, composer);
            Object scrollableState = composer.P();
            // The jj4 state is created only when its slot holds vu3.a; it reaches the handler
            // through latestHandler rather than holding deltaHandler directly, so it isn't rebuilt
            // when position changes.
            if(scrollableState == empty) {
               wr9 consumeDelta = new wr9(latestHandler, (byte)26);
               jj4 state = new jj4(consumeDelta);
               composer.l0(state);
               scrollableState = state;
            }

            uxb baseState = (uxb)scrollableState;
            boolean stateChanged = composer.f(baseState) | composer.f(position);
            Object wrappedState = composer.P();
            // The erd wrapper is rebuilt when the base state or position changes, so the modifier
            // always pairs the current two.
            if(stateChanged || wrappedState == empty) {
               wrappedState = new erd(baseState, position);
               composer.l0(wrappedState);
            }

            // Scrolling stays off while disabled or when there is nothing to scroll
            dq8 modifier = mxb.a((erd)wrappedState, (af9)((oec)orientationState).getValue(), !enabled || position.b.h() == 0.0F ? false : scrollEnabled, reverseDirection, interactionSource);
            composer.p(false);
            return modifier;
         }
      }
   }
}

/*
 * Two composable functions and one shared size constant. LoadingSpinner remembers a semantics
 * block tied to state, applies it to the modifier and renders through TextColorPicker.render.
 * RoundedFrame pads its modifier and draws ContentBox. Both open a restart group, skip their body
 * when the composer reports nothing to redo, and register a restart lambda that calls the function
 * again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class LoadingIndicators {

   public static final float indicatorRadius;

   static {
      // 50 divided by 2.4142137 gives about 20.71.
      indicatorRadius = 25.0F * 2.0F / 2.4142137F;
   }

   public static final void LoadingSpinner(TimeSource2 state, ContextElement modifier, long size, UiComposer composer, int flags) {
      composer.startRestartGroup(1776202187);
      // Each parameter adds 4 when changed or 2 when unchanged for state, and 32 or 16 for
      // modifier. 0x80 is always set for the size slot.
      int dirty = (composer.changed(state) ? 4 : 2) | flags | (composer.changed(modifier) ? 32 : 16) | 0x80;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         composer.startDefaults();
         int resolved;
         // When flags bit 1 is set and defaults are still valid, the group is skipped. Otherwise
         // size is replaced by the constant below. The same dirty mask results in both branches.
         if ((flags & 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd();
            resolved = dirty & ~0x380;
         } else {
            resolved = dirty & ~0x380;
            size = 9205357640488583168L;
         }

         composer.endDefaults();
         int stateBits = resolved & 0xe;
         boolean stateChanged = stateBits == 4;
         Object semanticsBlock = composer.rememberedValue();
         // The block is rebuilt only when state changed or the slot holds the BufferPools.bytePool
         // marker; otherwise the remembered instance is reused across recompositions.
         if (stateChanged || semanticsBlock == BufferPools.bytePool) {
            semanticsBlock = new ActionHandler3((byte) 20, state);
            composer.updateRememberedValue(semanticsBlock);
         }

         ContextElement semanticsModifier = FlowOperators.applyFlowWithFlag(modifier, false, (Function1) semanticsBlock);
         TextColorPicker.render(
            state,
            CompatHost.DEFAULT,
            ComposeHelpersKt2.rememberDelayedState(-1653527038, new ComposeLambdaWrapper(size, semanticsModifier), composer),
            composer,
            stateBits | 0x1b0
         );
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The lambda captures the current arguments so a restart re-runs the function with the
         // same values.
         scope.block = new ComposableLambdaImpl2(state, modifier, size, flags, (byte) 2);
      }
   }

   public static final void RoundedFrame(int flags, int defaults, UiComposer composer, ContextElement modifier) {
      composer.startRestartGroup(694251107);
      // Defaults bit 0 means the caller left out the modifier. The modifier is then marked as
      // static with 6, and EmptyModifier is used in its place.
      int useDefaultModifier = defaults & 1;
      int dirty;
      if (useDefaultModifier != 0) {
         dirty = flags | 6;
      } else {
         dirty = (composer.changed(modifier) ? 4 : 2) | flags;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         if (useDefaultModifier != 0) {
            modifier = EmptyModifier.INSTANCE;
         }

         // Padding is applied with indicatorRadius, about 20.71, and 25.
         ContextElement sized = SizeModifiers.paddingSymmetric(modifier, indicatorRadius, 25.0F);
         ComposableLambdaImpl3 content = new ComposableLambdaImpl3((byte) 14);
         AiAvatarVideoGenerateContentKt.ContentBox(composer, ModifierChain.combine(sized, FlowDefaults.DEFAULT, content));
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposableAction(modifier, flags, defaults, (byte) 0);
      }
   }
}

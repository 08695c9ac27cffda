/*
 * A two-argument composable body whose byte chooses what it renders. Variant 0 emits a row node
 * with buttons spaced 3 apart. When the state is FlowMode.Unknown the row holds three equal-weight
 * entry buttons, each calling back through a remembered TeleprompterDialogAction; otherwise it
 * holds one start button backed by a DispatchingTask that captures the state. Other variants wrap
 * a fresh variant-0 instance in a composable lambda and pass it to AppHelpers.wrapContent. Both
 * paths fall back to skipToGroupEnd when they are not executed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TeleprompterSettingsContent implements Function2 {
   // 0 draws the row of entry buttons; any other value wraps variant 0
   public final byte variant;
   /**
    * Variant 0 compares this against FlowMode.Unknown to pick its branch and reads its ordinal in
    * the other branch.
    */
   public final FlowMode state;
   /**
    * Every button callback captures this, and a different instance causes the remembered callbacks
    * to be rebuilt.
    */
   public final HostProjectEditFragment viewModel;

   public TeleprompterSettingsContent(final FlowMode state, final HostProjectEditFragment viewModel, final byte variant) {
      this.variant = variant;
      this.state = state;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte variant = this.variant;
      HostProjectEditFragment viewModel = this.viewModel;
      FlowMode state = this.state;
      switch (variant) {
      case 0: {
         Composer composer = (Composer) o;
         int changed = (Integer) o1;
         int flags = HostProjectEditFragment.DEFAULT_FLAGS;
         Integer recordIcon = com.rennovel.vlogger.R.drawable.ic_record_24dp;
         // When the low two bits of changed are 2, the second argument is false and shouldExecute
         // may allow the previous output to be kept.
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ContextElement rowModifier = EmptyPlaceholderSpacing.paddingWithDefaults(16.0F, 0.0F, 2, SizeModifiers.weightHorizontal(modifier, 1.0F));
            RowColumnMeasurePolicy measurePolicy = ThemeDefaults3.rememberSpec(new SpacedAligned(3.0F, true, new ArgsInvoker((byte) 25)), CompatHost.VERTICAL_ALIGNMENT, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            ContextElement materialized = ModifierChain.materialize(composer, rowModifier);
            ComposeNodeFactory2.Companion.getClass();
            CompositionLocalDefault factory = ComposableSlots.NODE_FACTORY;
            // The row node is created when inserting and reused otherwise. Its policy, locals, key
            // hash and modifier are written only after that choice.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ColorUtilsKt.setIfChanged(composer, measurePolicy, ComposableSlots.SET_MEASURE_POLICY);
            ColorUtilsKt.setIfChanged(composer, locals, ComposableSlots.SET_LOCALS);
            ColorUtilsKt.setIfEnabled(composer, keyHash, ComposableSlots.SET_KEY_HASH);
            ColorUtilsKt.postUpdate(composer, ComposableSlots.AFTER_UPDATE);
            ColorUtilsKt.setIfChanged(composer, materialized, ComposableSlots.SET_MODIFIER);
            FlowMode unknown = FlowMode.Unknown;
            EmptyValue empty = ComposerDefaults.EMPTY;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each branch has its own group key, so moving between Unknown and another state does
            // not reuse slots laid out by the other branch.
            if (state == unknown) {
               composer.startReplaceableGroup(857089975);
               // The three buttons differ only in string, icon, the byte given to
               // TeleprompterDialogAction (2, 3, 4) and, for the third, a false flag.
               ContextElement onlyModifier = rowScope.weight(modifier, 1.0F);
               Integer onlyIcon = com.rennovel.vlogger.R.drawable.ic_teleprompter_only_24dp;
               // Each callback occupies its own remembered slot in call order. It is rebuilt only
               // when viewModel changes instance or the slot is still empty, so these three blocks
               // must keep their order.
               boolean onlyChanged = composer.changedInstance(viewModel);
               Object onOnly = composer.rememberedValue();
               if (onlyChanged || onOnly == empty) {
                  onOnly = new TeleprompterDialogAction(viewModel, (byte) 2);
                  composer.updateRememberedValue(onOnly);
               }

               ShowContent.entryButton(com.rennovel.vlogger.R.string.main_activity_teleprompter_shoot_only, onlyIcon, true, false, onlyModifier, (Function0) onOnly, composer, 438);
               ContextElement hoverModifier = rowScope.weight(modifier, 1.0F);
               Integer hoverIcon = com.rennovel.vlogger.R.drawable.ic_teleprompter_hover_24dp;
               boolean hoverChanged = composer.changedInstance(viewModel);
               Object onHover = composer.rememberedValue();
               if (hoverChanged || onHover == empty) {
                  onHover = new TeleprompterDialogAction(viewModel, (byte) 3);
                  composer.updateRememberedValue(onHover);
               }

               ShowContent.entryButton(com.rennovel.vlogger.R.string.hover_teleprompter_entry, hoverIcon, true, false, hoverModifier, (Function0) onHover, composer, 438);
               ContextElement matchModifier = rowScope.weight(modifier, 1.0F);
               boolean matchChanged = composer.changedInstance(viewModel);
               Object onMatch = composer.rememberedValue();
               if (matchChanged || onMatch == empty) {
                  onMatch = new TeleprompterDialogAction(viewModel, (byte) 4);
                  composer.updateRememberedValue(onMatch);
               }

               ShowContent.entryButton(com.rennovel.vlogger.R.string.dashboard_teleprompter_start_match, recordIcon, false, false, matchModifier, (Function0) onMatch, composer, 438);
               composer.endReplaceableGroup(false);
            } else {
               composer.startReplaceableGroup(858508411);
               ContextElement matchModifier = rowScope.weight(modifier, 1.0F);
               // The callback captures state, so its ordinal joins the change check. The
               // non-short-circuit | makes both changed calls run every time, which keeps the
               // composer's slots in step.
               boolean matchChanged = composer.changed(state.ordinal()) | composer.changedInstance(viewModel);
               Object onMatch = composer.rememberedValue();
               if (matchChanged || onMatch == empty) {
                  onMatch = new DispatchingTask(state, viewModel, (byte) 10);
                  composer.updateRememberedValue(onMatch);
               }

               ShowContent.entryButton(com.rennovel.vlogger.R.string.dashboard_teleprompter_start_match, recordIcon, true, false, matchModifier, (Function0) onMatch, composer, 438);
               composer.endReplaceableGroup(false);
            }

            // Pairs with the startReusableNode call above.
            composer.endReplaceableGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) o;
         int changed = (Integer) o1;
         int flags = HostProjectEditFragment.DEFAULT_FLAGS;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // A new variant-0 instance is built on every execution and handed to composableLambda
            // under a fixed key.
            AppHelpers.wrapContent(false, ComposeHelpersKt2.composableLambda(-633238859, new TeleprompterSettingsContent(state, viewModel, (byte) 0), composer), composer, 48, 1);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}

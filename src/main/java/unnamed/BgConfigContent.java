/*
 * Builds the Compose screen for configuring an AI avatar's background, in one of two modes chosen
 * by kind. Kind 0 wraps a kind-1 copy of itself in AppHelpers.ToggleWrapper. Any other kind builds
 * the screen body. The body reads the view model's state flow and keeps three boolean holders and
 * a coroutine scope across passes. It connects a media picker launcher to an
 * AiAvatarBackgroundState, then shows a back handler, a confirm dialog and a PageLayout whose
 * content lambda gets all of these.
 */
package unnamed;

import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo;
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarCreationBgConfigActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BgConfigContent implements Function2 {
   /**
    * Only 0 takes the wrapper branch; every other value takes the body branch, and the wrapper
    * always builds its inner copy with 1.
    */
   public final byte kind;
   public final Environment2 viewModel;
   public final AiAvatarSelectInfo selectInfo;
   public final AiAvatarCreationBgConfigActivity activity;
   public final String prompt;

   public BgConfigContent(Environment2 viewModel, AiAvatarSelectInfo selectInfo, AiAvatarCreationBgConfigActivity activity, String prompt, byte kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.selectInfo = selectInfo;
      this.activity = activity;
      this.prompt = prompt;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      cv3 composer = (cv3)composerArg;
      int changed = (Integer)changedArg;
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            // Passes the low bit of changed, plus whether its low two bits differ from 2; for
            // example, changed 2 gives false and skips to composer.V(), while changed 3 or 0 gives
            // true.
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               // Wraps the actual screen content (kind 1)
               BgConfigContent content = new BgConfigContent(this.viewModel, this.selectInfo, this.activity, this.prompt, (byte)1);
               // The inner kind-1 instance is passed through rememberDelayedState under the fixed
               // key -1316727710, so ToggleWrapper receives a lambda rather than the content
               // itself.
               AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(-1316727710, content, composer), composer, 48, 1);
            } else {
               composer.V();
            }

            return unit;
         default:
            if (!composer.S(changed & 1, (changed & 3) != 2)) {
               composer.V();
               return unit;
            }

            // uiState is not read here; it is only handed to the content lambda built near the
            // end.
            MutableValue uiState = AiAvatarScreenKt.observeAsState(this.viewModel.stateFlow, composer);
            Object slot = composer.P();
            AiCopyTracker empty = BufferPools.bytePool;
            // A slot equal to the shared BufferPools.bytePool sentinel means nothing has been
            // stored yet, so a new holder starting at Boolean.FALSE is created and stored; later
            // passes reuse the stored one.
            if (slot == empty) {
               slot = androidx.compose.runtime.e.e(Boolean.FALSE);
               composer.l0(slot);
            }

            MutableValue primaryFlag = (MutableValue)slot;
            slot = composer.P();
            if (slot == empty) {
               slot = androidx.compose.runtime.e.e(Boolean.FALSE);
               composer.l0(slot);
            }

            MutableValue confirmDialogVisible = (MutableValue)slot;
            slot = composer.P();
            if (slot == empty) {
               slot = androidx.compose.runtime.e.e(Boolean.FALSE);
               composer.l0(slot);
            }

            MutableValue secondaryFlag = (MutableValue)slot;
            slot = composer.P();
            if (slot == empty) {
               slot = ComposeStateHelpers.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
               composer.l0(slot);
            }

            c44 scope = (c44)slot;
            boolean viewModelChanged = composer.h(this.viewModel);
            AiAvatarSelectInfo info = this.selectInfo;
            // The effect lambda is rebuilt when either the view model or the select info changes,
            // or when the slot is still empty.
            boolean invalid = viewModelChanged | composer.h(info);
            slot = composer.P();
            if (invalid || slot == empty) {
               slot = new SuspendActionLambda6(this.viewModel, info, null, (byte)3);
               composer.l0(slot);
            }

            // The effect is keyed on Unit, a constant key, so only the lambda changes between
            // passes.
            ComposeStateHelpers.rememberScopedEffect(composer, unit, (Function2)slot);
            slot = composer.P();
            if (slot == empty) {
               slot = new AiAvatarBackgroundState[1];
               composer.l0(slot);
            }

            // Holds the background state so the launcher callback created before it can reach it
            AiAvatarBackgroundState[] stateHolder = (AiAvatarBackgroundState[])slot;
            PickerContract contract = new PickerContract((byte)2);
            boolean holderChanged = composer.h(stateHolder);
            boolean scopeChanged = composer.h(scope);
            boolean activityChanged = composer.h(this.activity);
            slot = composer.P();
            // The launcher callback is rebuilt whenever the holder array, the scope or the
            // activity changes.
            if (holderChanged | scopeChanged | activityChanged || slot == empty) {
               slot = new SwitchLambda4(stateHolder, scope, this.activity, (byte)2);
               composer.l0(slot);
            }

            DeferredLauncherCallback launcher = DpValue.rememberLauncher(contract, (Function1)slot, composer, 0);
            // The manager is read again from the activity's sharedViewModel on every pass.
            CustomBackgroundManager manager = (CustomBackgroundManager)this.activity.sharedViewModel.getValue();
            slot = composer.P();
            if (slot == empty) {
               slot = new AvatarProject();
               composer.l0(slot);
            }

            AvatarProject project = (AvatarProject)slot;
            boolean launcherChanged = composer.h(launcher);
            slot = composer.P();
            if (launcherChanged || slot == empty) {
               slot = new MediaPickerAction(launcher, (byte)1);
               composer.l0(slot);
            }

            // The aspect ratio comes from selectInfo on every pass, and the picker action passed
            // here opens the launcher built above.
            AiAvatarBackgroundState state = ComposeHelpers3.rememberEffect(
               manager, project, (Function0)slot, this.selectInfo.getAspectRatio().getAspectRatio(), true, composer, 24624
            );
            // This is written on every pass, so the launcher callback always reaches the newest
            // state, even after the state object is replaced.
            stateHolder[0] = state;
            boolean loading = (Boolean)((ObservableState)state.loading).getValue();
            slot = composer.P();
            if (slot == empty) {
               slot = new ClickAction2(confirmDialogVisible, (byte)13);
               composer.l0(slot);
            }

            // While loading is true, the back handler is passed a ClickAction2 bound to
            // confirmDialogVisible.
            BackHandlerEffect.handleBack(loading, (Function0)slot, composer, 48, 0);
            boolean dialogVisible = (Boolean)confirmDialogVisible.getValue();
            slot = composer.P();
            if (slot == empty) {
               slot = new ClickAction2(confirmDialogVisible, (byte)14);
               composer.l0(slot);
            }

            Function0 onDismiss = (Function0)slot;
            slot = composer.P();
            if (slot == empty) {
               slot = new ClickAction2(confirmDialogVisible, (byte)15);
               composer.l0(slot);
            }

            Function0 onCancel = (Function0)slot;
            // The state is compared with composer.f, while the activity uses composer.h; either
            // change rebuilds the confirm action.
            boolean stateChanged = composer.f(state);
            boolean activityChangedAgain = composer.h(this.activity);
            slot = composer.P();
            if (stateChanged | activityChangedAgain || slot == empty) {
               slot = new ActionDispatcher11(state, this.activity, confirmDialogVisible, (byte)3);
               composer.l0(slot);
            }

            // The dialog's visibility follows confirmDialogVisible, which the dismiss, cancel and
            // confirm actions all receive.
            DialogComponents2.ShowConfirmDialog(dialogVisible, onDismiss, onCancel, (Function0)slot, composer, 432);
            long surfaceColor = ((ColorPalette)composer.j(ColorDefaults.localColorScheme)).getSurface();
            ContentLambda content = ComposeHelpersKt2.rememberDelayedState(
               578824804, new AiAvatarComposableLambda(this.prompt, state, this.viewModel, scope, this.activity, info, uiState, secondaryFlag, primaryFlag), composer
            );
            // The page uses the theme's surface color as its background and
            // ComputingPowerHints.pageFooterLambda as its footer.
            PageLayout.render(null, null, ComputingPowerHints.pageFooterLambda, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, surfaceColor, 0L, content, composer, 384, 12582912, 98299);
            return unit;
      }
   }
}

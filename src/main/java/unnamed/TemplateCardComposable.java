/*
 * Holds every input of the AI cover selection screen so it can run as a two-argument function
 * taking a cv3 and an int. The second constructor sets variant 0, whose invoke builds the screen
 * body. It remembers a state holder seeded from uiState, a boolean flag and a context launcher,
 * registers five keyed effects given that holder, and draws VideoCoverEditorContent inside a
 * filled container. The first constructor sets variant 1, whose invoke calls
 * EventBus.SelectCoverScreen again with all stored fields in that constructor's parameter order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TemplateCardComposable implements Function2 {

   /**
    * 0 when built by the second constructor, 1 when built by the first; invoke branches on it.
    */
   public final byte variant;
   public final AiCoverSelectCoverUiState uiState;
   public final String selectionKey;
   public final boolean selectionEnabled;
   public final Function2 onSelectionChange;
   public final int initialIndex;
   public final int triggerCount;
   public final Function0 onTrigger;
   public final Function0 onDismiss;
   public final ErrorReporter errorReporter;
   public final dq8 modifier;
   public final Function0 onBack;
   public final Function0 onConfirm;
   public final Function0 onReselect;
   public final Integer titleRes;
   public final Integer subtitleRes;
   public final Integer confirmTextRes;
   public final int selectedTab;
   public final Function1 onRatioSelected;
   public final Function1 onFrameSelected;
   public final Function0 onGenerate;
   public final boolean isGenerating;
   public final Function1 onQuotaClick;
   public final Integer badgeCount;
   public final QuotaTier quotaTier;

    /**
     * Its parameter order is the argument order that variant 1 forwards to
     * EventBus.SelectCoverScreen, so the two must change together.
     */
    public TemplateCardComposable(AiCoverSelectCoverUiState uiState, Function0 onTrigger, Function0 onDismiss, Function0 onBack, Function0 onConfirm, Function0 onReselect, Function1 onRatioSelected, Function1 onFrameSelected, Function1 onQuotaClick, Function0 onGenerate, boolean selectionEnabled, String selectionKey, boolean isGenerating, Function2 onSelectionChange, Integer titleRes, Integer subtitleRes, Integer confirmTextRes, Integer badgeCount, int initialIndex, QuotaTier quotaTier, int triggerCount, int selectedTab, ErrorReporter errorReporter, dq8 modifier, int changedFlags) {
        this.variant = 1;
        this.uiState = uiState;
        this.onTrigger = onTrigger;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.onReselect = onReselect;
        this.onRatioSelected = onRatioSelected;
        this.onFrameSelected = onFrameSelected;
        this.onQuotaClick = onQuotaClick;
        this.onGenerate = onGenerate;
        this.selectionEnabled = selectionEnabled;
        this.selectionKey = selectionKey;
        this.isGenerating = isGenerating;
        this.onSelectionChange = onSelectionChange;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.confirmTextRes = confirmTextRes;
        this.badgeCount = badgeCount;
        this.initialIndex = initialIndex;
        this.quotaTier = quotaTier;
        this.triggerCount = triggerCount;
        this.selectedTab = selectedTab;
        this.errorReporter = errorReporter;
        this.modifier = modifier;
    }

   public TemplateCardComposable(AiCoverSelectCoverUiState uiState, String selectionKey, boolean selectionEnabled, Function2 onSelectionChange, int initialIndex, int triggerCount, Function0 onTrigger, Function0 onDismiss, ErrorReporter errorReporter, dq8 modifier, Function0 onBack, Function0 onConfirm, Function0 onReselect, Integer titleRes, Integer subtitleRes, Integer confirmTextRes, int selectedTab, Function1 onRatioSelected, Function1 onFrameSelected, Function0 onGenerate, boolean isGenerating, Function1 onQuotaClick, Integer badgeCount, QuotaTier quotaTier) {
      this.variant = 0;
      this.uiState = uiState;
      this.selectionKey = selectionKey;
      this.selectionEnabled = selectionEnabled;
      this.onSelectionChange = onSelectionChange;
      this.initialIndex = initialIndex;
      this.triggerCount = triggerCount;
      this.onTrigger = onTrigger;
      this.onDismiss = onDismiss;
      this.errorReporter = errorReporter;
      this.modifier = modifier;
      this.onBack = onBack;
      this.onConfirm = onConfirm;
      this.onReselect = onReselect;
      this.titleRes = titleRes;
      this.subtitleRes = subtitleRes;
      this.confirmTextRes = confirmTextRes;
      this.selectedTab = selectedTab;
      this.onRatioSelected = onRatioSelected;
      this.onFrameSelected = onFrameSelected;
      this.onGenerate = onGenerate;
      this.isGenerating = isGenerating;
      this.onQuotaClick = onQuotaClick;
      this.badgeCount = badgeCount;
      this.quotaTier = quotaTier;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (variant) {
         case 0: {
            cv3 composer = (cv3) obj;
            int intValue = (Integer) obj2;
            // When composer.S returns false for the low bits of the int argument, the whole body
            // is skipped and composer.V() runs instead.
            if (composer.S(intValue & 1, (intValue & 3) != 2)) {
               // Each remembered value below follows one pattern: composer.P() supplies the stored
               // object, and only when it equals the sentinel vu3.a is a new one built and passed
               // to composer.l0.
               Object next = composer.P();
               AiCoverSelectCoverUiState uiState = this.uiState;
               wo8 empty = vu3.a;
               if (next == empty) {
                  next = androidx.compose.runtime.e.e(uiState);
                  composer.l0(next);
               }
               // Seeded from this.uiState only when the slot is empty, so later uiState values
               // reach the holder through the effects below rather than through this seeding.
               qu8 stateHolder = (qu8) next;
               Object flagNext = composer.P();
               if (flagNext == empty) {
                  flagNext = androidx.compose.runtime.e.e(Boolean.FALSE);
                  composer.l0(flagNext);
               }
               qu8 flagHolder = (qu8) flagNext;
               Object setterNext = composer.P();
               if (setterNext == empty) {
                  setterNext = new ValueSetterAction(stateHolder, (byte) 24);
                  composer.l0(setterNext);
               }
               // The launcher is built around a setter over stateHolder and is later handed to
               // VideoCoverEditorContent.
               ContextLauncher launcher = TimbrePreviewComponents.rememberContextLauncher((Function1) setterNext, composer, 6);
               // These twelve uiState fields are the keys of the uiState effect, and the effect
               // object is replaced whenever composer.f(uiState) returns true, so it captures the
               // current uiState.
               Object[] keys = new Object[12];
               keys[0] = uiState.templateName;
               keys[1] = uiState.sourceType;
               keys[2] = uiState.selectedVideoLabel;
               keys[3] = uiState.selectedVideo;
               keys[4] = uiState.selectedVideoThumbnailPath;
               keys[5] = uiState.selectedRatio;
               keys[6] = uiState.selectedFrameTimeMillis;
               keys[7] = uiState.selectedVideoDurationSeconds;
               keys[8] = uiState.showBackConfirmDialog;
               keys[9] = uiState.showReselectConfirmDialog;
               keys[10] = uiState.availableRatios;
               keys[11] = uiState.timelineItemCount;
               boolean stateChanged = composer.f(uiState);
               Object stateEffect = composer.P();
               if (stateChanged || stateEffect == empty) {
                  stateEffect = new SuspendActionLambda6(uiState, stateHolder, null, (byte) 14);
                  composer.l0(stateEffect);
               }
               jc5.g(keys, (Function2) stateEffect, composer);
               boolean selectionEnabled = this.selectionEnabled;
               Boolean selectionEnabledKey = selectionEnabled;
               String selectionKey = this.selectionKey;
               boolean keyChanged = composer.f(selectionKey);
               Function2 onSelectionChange = this.onSelectionChange;
               // Uses | rather than ||, so every check call runs on each pass; short-circuiting
               // would skip the later calls once one returned true.
               boolean selectionChanged = keyChanged | composer.f(onSelectionChange) | composer.g(selectionEnabled);
               Object selectionEffect = composer.P();
               if (selectionChanged || selectionEffect == empty) {
                  selectionEffect = new SuspendTaskLambda3(selectionKey, onSelectionChange, selectionEnabled, null);
                  composer.l0(selectionEffect);
               }
               // Keyed on selectionKey and selectionEnabled; a change in onSelectionChange only
               // replaces the effect object.
               jc5.f(selectionKey, selectionEnabledKey, (Function2) selectionEffect, composer);
               int initialIndex = this.initialIndex;
               Integer indexKey = initialIndex;
               boolean indexChanged = composer.d(initialIndex);
               Object indexEffect = composer.P();
               if (indexChanged || indexEffect == empty) {
                  indexEffect = new IndexStateEffect(initialIndex, stateHolder, null);
                  composer.l0(indexEffect);
               }
               // Keyed only on initialIndex, with the effect holding stateHolder.
               jc5.d(composer, indexKey, (Function2) indexEffect);
               int triggerCount = this.triggerCount;
               Integer triggerKey = triggerCount;
               boolean triggerChanged = composer.d(triggerCount);
               Function0 onTrigger = this.onTrigger;
               boolean triggerChanged2 = triggerChanged | composer.f(onTrigger);
               Function0 onDismiss = this.onDismiss;
               boolean triggerChanged3 = triggerChanged2 | composer.f(onDismiss);
               Object triggerEffect = composer.P();
               if (triggerChanged3 || triggerEffect == empty) {
                  triggerEffect = new SubtitleCoroutine2(triggerCount, onTrigger, onDismiss, stateHolder, null, (byte) 0);
                  composer.l0(triggerEffect);
               }
               // Keyed on triggerCount alone, while a change in onTrigger or onDismiss only
               // replaces the effect object.
               jc5.d(composer, triggerKey, (Function2) triggerEffect);
               // Read from stateHolder rather than this.uiState, so this effect follows the local
               // state.
               SelectedVideo selectedVideo = ((AiCoverSelectCoverUiState) stateHolder.getValue()).selectedVideo;
               ApplicationHolder holder = IconUtils2.rememberApplicationHolder(composer);
               boolean videoChanged = composer.f(selectedVideo) | composer.h(holder);
               ErrorReporter errorReporter = this.errorReporter;
               boolean videoChanged2 = videoChanged | composer.h(errorReporter);
               Object videoEffect = composer.P();
               if (videoChanged2 || videoEffect == empty) {
                  videoEffect = new MultiActionSuspendLambda(selectedVideo, holder, errorReporter, stateHolder, null, (byte) 10);
                  composer.l0(videoEffect);
               }
               // Keyed on selectedVideo and holder; errorReporter is checked with them but is not
               // a key.
               jc5.f(selectedVideo, holder, (Function2) videoEffect, composer);
               dx5 fill = jbc.c;
               // The content receives stateHolder and flagHolder themselves rather than their
               // values, together with the stored callbacks, resource ids and the launcher.
               c4g.a(alf.c(this.modifier.i(fill), so3.e, plg.a), null,
                       sbg.g(944977812,
                       new VideoCoverEditorContent(onBack, this.onConfirm, onReselect, onDismiss, titleRes, subtitleRes, confirmTextRes, selectedTab, stateHolder, this.onRatioSelected, onFrameSelected, onGenerate, launcher, isGenerating, onQuotaClick, badgeCount, flagHolder, quotaTier), composer), composer,
                       3072, 6);
            } else {
               composer.V();
            }
            return Unit.INSTANCE;
         }
         default: {
            cv3 composer = (cv3) obj;
            ((Integer) obj2).getClass();
            // The int argument is only cast and discarded; the flags come from the fixed constant,
            // and every stored field is forwarded with the composer.
            int flags = mng.e(12610609);
            EventBus.SelectCoverScreen(this.uiState, this.onTrigger, this.onDismiss, this.onBack, this.onConfirm, this.onReselect, this.onRatioSelected, this.onFrameSelected, this.onQuotaClick, this.onGenerate, this.selectionEnabled, this.selectionKey, this.isGenerating, this.onSelectionChange, this.titleRes, this.subtitleRes, this.confirmTextRes, this.badgeCount, this.initialIndex, this.quotaTier, this.triggerCount, this.selectedTab, this.errorReporter, this.modifier, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}

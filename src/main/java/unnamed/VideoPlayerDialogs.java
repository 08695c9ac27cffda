/*
 * Compose function that builds and remembers a FeedbackBarController and observes its uiState. It
 * shows a banner while visible is set and a dialog while showDialog is set, each wired to
 * controller callbacks. Remembered objects are recreated only when their key input changes, so
 * callback identities stay stable across recompositions. The class also holds static index and
 * argument checks that build messages from format templates, plus helpers that attach tap or
 * long-press handlers to a ContextElement.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class VideoPlayerDialogs {

   public static final void ShowVideoPlayerDialogs(VideoPlayerViewModel viewModel, Composer composer, int $changed) {
      viewModel.getClass();
      composer.startRestartGroup(-737052532);
      // 4 marks viewModel as a different instance from last time and 2 as unchanged, and the
      // caller's $changed bits are OR'ed in.
      int $dirty = (composer.changedInstance(viewModel) ? 4 : 2) | $changed;
      if (composer.S($dirty & 1, ($dirty & 3) != 2)) {
         // LocalContext supplies the Context handed to ActionHandler2 inside the controller.
         final Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
         boolean invalid$iv$iv0 = composer.changed(viewModel);
         Object it$iv = composer.rememberedValue();
         // The controller is rebuilt only when viewModel changed or nothing is stored yet (EMPTY);
         // otherwise the remembered instance is reused.
         if(invalid$iv$iv0 || it$iv == ComposerEmpty.EMPTY) {
            Analytics v8 = new Analytics(((byte)24));
            DependencyFactory v9 = new DependencyFactory(((byte)8));
            DependencyFactory v10 = new DependencyFactory(((byte)9));
            ActionHandler2 v11 = new ActionHandler2(context, ((byte)11));
            FeedbackBarController v7 = new FeedbackBarController(v8, v9, v10, v11, new DependencyFactory(((byte)10)));
            composer.updateRememberedValue(v7);
            it$iv = v7;
         }
         FeedbackBarController vm = (FeedbackBarController)it$iv;
         boolean invalid$iv = composer.changedInstance(vm);
         Object value$iv = composer.rememberedValue();
         // Each callback below follows the same pattern: it is keyed on the controller instance,
         // so a new controller gets fresh callbacks bound to it.
         if(invalid$iv || value$iv == ComposerEmpty.EMPTY) {
            value$iv = new ActionDispatcher7(((byte)6), vm);
            composer.updateRememberedValue(value$iv);
         }
         ComposeStateHelpers.rememberLambda(vm, ((Function1)value$iv), composer);
         ValueProvider3 state$delegate = AiAvatarScreenKt.observeAsState(vm.uiState, composer);
         // Both branches open a replace group with its own key, and the empty else group keeps the
         // group structure the same whether or not the banner shows. composer.end(false) closes
         // whichever group was opened.
         if(((PackagingTemplateFeedbackUiState)state$delegate.getValue()).visible) {
            composer.startReplaceGroup(-1657871175);
            PackagingTemplateFeedbackUiState v17 = (PackagingTemplateFeedbackUiState)state$delegate.getValue();
            boolean invalid$iv$iv = composer.changedInstance(vm);
            Object value$iv$iv = composer.rememberedValue();
            if(invalid$iv$iv || value$iv$iv == ComposerEmpty.EMPTY) {
               value$iv$iv = new ActionCallback3(0, vm, FeedbackBarController.class, "onCloseClicked", "onCloseClicked()V", 0, ((byte)19));
               composer.updateRememberedValue(value$iv$iv);
            }
            Function0 function0 = (Function0)value$iv$iv;

            boolean invalid$iv$iv2 = composer.changedInstance(vm);
            Object value$iv$iv2 = composer.rememberedValue();
            if(invalid$iv$iv2 || value$iv$iv2 == ComposerEmpty.EMPTY) {
               value$iv$iv2 = new ActionCallback3(0, vm, FeedbackBarController.class, "onSatisfied", "onSatisfied()V", 0, ((byte)20));
               composer.updateRememberedValue(value$iv$iv2);
            }
            Function0 function02 = (Function0)value$iv$iv2;

            boolean invalid$iv$iv3 = composer.changedInstance(vm);
            Object value$iv$iv3 = composer.rememberedValue();
            if(invalid$iv$iv3 || value$iv$iv3 == ComposerEmpty.EMPTY) {
               value$iv$iv3 = new ActionCallback3(0, vm, FeedbackBarController.class, "onUnsatisfied", "onUnsatisfied()V", 0, ((byte)21));
               composer.updateRememberedValue(value$iv$iv3);
            }
            PackagingFeedbackComponents.packagingFeedbackBanner(v17, function0, function02, ((Function0)value$iv$iv3), SizeModifiers.weightHorizontal(EmptyModifier.INSTANCE, 1f), composer, 24576);
         }
         else {
            composer.startReplaceGroup(-1660945290);
         }
         composer.end(false);
         // The dialog check reads the state again, independent of the banner, so banner and dialog
         // can both show in one pass.
         if(((PackagingTemplateFeedbackUiState)state$delegate.getValue()).showDialog) {
            composer.startReplaceGroup(-1657529927);
            String v0_6 = ((PackagingTemplateFeedbackUiState)state$delegate.getValue()).draft;
            boolean invalid$iv$iv4 = composer.changedInstance(vm);
            Object value$iv$iv4 = composer.rememberedValue();
            if(invalid$iv$iv4 || value$iv$iv4 == ComposerEmpty.EMPTY) {
               value$iv$iv4 = new DispatchFunction3(1, vm, FeedbackBarController.class, "onDraftChanged", "onDraftChanged(Ljava/lang/String;)V", 0, ((byte)9));
               composer.updateRememberedValue(value$iv$iv4);
            }
            Function1 function1 = (Function1)value$iv$iv4;

            boolean invalid$iv$iv5 = composer.changedInstance(vm);
            Object value$iv$iv5 = composer.rememberedValue();
            if(invalid$iv$iv5 || value$iv$iv5 == ComposerEmpty.EMPTY) {
               value$iv$iv5 = new ActionCallback3(0, vm, FeedbackBarController.class, "onSubmit", "onSubmit()V", 0, ((byte)22));
               composer.updateRememberedValue(value$iv$iv5);
            }
            Function0 function03 = (Function0)value$iv$iv5;

            boolean invalid$iv$iv6 = composer.changedInstance(vm);
            Object value$iv$iv6 = composer.rememberedValue();
            if(invalid$iv$iv6 || value$iv$iv6 == ComposerEmpty.EMPTY) {
               value$iv$iv6 = new ActionCallback3(0, vm, FeedbackBarController.class, "onLater", "onLater()V", 0, ((byte)23));
               composer.updateRememberedValue(value$iv$iv6);
            }
            Function0 function04 = (Function0)value$iv$iv6;

            boolean invalid$iv$iv7 = composer.changedInstance(vm);
            Object value$iv$iv7 = composer.rememberedValue();
            if(invalid$iv$iv7 || value$iv$iv7 == ComposerEmpty.EMPTY) {
               value$iv$iv7 = new ActionCallback3(0, vm, FeedbackBarController.class, "onDismissDialog", "onDismissDialog()V", 0, ((byte)24));
               composer.updateRememberedValue(value$iv$iv7);
            }
            PackagingFeedbackComponents.packagingFeedbackDialog(v0_6, function1, function03, function04, ((Function0)value$iv$iv7), composer, 0);
         }
         else {
            composer.startReplaceGroup(-1660945290);
         }

         composer.end(false);
      }
      else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing in the group can trigger recomposition;
      // otherwise the block stores the same viewModel and $changed for re-running.
      RecomposeScopeImpl scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = new BeautyAdjustFunction(viewModel, $changed);
      }
   }

   public static final ContextElement withOnTap(ContextElement $this$withOnTap, Function1 onTap) {
      // The tap handler goes in FunctionPairSpec's first slot with null in the second, and
      // withOnLongPress below uses the reverse.
      return $this$withOnTap.plus(new FunctionPairSpec(onTap, null));
   }

   public static final ContextElement withOnLongPress(ContextElement $this$withOnLongPress, Function1 onLongPress) {
      return $this$withOnLongPress.plus(new FunctionPairSpec(null, onLongPress));
   }

   public abstract int handleEvent(int msg, LayoutDirection direction, MeasuredPlaceable child);

   public static void checkElementIndex(int index, int size) {
      String v4;
      // Valid indices satisfy 0 ≤ index < size, and a negative index is reported first. So index
      // -1 with size -5 gets the not-negative message, and index 5 with size 3 gets the
      // less-than-size message.
      if(index < 0 || index >= size) {
         if(index < 0) {
            v4 = ThumbDownIconCache.format("%s (%s) must not be negative", "index", index);
         }
         else if(size < 0) {
            // When index ≥ size and size is negative, the size problem goes to
            // ErrorReporter2.invalidArgument, and the IndexOutOfBoundsException below is not
            // reached.
            ErrorReporter2.invalidArgument(ObfuscationHelpers.concatIntString(size, "negative size: "));
            return;
         }
         else {
            v4 = ThumbDownIconCache.format("%s (%s) must be less than size (%s)", "index", index, size);
         }

         throw new IndexOutOfBoundsException(v4);
      }
   }

   public static void checkPositionIndexes(int start, int end, int size) {
      // Valid when 0 ≤ start ≤ end ≤ size. The message names the first problem found: start
      // outside 0..size, then end outside 0..size, then end before start. For example, start 4,
      // end 2, size 10 reaches the last case.
      if(start < 0 || end < start || end > size) {
         throw new IndexOutOfBoundsException((start < 0 || start > size ? VideoPlayerDialogs.badPositionIndex(start, size, "start index") : (end < 0 || end > size ? VideoPlayerDialogs.badPositionIndex(end, size, "end index") : ThumbDownIconCache.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)))));
      }
   }

   public static void checkArgument(String errorMessage, boolean condition) {
      // The message comes first and the condition second, and a false condition is passed to
      // ErrorReporter2.failCheck.
      if(!condition) {
         ErrorReporter2.failCheck(errorMessage);
      }
   }

   public static String badPositionIndex(int index, int size, String desc) {
      // Called only for an index already known to be out of range, so a non-negative index with a
      // non-negative size is taken to exceed size.
      if(index < 0) {
         return ThumbDownIconCache.format("%s (%s) must not be negative", desc, index);
      }
      if(size >= 0) {
         return ThumbDownIconCache.format("%s (%s) must not be greater than size (%s)", desc, index, size);
      }

      // A negative size is reported through invalidArgument instead of building a message, and
      // null is returned if that call comes back.
      ErrorReporter2.invalidArgument(ObfuscationHelpers.concatIntString(size, "negative size: "));
      return null;
   }
}

/*
 * A composable content lambda that remembers two RemoveViewCallback actions, both built from the
 * same container, ComposeView and i33 state, and passes them to ProgressIndicator.runEffect. Each
 * callback is rebuilt only when one of those three keys changes or nothing is remembered yet, so
 * recompositions with the same inputs reuse the earlier objects. When the composer says the call
 * can be skipped, it jumps to the group end without touching either callback.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeViewContent implements Function2 {
   public final ComposeView composeView;
   public final i33 overlayState;
   public final ViewGroup container;

   public ComposeViewContent(ViewGroup container, ComposeView composeView, i33 overlayState) {
       this.container = container;
       this.composeView = composeView;
       this.overlayState = overlayState;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
       Composer composer = (Composer)composerArg;
       int flags = ((Number)flagsArg).intValue();
       // The second argument is false only when the low two bits equal 2: flags 2 gives false,
       // while flags 0 or 3 gives true.
       if(composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
           ViewGroup viewGroup = this.container;
           boolean containerChanged = composer.changed(viewGroup);
           ComposeView view = this.composeView;
           boolean viewChanged = composer.changed(view);
           i33 state = this.overlayState;
           // The non-short-circuit | makes every changed call run on each pass, even after an
           // earlier key has already reported a change.
           boolean changed = composer.changed(state) | (containerChanged | viewChanged);
           Object firstCallback = composer.rememberedValue();
           if(changed || firstCallback == ComposerEmpty.empty) {
               firstCallback = new RemoveViewCallback(viewGroup, view, state, (byte) 0);
               composer.updateRememberedValue(firstCallback);
           }
           Function0 firstAction = (Function0)firstCallback;
           boolean containerChangedAgain = composer.changed(viewGroup);
           boolean viewChangedAgain = composer.changed(view);
           boolean changedAgain = composer.changed(state) | (containerChangedAgain | viewChangedAgain);
           Object secondCallback = composer.rememberedValue();
           if(changedAgain || secondCallback == ComposerEmpty.empty) {
               secondCallback = new RemoveViewCallback(viewGroup, view, state, (byte) 1);
               composer.updateRememberedValue(secondCallback);
           }
           ProgressIndicator.runEffect(firstAction, ((Function0)secondCallback), composer, 0);
           return Unit.INSTANCE;
       }
       composer.skipToGroupEnd();
       return Unit.INSTANCE;
   }
}

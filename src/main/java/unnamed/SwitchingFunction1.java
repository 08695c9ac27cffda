/*
 * Acts as a single Function1 whose caseId, fixed at construction, picks one of 18 behaviours.
 * target and argument are cast differently per case, so they must match what that case expects or
 * invoke throws ClassCastException. Several cases turn a Number into an index into the list held
 * in argument and pass that element, sometimes with the index, to the callable in target. Other
 * cases remove a view, set mutable values, clear a continuation, request a background replacement,
 * handle D-pad keys, or forward progress and values. Most cases return Unit.INSTANCE; the list
 * cases return the callee's result, and case 13 returns a Boolean.
 */
package unnamed;

import android.content.Context;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.rennovel.foundation.network.response.ProjectModelResponse$Type;
import com.rennovel.vlogger.android.activity.SpeechToTextActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingFunction1 implements Function1 {
    public final byte caseId;
    public final Object target;
    public final Object argument;

   public SwitchingFunction1(Object target, Object argument, byte caseId) {
      this.caseId = caseId;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object con) {
      switch (this.caseId) {
         // In the list cases the number is used as an index, so a value outside the list throws
         // IndexOutOfBoundsException.
         case 0:
            return ((ContextTag) this.target).invoke(((List) this.argument).get(((Number) con).intValue()));
         case 1:
            final var index = ((Number) con).intValue();
            return ((SwitchFunction22) this.target).invoke(index, ((List) this.argument).get(index));
         // The failure passed in is not read; the ComposeView is removed from its parent ViewGroup
         // either way.
         case 2:
            Throwable error = (Throwable) con;
            ((ViewGroup) this.target).removeView(((ComposeView) this.argument));
            return Unit.INSTANCE;
         case 3:
            return ((SwitchLambda2) this.target).invoke(((List) this.argument).get(((Number) con).intValue()));
         // The incoming item is only null-checked; the value stored is target, not the input. Case
         // 9 does the same with a MediaSource4.
         case 4:
            ((MediaSourceItem) con).getClass();
            ((MutableValue) this.argument).setValue(((MediaSourceItem) this.target));
            return Unit.INSTANCE;
         // Clears the continuation only while it is still the handle held in argument, so a
         // different continuation stored since then is left in place.
         case 5:
            final var throwable = (Throwable) con;
            ContinuationHolder holder = (ContinuationHolder) this.target;
            if (holder.continuation == ((ContinuationHandle) this.argument)) {
               holder.continuation = null;
            }
            return Unit.INSTANCE;
         // Asks the link view model to replace the background of the project whose id is in
         // argument with the chosen type, and observes the result through a
         // SpeechToTextResultHandler.
         case 6:
            ProjectModelResponse$Type type = (ProjectModelResponse$Type) con;
            type.getClass();
            SpeechToTextActivity activity = (SpeechToTextActivity) this.target;
            String projectId = (String) this.argument;
            final var flags = SpeechToTextActivity.stableFlags;
            ObservableResult result = ((LinkViewModel) activity.linkViewModel.getValue()).replaceBackground(null, projectId, type, false);
            SpeechToTextResultHandler resultHandler = new SpeechToTextResultHandler(activity, (byte) 5);
            result.observe(activity, new LiveDataObserver2(resultHandler, (byte) 23));
            return Unit.INSTANCE;
         case 7:
            final var i1 = ((Number) con).intValue();
            return ((TaggedFunction22) this.target).invoke(i1, ((List) this.argument).get(i1));
         case 8:
            MediaSource4 source4 = (MediaSource4) con;
            source4.getClass();
            ((TalkingPhotoViewModel) this.target).generate((Context) this.argument, source4);
            return Unit.INSTANCE;
         case 9:
            ((MediaSource4) con).getClass();
            ((MutableValue) this.argument).setValue(((MediaSource4) this.target));
            return Unit.INSTANCE;
         case 10:
            final var index1 = ((Number) con).intValue();
            return ((Function1) this.target).invoke(((List) this.argument).get(index1));
         // The text and the element's id go to target as its two arguments.
         case 11:
            String str = (String) con;
            str.getClass();
            ((Function2) this.target).invoke(((TextElementItem) this.argument).id, str);
            return Unit.INSTANCE;
         case 12:
            return ((SwitchFunction2) this.target).invoke(((List) this.argument).get(((Number) con).intValue()));
         case 13:
            // D-pad key presses move focus; the center key triggers the pending action.
            KeyEvent keyEvent = ((KeyEventWrapper) con).nativeKeyEvent;
            final var focusManager = (ResourceHolder3) this.target;
            boolean z = false;
            InputDevice inputDevice = keyEvent.getDevice();
            // Keys are handled only from a D-pad-capable device that is not virtual (an HDMI
            // source is let through), whose action type from KeyEventHelper is 2, and whose source
            // is not the keyboard; anything else returns false.
            if (inputDevice != null && inputDevice.supportsSource(InputDevice.SOURCE_DPAD) && ((!inputDevice.isVirtual() || keyEvent.getSource() == InputDevice.SOURCE_HDMI) && KeyEventHelper.getKeyActionType(keyEvent) == 2) && keyEvent.getSource() != InputDevice.SOURCE_KEYBOARD) {
               if (AudioVolumeUi.matchesKeyCode(KeyEvent.KEYCODE_DPAD_UP, keyEvent)) {
                  z = ((FocusNavigator) focusManager).moveFocus(5, true);
               } else {
                  if (AudioVolumeUi.matchesKeyCode(KeyEvent.KEYCODE_DPAD_DOWN, keyEvent)) {
                     z = ((FocusNavigator) focusManager).moveFocus(6, true);
                  } else {
                     if (AudioVolumeUi.matchesKeyCode(KeyEvent.KEYCODE_DPAD_LEFT, keyEvent)) {
                        z = ((FocusNavigator) focusManager).moveFocus(3, true);
                     } else {
                        if (AudioVolumeUi.matchesKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT, keyEvent)) {
                           z = ((FocusNavigator) focusManager).moveFocus(4, true);
                        } else {
                           // The center key reports true even when there is no cancel handle to
                           // release.
                           if (AudioVolumeUi.matchesKeyCode(KeyEvent.KEYCODE_DPAD_CENTER, keyEvent)) {
                              CancelHandle cancelHandle = ((FocusHolder) this.argument).cancelHandle;
                              if (cancelHandle != null) {
                                 ((DeferredReleaser) cancelHandle).releaseIfReady();
                              }
                              z = true;
                           }
                        }
                     }
                  }
               }
            }
            // The result is whatever moveFocus returned for an arrow key, true for the center key
            // and false otherwise.
            return Boolean.valueOf(z);
         // Forwards the progress value together with the CollectionDto.
         case 14:
            float progress = ((Number) con).floatValue();
            ((Function2) this.target).invoke(((CollectionDto) this.argument), progress);
            return Unit.INSTANCE;
         // The Boolean is only null-checked; target receives the dto's value.
         case 15:
            ((Boolean) con).getClass();
            ((Function1) this.target).invoke(((CollectionDto) this.argument).value);
            return Unit.INSTANCE;
         // Unlike the default case, this case requires argument to be an ArrayList.
         case 16:
            int i6 = ((Number) con).intValue();
            return ((TaggedFunction12) this.target).invoke(((ArrayList) this.argument).get(i6));
         default:
            int i7 = ((Number) con).intValue();
            return ((TaggedFunction12) this.target).invoke(((List) this.argument).get(i7));
      }
   }
}

/*
 * Runs the action picked by a FlowMode when invoked, using the captured scope, script state,
 * activity and callbacks. Ordinal 1 launches a ScriptActionJob in mode 0 straight away; ordinals 2
 * and 3 first refuse a blank script preview with a toast, then either launch a ScriptActionJob in
 * mode 1 or ask HoverTeleprompterHelper to check the record mode before running a
 * VideoCardClickAction. Any other ordinal does nothing.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ShowExportAction implements Function0 {
   public final FlowMode action;
   public final CoroutineScope scope;
   public final ScriptEntry state;
   public final AppCompatActivity activity;
   public final FeatureUsageViewModel launcher;
   public final Function2 onConfirm;
   public final DeferredLauncherCallback callback;

   public ShowExportAction(FlowMode action, CoroutineScope scope, ScriptEntry state, AppCompatActivity activity, FeatureUsageViewModel launcher, Function2 onConfirm, DeferredLauncherCallback callback) {
      this.action = action;
      this.scope = scope;
      this.state = state;
      this.activity = activity;
      this.launcher = launcher;
      this.onConfirm = onConfirm;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // Branches follow FlowMode declaration order, so reordering its constants changes which
      // action runs.
      switch (this.action.ordinal()) {
         case 1:
            LaunchHelper.launch(this.scope, null, new ScriptActionJob(this.state, this.onConfirm, this.activity, null, (byte)0), 3);
            break;
         case 2:
            // isBlank is true for an empty or whitespace-only preview, for example a single space.
            if (StringsKt.isBlank(this.state.textPreview)) {
               LayoutUtils2.showToastResource(this.activity, com.rennovel.vlogger.R.string.hover_teleprompter_script_empty);
            } else {
               LaunchHelper.launch(this.scope, null, new ScriptActionJob(this.state, this.onConfirm, this.activity, null, (byte)1), 3);
            }
            break;
         case 3:
            if (StringsKt.isBlank(this.state.textPreview)) {
               LayoutUtils2.showToastResource(this.activity, com.rennovel.vlogger.R.string.hover_teleprompter_script_empty);
            } else {
               VideoCardClickAction action = new VideoCardClickAction(this.scope, this.state, this.onConfirm, this.activity, this.callback, (byte)1);
               HoverTeleprompterHelper.checkRecordMode(this.activity, this.launcher, action);
            }
            break;
      }

      return Unit.INSTANCE;
   }
}

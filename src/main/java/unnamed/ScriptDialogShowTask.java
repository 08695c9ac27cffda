/*
 * Runnable that moves a CameraRecordFragment to a captured script index and then opens a script
 * dialog with the captured animation flag.
 */
package unnamed;

import com.rennovel.vlogger.android.script.ScriptDialog;

public final class ScriptDialogShowTask implements Runnable {
   public final int index;
   public final boolean animated;
   public final ScriptDialog dialog;
   public final CameraRecordFragment owner;

   public ScriptDialogShowTask(CameraRecordFragment owner, int index, boolean animated, ScriptDialog dialog) {
      this.owner = owner;
      this.index = index;
      this.animated = animated;
      this.dialog = dialog;
   }

   @Override
   public final void run() {
      CameraRecordFragment owner = this.owner;
      int index = this.index;
      // The index is updated with false, then the record controller is placed at the same index,
      // and only then the dialog opens.
      owner.updateScriptIndex(index, false);
      owner.getRecordController().showScriptAt(index, 270);
      owner.showScriptDialog(this.animated, this.dialog);
   }
}

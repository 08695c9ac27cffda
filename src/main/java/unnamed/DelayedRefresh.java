/*
 * A Runnable that shows a toast with the script-save-success text on the stored
 * ProjectEditActivity when it runs. Both branches of the mode switch do the same work, so the mode
 * value does not change what appears.
 */
package unnamed;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.activity.ProjectEditActivity;

/** Shows the "script saved" toast on the given activity. */
public final class DelayedRefresh implements Runnable {
  /**
   * Passed in by the constructor and checked in run(); 0 and every other value lead to the same
   * toast.
   */
  public final byte mode;
  public final ProjectEditActivity activity;

  public DelayedRefresh(ProjectEditActivity activity, byte mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void run() {
    byte mode = this.mode;
    ProjectEditActivity activity = this.activity;
    switch (mode) {
      case 0:
        {
          boolean flag = ProjectEditActivity.staticFlag;
          ToastMessage toast = new ToastMessage();
          toast.textRes = R.string.toast_script_save_success;
          // A new ToastMessage is built on each run, so each posted instance shows its own toast.
          toast.show(activity);
          return;
        }
      default:
        {
          boolean flag = ProjectEditActivity.staticFlag;
          ToastMessage toast = new ToastMessage();
          toast.textRes = R.string.toast_script_save_success;
          toast.show(activity);
          return;
        }
    }
  }
}

/*
 * Runs one of two activity actions chosen by the id byte: id 0 saves a screen recording behind a
 * permission check for request code 16, and any other id shows the storage-refused dialog. The
 * id-0 path passes a new instance with id 1 into the check's denial callback, so a denial can lead
 * into the other branch.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.rennovel.vlogger.android.activity.BaseActivity;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BaseActivityAction implements Function0 {
   public final byte $$id;
   public final BaseActivity activity;

   public BaseActivityAction(BaseActivity activity, byte id) {
      this.$$id = id;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      byte id = this.$$id;
      BaseActivity activity = this.activity;
      FragmentManager supportFragmentManager;
      List listRef;
      if (id != 0) {
         listRef = PermissionHelper.audioPermissions;
         supportFragmentManager = activity.getSupportFragmentManager();
         // getClass throws NullPointerException if the activity returns no fragment manager, so
         // the dialog is never shown with a null manager.
         supportFragmentManager.getClass();
         PermissionHelper.showStorageRefusedDialog(activity, supportFragmentManager);
         return Unit.INSTANCE;
      } else {
         listRef = PermissionHelper.audioPermissions;
         ActivityCallback1 allowedCallback = new ActivityCallback1(activity, (byte) 2);
         BaseActivityAction deniedCallback = new BaseActivityAction(activity, (byte) 1);
         Collection permissionList = (Collection) PermissionHelper.getPermissionsFor(16);
         // A null or empty permission list saves the recording at once; otherwise saving happens
         // here only when the check returns true, and a false result ends this call with just the
         // wrapped callbacks handed over.
         if (permissionList != null && !permissionList.isEmpty()) {
            if (PermissionHelper.checkPermissionsWithRationale(activity, 16, new DenyAction(deniedCallback, (byte) 1), new ModeCallback(allowedCallback, (byte) 27))) {
               activity.saveScreenRecording();
               return Unit.INSTANCE;
            } else {
               return Unit.INSTANCE;
            }
         } else {
            activity.saveScreenRecording();
            return Unit.INSTANCE;
         }
      }
   }
}

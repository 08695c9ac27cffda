/*
 * Works out which Android runtime permissions a feature needs and drives the ask-or-explain flow.
 * Callers pass a type bit mask: 1 camera, 2 media reads, 4 microphone, 8 audio-file reads, 16
 * storage write, going by the lists each bit adds. getPermissionsFor turns the mask into
 * permission strings for the running API level, and checkPermissionsWithRationale compares them
 * with what is granted. requestPermissions runs the granted action only when nothing is missing.
 * The dialog helpers explain a permission before asking or after a refusal, and openAppSettings
 * opens the app's system settings page.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.view.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermissionHelper {
   public static final List audioPermissions = CollectionsKt.listOf(new String[]{"android.permission.RECORD_AUDIO", "android.permission.MODIFY_AUDIO_SETTINGS"});
   public static final List writeStoragePermissions;
   public static final List readStoragePermissions;
   public static final List readAudioPermissions;
   public static final String notificationPermission;

   static {
      // Computed once at class load. It is empty from API 33, and from API 29 when the app is not
      // on legacy external storage, so bit 16 then adds nothing; otherwise it holds
      // WRITE_EXTERNAL_STORAGE.
      writeStoragePermissions = (List)(Build.VERSION.SDK_INT >= 33 ? CollectionsKt.emptyList() : (Build.VERSION.SDK_INT >= 29 && !Environment.isExternalStorageLegacy() ? CollectionsKt.emptyList() : CollectionsKt.listOf("android.permission.WRITE_EXTERNAL_STORAGE")));
      // From API 33 read access is split by media kind. Below that, a single READ_EXTERNAL_STORAGE
      // covers images, video and audio, which is why readAudioPermissions falls back to the same
      // string.
      readStoragePermissions = (List)(Build.VERSION.SDK_INT >= 33 ? CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}) : CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE"));
      readAudioPermissions = (List)(Build.VERSION.SDK_INT >= 33 ? CollectionsKt.listOf("android.permission.READ_MEDIA_AUDIO") : CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE"));
      notificationPermission = "android.permission.POST_NOTIFICATIONS";
   }

   /**
    * Types 2 and 16 share the storage dialog. Any other type, 8 included, shows nothing and calls
    * neither callback.
    */
   public static void showPermissionRationaleDialog(androidx.fragment.app.u fragmentManager, int type, Function0 permissionGrantedAction, DeniedCallback permissionDenied) {
      switch(type) {
      case 1:
         DialogHelper.showPermissionDialog(1, R.string.dialog_title_camera_permission, R.string.dialog_message_camera_permission, new CallbackInvoker(permissionGrantedAction, (byte) 2), new CallbackInvoker(permissionDenied, (byte) 3), fragmentManager);
         break;
      case 2:
      case 16:
         showStoragePermissionDialog(fragmentManager, permissionGrantedAction, permissionDenied);
         break;
      case 4:
         DialogHelper.showPermissionDialog(4, R.string.dialog_title_microphone_permission, R.string.dialog_message_microphone_permission, new ActionInvoker(permissionGrantedAction, (byte) 29), new CallbackInvoker(permissionDenied, (byte) 0), fragmentManager);
      }

   }

   /**
    * Types 2, 8 and 16 share the storage refusal dialog. Any other type returns without building a
    * dialog.
    */
   public static void showRefusedDialog(Context context, androidx.fragment.app.u fragmentManager, int type, Function0 allowedPermission, RefusedCallback deniedPermission) {
      switch(type) {
      case 1:
         DialogHelper.createComposeDialog(context, R.string.dialog_title_camera_permission_refuse, R.string.dialog_message_camera_permission_refuse, new DialogButtonAction(context, allowedPermission, (byte) 1), new DialogButtonAction(context, deniedPermission, (byte) 4)).k(fragmentManager, null);
         return;
      case 2:
      case 8:
      case 16:
         DialogHelper.createComposeDialog(context, R.string.dialog_title_store_permission_refuse, R.string.dialog_message_store_permission_refuse, new DialogButtonAction(context, allowedPermission, (byte) 5), new DialogButtonAction(context, deniedPermission, (byte) 6)).k(fragmentManager, null);
         return;
      case 4:
         DialogHelper.createComposeDialog(context, R.string.dialog_title_microphone_permission_refuse, R.string.dialog_message_microphone_permission_refuse, new DialogButtonAction(context, allowedPermission, (byte) 2), new DialogButtonAction(context, deniedPermission, (byte) 3)).k(fragmentManager, null);
         return;
      default:
      }
   }

   // Bit 8 of the mask leaves out the allowed action.
   public static void showRefusedDialogWithDefaults(Context context, androidx.fragment.app.u fragmentManager, int type, Function0 allowedPermission, int defaultsMask) {
      // The refused callback is always null on this path.
      showRefusedDialog(context, fragmentManager, type, (defaultsMask & 8) != 0 ? null : allowedPermission, null);
   }

   public static void showStorageRefusedDialog(Context context, androidx.fragment.app.u fragmentManager) {
      DialogHelper.createComposeDialog(context, R.string.dialog_title_store_permission_refuse, R.string.dialog_message_store_permission_refuse, new DialogButtonAction(context, null, (byte) 5), new DialogButtonAction(context, null, (byte) 6)).k(fragmentManager, null);
   }

   public static void showMicrophoneRefusedDialog(Context context, androidx.fragment.app.u fragmentManager) {
      DialogHelper.createComposeDialog(context, R.string.dialog_title_microphone_permission_refuse, R.string.dialog_message_microphone_permission_refuse, new DialogButtonAction(context, null, (byte) 2), new DialogButtonAction(context, null, (byte) 3)).k(fragmentManager, null);
   }

   public static void showStoragePermissionDialog(androidx.fragment.app.u fragmentManager, Function0 permissionGrantedAction, Function0 permissionDenied) {
      DialogHelper.showPermissionDialog(26, R.string.dialog_title_storage_permission, R.string.dialog_message_storage_permission, new ActionInvoker(permissionGrantedAction, (byte) 24), new ActionInvoker(permissionDenied, (byte) 25), fragmentManager);
   }

   /**
    * permissionGrantedAction runs here only when every permission is already held. When a
    * rationale or a request is started instead, the caller must resume from that callback. Types
    * other than 1, 2, 4 and 16 return without doing anything.
    */
   public static void requestPermissions(Context context, int type, Function1 request, Function0 permissionGrantedAction, Function0 onRationale) {
      boolean granted;
      switch(type) {
      case 1:
         granted = checkPermissionsWithRationale(context, 1, new ActionInvoker(onRationale, (byte) 26), new RequestInvoker(request, (byte) 24));
         break;
      case 2:
         requestStoragePermissions(context, request, permissionGrantedAction, onRationale);
         return;
      case 4:
         granted = checkPermissionsWithRationale(context, 4, new ActionInvoker(onRationale, (byte) 28), new RequestInvoker(request, (byte) 26));
         break;
      case 16:
         // This is checked first because checkPermissionsWithRationale returns false for a null
         // list, which would leave the action never run. For example, type 16 on API 33 yields
         // null, so the action runs at once.
         Collection permissions = (Collection) getPermissionsFor(16);
         if (permissions == null || permissions.isEmpty()) {
            permissionGrantedAction.invoke();
            return;
         }

         granted = checkPermissionsWithRationale(context, 16, new CallbackInvoker(onRationale, (byte) 1), new RequestInvoker(request, (byte) 27));
         break;
      default:
         return;
      }

      if (granted) {
         permissionGrantedAction.invoke();
      }

   }

   public static void requestStoragePermissions(Context context, Function1 request, Function0 permissionGrantedAction, Function0 onRationale) {
      // Mask 10 is 2 | 8. On API 33 this checks image, video and audio reads; below it, either bit
      // adds the single READ_EXTERNAL_STORAGE.
      if (checkPermissionsWithRationale(context, 10, new ActionInvoker(onRationale, (byte) 27), new RequestInvoker(request, (byte) 25))) {
         permissionGrantedAction.invoke();
      }

   }

   // Returns true when everything is already granted; otherwise shows the rationale or asks for the permissions.
   public static final boolean checkPermissionsWithRationale(Context context, int type, Function0 onRationale, Function1 request) {
      List permissions = getPermissionsFor(type);
      if (permissions != null && !permissions.isEmpty()) {
         ArrayList missingPermissions = new ArrayList<>();
         for (int index = 0; index < permissions.size(); index++) {
            // A nonzero result means the permission is not PERMISSION_GRANTED.
            if (context.checkSelfPermission((String) permissions.get(index)) != 0) {
               missingPermissions.add(permissions.get(index));
            }
         }

         if (missingPermissions.isEmpty()) {
            return true;
         }

         // Scans the full list, not only the missing entries, and stops at the first permission
         // that wants a rationale. Because of the cast, context must be an Activity once anything
         // is missing.
         for (String permission : (List<String>) permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
               onRationale.invoke();
               return false;
            }
         }

         // The whole list is requested, including entries that are already granted.
         request.invoke(permissions);
      }

      // Also reached with a null list, in which case no callback runs.
      return false;
   }

   // Builds the permission list for a type bit mask; null when there is nothing to ask for.
   public static final List getPermissionsFor(int type) {
      List permissions = CollectionsKt.emptyList();
      if ((type & 1) > 0) {
         permissions = CollectionsKt.plus((Collection)permissions, "android.permission.CAMERA");
      }

      // On API 33 and above, bits 2 and 8 add separate media lists and bit 16 adds nothing.
      if (Build.VERSION.SDK_INT >= 33) {
         if ((type & 2) > 0) {
            permissions = CollectionsKt.plus((Collection)permissions, (Iterable)readStoragePermissions);
         }

         if ((type & 8) > 0) {
            permissions = CollectionsKt.plus((Collection)permissions, (Iterable)readAudioPermissions);
         }
      } else {
         // Below API 33, 10 is 2 | 8, so either bit adds READ_EXTERNAL_STORAGE once. For example,
         // type 10 yields a one-entry list rather than a duplicate.
         if ((type & 10) > 0) {
            permissions = CollectionsKt.plus((Collection)permissions, (Iterable)readStoragePermissions);
         }

         if ((type & 16) > 0) {
            permissions = CollectionsKt.plus((Collection)permissions, (Iterable)writeStoragePermissions);
         }
      }

      if ((type & 4) > 0) {
         permissions = CollectionsKt.plus((Collection)permissions, (Iterable)audioPermissions);
      }

      AppLog.log(LogLevel.Debug, "====== get permissions " + permissions);
      // Returns null instead of an empty list, for example for type 16 on API 33; callers test for
      // null.
      return permissions.isEmpty() ? null : permissions;
   }

   /**
    * An empty map counts as all granted.
    */
   public static boolean allPermissionsGranted(Map results) {
      for (Boolean granted : (Collection<Boolean>) results.values()) {
         if (!granted) {
            return false;
         }
      }

      return true;
   }

   public static boolean isPermissionGranted(Context context, String permission) {
      return context.checkSelfPermission(permission) == 0;
   }

   public static final boolean openAppSettings(Context context) {
      try {
         Uri uri = Uri.parse("package:" + context.getPackageName());
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
         // 268435456 is FLAG_ACTIVITY_NEW_TASK, which startActivity requires when context is not
         // an Activity.
         intent.setFlags(268435456);
         context.startActivity(intent);
         return true;
      } catch (Exception ex) {
         ToastHelper.showToastResource(context, R.string.general_launch_info_setting_failed);
         return false;
      }
   }
}

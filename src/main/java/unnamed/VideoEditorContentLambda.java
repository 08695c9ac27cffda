/*
 * Composable content lambda bound to a VideoEditorInitializationActivity, with two modes. Mode 0
 * passes a nested mode-1 instance of this class, wrapped by sbg.g, to
 * SurfaceFactory.ToggleWrapper. Every other mode calls grb.a with a fixed background colour, a
 * ComposeRouter content lambda and a checkbox lambda. Both modes let cv.S decide, from bit 0 and
 * (changed & 3) != 2, whether to emit; they call cv.V() instead when it returns false.
 */
package unnamed;

import com.rennovel.vlogger.android.videoeditor.VideoEditorInitializationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoEditorContentLambda implements Function2 {
   public final byte mode;
   public final VideoEditorInitializationActivity activity;

   public VideoEditorContentLambda(VideoEditorInitializationActivity activity, byte mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      byte mode = this.mode;
      VideoEditorInitializationActivity activity = this.activity;
      switch(mode) {
      case 0: {
         cv3 cv = (cv3)composer;
         int changed = (Integer)flags;
         int requestCode = VideoEditorInitializationActivity.REQUEST_CODE;
         if (cv.S(changed & 1, (changed & 3) != 2)) {
            // The nested instance in mode 1 is the content that the default branch below renders.
            SurfaceFactory.ToggleWrapper(false, sbg.g(-533046414, new VideoEditorContentLambda(activity, (byte)1), cv), cv, 48, 1);
         } else {
            cv.V();
         }

         return Unit.INSTANCE;
      }
      // Every mode other than 0 takes this branch, including the mode-1 instance created in case
      // 0.
      default: {
         cv3 cv = (cv3)composer;
         int changed = (Integer)flags;
         int requestCode = VideoEditorInitializationActivity.REQUEST_CODE;
         if (cv.S(changed & 1, (changed & 3) != 2)) {
            long background = wag.d(4280624422L);
            // The ComposeRouter in mode 3 holds the activity and is turned into composable content
            // under key 1341086512.
            rs3 content = sbg.g(1341086512, new ComposeRouter((byte)3, activity), cv);
            grb.a(aq8.a, null, CheckableItems.checkboxLambda, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, background, 0L, content, cv, 390, 12779520, 98298);
         } else {
            cv.V();
         }

         return Unit.INSTANCE;
      }
      }
   }
}

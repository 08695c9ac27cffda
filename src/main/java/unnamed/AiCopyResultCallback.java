/*
 * Takes an activity result for an AiCopyActivity and passes its non-blank text extra to a one-shot
 * handler stored on that activity. The kind byte, fixed at construction, selects the extra key and
 * the handler field. Kind 0 reads "resultExtractedText" and calls rewriteSourceLauncherState. Any
 * other kind reads "result_text" and calls resultTextCallback. The selected field is cleared after
 * every result, so a handler serves one result and must be set again before the next launch.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.rennovel.vlogger.android.aicopy.AiCopyActivity;

import kotlin.text.StringsKt;

public final class AiCopyResultCallback implements ResultCallback5 {
  public final byte kind;
  public final AiCopyActivity activity;

  public AiCopyResultCallback(AiCopyActivity aiCopyActivity, byte kind) {
    this.kind = kind;
    this.activity = aiCopyActivity;
  }

  @Override
  public final void onResult(Object result) {
    byte kind = this.kind;
    AiCopyActivity activity = this.activity;
    ActivityResult activityResult = (ActivityResult) result;
    switch (kind) {
      case 0:
        {
          int i2 = AiCopyActivity.stable;
          activityResult.getClass();
          // -1 is Activity.RESULT_OK. A cancelled result skips the handler but still reaches the
          // clearing step below.
          if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            if (data != null) {
              String stringExtra = data.getStringExtra("resultExtractedText");
              if (stringExtra != null) {
                // Blank text such as "  " is treated like a missing extra, so the handler never
                // receives an empty or whitespace-only string.
                String str = StringsKt.isBlank(stringExtra) ? null : stringExtra;
                if (str != null) {
                  TextResultHandler handler = activity.rewriteSourceLauncherState;
                  if (handler != null) {
                    handler.invoke(str);
                  }
                }
              }
            }
          }
          // Cleared on every path, cancel included, so this handler cannot fire again for a later
          // result.
          activity.rewriteSourceLauncherState = null;
          break;
        }
      default:
        {
          int i2 = AiCopyActivity.stable;
          activityResult.getClass();
          if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            if (data != null) {
              String stringExtra = data.getStringExtra("result_text");
              if (stringExtra != null) {
                String str = StringsKt.isBlank(stringExtra) ? null : stringExtra;
                if (str != null) {
                  TextResultHandler handler = activity.resultTextCallback;
                  if (handler != null) {
                    handler.invoke(str);
                  }
                }
              }
            }
          }
          // Same rule as the kind 0 branch: a cancelled or empty result still drops
          // resultTextCallback.
          activity.resultTextCallback = null;
          break;
        }
    }
  }
}

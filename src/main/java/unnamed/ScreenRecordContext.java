/*
 * A context wrapper over the screen-record service that keeps the projection request intent. Only
 * the intent is set on construction, so mediaProjection and recordingState start null and
 * isRecording starts false until they are assigned.
 */
package unnamed;

import android.content.ContextWrapper;
import android.content.Intent;
import android.media.projection.MediaProjection;

import com.rennovel.vlogger.android.service.ScreenRecordService;

public final class ScreenRecordContext extends ContextWrapper {
   public static final LogCategory logCategory = LogCategory.ScreenRecord;
   public final Intent projectionIntent;
   public boolean isRecording;
   public MediaProjection mediaProjection;
   public MuxerHolder recordingState;

   public ScreenRecordContext(ScreenRecordService service, Intent projectionIntent) {
      super(service);
      this.projectionIntent = projectionIntent;
   }
}

/*
 * FFmpegKit session record for an FFmpeg run: it passes its arguments and int to AbstractSession,
 * adds a per-instance log list and lock object, reports itself as an FFmpeg session, and renders
 * its fields as text.
 */
package unnamed;

import com.arthenica.ffmpegkit.AbstractSession;
import com.arthenica.ffmpegkit.FFmpegKitConfig;

import java.util.LinkedList;

public final class FFmpegSessionRecord extends AbstractSession {

  public final LinkedList logs;
  public final Object lock;

  public FFmpegSessionRecord(String[] arguments, int i) {
    super(arguments, i);
    this.logs = new LinkedList();
    this.lock = new Object();
  }

  @Override
  public final boolean isFFmpeg() {
    return true;
  }

  @Override
  public final String toString() {
    // Builds a one-line summary in fixed order: session id, then create, start and end times,
    // arguments joined by FFmpegKitConfig.argumentsToString, logs from getLogs, state name from
    // ViewUtils.workStateName, return code, and failStackTrace after an opening quote, finished
    // with "'}".
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("FFmpegSession{sessionId=");
    stringBuilder.append(this.sessionId);
    stringBuilder.append(", createTime=");
    stringBuilder.append(this.createTime);
    stringBuilder.append(", startTime=");
    stringBuilder.append(this.startTime);
    stringBuilder.append(", endTime=");
    stringBuilder.append(this.endTime);
    stringBuilder.append(", arguments=");
    stringBuilder.append(FFmpegKitConfig.argumentsToString(this.arguments));
    stringBuilder.append(", logs=");
    stringBuilder.append(this.getLogs());
    stringBuilder.append(", state=");
    stringBuilder.append(ViewUtils.workStateName(this.state));
    stringBuilder.append(", returnCode=");
    stringBuilder.append(this.returnCode);
    stringBuilder.append(", failStackTrace=\'");
    return HashUtils.finish(stringBuilder, this.failStackTrace, "\'}");
  }
}

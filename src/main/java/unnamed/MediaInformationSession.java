/*
 * An FFmpegKit session that reports itself as not an FFmpeg run and carries a media information
 * result. Construction passes the arguments and session id to AbstractSession, and toString lists
 * the inherited session fields for logging.
 */
package unnamed;

import com.arthenica.ffmpegkit.MediaInformation;
import com.arthenica.ffmpegkit.AbstractSession;
import com.arthenica.ffmpegkit.FFmpegKitConfig;

public final class MediaInformationSession extends AbstractSession {
    /**
     * Starts null; nothing in this class assigns it.
     */
    public MediaInformation info;

    public MediaInformationSession(String[] arguments, int sessionId) {
        super(arguments, sessionId);
    }

    @Override
    public boolean isFFmpeg() {
        // Always false, so code that checks the session kind treats it as a media information
        // session.
        return false;
    }

    @Override
    public String toString() {
        // The state is printed through ViewUtils.workStateName, and the last call receives the
        // builder, the fail stack trace and the closing quote and brace.
        return HashUtils.finish(new StringBuilder("MediaInformationSession{sessionId=").append(this.sessionId)
                .append(", createTime=").append(this.createTime).append(", startTime=").append(this.startTime)
                .append(", endTime=").append(this.endTime).append(", arguments=")
                .append(FFmpegKitConfig.argumentsToString(this.arguments)).append(", logs=").append(this.getLogs())
                .append(", state=").append(ViewUtils.workStateName(this.state)).append(", returnCode=")
                .append(this.returnCode).append(", failStackTrace='"), this.failStackTrace, "'}");
    }
}

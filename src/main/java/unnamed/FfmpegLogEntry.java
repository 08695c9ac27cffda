/*
 * Immutable record of one log line, holding a session id, a numeric level and the message;
 * toString renders the level as a named constant.
 */
package unnamed;

public final class FfmpegLogEntry {
    public final int level;
    public final String message;
    public final long sessionId;

    public FfmpegLogEntry(long j, int i, String str) {
        this.sessionId = j;
        this.level = i;
        this.message = str;
    }

    @Override
    public final String toString() {
        int i = this.level;
        // Levels outside 1 to 10 fall through the switch and print as the literal text null.
        String str = "null";
        switch (i) {
            case 1:
                str = "AV_LOG_STDERR";
                break;
            case 2:
                str = "AV_LOG_QUIET";
                break;
            case 3:
                str = "AV_LOG_PANIC";
                break;
            case 4:
                str = "AV_LOG_FATAL";
                break;
            case 5:
                str = "AV_LOG_ERROR";
                break;
            case 6:
                str = "AV_LOG_WARNING";
                break;
            case 7:
                str = "AV_LOG_INFO";
                break;
            case 8:
                str = "AV_LOG_VERBOSE";
                break;
            case 9:
                str = "AV_LOG_DEBUG";
                break;
            case 10:
                str = "AV_LOG_TRACE";
                break;
        }
        // For session 7 at level 7, the text built here reads Log{sessionId=7, level=AV_LOG_INFO,
        // message=' before the message is added.
        StringBuilder sb = new StringBuilder("Log{sessionId=");
        sb.append(this.sessionId);
        sb.append(", level=");
        sb.append(str);
        sb.append(", message='");
        return HashUtils.concat(sb, this.message, "'}");
    }
}

// Stand-in for AbstractSession of ffmpeg-kit (com.arthenica:ffmpeg-kit-full), which no registry
// serves: what every session keeps (its id, times, arguments, the log lines collected for it, its
// state, return code and failure trace). The session code in the tree reads and writes these
// fields directly; the native library that would fill the logs is not on this machine.
package com.arthenica.ffmpegkit;

import java.util.Date;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicLong;

public abstract class AbstractSession {
    private static final AtomicLong sessionIdGenerator = new AtomicLong(1);

    public final long sessionId;
    public final Date createTime;
    public Date startTime;
    public Date endTime;
    public final String[] arguments;
    public final int logRedirectionStrategy;
    /**
     * No method of this stub adds to this list, so getLogs always returns an empty copy; in the
     * library, lines reported by the native code are appended to it.
     */
    private final LinkedList logs = new LinkedList();
    private final Object logsLock = new Object();
    /** 1 created, 2 running, 3 failed, 4 completed (the names ViewUtils.workStateName gives). */
    public int state;
    public ReturnCode returnCode;
    public String failStackTrace;

    public AbstractSession(String[] arguments, int logRedirectionStrategy) {
        this.sessionId = sessionIdGenerator.getAndIncrement();
        this.createTime = new Date();
        this.arguments = arguments;
        this.logRedirectionStrategy = logRedirectionStrategy;
        this.state = 1;
    }

    /** A copy of the log lines collected so far, oldest first. */
    public LinkedList getLogs() {
        synchronized (logsLock) {
            return new LinkedList(logs);
        }
    }

    /** True for a session that runs FFmpeg itself (not FFprobe). */
    public abstract boolean isFFmpeg();
}

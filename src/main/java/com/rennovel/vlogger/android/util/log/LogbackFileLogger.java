/*
 * Sets up a private logback context that writes every level to log-latest.txt under the app's
 * files directory, rolling older content into an archive folder, and mirrors each message to
 * BuglyLog. The constructor must run first, because it fills the static logDir and archiveDir that
 * archiveLog and uploadLogs read. The five ScriptResolver methods each map to one log level and
 * return 0. uploadLogs gathers the archived files, a snapshot of the active log and the filtered
 * native logs, then enqueues one upload per non-empty file and counts them in activeUploads.
 */
package com.rennovel.vlogger.android.util.log;

import android.util.Log;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.util.StatusPrinter;

import com.tencent.bugly.crashreport.BuglyLog;
import com.rennovel.foundation.util.HardwareUtil;
import com.rennovel.vlogger.android.RecorderApp;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ApiConfig;
import unnamed.BiEventReporter;
import unnamed.CloudUploader;
import unnamed.DailySizeRollingPolicy;
import unnamed.DateUtils;
import unnamed.FileHelper;
import unnamed.LogCategory;
import unnamed.LogHelper;
import unnamed.Md5FileFilter;
import unnamed.ScriptResolver;
import unnamed.UploadCallback;
import unnamed.UploadTask;

public class LogbackFileLogger implements ScriptResolver {

    public static File logDir;
    public static File archiveDir;

    /**
     * Moves src into archiveDir under a name prefixed with the current time from DateUtils.clock.
     * The time is formatted as yyyy-MM-dd_HH_mm_ss and joined to the original name with no
     * separator. A rename is tried first; if it fails, the file is copied and a copy failure is
     * swallowed.
     */
    public static void archiveLog(File src) {
        DateTimeFormatter formatter = DateUtils.formatter;
        String newFileName = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss", Locale.US)
                .format(DateUtils.clock.now()) +
                src.getName();
        File dest = new File(archiveDir, newFileName);
        if (!src.renameTo(dest)) {
            try {
                // the copy helper throws IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                FileHelper.copyFile(src, dest);
            }catch (IOException e){
                // ignored, the source file is deleted below anyway
            }
        }
        // The source is deleted in every case, even when neither the rename nor the copy
        // succeeded.
        src.delete();
    }

    /**
     * Built by the constructor. Each logging method looks up its tag's logger here, so messages
     * reach only this context's appender, not logback's default context.
     */
    public final LoggerContext loggerContext;

    /**
     * Incremented once per enqueued upload; while it is above zero, uploadLogs returns without
     * starting a new batch.
     */
    public final AtomicInteger activeUploads = new AtomicInteger();

    @SuppressWarnings("unchecked")
    public LogbackFileLogger(RecorderApp app) {
        // These static fields are overwritten by every instance created, so the last logger
        // constructed decides where archiveLog and uploadLogs look.
        logDir = new File(app.getFilesDir(), "logs");
        archiveDir = new File(logDir, "archive");
        if (!archiveDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            archiveDir.mkdirs();
        }
        Log.d("VB_Util", "Create LogbackFileLogger under " + logDir.getAbsolutePath());

        LoggerContext ctx = new LoggerContext();

        String fileName = logDir.getAbsolutePath();

        RollingFileAppender appender = new RollingFileAppender<ILoggingEvent>();
        appender.setAppend(true);
        appender.setContext(ctx);
        appender.setFile(fileName + "/log-latest.txt");

        DailySizeRollingPolicy rollingPolicy = new DailySizeRollingPolicy();
        // Rolled files land in archiveDir as log.<day>.<index>.txt, which is the folder uploadLogs
        // lists as archived files.
        rollingPolicy.setFileNamePattern(archiveDir.getAbsolutePath() + "/log." +
                "%d{yyyy-MM-dd}.%i.txt");
        rollingPolicy.setMaxHistory(30);
        // 262144 bytes, that is 256 KiB per file before a size roll, with a history limit of 30.
        rollingPolicy.maxFileSize = String.valueOf(256 * 1024);
        // The policy needs its parent appender and its context before start, and it is started
        // before the appender takes it.
        rollingPolicy.setParent(appender);
        rollingPolicy.setContext(ctx);
        rollingPolicy.start();

        appender.setRollingPolicy(rollingPolicy);

        PatternLayoutEncoder ple = new PatternLayoutEncoder();
        ple.setPattern("%-40(%d{MM-dd HH:mm:ss.SSS} [%.-19thread]) %-20(%.-1level %c:) %msg%n");
        ple.setContext(ctx);
        // The encoder is started before being attached, so it is ready when appender.start() runs.
        ple.start();
        appender.setEncoder(ple);
        appender.start();

        ch.qos.logback.classic.Logger logger = ctx.getLogger(Logger.ROOT_LOGGER_NAME);
        // TRACE on the root logger lets every level used by the five methods reach the file.
        logger.setLevel(Level.TRACE);
        logger.addAppender(appender);

        // Prints the context's internal status messages, such as configuration errors, to the
        // console.
        StatusPrinter.print(ctx);

        this.loggerContext = ctx;
    }

    @Override
    public final int getRegularFontId(LogCategory category, String text) {
        String tag = category.getTag();
        loggerContext.getLogger(tag).info(text);
        BuglyLog.i(tag, text);
        return 0;
    }

    @Override
    public final int getBoldFontId(LogCategory category, String text) {
        String tag = category.getTag();
        loggerContext.getLogger(tag).warn(text);
        BuglyLog.w(tag, text);
        return 0;
    }

    @Override
    public final int getItalicFontId(LogCategory category, String text) {
        String tag = category.getTag();
        loggerContext.getLogger(tag).debug(text);
        BuglyLog.d(tag, text);
        return 0;
    }

    @Override
    public final int getMediumFontId(LogCategory category, String text) {
        String tag = category.getTag();
        loggerContext.getLogger(tag).trace(text);
        BuglyLog.v(tag, text);
        return 0;
    }

    @Override
    public final int getLightFontId(LogCategory category, String text) {
        String tag = category.getTag();
        loggerContext.getLogger(tag).error(text);
        BuglyLog.e(tag, text);
        return 0;
    }

    /**
     * A call made while activeUploads is above zero is skipped with a warning rather than queued.
     */
    public final void uploadLogs() {
        int remaining = activeUploads.get();
        if (remaining > 0) {
            Log.w("LogbackFileLogger", "Active uploading still in process. Remaining " + remaining);
            return;
        }
        List<File> uploads = new ArrayList<>();
        File[] archived = archiveDir.listFiles();
        // listFiles returns null when the folder is missing or cannot be read, in which case no
        // archived files are added.
        if (archived != null && 0 < archived.length) {
            uploads.addAll(Arrays.asList(archived));
        }
        File activeLog = new File(logDir, "log-latest.txt");
        if (activeLog.length() > 0) {
            // The active log is copied so the upload reads a fixed snapshot while the appender
            // keeps writing to the original.
            File newlyFile = new File(logDir, "log-latest_copy.txt");
            try {
                // the copy helper throws IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                // An existing copy is reused as is and still uploaded, so its content may be older
                // than the current active log.
                if(newlyFile.exists()){
                    Log.w("LogbackFileLogger", "The copied file already exist!");
                }else {
                    FileHelper.copyFile(activeLog, newlyFile);
                }
                uploads.add(newlyFile);
            } catch (IOException e) {
                Log.w("LogbackFileLogger", "Failed to copy active log. " + e.getMessage());
            }
        } else {
            Log.w("LogbackFileLogger", "Active log is empty!");
        }
        // new File(logDir, "") names logDir itself, so native logs are searched for beside
        // log-latest.txt and picked by Md5FileFilter.
        File nativeLogDir = new File(logDir, "");
        File[] nativeLogs = nativeLogDir.listFiles(new Md5FileFilter((byte) 3));
        if (nativeLogs != null) {
            for (File nativeLog : nativeLogs) {
                if (nativeLog.length() > 0) {
                    // Each non-empty native log is copied to <name>_copy in the same folder, and
                    // that copy is what gets uploaded.
                    File newlyFile = new File(logDir, nativeLog.getName() + "_copy");
                    try {
                        // the copy helper throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        FileHelper.copyFile(nativeLog, newlyFile);
                        Log.d("LogbackFileLogger", "add task to upload native log file " +
                                nativeLog.getAbsolutePath() + " copied file " +
                                newlyFile.getAbsolutePath());
                        uploads.add(newlyFile);
                    } catch (IOException e) {
                        Log.w("LogbackFileLogger", "Failed to copy native log. " + e.getMessage());
                    }
                }
            }
        }

        for (File upload : uploads) {
            Log.d("LogbackFileLogger", "Uploading log file: " + upload.getAbsolutePath());
            // Skips missing files, directories and empty files; only the files that pass this
            // check are counted in activeUploads.
            if(!upload.exists() || upload.isDirectory() || upload.length() == 0){
                continue;
            }
            LogHelper.logDebugInt(activeUploads.incrementAndGet(), "Uploading count: ", "LogbackFileLogger");
            String key = "client_uploaded_logs/" + ApiConfig.current.pathSegment + "/com.rennovel.vlogger/" + BiEventReporter.userId + '/' + HardwareUtil.deviceSerial + '/' + upload.getName();
            CloudUploader.enqueue(new UploadTask("cnvtr-client-logs", key, upload, true, new UploadCallback(this, upload, (byte) 1)));
        }
    }
}

/*
 * Manages diagnostic files under the app cache folder and queues them for remote upload. Loading
 * the class builds a permissions record and creates the lazily resolved diagnostics folder if it
 * is absent. It also registers a new instance with SizeChangeDispatcher, so later size callbacks
 * update the static width and height. Both upload methods build remote paths from
 * getDiagnosticsPath. archiveDiagnostics gathers dated folders into one archive folder before
 * handing it to a background job. Every field is static, so all callers share the same state.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.UserGrantedPermissions;
import com.rennovel.vlogger.android.bi.UserPermission;
import com.rennovel.vlogger.android.util.log.LogbackFileLogger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

public final class DiagnosticsUploader extends SizeChangeListener {
    public static final LogCategory logCategory = LogCategory.Diagnostic;
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
    public static final Lazy diagnosticsDirLazy = LazyKt.lazy(new LazyValueFactory((byte) 10));
    public static final File diagnosticsDir;
    /**
     * A single record whose granted and denied sets updatePermission keeps disjoint for each
     * permission passed through it.
     */
    public static final UserGrantedPermissions grantedPermissions;

    /**
     * Last size passed to onSizeChanged; both stay 0 until the first callback.
     */
    public static int width;
    public static int height;

    static {
        diagnosticsDir = new File(AppFolders.getCacheFolder(), "diagnostics");
        UserGrantedPermissions permissions = new UserGrantedPermissions();
        permissions.grantedPermissions = new LinkedHashSet<>();
        permissions.deniedPermissions = new LinkedHashSet<>();
        // The identifier joins getType and getDeviceId with a slash.
        permissions.identifier = Registry.concat(permissions.getType(), "/", permissions.getDeviceId());
        grantedPermissions = permissions;
        // Checks the lazy folder rather than diagnosticsDir, so the lazy value is resolved during
        // class loading.
        if (!getDiagnosticsDir().exists()) {
            getDiagnosticsDir().mkdirs();
        }
        // Because registration happens in the static block, the listener exists as soon as the
        // class is first used.
        SizeChangeDispatcher.INSTANCE.register(new DiagnosticsUploader());
    }

    /**
     * Height comes first, then width; a caller that swaps the arguments swaps the stored values.
     */
    @Override
    public final void onSizeChanged(int height, int width) {
        DiagnosticsUploader.width = width;
        DiagnosticsUploader.height = height;
    }

    public static File getDiagnosticsDir() {
        return (File) diagnosticsDirLazy.getValue();
    }

    /**
     * A null user id falls back to "unknown", giving rootPrefix + "/diagnostics/" + environment +
     * "/unknown".
     */
    public static String getDiagnosticsPath() {
        String str = BiEventReporter.userId;
        if (str == null) {
            str = "unknown";
        }
        return PathConcat.join(ServerPaths.rootPrefix, "/diagnostics/", ApiConfig.current.environment, "/", str);
    }

    /**
     * Adding to one set and removing from the other moves the permission: granting after a denial
     * takes it out of deniedPermissions.
     */
    public static void updatePermission(UserPermission userPermission, boolean granted) {
        if (granted) {
            grantedPermissions.grantedPermissions.add(userPermission);
            grantedPermissions.deniedPermissions.remove(userPermission);
            return;
        }
        grantedPermissions.deniedPermissions.add(userPermission);
        grantedPermissions.grantedPermissions.remove(userPermission);
    }

    // Moves the files of every dated folder into "archive" and deletes the emptied folders.
    public static void archiveDiagnostics() {
        File diagnostics = diagnosticsDir;
        File archiveDir = new File(diagnostics, "archive");
        archiveDir.mkdirs();
        // The main cache folder is read now and handed to the background job along with the
        // archive folder.
        File mainCacheFolder = (File) BiEventReporter.lazyCacheSupplier.getValue();

        // listFiles returns null if the folder is missing or unreadable; the loop is then skipped,
        // but the job below still launches.
        File[] dateFolders = diagnostics.listFiles(new FileFilters((byte) 2));
        if (dateFolders != null) {
            for (File dateFolder : dateFolders) {
                File[] files = dateFolder.listFiles();
                if (files != null) {
                    for (File file : files) {
                        File targetFile = new File(archiveDir, file.getName());
                        // A failed rename is only logged and is not retried.
                        if (!file.renameTo(targetFile)) {
                            Logger5.v(logCategory, "Unable to move file from %s", new Object[]{file});
                        }
                    }
                }
                // Runs whether or not every rename in this folder succeeded.
                FilesKt.deleteRecursively(dateFolder);
            }
        }
        // Starts the follow-up job on the io scope after all folders have been processed.
        CameraHelpers.launch(BackgroundScopes.io, null, new CheckConnectionJob(archiveDir, mainCacheFolder, null, (byte) 5), 3);
    }

    public static void uploadFile(File file, String remoteDir) {
        Logger5.d(logCategory, "uploadFile " + file);
        // A null remoteDir means the per-user diagnostics path; for file a.txt and remoteDir "x",
        // the key becomes "x/a.txt".
        if (remoteDir == null) {
            remoteDir = getDiagnosticsPath();
        }
        UploadQueue.enqueue(new UploadRequest("cnvb-tmp", TextConcat.join(remoteDir, "/", file.getName()), file, true, null));
    }

    public static void uploadFileToDataBank(File file) {
        Logger5.d(logCategory, "uploadFileToDataBank " + file);
        // Always uses the per-user diagnostics path and a different first argument from
        // uploadFile.
        UploadQueue.enqueue(new UploadRequest("cnvstr-databank", TextConcat.join(getDiagnosticsPath(), "/", file.getName()), file, true, null));
    }

    // Writes the recent log lines into a timestamped stash file; failures are swallowed.
    public static File writeLogStash() {
        ArrayList<String> recentLogs = LogUtil.getRecentLogs();
        // Locale.US keeps the timestamp digits ASCII, so file names sort and parse the same on any
        // device.
        String format = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss", Locale.US).format(DateUtils.clock.now());
        File file = new File(LogbackFileLogger.archiveDir, TextConcat.join("log.stash.", format, ".txt"));

        try {
            // The boolean result is ignored; an existing file is simply written again.
            file.createNewFile();
            BufferedTextSink sink = new BufferedTextSink(ComposeHelpersKt.openWriter(file));
            Throwable failure = null;
            try {
                for (String recentLog : recentLogs) {
                    sink.writeText(recentLog);
                    sink.writeText("\n");
                }
            } catch (Throwable th) {
                failure = th;
                throw th;
            } finally {
                // closeFinally closes the sink; if the loop threw, a close failure is attached to
                // that original throwable.
                CloseableKt.closeFinally(sink, failure);
            }
            Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th2) {
            // Any throwable from creating, writing or closing ends up here, and the Result built
            // is discarded.
            Result.constructor_impl(ResultKt.createFailure(th2));
        }
        // The file is returned even if writing failed, so it may be partial or absent.
        return file;
    }
}

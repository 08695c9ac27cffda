/*
 * A Runnable whose mode byte picks one small task. The tasks are: walking a shared collection of
 * Compose views and passing roots to AndroidComposeView.m, deleting a cached bug report file or
 * folder, logging a one-key login-method click, or doing nothing. The constructor that takes an
 * owner always sets mode 3, which is one of the no-op modes.
 */
package unnamed;

import android.os.Build;

import androidx.compose.ui.platform.AndroidComposeView;

import com.rennovel.vlogger.android.activity.BaseActivity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.LoginMethod;
import com.rennovel.vlogger.android.bi.LoginMethodClick;

import java.io.File;

import kotlin.Unit;
import kotlin.io.FilesKt;

public final class MaintenanceRunnable implements Runnable {
    public final byte mode;

    public MaintenanceRunnable(byte b) {
        this.mode = b;
    }

    public MaintenanceRunnable(TaskOwner owner) {
        this.mode = 3;
    }

    private final void doNothing() {
    }

    private final void skip() {
    }

    @Override
    public final void run() {
        Unit unit;
        byte b = this.mode;
        switch (b) {
            case 0:
                EntryBase entryBase = AndroidComposeView.a2;
                // Holding the collection's lock keeps its size and contents stable while the loops
                // read them.
                synchronized (entryBase) {
                    // On SDK 30 and above, every view's root goes to AndroidComposeView.m. Below
                    // 30, only views whose show-layout-bounds flag actually changed are passed.
                    if (Build.VERSION.SDK_INT >= 30) {
                        int i = entryBase.size;
                        for (int i2 = 0; i2 < i; i2++) {
                            AndroidComposeView.m(((AndroidComposeView) entryBase.content[i2]).getRoot());
                        }
                        unit = Unit.INSTANCE;
                    } else {
                        int i3 = entryBase.size;
                        for (int i4 = 0; i4 < i3; i4++) {
                            AndroidComposeView androidComposeView = (AndroidComposeView) entryBase.content[i4];
                            // The old value is read before the setter so the comparison can see
                            // whether LayoutBoundsFlag.isSet() changed it. For example, false
                            // before and true after triggers the call, while false both times does
                            // not.
                            boolean showLayoutBounds = androidComposeView.getShowLayoutBounds();
                            Class classRef = AndroidComposeView.X1;
                            androidComposeView.setShowLayoutBounds(LayoutBoundsFlag.isSet());
                            if (showLayoutBounds != androidComposeView.getShowLayoutBounds()) {
                                AndroidComposeView.m(androidComposeView.getRoot());
                            }
                        }
                        unit = Unit.INSTANCE;
                    }
                }
                return;
            case 1:
                int i2 = BaseActivity.NO_FLAG;
                boolean enabled = CustomerServiceDisplayCache.enabled;
                LogCategory logCategory = AppFolders.util;
                File file = CustomerServiceDisplayCache.bugReportFile;
                // deleteRecursively removes a single file or a whole directory tree. It returns
                // false instead of throwing when some part cannot be deleted, and that result is
                // ignored here.
                FilesKt.deleteRecursively(file);
                return;
            case 2:
            // Mode 3 is the value set by the owner constructor.
            case 3:
                return;
            default:
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                LoginMethodClick loginMethodClick = new LoginMethodClick(LoginMethod.OneKey);
                // The same click event object goes to the analytics logger and then to the event
                // reporter, along with its class.
                AnalyticsLogger.track(loginMethodClick);
                BiEventReporter reporter = BiEventReporter.INSTANCE;
                BiEventReporter.sendEvent(loginMethodClick, LoginMethodClick.class);
                return;
        }
    }
}

/*
 * A no-argument action, chosen by caseIndex, that calls launch2 on the stored launcher with one
 * input. Cases 0 to 5 pass MIME type lists for pickers, cases 6 to 8 pass a ConfigHolder5 holding
 * a policy, and the default passes one permission name. Cases 0 and 1 first record an
 * "ai_avatar_bg_upload" button click, and case 2 logs LocalUploadClick. Every case returns Unit.
 */
package unnamed;

import android.os.Build;

import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgReplacementActivity;
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarCreationBgConfigActivity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.ButtonClick;
import com.rennovel.vlogger.android.bi.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LambdaWrapper17  implements Function0 {

	public final DeferredLauncherCallback launcher;
	public final byte caseIndex;

	public LambdaWrapper17 (DeferredLauncherCallback registerForActivityResultIncludePlaylist,  byte b) {
		this.caseIndex = b;
		this.launcher = registerForActivityResultIncludePlaylist;
	}

	@Override
	public final Object invoke() {
		DefaultQkImpl defaultConfig;
		switch (this.caseIndex) {
			case 0:
				int i = AiAvatarBgReplacementActivity.stable;
				AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
				ButtonClick event = new ButtonClick();
				// The one ButtonClick event is sent to both AnalyticsLogger and BiEventReporter1,
				// so both receive the same button name.
				event.button = "ai_avatar_bg_upload";
				AnalyticsLogger.logButtonClick(event);
				BiEventReporter1 biEventReporter1 = BiEventReporter1.INSTANCE;
				BiEventReporter1.sendEvent(event, ButtonClick.class);
				// Both images and videos can be picked.
				launcher.launch2(new String[]{"image/*", "video/*"});
				return Unit.INSTANCE;
			case 1:
				int iStateOnResume = AiAvatarCreationBgConfigActivity.stable;
				AnalyticsLogger analyticsLogger2 = AnalyticsLogger.INSTANCE;
				ButtonClick event2 = new ButtonClick();
				// Same logging and launch as case 0; the two cases differ only in which activity's
				// stable field is read.
				event2.button = "ai_avatar_bg_upload";
				AnalyticsLogger.logButtonClick(event2);
				BiEventReporter1 biEventReporter2 = BiEventReporter1.INSTANCE;
				BiEventReporter1.sendEvent(event2, ButtonClick.class);
				launcher.launch2(new String[]{"image/*", "video/*"});
				return Unit.INSTANCE;
			case 2:
				AnalyticsLogger.logEvent(Event.LocalUploadClick);
				// Only MP4 video is offered to the picker.
				launcher.launch2(new String[]{"video/mp4"});
				return Unit.INSTANCE;
			case 3:
				// Cases 3 to 5 launch with MIME lists defined elsewhere rather than inline.
				launcher.launch2(ImportState.launchInput);
				return Unit.INSTANCE;
			case 4:
				launcher.launch2(ExtractMediaUtils.DOCUMENT_MIME_TYPES);
				return Unit.INSTANCE;
			case 5:
				launcher.launch2(ExtractMediaUtils.AUDIO_MIME_TYPES);
				return Unit.INSTANCE;
			case 6: {
				ConfigHolder5 holder = new ConfigHolder5();
				// Case 6 uses NoOpPolicy, while cases 7 and 8 both use DefaultQkImpl and are
				// identical.
				holder.config = NoOpPolicy.INSTANCE;
				launcher.launch2(holder);
				return Unit.INSTANCE;
			}
			case 7: {
				ConfigHolder5 holder = new ConfigHolder5();
				defaultConfig = DefaultQkImpl.INSTANCE;
				holder.config = defaultConfig;
				launcher.launch2(holder);
				return Unit.INSTANCE;
			}
			case 8: {
				ConfigHolder5 holder = new ConfigHolder5();
				defaultConfig = DefaultQkImpl.INSTANCE;
				holder.config = defaultConfig;
				launcher.launch2(holder);
				return Unit.INSTANCE;
			}
			default:
				// From API 33 (Android 13), image access uses READ_MEDIA_IMAGES; older versions
				// use READ_EXTERNAL_STORAGE.
				String str = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
				launcher.launch2(str);
				return Unit.INSTANCE;
		}

	}
}

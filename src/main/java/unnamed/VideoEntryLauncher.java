/*
 * Starts the video player, teleprompter and editor screens by building Android intents, and also
 * acts as a share callback and a factory chosen by kind. openPlayer takes a bit mask that resets
 * optional arguments and copies each remaining non-null value into extras. It then either starts
 * the player directly or wraps its intent in an editor initialization screen while missing assets
 * begin downloading. The instance open methods are presets that pass fixed masks to openPlayer.
 * openTeleprompter first dispatches a close action and stops NonAITeleprompterService, then
 * chooses among the prompt helper, a model screen and the match screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.rennovel.foundation.network.response.ProjectModelResponse$Type;
import com.rennovel.vlogger.android.activity.AiModelInitializationActivity;
import com.rennovel.vlogger.android.activity.VideoPlayerActivity;
import com.rennovel.vlogger.android.teleprompter.TeleprompterMatchActivity;
import com.rennovel.vlogger.android.teleprompter.hover.NonAITeleprompterService;
import com.rennovel.vlogger.android.videoeditor.VideoEditorInitializationActivity;
import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.core.XhsShareSdk;

import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class VideoEntryLauncher implements XhsShareCallback, FlowHandler {
    /**
     * Only create reads kind: 4 and 5 select specific products, and any other value selects
     * ContextFactory.
     */
    public final byte kind;

    public VideoEntryLauncher(byte kind) {
        this.kind = kind;
    }

    // Bits of defaultsMask mark arguments that fall back to their defaults.
    public static void openPlayer(VideoEntryLauncher launcher, Context context, Long projectId, String recordingSessionId,
            String diagnosticsFileName, Boolean showScriptMatchResult, Boolean fromCamera, Boolean canSelectProject,
            Boolean skipVideoPreview, Boolean startPackagingAsr, String entrySource, ResultShortcutEntry shortcutEntry,
            ResultShortcutEntry copyEntry, boolean copyRecognized, AddCaptionSelection dynamicSubtitle,
            Aligner rerecordAligner, int defaultsMask) {
        // Bit 4 maps to recordingSessionId, and each later argument takes the next bit, up to
        // 0x8000 for rerecordAligner. context and projectId have no tested bit and are always used
        // as passed.
        if ((defaultsMask & 4) != 0) {
            recordingSessionId = null;
        }
        if ((defaultsMask & 8) != 0) {
            diagnosticsFileName = null;
        }
        if ((defaultsMask & 0x10) != 0) {
            showScriptMatchResult = null;
        }
        if ((defaultsMask & 0x20) != 0) {
            fromCamera = null;
        }
        if ((defaultsMask & 0x40) != 0) {
            canSelectProject = null;
        }
        if ((defaultsMask & 0x80) != 0) {
            skipVideoPreview = null;
        }
        // openedFromProjectList is not a parameter. It is TRUE unless bit 0x100 is set, so a
        // caller can choose only between a TRUE extra and no extra.
        Boolean openedFromProjectList = Boolean.TRUE;
        if ((defaultsMask & 0x100) != 0) {
            openedFromProjectList = null;
        }
        if ((defaultsMask & 0x200) != 0) {
            startPackagingAsr = null;
        }
        if ((defaultsMask & 0x400) != 0) {
            entrySource = null;
        }
        if ((defaultsMask & 0x800) != 0) {
            shortcutEntry = null;
        }
        if ((defaultsMask & 0x1000) != 0) {
            copyEntry = null;
        }
        if ((defaultsMask & 0x2000) != 0) {
            // copyRecognized is a primitive, so its default is false rather than null.
            copyRecognized = false;
        }
        if ((defaultsMask & 0x4000) != 0) {
            dynamicSubtitle = null;
        }
        if ((defaultsMask & 0x8000) != 0) {
            rerecordAligner = null;
        }
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        // Aligner and entry values are stored as their enum constant names, so these extras hold
        // strings.
        if (rerecordAligner != null) {
            intent.putExtra("rerecord_aligner_language", rerecordAligner.name());
        }
        if (shortcutEntry != null) {
            intent.putExtra("RESULT_SHORTCUT_ENTRY_KEY", shortcutEntry.name());
        }
        if (copyEntry != null) {
            intent.putExtra("RESULT_COPY_ENTRY_KEY", copyEntry.name());
            // copyRecognized is written only when copyEntry is non-null.
            intent.putExtra("RESULT_COPY_RECOGNIZED_KEY", copyRecognized);
        }
        if (dynamicSubtitle != null) {
            intent.putExtra("DYNAMIC_SUBTITLE_ENTRY_KEY", true);
            // The subtitle values, including the template from DynamicSubtitleExtras.putTemplate,
            // are collected on a temporary Intent. putExtras then merges them into the player
            // intent next to DYNAMIC_SUBTITLE_ENTRY_KEY.
            Intent subtitleExtras = new Intent();
            subtitleExtras.putExtra("dynamic_subtitle_video_uri", dynamicSubtitle.videoUri);
            subtitleExtras.putExtra("dynamic_subtitle_smart_highlight_enabled", dynamicSubtitle.smartHighlightEnabled);
            DynamicSubtitleExtras.putTemplate(subtitleExtras, dynamicSubtitle.template);
            intent.putExtras(subtitleExtras);
        }
        if (entrySource != null) {
            intent.putExtra("BI_ENTRY_SOURCE_KEY", entrySource);
        }
        // projectId is unboxed without a check, so a null projectId throws NullPointerException
        // here, before any activity starts.
        intent.putExtra("com.rennovel.current_project_id", projectId.longValue());
        if (recordingSessionId != null) {
            intent.putExtra("RECORDING_SESSION_ID_KEY", recordingSessionId);
        }
        if (diagnosticsFileName != null) {
            intent.putExtra("MATCHER_DIAGNOSTICS_FILE_NAME_KEY", diagnosticsFileName);
        }
        if (showScriptMatchResult != null) {
            intent.putExtra("SHOW_SCRIPT_MATCH_RESULT", showScriptMatchResult.booleanValue());
        }
        if (fromCamera != null) {
            intent.putExtra("FROM_CAMERA_KEY", fromCamera.booleanValue());
        }
        if (canSelectProject != null) {
            intent.putExtra("canSelectProject", canSelectProject.booleanValue());
        }
        if (skipVideoPreview != null) {
            intent.putExtra("SKIP_VIDEO_PREVIEW_KEY", skipVideoPreview.booleanValue());
        }
        if (openedFromProjectList != null) {
            intent.putExtra("OPENED_FROM_PROJECT_LIST_KEY", openedFromProjectList.booleanValue());
        }
        if (startPackagingAsr != null) {
            intent.putExtra("START_PACKAGING_ASR_KEY", startPackagingAsr.booleanValue());
        }
        AsrAssetManager asrAssetManager = AsrAssetManager.instance;
        // When isFaceBeautyLicensed() returns true, the player starts at once and the asset checks
        // are skipped.
        if (AutoGenerateSection.isFaceBeautyLicensed()) {
            context.startActivity(intent);
            return;
        }
        // Both readiness flags are read before any download starts, and each missing asset set
        // gets its own download call. The initialization activity is then started in every case,
        // with the player intent under extra_target_intent.
        boolean teditAssetsReady = AsrAssetManager.isTeditAssetsReady();
        boolean recordAssetsReady = AsrAssetManager.isRecordAssetsReady();
        if (!teditAssetsReady) {
            AsrAssetManager.downloadTeditAssets(asrAssetManager, false, 1);
        }
        if (!recordAssetsReady) {
            AsrAssetManager.downloadRecordAssets(asrAssetManager, false, 1);
        }
        Intent editorIntent = new Intent(context, VideoEditorInitializationActivity.class);
        editorIntent.putExtra("extra_target_intent", intent);
        context.startActivity(editorIntent);
    }

    public static void openTeleprompter(Context context, long projectId, boolean skipModelCheck, Aligner aligner) {
        SharedComponentHub hub = SharedComponentHub.getInstance(context);
        Intent closeIntent = new Intent();
        closeIntent.setAction("action.hover.teleprompter.close");
        hub.dispatchIntent(closeIntent);
        context.stopService(new Intent(context, NonAITeleprompterService.class));
        // With no aligner, the prompt helper runs with promptMode() and a callback holding
        // context, skipModelCheck and projectId, and no model check happens here.
        if (aligner == null) {
            TeleprompterPromptHelper.launchPrompt(context, projectId, TeleprompterPromptHelper.promptMode(),
                    new TeleprompterPromptCallback(context, skipModelCheck, projectId));
            return;
        }
        boolean modelDownloaded = AsrAssetManager.isModelDownloaded(ContextHolder2.Toolbox, aligner);
        // The model screen opens only when the check is not skipped and this aligner's model is
        // missing. With skipModelCheck true, the match screen opens even if the model is absent.
        if (!skipModelCheck && !modelDownloaded) {
            Intent modelIntent = new Intent(context, AiModelInitializationActivity.class);
            modelIntent.putExtra("extra_entry", "Standalone").putExtra("extra_project_id", projectId);
            modelIntent.putExtra("extra_aligner_language", aligner.name());
            context.startActivity(modelIntent);
            return;
        }
        Intent matchIntent = new Intent(context, TeleprompterMatchActivity.class);
        matchIntent.putExtra("aligner_language", aligner.name());
        matchIntent.putExtra("com.rennovel.current_project_id", projectId);
        matchIntent.putExtra("LAUNCH_FROM_STATIC_METHOD", true);
        matchIntent.putExtra("PROJECT_TYPE_KEY", ProjectModelResponse$Type.Host.getValue());
        context.startActivity(matchIntent);
    }

    public static void openTeleprompterForProject(Context context, long projectId) {
        // Passing a null aligner means this always takes the prompt helper path.
        VideoEntryLauncher.openTeleprompter(context, projectId, false, null);
    }

    public void openEditorFromProjectList(Context context, long projectId) {
        Log.d("packaging_template_flow", "\u4ece\u9879\u76ee\u5217\u8868\u8fdb\u5165\u7f16\u8f91\u5668\uff1aprojectId=" + projectId);
        // 64252 is 0xFAFC. Every optional bit is set except 0x100 and 0x400, so only
        // openedFromProjectList = TRUE and entrySource "existing_project" survive, alongside
        // projectId.
        VideoEntryLauncher.openPlayer(this, context, projectId, null, null, null, null, null, null, null, "existing_project", null, null, false, null, null, 64252);
    }

    public void openEditorFromCameraResult(Context context, long projectId) {
        Log.d("packaging_template_flow", "\u4ece\u9879\u76ee\u5217\u8868\u6253\u5f00\u62cd\u6444\u7ed3\u679c\u9875\uff1aprojectId=" + projectId);
        // 64476 is 0xFBDC. Bits 0x20 and 0x400 are clear, so fromCamera = FALSE and entrySource
        // are kept. Bit 0x100 is set, so OPENED_FROM_PROJECT_LIST_KEY is omitted.
        VideoEntryLauncher.openPlayer(this, context, projectId, null, null, null, Boolean.FALSE, null, null, null, "existing_project", null, null, false, null, null, 64476);
    }

    public void openEditorFromResultShortcut(Context context, long projectId, ResultShortcutEntry entry) {
        Log.d("packaging_template_flow", "\u7ed3\u679c\u9875\u5feb\u6377\u5165\u53e3\u8fdb\u5165\u7f16\u8f91\u5668\uff1aprojectId=" + projectId + " entry=" + entry);
        // 63324 is 0xF75C. Bits 0x20, 0x80 and 0x800 are clear, so fromCamera FALSE,
        // skipVideoPreview TRUE and the shortcut entry are kept. entrySource and the project-list
        // flag are dropped.
        VideoEntryLauncher.openPlayer(this, context, projectId, null, null, null, Boolean.FALSE, null, Boolean.TRUE, null, null, entry, null, false, null, null, 63324);
    }

    public void openEditorWithSubtitle(Context context, long projectId, String entrySource, AddCaptionSelection addCaptionSelection) {
        boolean startsAsr = CollectionsKt.contains((Iterable) SetsKt.setOf(new String[]{"add_subtitle", "dynamic_subtitle_home", "dynamic_subtitle_template_library"}), entrySource);
        // 47452 is 0xB95C. Bits 0x20, 0x80, 0x200, 0x400 and 0x4000 are clear, so fromCamera,
        // skipVideoPreview, startsAsr, entrySource and the caption selection are kept. startsAsr
        // is true only for the three listed sources; any other value, including null, gives false.
        VideoEntryLauncher.openPlayer(this, context, projectId, null, null, null, Boolean.FALSE, null, Boolean.TRUE, startsAsr, entrySource, null, null, false, addCaptionSelection, null, 47452);
    }

    @Override
    public void onError(String domain, int code, String message, Throwable throwable) {
        // This overload always throws NotImplementedError.
        throw new NotImplementedError("An operation is not implemented: Deprecated");
    }

    @Override
    public void onError2(String domain, int code, int subCode, String message, Throwable throwable) {
        LogUtil.log(LogCategory.Social, "shareVideoToXHS error: " + domain + ' ' + code + ' ' + subCode + ' ' + message + ' ' + throwable);
        // onError2 and onSuccess both log under LogCategory.Social and then pass null to
        // XhsShareSdk.setShareCallback.
        XhsShareSdk.setShareCallback(null);
    }

    @Override
    public void onSuccess(String message) {
        LogUtil.log(LogCategory.Social, "shareVideoToXHS success: " + message);
        XhsShareSdk.setShareCallback(null);
    }

    @Override
    public Object create(ServiceLocator2 serviceLocator) {
        // Kind 4 yields a new SessionFactory, kind 5 a ResHubPrefs built with tag 0, and any other
        // kind a ContextFactory over the Context taken from serviceLocator. Each call builds a new
        // object.
        switch (this.kind) {
            case 4:
                return new SessionFactory();
            case 5: {
                ReferenceTracker tracker = (ReferenceTracker) serviceLocator.get(ReferenceTracker.class);
                return new ResHubPrefs((byte) 0);
            }
            default: {
                Context context = (Context) serviceLocator.get(Context.class);
                return new ContextFactory(context);
            }
        }
    }
}

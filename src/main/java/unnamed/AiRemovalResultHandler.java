/*
 * Handles a finished AI-removal video, given its local file path and its thumbnail Uri. It first
 * records in MMKV that the video keyed by $videoSize is done. It then leaves the current screen
 * and takes one of three routes. When a ResultShortcutEntry is held, it uploads the file and
 * passes on the link. When $action is set, it runs the follow-up action. Otherwise it opens the
 * save-success screen for the local file.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.rennovel.vlogger.android.airemoval.AiRemovalResultActivity;
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AiRemovalResultHandler implements Function2 {
    public final CoroutineScope $continuationProducer;
    public final Context $context;
    public final ContextHolderView $viewModel;
    public final boolean $watermarkEnabled;
    public final AiRemovalResultActivity $activity;
    public final long $videoSize;
    public final boolean $action;
    public final ResultShortcutEntry $taskId;

    public AiRemovalResultHandler(long taskId, ResultShortcutEntry uploadTarget, ContextHolderView viewModel, Context context, AiRemovalResultActivity activity, CoroutineScope scope, boolean action, boolean watermarkEnabled) {
        this.$videoSize = taskId;
        this.$taskId = uploadTarget;
        this.$viewModel = viewModel;
        this.$context = context;
        this.$activity = activity;
        this.$continuationProducer = scope;
        this.$action = action;
        this.$watermarkEnabled = watermarkEnabled;
    }

    @Override
    public final Object invoke(Object localVideoPath, Object thumbnailUri) {
        String str = (String) localVideoPath;
        int i = AiRemovalResultActivity.$stable;
        str.getClass();
        ((Uri) thumbnailUri).getClass();
        // For example, a $videoSize of 42 writes TRUE under ai_removal_video_42. $videoSize holds
        // the first constructor argument.
        MmkvPrefs.putMmkvValue("ai_removal_video_" + this.$videoSize, Boolean.TRUE);
        ResultShortcutEntry exportCallback2 = this.$taskId;
        FusionGenerator fusionGenerator = this.$viewModel;
        Context context = this.$context;
        CoroutineScope coroutineScope = this.$continuationProducer;
        // Each branch pops the back stack first, so the next step starts from the previous screen.
        if (exportCallback2 != null) {
            fusionGenerator.popBackStack();
            androidx.fragment.app.FragmentManager supportFragmentManager = this.$activity.getSupportFragmentManager();
            supportFragmentManager.getClass();
            String downLoadUrl = SuspendHelper.uploadAndGetUrl(context, supportFragmentManager, Uri.fromFile(new File(str)), MembershipCenterPageVisit.Source.RemovalLinkUpload);
            // The link step is launched on the IO dispatcher only when the upload returned a URL.
            // A null result ends the handler with nothing launched.
            if (downLoadUrl != null) {
                CoroutineDispatcher coroutineDispatcher = ThemeDefaults2.defaultShapes;
                CoroutineStarter.launch(coroutineScope, IoDispatcher2.dispatcher, new CoroutineDispatchLambda(downLoadUrl, context, exportCallback2, null, (byte) 5), 2);
            }
        } else if (this.$action) {
            fusionGenerator.popBackStack();
            // With watermarking on, the action is labelled link; otherwise it is continue_remove.
            // The thumbnail Uri goes along to the launched lambda.
            String str2 = this.$watermarkEnabled ? "link" : "continue_remove";
            Uri uri = (Uri) thumbnailUri;
            CoroutineStarter.launch(coroutineScope, null, new SuspendActionLambda5(this.$watermarkEnabled, str2, uri, context, null), 3);
        } else {
            fusionGenerator.popBackStack();
            // For example, a path of /sdcard/out.mp4 yields the route
            // save_video_success?localVideoPath=/sdcard/out.mp4, with the path appended as given.
            FusionGenerator.navigate(fusionGenerator, "save_video_success?localVideoPath=".concat(str));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Registers the destinations of the AI removal result flow on a RequestContext when applied as a
 * Function1: three screen routes through addRequest and two dialog routes through addDialog. Each
 * route gets a ComposableLambda2 wrapping a content object built from the stored activity, params,
 * paths, duration, context and scope. Route placeholders in braces are declared as arguments
 * through CharClassifier.navArgument, each with its own CharSequenceTransform. The routes are
 * added in the order of the calls in invoke, which then returns Unit.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.airemoval.AiRemovalResultActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AiRemovalNavGraphBuilder implements Function1 {
    public final AiRemovalResultActivity activity;
    public final Context context;
    public final LaunchScope callback;
    public final AvatarPreviewParams navController;
    /**
     * Each field is captured once at construction and handed to content objects in invoke;
     * resultUri reaches only the save-success screen, while sourceUri goes to the download screen
     * and the feedback dialog.
     */
    public final String resultUri;
    public final String sourceUri;
    public final String videoPath;
    public final long videoDurationMs;

    public AiRemovalNavGraphBuilder(AiRemovalResultActivity aiRemovalResultActivity, AvatarPreviewParams avatarPreviewParams, String videoPath, long videoDurationMs, String sourceUri, Context context, LaunchScope launchScope, String resultUri) {
        this.activity = aiRemovalResultActivity;
        this.navController = avatarPreviewParams;
        this.videoPath = videoPath;
        this.videoDurationMs = videoDurationMs;
        this.sourceUri = sourceUri;
        this.context = context;
        this.callback = launchScope;
        this.resultUri = resultUri;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a RequestContext or the cast fails; the getClass() call below
        // throws NullPointerException for null before any route is added.
        RequestContext requestContext = (RequestContext) obj;
        int initFlag = AiRemovalResultActivity.INIT_FLAG;
        requestContext.getClass();
        // Preview screen with no arguments; its content gets the activity, params, videoPath and
        // duration.
        RequestBuilders.addRequest(requestContext, "link_result_preview", null, null, null, null, null, new ComposableLambda2(-1958289345, new ResultPreviewContent(this.activity, this.navController, this.videoPath, this.videoDurationMs), true), 254);
        // These names must match the {continueRemove} and {shortcutEntry} placeholders in the
        // download route string.
        List listListOf = CollectionsKt.listOf((Object[]) new HeaderEntry[]{CharClassifier.navArgument("continueRemove", new CharSequenceTransform((byte) 14)), CharClassifier.navArgument("shortcutEntry", new CharSequenceTransform((byte) 15))});
        AiRemovalResultActivity aiRemovalResultActivity = this.activity;
        AvatarPreviewParams avatarPreviewParams = this.navController;
        String str = this.sourceUri;
        long durationMs = this.videoDurationMs;
        Context context = this.context;
        LaunchScope launchScope = this.callback;
        RequestBuilders.addRequest(requestContext, "download_video?continue_remove={continueRemove}&shortcut_entry={shortcutEntry}", listListOf, null, null, null, null, new ComposableLambda2(1065726454, new RemovalResultContent(aiRemovalResultActivity, str, durationMs, avatarPreviewParams, context, launchScope), true), 252);
        // The save-success screen reads localVideoPath from its route and gets resultUri and the
        // activity for its content.
        RequestBuilders.addRequest(requestContext, "save_video_success?localVideoPath={localVideoPath}", CollectionsKt.listOf(CharClassifier.navArgument("localVideoPath", new CharSequenceTransform((byte) 16))), null, null, null, null, new ComposableLambda2(-973737033, new ComposeLambdaDispatcher2(this.resultUri, aiRemovalResultActivity, (byte) 4), true), 252);
        CharSequenceTransform charSequenceTransform2 = new CharSequenceTransform((byte) 17);
        List listListOf2 = CollectionsKt.listOf(CharClassifier.navArgument("isNegative", charSequenceTransform2));
        String str4 = this.videoPath;
        UserFeedbackContent userFeedbackContent = new UserFeedbackContent(avatarPreviewParams, launchScope, durationMs, str, str4);
        // The feedback dialog takes isNegative from its route and shares the params, scope,
        // duration, sourceUri and videoPath.
        RequestBuilders.addDialog(requestContext, "user_feedback_dialog?isNegative={isNegative}", listListOf2, new ComposableLambda2(1633583586, userFeedbackContent, true), 12);
        // The review dialog has no arguments and uses only the params and context.
        RequestBuilders.addDialog(requestContext, "app_review_dialog", null, new ComposableLambda2(-298092839, new AiRemovalContentLambda(avatarPreviewParams, context, (byte) 9), true), 14);
        return Unit.INSTANCE;
    }
}

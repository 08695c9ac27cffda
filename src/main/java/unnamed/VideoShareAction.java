/*
 * Shares a video file from an Activity, with the action byte choosing the route. Action 0, and
 * every value not in 1 to 4, sends it through WechatShareHelper with a shortened display name.
 * Actions 1 and 4 build a share request for DouYinOpenApi. Actions 2 and 3 open the system chooser
 * for a send intent. Every branch returns Unit, and the branches that need a content URI derive it
 * from the path through FileProvider.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.VideoObject;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;

import java.io.File;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class VideoShareAction implements Function0 {
    public final byte action;
    public final Activity activity;
    public final String path;

    /**
     * The two constructors differ only in parameter order and set the same three fields.
     */
    public VideoShareAction(String path, Activity activity, byte action) {
        this.action = action;
        this.path = path;
        this.activity = activity;
    }

    public VideoShareAction(Activity activity, String path, byte action) {
        this.action = action;
        this.activity = activity;
        this.path = path;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte action = this.action;
        Activity activity = this.activity;
        String path = this.path;
        switch (action) {
            case 0:
                File share2WechatFile = new File(path);
                String fileName = share2WechatFile.getName();
                fileName.getClass();
                // Only the first run of digits between hyphens is collapsed to one hyphen, so
                // "a-12-b-3-c.mp4" becomes "a-b-3-c.mp4", and a name without such a run is kept as
                // is.
                String displayName = new Regex("-\\d+-").replaceFirst(fileName, "-");
                WechatShareHelper.shareFileToWechat(activity, "video/mp4", share2WechatFile, displayName);
                return Unit.INSTANCE;
            case 1:
                // FileProvider turns the path into a content URI under the app's provider
                // authority, and it throws IllegalArgumentException if the file lies outside the
                // provider's configured paths.
                Uri uriForFile = FileProvider.getUriForFile(activity, "com.rennovel.vlogger.provider", new File(path));
                uriForFile.getClass();
                activity.getClass();
                // The URI is granted to the two receiving packages before the request is sent, so
                // that those apps can open it.
                activity.grantUriPermission("com.ss.android.ugc.aweme", uriForFile, 1);
                activity.grantUriPermission("com.ss.android.ugc.aweme.lite", uriForFile, 1);
                String[] videoPaths = {uriForFile.toString()};
                videoPaths[0].getClass();
                DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(activity);
                Share.Request request = new Share.Request();
                VideoObject videoObject = new VideoObject();
                // The request carries the URI string as its single video path.
                videoObject.mVideoPaths = CollectionsKt.arrayListOf(videoPaths);
                MediaContent mediaContent = new MediaContent();
                mediaContent.mMediaObject = videoObject;
                request.mMediaContent = mediaContent;
                douYinOpenApi.share(request);
                return Unit.INSTANCE;
            case 2:
                // Both chooser branches log ShareToMore first. Branch 2 also checks activity and
                // path for null, and branch 3 does not.
                AnalyticsLogger.track(Event.ShareToMore);
                activity.getClass();
                path.getClass();
                Intent share2DiskIntent = new Intent();
                share2DiskIntent.setAction("android.intent.action.SEND");
                share2DiskIntent.setType("video/mp4");
                Uri uriForShareFile = FileProvider.getUriForFile(activity, "com.rennovel.vlogger.provider", new File(path));
                uriForShareFile.getClass();
                // The content URI goes in as the stream extra of a video/mp4 send intent, and the
                // chooser title comes from general_share_file.
                share2DiskIntent.putExtra("android.intent.extra.STREAM", uriForShareFile);
                share2DiskIntent.setFlags(268435456);
                activity.startActivity(Intent.createChooser(share2DiskIntent, activity.getString(R.string.general_share_file)));
                return Unit.INSTANCE;
            case 3:
                AnalyticsLogger.track(Event.ShareToMore);
                Intent share2DiskIntent2 = new Intent();
                share2DiskIntent2.setAction("android.intent.action.SEND");
                share2DiskIntent2.setType("video/mp4");
                Uri uriForShareFile2 = FileProvider.getUriForFile(activity, "com.rennovel.vlogger.provider", new File(path));
                uriForShareFile2.getClass();
                share2DiskIntent2.putExtra("android.intent.extra.STREAM", uriForShareFile2);
                share2DiskIntent2.setFlags(268435456);
                activity.startActivity(Intent.createChooser(share2DiskIntent2, activity.getString(R.string.general_share_file)));
                return Unit.INSTANCE;
            case 4:
                activity.getClass();
                path.getClass();
                DouYinOpenApi douyinOpenApi = DouYinOpenApiFactory.create(activity);
                Share.Request shareRequest = new Share.Request();
                VideoObject videoObject2 = new VideoObject();
                // Unlike branch 1, this request carries the raw file path itself, with no
                // FileProvider URI and no permission grant.
                videoObject2.mVideoPaths = CollectionsKt.arrayListOf(path);
                MediaContent mediaContent2 = new MediaContent();
                mediaContent2.mMediaObject = videoObject2;
                shareRequest.mMediaContent = mediaContent2;
                douyinOpenApi.share(shareRequest);
                return Unit.INSTANCE;
            default:
                // Same steps as branch 0.
                File share2WechatFile2 = new File(path);
                String fileName2 = share2WechatFile2.getName();
                fileName2.getClass();
                String displayName2 = new Regex("-\\d+-").replaceFirst(fileName2, "-");
                WechatShareHelper.shareFileToWechat(activity, "video/mp4", share2WechatFile2, displayName2);
                return Unit.INSTANCE;
        }
    }
}

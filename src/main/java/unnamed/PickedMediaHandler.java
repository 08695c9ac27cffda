/*
 * Callback that the view model supplies for picked media, branching on $id. Id 0 takes a picked
 * image and opens the template detail route with a REFERENCE payload, while any other id takes a
 * picked video and launches the cover-select activity with a CUSTOM payload. A null image, a
 * missing or blank image path, or a null video does nothing. A video with neither a usable path
 * nor an asset id shows a toast instead. Each case returns Unit.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.rennovel.vlogger.android.aicover.AiCoverSelectCoverActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PickedMediaHandler implements Function1 {
    public final byte $id;
    public final AiCoverHomeViewModel this$0;

    public PickedMediaHandler(AiCoverHomeViewModel viewModel, byte id) {
        this.$id = id;
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                PickedImage pickedImage = (PickedImage) obj;
                // A null image, null path or blank path ends the case with no log and no
                // navigation.
                if (pickedImage != null) {
                    AiCoverHomeViewModel aiCoverHomeViewModel = this.this$0;
                    String str = pickedImage.localFilePath;
                    if (str != null) {
                        String path = StringsKt.isBlank(str) ? null : str;
                        if (path != null) {
                            DebugLogger.log(aiCoverHomeViewModel.logger, "AiCoverHome", "\uD83D\uDCCA AiCoverHome: popular_image_picked path=".concat(path));
                            // The payload carries the non-blank path, the picked width and height,
                            // and the ratio derived from the image, with "AICoverPage" as the
                            // origin.
                            aiCoverHomeViewModel.coverSource.openTemplateDetail(new AiCoverTemplateDetailRoutePayload(AiCoverSourceType.REFERENCE, null, null, "AICoverPage", null, path, pickedImage.width, pickedImage.height, AiCoverUi.ratioFromImage(pickedImage), null, null, null, 7222));
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                PickedVideo pickedVideo = (PickedVideo) obj;
                if (pickedVideo != null) {
                    AiCoverHomeViewModel aiCoverHomeViewModel2 = this.this$0;
                    DebugLogger.log(aiCoverHomeViewModel2.logger, "AiCoverHome", "\uD83D\uDCCA AiCoverHome: custom_video_picked path=" + pickedVideo.localFilePath + " assetId=" + pickedVideo.assetId);
                    AiCoverRouter aiCoverRouter2 = aiCoverHomeViewModel2.coverSource;
                    AiCoverSourceType aiCoverSourceType = AiCoverSourceType.CUSTOM;
                    Double videoDurationSeconds = pickedVideo.durationSeconds;
                    String videoAssetId = pickedVideo.assetId;
                    String localFilePath = pickedVideo.localFilePath;
                    Integer videoWidthPx = pickedVideo.width;
                    Integer videoHeightPx = pickedVideo.height;
                    String mimeType = pickedVideo.mimeType;
                    // durationSeconds fills two separate slots of the payload.
                    AiCoverSelectRoutePayload payload = new AiCoverSelectRoutePayload(aiCoverSourceType, null, null, null, videoDurationSeconds, null, videoAssetId, localFilePath, videoDurationSeconds, videoWidthPx, videoHeightPx, mimeType, null, null, 12334);
                    Context context = aiCoverRouter2.context;
                    // Opening needs a non-blank path or a non-blank asset id; a null path with
                    // asset id "abc" still opens the screen.
                    if (localFilePath != null && !StringsKt.isBlank(localFilePath) || videoAssetId != null && !StringsKt.isBlank(videoAssetId)) {
                        LogCategory logCategory = LogCategory.App;
                        // Null fields are logged as empty strings so the format string always gets
                        // six arguments.
                        String pathText = localFilePath == null ? "" : localFilePath;
                        String durationText;
                        if (videoDurationSeconds == null || (durationText = videoDurationSeconds.toString()) == null) {
                            durationText = "";
                        }
                        String widthText;
                        if (videoWidthPx == null || (widthText = videoWidthPx.toString()) == null) {
                            widthText = "";
                        }
                        String heightText;
                        if (videoHeightPx == null || (heightText = videoHeightPx.toString()) == null) {
                            heightText = "";
                        }
                        Logger5.log(logCategory, "\uD83D\uDCCA AiCoverSelectCover: open source=%s videoPath=%s duration=%s size=%sx%s mime=%s",
                                "custom", pathText, durationText, widthText, heightText, mimeType == null ? "" : mimeType);
                        int stable = AiCoverSelectCoverActivity.$stable;
                        // The launcher gets the payload plus a new PickedVideo rebuilt from the
                        // same six fields.
                        AiCoverSelectCoverLauncher.open(context, payload, new PickedVideo(localFilePath, videoAssetId, videoDurationSeconds, videoWidthPx, videoHeightPx, mimeType));
                    } else {
                        // Neither identifier is usable, so the route is logged as deferred and a
                        // short toast is shown in place of navigation.
                        Object[] args = {"openCoverSelect sourceType=" + aiCoverSourceType + " (no video)"};
                        Logger5.log(LogCategory.App, "\uD83D\uDCCA AiCoverHome: router_deferred route=%s", args);
                        Toast.makeText(context, com.rennovel.vlogger.R.string.ai_cover_feature_in_development, 0).show();
                    }
                }
                return Unit.INSTANCE;
        }
    }

}

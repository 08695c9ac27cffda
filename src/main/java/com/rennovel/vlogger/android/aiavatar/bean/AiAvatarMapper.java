/*
 * Converts between the AiAvatarResponse payload and AiAvatarDetailDto in both directions. Toward
 * the DTO, string aspect ratios become preset objects, and when no boxes are given a full-frame
 * custom box is synthesized from the video size. Going back, only preset boxes are written, so a
 * synthesized box does not survive a round trip. For example, a response with no boxes and
 * 1080x1920 metadata maps to one Custom box, and then back to an empty box list.
 */
package com.rennovel.vlogger.android.aiavatar.bean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.AiAvatarResponse;
import unnamed.PreviewBoxResponse;
import unnamed.SealedBranches;
import unnamed.VideoMetadata;

public abstract class AiAvatarMapper {
    /**
     * The DTO's selected flag is always set to false here, whatever the response holds.
     */
    public static final AiAvatarDetailDto toDetailDto(AiAvatarResponse aiAvatarResponse) {
        String avatarId = aiAvatarResponse.avatarId;
        List<PreviewBoxResponse> previewBoxes = aiAvatarResponse.previewBoxes;
        String avatarName = aiAvatarResponse.avatarName;
        String thumbnailUrl = aiAvatarResponse.thumbnailUrl;
        String previewThumbnailUrl = aiAvatarResponse.previewThumbnailUrl;
        String previewVideoUrl = aiAvatarResponse.previewVideoUrl;
        String voiceId = aiAvatarResponse.voiceId;
        VideoMetadata originalVideoMetadata = aiAvatarResponse.originalVideoMetadata;
        // Only width and height are copied; a null source stays null.
        AiAvatarDetailDto.OriginalVideoMetadata originalVideoMetadata2 = originalVideoMetadata != null ? new AiAvatarDetailDto.OriginalVideoMetadata(originalVideoMetadata.width, originalVideoMetadata.height) : null;
        List boxList;
        if (previewBoxes == null || previewBoxes.isEmpty()) {
            // Without preview boxes, fall back to one full-frame box using the video's aspect ratio
            if (originalVideoMetadata != null) {
                Float ratio;
                try {
                    int width = originalVideoMetadata.width;
                    int height;
                    // The ratio is set only when both sides are positive; for example 1080x1920
                    // gives 1080/1920 = 0.5625.
                    if (width > 0 && (height = originalVideoMetadata.height) > 0) {
                        ratio = (float) width / height;
                    } else {
                        ratio = null;
                    }
                } catch (Throwable th) {
                    ratio = null;
                }
                // A zero or negative side, or a failure while reading, falls back to a square
                // ratio of 1.0.
                float fFloatValue = ratio != null ? ratio.floatValue() : 1.0f;
                AiAvatarDetailDto.PreviewBoxes previewBoxes2;
                try {
                    // The box starts at 0,0 and has width and height 1, so it spans the whole
                    // frame; if the constructor throws, the list is left empty.
                    previewBoxes2 = new AiAvatarDetailDto.PreviewBoxes(new AiAvatarDetailDto.PreviewAspectRatio.Custom(fFloatValue), 0.0f, 0.0f, 1.0f, 1.0f);
                } catch (Throwable th) {
                    previewBoxes2 = null;
                }
                boxList = previewBoxes2 != null ? CollectionsKt.listOf(previewBoxes2) : CollectionsKt.emptyList();
            } else {
                // With neither boxes nor metadata, the DTO gets an empty box list.
                boxList = CollectionsKt.emptyList();
            }
        } else {
            boxList = new ArrayList();
            for (PreviewBoxResponse previewBoxResponse : previewBoxes) {
                String aspectRatioStr = previewBoxResponse.aspectRatioStr;
                // An aspect-ratio string with no matching preset yields null, and that box is
                // silently dropped, so the output can be shorter than the input.
                AiAvatarDetailDto.PreviewAspectRatio.Preset presetFindPresetByAspectRatioStr = AspectRatioPresets.findPresetByAspectRatioStr(aspectRatioStr);
                AiAvatarDetailDto.PreviewBoxes previewBoxes3 = presetFindPresetByAspectRatioStr != null ? new AiAvatarDetailDto.PreviewBoxes(presetFindPresetByAspectRatioStr, previewBoxResponse.x, previewBoxResponse.y, previewBoxResponse.width, previewBoxResponse.height) : null;
                if (previewBoxes3 != null) {
                    boxList.add(previewBoxes3);
                }
            }
        }
        return new AiAvatarDetailDto(avatarId, false, avatarName, thumbnailUrl, previewThumbnailUrl, previewVideoUrl, voiceId, originalVideoMetadata2, boxList, aiAvatarResponse.supportedLanguages, aiAvatarResponse.disableTranslation, aiAvatarResponse.foregroundUrl, aiAvatarResponse.supportBackgroundReplacement, aiAvatarResponse.status, aiAvatarResponse.canRetry, aiAvatarResponse.errorCode);
    }

    /**
     * Builds the outgoing payload; the DTO's selected flag is not carried over.
     */
    public static final AiAvatarResponse toPayload(AiAvatarDetailDto aiAvatarDetailDto) {
        Object payload;
        String avatarId = aiAvatarDetailDto.getAvatarId();
        String avatarName = aiAvatarDetailDto.getAvatarName();
        String thumbnailUrl = aiAvatarDetailDto.getThumbnailUrl();
        String previewThumbnailUrl = aiAvatarDetailDto.getPreviewThumbnailUrl();
        String previewVideoUrl = aiAvatarDetailDto.getPreviewVideoUrl();
        String voiceId = aiAvatarDetailDto.getVoiceId();
        AiAvatarDetailDto.OriginalVideoMetadata originalVideoMetadata = aiAvatarDetailDto.getOriginalVideoMetadata();
        // A DTO with no metadata sends null metadata.
        VideoMetadata videoMetadata = originalVideoMetadata != null ? new VideoMetadata(originalVideoMetadata.getWidth(), originalVideoMetadata.getHeight()) : null;
        ArrayList arrayList = new ArrayList();
        Iterator<AiAvatarDetailDto.PreviewBoxes> it = aiAvatarDetailDto.getPreviewBoxes().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            AiAvatarDetailDto.PreviewBoxes next = it.next();
            AiAvatarDetailDto.PreviewAspectRatio aspectRatio = next.getAspectRatio();
            if (aspectRatio instanceof AiAvatarDetailDto.PreviewAspectRatio.Preset) {
                // A preset is sent back as its aspect-ratio string, along with the box's position
                // and size.
                payload = new PreviewBoxResponse(((AiAvatarDetailDto.PreviewAspectRatio.Preset) next.getAspectRatio()).getAspectRatioStr(), next.getX(), next.getY(), next.getWidth(), next.getHeight());
            } else {
                if (!(aspectRatio instanceof AiAvatarDetailDto.PreviewAspectRatio.Custom)) {
                    // Any aspect-ratio subtype other than Preset or Custom calls
                    // SealedBranches.unmatched and makes the whole method return null.
                    SealedBranches.unmatched();
                    return null;
                }
                // Custom aspect ratios are not sent back
                payload = null;
            }
            if (payload != null) {
                arrayList.add(payload);
            }
        }
        return new AiAvatarResponse(avatarId, avatarName, thumbnailUrl, previewThumbnailUrl, previewVideoUrl, voiceId, videoMetadata, arrayList, aiAvatarDetailDto.getSupportedLanguages(), aiAvatarDetailDto.getDisableTranslation(), aiAvatarDetailDto.getForegroundUrl(), aiAvatarDetailDto.getSupportBackgroundReplacement(), aiAvatarDetailDto.getStatus(), aiAvatarDetailDto.getCanRetry(), aiAvatarDetailDto.getErrorCode());
    }
}

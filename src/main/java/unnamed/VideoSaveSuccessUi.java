/*
 * Groups UI helpers for the video-save flow. It provides a Compose version label, a launcher that
 * starts VideoSaveSuccessActivity with its inputs as intent extras, and a converter from a caption
 * TextStyle2 to a CaptionPagStyleOverride.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.rennovel.vlogger.android.talkingphoto.videosavesuccess.view.PageSource;
import com.rennovel.vlogger.android.talkingphoto.videosavesuccess.view.VideoSaveSuccessActivity;

import java.util.List;

public abstract class VideoSaveSuccessUi {
    public static final ComposableLambda2 HINT_TEXT_STYLE;

    static {
        ComposableBody body = new ComposableBody((byte) 25);
        HINT_TEXT_STYLE = new ComposableLambda2(1797204544, body, false);
    }

    public static final void VersionLabel(int changed, ComposerState composer, ContextElement modifier, String version) {
        composer.startRestartGroup(1151940884);
        // Dirty bits are 4 when version changed and 2 otherwise, merged with the caller's flags
        // and 0x30. For example, an unchanged version with changed 0 gives 0x32, and 0x32 & 0x13
        // is 18, so shouldExecute gets false as its second argument.
        int dirty = (composer.changed(version) ? 4 : 2) | changed | 0x30;
        ContextElement resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // For version "1.2" the text reads "v 1.2", drawn at 14 sp on a full-width padded
            // modifier.
            String concat = "v ".concat(version);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ContextElement paddedModifier = PaddingModifiers.paddingSymmetric(0.0f, 16.0f, 1, SizeModifiers.fillWidth(emptyModifier, 1.0f));
            long fontSize = TextUnits.fromSp(14);
            TextComposables.text(concat, paddedModifier, ThemeColors.labelColor, fontSize, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
            resultModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        // endRestartGroup can return null, and only a non-null scope gets a restart block. That
        // block captures the version and the modifier chosen above, so a later restart reuses
        // them.
        if (scope != null) {
            scope.restartBlock = new VersionLabelLambda(version, resultModifier, changed, (byte) 4);
        }
    }

    public static void openVideoSaveSuccess(Context context, String localVideoPath, String buttonText, PageSource pageSource) {
        Intent intent = new Intent(context, VideoSaveSuccessActivity.class);
        intent.putExtra("localVideoPath", localVideoPath);
        intent.putExtra("buttonText", buttonText);
        // PageSource travels as its toString text, so the receiving side has to read it back from
        // a string.
        intent.putExtra("pageSource", pageSource.toString());
        context.startActivity(intent);
    }

    public static final CaptionPagStyleOverride buildAssetState(int baseSize, TextStyle2 curr) {
        ArtTextState assetState = curr.artTextState;
        StrokeStyle stroke = curr.stroke;
        int spacing = curr.letterSpacing;
        int size = curr.fontSize;
        TextTemplateState templateState = curr.templateState;
        boolean hasAssetOrTemplate = assetState != null || templateState != null;
        // Size scales linearly with baseSize over 360, so size 20 with baseSize 720 gives 40.
        Float scaledSize = (float) size * baseSize / 360.0f;
        if (templateState != null) {
            scaledSize = null;
        }
        // The scaled size is dropped when a template state exists. It is also dropped when an
        // art-text state exists and the size is exactly 20.
        Float fontSizeValue = scaledSize != null && (assetState == null || size != 20) ? scaledSize : null;
        Float spacingValue = spacing / 10.0f;
        // Spacing is divided by 10, so 15 becomes 1.5. A zero spacing is omitted when either state
        // is present.
        Float letterSpacingValue = hasAssetOrTemplate && spacing == 0 ? null : spacingValue;
        ImageBackground imageBackground = curr.imageBackground;
        String str = null;
        if (imageBackground != null && imageBackground.enabled) {
            str = imageBackground.imageUrl;
        }
        CaptionPagStroke captionPagStroke = stroke != null && stroke.enabled ? new CaptionPagStroke(stroke.color, Float.valueOf(stroke.width)) : null;
        // The outer stroke needs the stroke to be enabled and to have an outer color, while the
        // inner stroke needs only enabled.
        CaptionPagStroke captionPagStroke2 = stroke != null && stroke.enabled && stroke.outerColor != null ? new CaptionPagStroke(stroke.outerColor, Float.valueOf(stroke.outerWidth)) : null;
        List list = curr.colors;
        // A color list with fewer than two entries is passed as null.
        List list2 = list.size() >= 2 ? list : null;
        return new CaptionPagStyleOverride(null, fontSizeValue, letterSpacingValue, str, captionPagStroke, captionPagStroke2, list2, curr.bold, curr.italic, curr.underline);
    }
}

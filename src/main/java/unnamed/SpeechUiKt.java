/*
 * Compose helpers for the speech screen. SpeechTextRow draws a clickable row with a sort icon and
 * small hint-coloured text. MediaThumbnail builds an image request from a project model, remembers
 * it, and hands it to ThumbnailImage. ThumbnailImage draws that image cropped with rounded corners
 * and centres a play icon over it. absorbEdgeEffect decides from a fling velocity whether an
 * overscroll edge effect should absorb it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

public abstract class SpeechUiKt {
    public static final void SpeechTextRow(String str, Function0 function0, Composer composer, int i) {
        composer.startRestartGroup(-623334245);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        int i2;
        // If the caller gave no flag for slot 0 (i & 6 == 0), one is computed: 4 if changed, 2 if
        // unchanged. The same rule applies to str in slot 1 (32 or 16).
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(modifierCompanion) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(str) ? 32 : 16;
        }
        // Slot 2 is forced to 384, and function0's slot 3 uses 2048 for changed and 1024 for
        // unchanged.
        int i3 = i2 | 384;
        if ((i & 3072) == 0) {
            i3 |= composer.changedInstance(function0) ? 2048 : 1024;
        }
        // The body is skipped when every flag shows the parameter unchanged: 1170 = 2 + 16 + 128 +
        // 1024.
        if (composer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            // Padding is 2 at the start and 6 at the end; mask 10 leaves top and bottom at their
            // defaults.
            Modifier2 padEachDefaults = PaddingKt.padEachDefaults(modifierCompanion, 2.0F, 0.0F, 6.0F, 0.0F, 10);
            // (i3 & 7168) == 2048 means function0 was flagged as changed, so the click wrapper is
            // rebuilt; otherwise the cached one is reused.
            boolean functionChanged = (i3 & 7168) == 2048;
            Object remembered = composer.rememberedValue();
            if (functionChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = new DenyAction(function0, (byte) 16);
                composer.updateRememberedValue(remembered);
            }
            Modifier2 clickable = ClickableKt.createTextNode(padEachDefaults, false, null, (Function0) remembered, 15);
            HorizontalAlignment horizontalAlignment = Alignments.centerVertically;
            RowLayout rowLayout = ThemeDefaults3.rememberSpec(Arrangement3.start, horizontalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposerState composerState = composer.currentCompositionLocalMap();
            Modifier2 merged = ComposedModifierKt.materialize(composer, clickable);
            ComposeNodes.companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, rowLayout, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, composerState, ComposeNodeSetters.setLocalMap);
            ComposeUpdater.setIfEnabled(composer, hashCode, ComposeNodeSetters.setCompositeKeyHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.updateNode);
            ComposeUpdater.setIfChanged(composer, merged, ComposeNodeSetters.setModifier);
            // The icon is tinted with the primary colour of the scheme read from
            // LocalContentColor.
            IconKt.drawLabel(PainterResourcesKt.loadDrawablePainter(R.drawable.ic_sort, 6, composer), null, null, ((ColorScheme2) composer.consume(LocalContentColor.current)).getPrimary(), composer, 56, 4);
            composer.startReplaceGroup(-817931864);
            composer.end(false);
            long color = ColorScheme3.hintColor;
            // 12 is packed into the long that the text call takes as its font size.
            long fontSize = ViewTransition.packInt(12);
            Modifier2 padEachDefaults2 = PaddingKt.padEachDefaults(modifierCompanion, 2.0F, 0.0F, 0.0F, 0.0F, 14);
            // Shifting right by 3 moves str's flag from slot 1 into slot 0, where the text call
            // expects its first argument; & 14 keeps only that slot.
            int i4 = i3 >> 3;
            TextKt2.text(str, padEachDefaults2, color, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (i4 & 14) | 3120, 0, 131056);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new TextRowRestart(i, str, function0);
        }
    }

    public static final void MediaThumbnail(Modifier2 modifier2, ProjectModel projectModel, Composer composer, int i) {
        // A null projectModel throws here, before any group is started.
        projectModel.getClass();
        composer.startRestartGroup(852621285);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(modifier2) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(projectModel) ? 32 : 16;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            boolean modelChanged = composer.changed(projectModel);
            Object remembered = composer.rememberedValue();
            // The image request is rebuilt only when the project model changes.
            if (modelChanged || remembered == ComposerEmpty.EMPTY) {
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
                // A non-empty tag that names an existing file is loaded as a file. Otherwise
                // subtitle is parsed as a Uri; for example, an empty tag always uses the subtitle.
                imageRequestBuilder.data = (projectModel.tag.length() <= 0 || !new File(projectModel.tag).exists()) ? Uri.parse(projectModel.subtitle) : new File(projectModel.tag);
                imageRequestBuilder.placeholder(R.drawable.background_rectangle);
                // Decoding at 128 by 128 keeps the thumbnail's bitmap small.
                imageRequestBuilder.size(128, 128);
                remembered = imageRequestBuilder.build();
                composer.updateRememberedValue(remembered);
            }
            // Only the modifier's flag (i2 & 14) is passed on; the request's own change is handled
            // inside ThumbnailImage.
            ThumbnailImage(modifier2, (ImageRequest2) remembered, composer, i2 & 14);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ComposableLambdaWrapper2(modifier2, projectModel, i);
        }
    }

    public static final void ThumbnailImage(Modifier2 modifier2, ImageRequest2 imageRequest2, Composer composer, int i) {
        composer.startRestartGroup(-1465140190);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(modifier2) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(imageRequest2) ? 32 : 16;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // The box gets a paddingEqual of 40 around the caller's modifier, with top-start
            // alignment for the image.
            Modifier2 sized = SizeKt.paddingEqual(modifier2, 40.0F);
            BoxLayout boxLayout = BoxKt.rememberBoxLayout(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposerState composerState = composer.currentCompositionLocalMap();
            Modifier2 merged = ComposedModifierKt.materialize(composer, sized);
            ComposeNodes.companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, boxLayout, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, composerState, ComposeNodeSetters.setLocalMap);
            ComposeUpdater.setIfEnabled(composer, hashCode, ComposeNodeSetters.setCompositeKeyHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.updateNode);
            ComposeUpdater.setIfChanged(composer, merged, ComposeNodeSetters.setModifier);
            // The image fills the box and is cropped and clipped to 8-radius rounded corners.
            LayoutUtils4.SimpleText(imageRequest2, null, PaddingKt2.applyColorFilter(SizeKt.bothWeight, Dp.roundedCorner(8.0F)), null, TextStyle3.crop, composer, 1572912 | ((i2 >> 3) & 14), 952);
            VectorIcon playArrow = PlayArrowIcons.getPlayArrow();
            Alignment4 center = Alignments.center;
            // A 24-size play icon is aligned to the centre of the box, on top of the image.
            IconKt.LabelText(playArrow, null, SizeKt.paddingEqual(ButtonDefaults.INSTANCE.align(ModifierCompanion.INSTANCE, center), 24.0F), ColorPalette2.contentColor, composer, 3120, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block redraws with the same modifier, request and flags.
            recomposeScope.block = new DispatchFunction4(modifier2, imageRequest2, i, (byte) 0);
        }
    }

    /**
     * Returns f when the edge effect absorbed the velocity and 0 when it did not. f2 scales the
     * edge distance that the estimated fling distance is compared against.
     */
    public static float absorbEdgeEffect(EdgeEffect edgeEffect, float f, float f2, Density2 density2) {
        float flingFriction = ScrollConstants.scrollFriction;
        double density = density2.getDensity() * 386.0878F * 160.0F * 0.84F;
        // Estimated fling distance for the velocity; the velocity is absorbed only if it stays within the edge's reach.
        double velocity = Math.abs(f) * 0.35F;
        double frictionDensity = flingFriction * density;
        // The fling distance uses an exponential decay model: exp(decelerationRate / flingDecay ×
        // ln(v / (friction × density))) × friction × density.
        double log = Math.log(velocity / frictionDensity);
        float distance = (float) (Math.exp(ScrollConstants.decelerationRate / ScrollConstants.flingDecay * log) * frictionDensity);
        int sdk = Build.VERSION.SDK_INT;
        // Before API 31 the limit is 0, so absorption happens only when the estimated distance is
        // not positive.
        if (distance <= (sdk >= 31 ? PlatformCompat.getEdgeDistance(edgeEffect) : 0.0F) * f2) {
            int iRoundToInt = MathKt.roundToInt(f);
            if (sdk >= 31) {
                edgeEffect.onAbsorb(iRoundToInt);
            } else if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(iRoundToInt);
            }
            return f;
        }
        // Returning 0 means none of the velocity was consumed, so the caller keeps the whole
        // fling.
        return 0.0f;
    }
}

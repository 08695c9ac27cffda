/*
 * A single function object whose behavior is chosen by the variant byte, covering unrelated small
 * callbacks: canvas drawing, clearing a player view, formatting a labeled value, listing
 * text-processing activities, keyframe setup, JSON settings, reading a PAG composition's width,
 * logging, and reading a field. Several variants ignore their input and return Unit or a fixed
 * value, and variants 2 to 5 always throw. The second constructor ignores its argument and fixes
 * the variant at 8.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.rennovel.vlogger.android.clip.entity.asr.TrimmablePhrase;
import com.rennovel.vlogger.android.script.ScriptDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.libpag.PAGComposition;
import org.libpag.PAGFile;

public final class SwitchLambda2 implements Function1 {
    /**
     * Values 0 to 28 select a case; any other value falls through to the clip-and-draw default.
     */
    public final byte variant;

    public SwitchLambda2(byte variant) {
        this.variant = variant;
    }

    public SwitchLambda2(OwnerToken owner) {
        this.variant = 8;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.variant) {
            case 0: {
                // Draws a vertical gradient line down the horizontal center, running from
                // transparent to the highlight color, then a dot just below it with a half-alpha
                // halo.
                CanvasScope scope = (CanvasScope) input;
                // getSize packs the width as float bits in the high 32 bits and the height in the
                // low 32. Example: a 20 by 41 canvas gives centerX 10, a line ending at y 36 and a
                // dot at y 37.5.
                float centerX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F;
                float lineEnd = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 36.0F / 41.0F;
                ColorValue[] colors = new ColorValue[2];
                long highlight = ColorValue.HIGHLIGHT;
                long transparent = ColorValue.withAlpha(highlight, 0.0F);
                colors[0] = new ColorValue(transparent);
                colors[1] = new ColorValue(highlight);
                GradientBrush brush = BrushFactory.verticalGradient(CollectionsKt.listOf(colors), 0.0F, lineEnd, 8);
                // The line runs from (centerX, 0) to (centerX, lineEnd).
                long x = Float.floatToRawIntBits(centerX);
                // Offsets and sizes are packed as two float bit patterns in one long
                CanvasScope.drawLine(scope, brush, Float.floatToRawIntBits(0.0F) & 0xffffffffL | x << 32,
                        (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(lineEnd) & 0xffffffffL,
                        scope.toPx(1.0F), 0.0F, 496);
                float dotY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 37.5F / 41.0F;
                long dotCenter = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(dotY) & 0xffffffffL;
                // The 3.5 halo at half alpha is drawn first, so the solid 2.5 dot covers its
                // middle.
                CanvasScope.drawCircle(scope, ColorValue.withAlpha(highlight, 0.5F), scope.toPx(3.5F), dotCenter, null, 120);
                CanvasScope.drawCircle(scope, highlight, scope.toPx(2.5F), dotCenter, null, 120);
                return Unit.INSTANCE;
            }
            case 1: {
                StyledPlayerView view = (StyledPlayerView) input;
                view.setPlayer(null);
                return Unit.INSTANCE;
            }
            case 2:
                // Variants 2 to 5 all throw an exception that the factory builds from the input
                // value.
                throw ExceptionFactory.fromValue(input);
            case 3:
                throw ExceptionFactory.fromValue(input);
            case 4:
                throw ExceptionFactory.fromValue(input);
            case 5:
                throw ExceptionFactory.fromValue(input);
            case 6:
                // Variants 6, 10 and 11 ignore the input and return a fixed value; 7, 9, 15, 17,
                // 18, 24 and 28 ignore it and return Unit.
                return Boolean.FALSE;
            case 7:
                return Unit.INSTANCE;
            case 8: {
                LabeledValue entry = (LabeledValue) input;
                // Example: label size and value 3 give 'size' 3.
                return "'" + entry.label() + "' " + entry.value();
            }
            case 9:
                return Unit.INSTANCE;
            case 10:
                return ResultState.DEFAULT;
            case 11:
                return FallbackValues.EMPTY;
            case 12: {
                // Text-processing activities that this app is allowed to launch
                Context context = (Context) input;
                List<ResolveInfo> activities = context.getPackageManager()
                        .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0);
                ArrayList result = new ArrayList<>(activities.size());
                int size = activities.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo info = activities.get(i);
                    // The app's own activities are kept without checks; any other activity must be
                    // exported and, if it declares a permission, that permission must be granted,
                    // since 0 is PackageManager.PERMISSION_GRANTED.
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    result.add(info);
                }
                return result;
            }
            case 13: {
                KeyframesConfig config = (KeyframesConfig) input;
                // Both keyframe variants last 1332 ms: 13 starts at 0 with the default easing and
                // reaches 290 at 666, while 14 holds 0 until 666 with that easing and reaches 290
                // at 1332.
                config.durationMillis = 1332;
                config.at(0.0F, 0).easing = Easings.DEFAULT;
                config.at(290.0F, 666);
                return Unit.INSTANCE;
            }
            case 14: {
                KeyframesConfig config = (KeyframesConfig) input;
                config.durationMillis = 1332;
                config.at(0.0F, 666).easing = Easings.DEFAULT;
                config.at(290.0F, config.durationMillis);
                return Unit.INSTANCE;
            }
            case 15:
                return Unit.INSTANCE;
            case 16: {
                PropertyReceiver receiver = (PropertyReceiver) input;
                // Sets one fixed semantics property on the receiver.
                receiver.set(SemanticKeys.TARGET, SemanticValue.PRESET);
                return Unit.INSTANCE;
            }
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19: {
                String s = (String) input;
                // Example: "red" gives "#red".
                return "#".concat(s);
            }
            case 20: {
                // True if any dialog has a positive length
                List dialogs = (List) input;
                boolean hasContent = false;
                if (!dialogs.isEmpty()) {
                    Iterator iterator = dialogs.iterator();
                    while (iterator.hasNext()) {
                        if (((ScriptDialog) iterator.next()).getLength() > 0) {
                            hasContent = true;
                            break;
                        }
                    }
                }
                return hasContent;
            }
            case 21: {
                JsonSettings settings = (JsonSettings) input;
                // Sets both lenient flags on the settings being built; variant 27 does the same.
                settings.lenientKeys = true;
                settings.lenientValues = true;
                return Unit.INSTANCE;
            }
            case 22: {
                byte[] bytes = (byte[]) input;
                LogTag logTag = AssetPackager.LOG_TAG;
                Integer width;
                try {
                    // Any failure while loading the bytes, including an Error, gives null instead
                    // of propagating, and a null composition also gives null.
                    PAGComposition composition = PAGFile.Load(bytes);
                    width = composition != null ? Integer.valueOf(composition.width()) : null;
                } catch (Throwable e) {
                    width = null;
                }
                return width;
            }
            case 23: {
                Object[] args = new Object[1];
                args[0] = (String) input;
                // Logs the input string as the single format argument under the packager tag.
                Logger5.log(AssetPackager.LOG_TAG, "packaging assets: %s", args);
                return Unit.INSTANCE;
            }
            case 24:
                return Unit.INSTANCE;
            case 25: {
                ValueHolder holder = (ValueHolder) input;
                return holder.value;
            }
            case 26: {
                TrimmablePhrase phrase = (TrimmablePhrase) input;
                return phrase.text;
            }
            case 27: {
                JsonSettings settings = (JsonSettings) input;
                settings.lenientKeys = true;
                settings.lenientValues = true;
                return Unit.INSTANCE;
            }
            case 28:
                return Unit.INSTANCE;
            default: {
                ContentDrawer drawer = (ContentDrawer) input;
                DrawContextState drawContext = drawer.drawScope.drawContext;
                long size = drawContext.getSize();
                // The save here and the restore in finally bracket the clip, so it does not
                // outlast this draw even if drawContent throws.
                drawContext.getCanvas().save();
                try {
                    // Clip away everything above the top edge, then draw the content
                    ((ClipTransform) drawContext.transform).clipRect(-3.4028235E38F, 0.0F, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    drawer.drawContent();
                } finally {
                    CanvasRestorer.restore(drawContext, size);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Builds a full-size caption canvas whose pointer handling is split into three remembered handlers
 * (drag, pinch and line selection) stacked on one modifier chain. It also converts caption style
 * objects into plain color, opacity, size and painter values. The canvas keeps two remembered
 * boolean flags, dragging and pinching, which the pinch handler, the selection handler and the
 * content lambda share. It wraps every callback in rememberUpdatedState so that long-lived
 * handlers call the newest callback. The style converters normalize hex colors by trimming,
 * dropping a leading '#' and uppercasing. For eight-digit values they turn the leading alpha pair
 * into a 0 to 100 opacity.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * 字幕手势画布以及字幕样式转换的工具方法。
 */
public abstract class CaptionUtils {
    /**
     * 字幕手势画布。
     */
    public static final void CaptionGestureCanvas(final Transform template,
                                                  final List canvases,
                                                  final int canvasWidth,
                                                  final int canvasHeight,
                                                  final Function1 onStyleChanged,
                                                  final Function2 onLineSelected,
                                                  final Function1 onLineUnselected,
                                                  Modifier2 modifier,
                                                  final Function2 onTextDrag,
                                                  final boolean isReviewMode,
                                                  float scaleFactor,
                                                  final Function1 onScaleChanged,
                                                  RuntimeComposer composer,
                                                  final int changedFlags) {
        // Both branches below fall through to endRestartGroup, so the group opened here is always
        // closed before the method returns.
        composer.startRestartGroup(1779801916);
        // modifier 不参与变更比较，固定标记为未变化
        int $dirty = changedFlags | (composer.changed(template) ? 4 : 2) | (composer.changedInstance(canvases) ? 32 : 16)
                | (composer.changed(canvasWidth) ? 256 : 128) | (composer.changed(canvasHeight) ? 2048 : 1024)
                | (composer.changedInstance(onStyleChanged) ? 16384 : 8192)
                | (composer.changedInstance(onLineSelected) ? 131072 : 65536)
                | (composer.changedInstance(onLineUnselected) ? 1048576 : 524288) | 0xc00000
                | (composer.changedInstance(onTextDrag) ? 67108864 : 33554432)
                | (composer.changed(isReviewMode) ? 536870912 : 268435456);
        // Each parameter owns a three-bit slot in $dirty, with the higher mark set when it changed
        // and the lower one when not; for example, canvasWidth sets 256 or 128. scaleFactor and
        // onScaleChanged do not fit and use $dirty1 the same way, with 4 or 2 and 32 or 16.
        int $dirty1 = (composer.changed(scaleFactor) ? 4 : 2) | (composer.changedInstance(onScaleChanged) ? 32 : 16);
        Modifier2 resultModifier;
        // The body is skipped only when every slot of $dirty and $dirty1 holds its unchanged mark
        // and bit 0 is clear. A single changed argument breaks the masked match and makes the body
        // run. For example, a new canvasHeight sets 2048 instead of 1024.
        if (composer.shouldExecute($dirty & 1, (0x12492493 & $dirty) != 306783378 || ($dirty1 & 0x13) != 18)) {
            // rememberUpdatedState returns a State whose value is refreshed to the latest argument
            // on each recomposition. The handlers built below can then read the current template
            // and callbacks without being rebuilt.
            ValueState currentTemplate$delegate = SnapshotStateKt.rememberUpdatedState(template, composer);
            ValueState onStyleChanged$delegate = SnapshotStateKt.rememberUpdatedState(onStyleChanged, composer);
            ValueState onTextDrag$delegate = SnapshotStateKt.rememberUpdatedState(onTextDrag, composer);
            ValueState onLineSelected$delegate = SnapshotStateKt.rememberUpdatedState(onLineSelected, composer);
            ValueState onLineUnselected$delegate = SnapshotStateKt.rememberUpdatedState(onLineUnselected, composer);
            // Remembered slots are matched by call order, so the sequence of rememberedValue calls
            // must stay the same on every pass. The EMPTY sentinel marks the first pass, when the
            // dragging flag is created as false and stored.
            Object draggingValue = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            if (draggingValue == empty) {
                draggingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(draggingValue);
            }
            ValueState isDragging = (ValueState) draggingValue;
            ValueState onScaleChanged$delegate = SnapshotStateKt.rememberUpdatedState(onScaleChanged, composer);
            // The pinching flag follows the same first-pass pattern; both flags start false and
            // then survive recomposition.
            Object pinchingValue = composer.rememberedValue();
            if (pinchingValue == empty) {
                pinchingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pinchingValue);
            }
            ValueState isPinching = (ValueState) pinchingValue;
            // Width over height: 1080 by 1920 gives 0.5625. A zero or negative height falls back
            // to 1.0 instead of being divided by.
            float aspectRatio = canvasHeight > 0 ? (float) canvasWidth / canvasHeight : 1.0f;
            Modifier2 fillModifier = SizeModifiers.fillMaxSize;
            LayoutMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
            int hashCodeOfCompositionId = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues localMapOf = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, fillModifier);
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.constructor;
            // The layout node is created on first insertion and reused afterwards. The measure
            // policy, composition locals, key hash, update block and materialized fill modifier
            // are then applied to it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.set(composer, localMapOf, ComposeNodeSetters.setCompositionLocalMap);
            ComposeUpdater.setCompositeKeyHash(composer, hashCodeOfCompositionId, ComposeNodeSetters.setCompositeKeyHash);
            ComposeUpdater.apply(composer, ComposeNodeSetters.setUpdateBlock);
            ComposeUpdater.set(composer, materialized, ComposeNodeSetters.setModifier);
            // The scale modifier is applied only for a positive ratio. A zero width gives 0.0, and
            // a negative width gives a negative ratio; both keep the plain fill modifier.
            Modifier2 mScale = aspectRatio > 0.0f ? ScaleModifiers.scaleModifier(fillModifier, aspectRatio) : fillModifier;
            Modifier2 mScale2 = ModifierTagKt.withContentDescription(mScale, "caption_gesture_canvas");
            // The non-short-circuit | makes composer.changed run on every pass, so the slot order
            // holds. The drag handler is rebuilt when the callback state changes, or when the
            // canvasWidth or canvasHeight slot carries its changed mark (256 or 2048).
            boolean dragInvalid = composer.changed(onTextDrag$delegate) | ($dirty & 0x380) == 256 | ($dirty & 0x1c00) == 2048;
            Object dragHandler = composer.rememberedValue();
            if (dragInvalid || dragHandler == empty) {
                // The handler captures the size at creation, which is why a size change forces a
                // rebuild above.
                dragHandler = new m73(onTextDrag$delegate, canvasWidth, canvasHeight);
                composer.updateRememberedValue(dragHandler);
            }
            // Drag handling is attached first, with the boxed width and height as keys; pinch and
            // selection handling are chained after it with Unit as their key.
            Modifier2 mGestureMod = LazyFactory.pointerInput(mScale2, Integer.valueOf(canvasWidth), Integer.valueOf(canvasHeight), (PointerInputEventHandler) dragHandler);
            Unit unit = Unit.INSTANCE;
            // Only a change of the scale callback state rebuilds the pinch handler; isPinching is
            // the same remembered object on every pass.
            boolean pinchInvalid = composer.changed(onScaleChanged$delegate);
            Object pinchHandler = composer.rememberedValue();
            if (pinchInvalid || pinchHandler == empty) {
                pinchHandler = new n73(isPinching, onScaleChanged$delegate, (byte) 0);
                composer.updateRememberedValue(pinchHandler);
            }
            Modifier2 pinchModifier = LazyFactory.pointerInput(mGestureMod, unit, (PointerInputEventHandler) pinchHandler);
            // The selection handler captures both remembered flags and three callback states, and
            // is rebuilt when any of those three states changes.
            boolean selectionInvalid = composer.changed(onScaleChanged$delegate) | composer.changed(onLineSelected$delegate) | composer.changed(onLineUnselected$delegate);
            Object selectionHandler = composer.rememberedValue();
            if (selectionInvalid || selectionHandler == empty) {
                selectionHandler = new o73(isDragging, onLineSelected$delegate, onLineUnselected$delegate, isPinching, onScaleChanged$delegate);
                composer.updateRememberedValue(selectionHandler);
            }
            // The full modifier chain and the content lambda go to showContent. The lambda
            // receives the canvases, the size, the review flag, the scale factor, the template and
            // two callback states, and both remembered flags.
            ResourceHelper.showContent(LazyFactory.pointerInput(pinchModifier, unit, (PointerInputEventHandler) selectionHandler), null, ComposableLambdas.composableLambda(-2023688224, new j73(canvases, canvasWidth, canvasHeight, isReviewMode, currentTemplate$delegate, scaleFactor, onStyleChanged$delegate, onScaleChanged$delegate, isDragging, isPinching), composer), composer, 3072, 6);
            composer.end(true);
            // After a full run the restart hook is given the empty modifier; on a skip it keeps
            // the caller's modifier.
            resultModifier = EmptyModifier.INSTANCE;
        }
        else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the scope's
        // update hook becomes a k73 holding every original argument, with resultModifier in place
        // of modifier.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new k73(template, canvases, canvasWidth, canvasHeight, onStyleChanged, onLineSelected, onLineUnselected, resultModifier, onTextDrag, isReviewMode, scaleFactor, onScaleChanged, changedFlags);
        }
    }

    /**
     * 更新布尔状态，值变化时把新值通知给回调。
     */
    public static final void setStateAndNotify(ValueState state, ValueState callbackState, boolean value) {
        // Equal values return early, so the callback fires only on a real change. With the state
        // false and value true, true is written and passed to the callback; a second call with
        // true does nothing. The callback is read from callbackState at call time.
        if (((Boolean) state.getValue()).booleanValue() == value) {
            return;
        }
        // The state is written before the callback runs, so a callback that reads the state
        // already sees the new value.
        state.setValue(value);
        ((Function1) callbackState.getValue()).invoke(value);
    }

    /**
     * 按倍数缩放变换的尺寸，并限制在给定范围内。
     *
     * @param scaleSize 原始变换
     * @param scale 缩放倍数
     * @param minScale 最小缩放
     * @param maxScale 最大缩放
     * @return 应用缩放后的变换
     */
    public static final Transform scaleSize(Transform scaleSize,
                                            float scale,
                                            double minScale,
                                            double maxScale) {
        // Each axis is multiplied by scale and clamped on its own. For example, x 1.0 and y 2.0
        // scaled by 1.5 within 0.5 to 2.5 give 1.5 and 2.5, since 3.0 is clipped. Kotlin's
        // coerceIn throws IllegalArgumentException when minScale exceeds maxScale.
        double coerceIn = RangesKt.coerceIn(scaleSize.scale.x * (double) scale, minScale, maxScale);
        double coerceIn2 = RangesKt.coerceIn(scaleSize.scale.y * (double) scale, minScale, maxScale);
        // Only the size argument is supplied; the null arguments together with mask 29 leave the
        // other fields to copy$default.
        return Transform.copy$default(scaleSize, null, new Size2(coerceIn, coerceIn2), null, null, 29);
    }

    /**
     * 把配置索引转换为 Bitmap.Config，未知索引返回 ARGB_8888。
     *
     * @param bitmapConfig 位图配置索引
     * @return 位图配置对象
     */
    public static final Bitmap.Config toBitmapConfig(int bitmapConfig) {
        // Index 0 and every index outside 1 to 4, such as 5 or -1, all map to ARGB_8888.
        return bitmapConfig == 0 ? Bitmap.Config.ARGB_8888 : bitmapConfig == 1 ? Bitmap.Config.ALPHA_8 : bitmapConfig == 2 ? Bitmap.Config.RGB_565 : bitmapConfig == 3 ? Bitmap.Config.RGBA_F16 : bitmapConfig == 4 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
    }

    /**
     * 取出图片中的 Android Bitmap
     */
    public static final Bitmap toBitmap(BitmapImage imageBitmap) {
        Bitmap bitmap;
        // A null argument fails the instanceof test, so it is reported through ErrorReporter and
        // null is returned; any non-null BitmapImage takes the first branch.
        if (imageBitmap instanceof BitmapImage) {
            bitmap = imageBitmap.bitmap;
        }
        else {
            ErrorReporter.reportError("Unable to obtain android.graphics.Bitmap");
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * 解析背景样式；未设置或未启用时颜色为 null、不透明度为 100。
     */
    public static final BackgroundSettings toBackground(CaptionStyle captionStyle) {
        Padding backgroundStyle = captionStyle.background;
        // A missing background and a disabled one both give color null with opacity 100.
        if (backgroundStyle == null) {
            return new BackgroundSettings((String) null, 100);
        }
        
        if (!backgroundStyle.isEnabled) {
            return new BackgroundSettings((String) null, 100);
        }
        
        // Enabled backgrounds go through parseColorWithOpacity. For example, "#80FF0000" gives
        // "#FF0000" with opacity 50, since 128 / 255 * 100 = 50.2 is rounded down. A color that is
        // not 6 or 8 characters after trimming gives null with 100.
        Pair<String, Integer> backgroundInfo = parseColorWithOpacity(backgroundStyle.color);
        String color = (String) backgroundInfo.component1();
        int opacity = ((Number) backgroundInfo.component2()).intValue();
        return new BackgroundSettings(color, opacity);
    }

    /**
     * 解析描边样式；未设置或未启用时颜色为 null、宽度为 5。
     */
    public static final StrokeSettings toStroke(CaptionStyle captionStyle) {
        StrokeStyle strokeStyle = captionStyle.stroke;
        if (strokeStyle == null || !strokeStyle.isEnabled) {
            return new StrokeSettings((String) null, 5);
        }
        
        // 获取描边颜色
        String firstColor = strokeStyle.firstColor;
        // Normalization turns " #80ff8800 " into "80FF8800" and then keeps the last six
        // characters, "FF8800", dropping the alpha pair. Any other length becomes "000000", so an
        // enabled stroke always carries a color string.
        String color = StringsKt.trim(firstColor).toString();
        color = StringsKt.removePrefix(color, "#");
        color = color.toUpperCase(Locale.ROOT);
        String colorHex = color;
        if (colorHex.length() != 6 && colorHex.length() != 8) {
            colorHex = "000000";
        } else if (colorHex.length() == 8) {
            colorHex = StringsKt.takeLast(colorHex, 6);
        }
        
        String colorString = "#" + colorHex;
        
        // 获取描边宽度
        double rawWidth = strokeStyle.firstWidth;
        // The width is rounded, then clamped to 0 to 20: 7.5 gives 8, 25.3 gives 20 and -2 gives
        // 0. A NaN width makes roundToInt throw.
        int width = RangesKt.coerceIn(MathKt.roundToInt(rawWidth), 0, 20);
        
        return new StrokeSettings(colorString, width);
    }

    /**
     * 把字幕样式转换为文字样式设置：解析首个文字颜色及不透明度，并限制字号与字间距范围。
     */
    public static final TextStyleSettings toTextStyle(CaptionStyle captionStyle) {
        List textColors = captionStyle.textColors;
        int letterSpacing = captionStyle.letterSpacingPercent;
        // Every return clamps fontSize to 12 to 100 and letterSpacingPercent to -100 to 100, so 8
        // becomes 12 and 150 becomes 100.
        int fontSize = captionStyle.fontSize;
        String color = null;
        int colorOpacity = 100;
        // With two or more colors no single color is returned, and only the opacity comes from the
        // first entry. For example, ["#80FFFFFF", "#000000"] yields null with opacity 50; a first
        // entry of the wrong length yields 100.
        if (textColors.size() > 1) {
            Pair colorWithOpacity = parseColorWithOpacity((String) CollectionsKt.first(textColors));
            int opacity = ((Number) colorWithOpacity.component2()).intValue();
            return new TextStyleSettings((String) null, opacity, RangesKt.coerceIn(fontSize, 12, 100), RangesKt.coerceIn(letterSpacing, -100, 100), captionStyle.isBold, captionStyle.isItalic, captionStyle.isUnderlined);
        }
        // An empty list, or a single blank color, gives color null with opacity 100.
        String firstColor = (String) CollectionsKt.firstOrNull(textColors);
        String colorValue = firstColor;
        if (colorValue == null || StringsKt.isBlank(colorValue)) {
            return new TextStyleSettings((String) null, 100, RangesKt.coerceIn(fontSize, 12, 100), RangesKt.coerceIn(letterSpacing, -100, 100), captionStyle.isBold, captionStyle.isItalic, captionStyle.isUnderlined);
        }
        
        // 去除空白和 # 号并转换为大写
        String hexColor = StringsKt.trim(colorValue).toString();
        hexColor = StringsKt.removePrefix(hexColor, "#");
        hexColor = hexColor.toUpperCase(Locale.ROOT);
        String normalized = hexColor;
        
        // 验证长度（6位RGB 或 8位ARGB）
        if (normalized.length() != 6 && normalized.length() != 8) {
            // 无效格式，返回默认白色
            color = "#FFFFFF";
            colorOpacity = 100;
            // For example, "#FFF" has three characters after trimming and ends here as "#FFFFFF"
            // with opacity 100.
            return new TextStyleSettings(color, colorOpacity, RangesKt.coerceIn(fontSize, 12, 100), RangesKt.coerceIn(letterSpacing, -100, 100), captionStyle.isBold, captionStyle.isItalic, captionStyle.isUnderlined);
        }
        
        // 提取RGB部分（如果是8位ARGB，取后6位）
        String rgbPart = normalized.length() == 8 ? StringsKt.takeLast(normalized, 6) : normalized;

        // 验证 RGB 部分全是十六进制. Lowercase input passes because the text was uppercased above.
        if (!isUpperHex(rgbPart)) {
            // 无效RGB，返回默认白色
            color = "#FFFFFF";
            colorOpacity = 100;
            // For example, "#12G456" fails on 'G' and also falls back to white with opacity 100.
            return new TextStyleSettings(color, colorOpacity, RangesKt.coerceIn(fontSize, 12, 100), RangesKt.coerceIn(letterSpacing, -100, 100), captionStyle.isBold, captionStyle.isItalic, captionStyle.isUnderlined);
        }

        // 解析透明度（如果是ARGB格式）
        int finalOpacity = colorOpacity;
        if (normalized.length() == 8) {
            String alphaHex = StringsKt.take(normalized, 2);
            // 验证alpha部分是十六进制
            // A non-hex alpha keeps the valid RGB part but leaves the opacity at 100.
            if (!isUpperHex(alphaHex)) {
                // 无效alpha，不透明度取默认值
                finalOpacity = colorOpacity;
                return new TextStyleSettings("#" + rgbPart, finalOpacity, RangesKt.coerceIn(fontSize, 12, 100), RangesKt.coerceIn(letterSpacing, -100, 100), captionStyle.isBold, captionStyle.isItalic, captionStyle.isUnderlined);
            }
            // The pair has already passed isUpperHex, so parseInt cannot fail here; checkRadix
            // only confirms 16 is a valid radix and returns it.
            int alphaInt = Integer.parseInt(alphaHex, CharsKt.checkRadix(16));
            // Alpha (0-255) 转 opacity (0-100)
            double rawOpacity = alphaInt / 255.0 * 100.0;
            // For example, alpha 40 is 64, and 64 / 255 * 100 = 25.1 rounds to 25; FF gives 100
            // and 00 gives 0.
            finalOpacity = RangesKt.coerceIn(MathKt.roundToInt(rawOpacity), 0, 100);
        }
        
        // Six-digit colors arrive here with opacity 100 and eight-digit colors with the computed
        // opacity. In both cases the returned color has no alpha pair.
        return new TextStyleSettings("#" + rgbPart, finalOpacity, RangesKt.coerceIn(fontSize, 12, 100), RangesKt.coerceIn(letterSpacing, -100, 100), captionStyle.isBold, captionStyle.isItalic, captionStyle.isUnderlined);
    }

    /**
     * True when every character is 0-9 or A-F. ':' and 'G' are the characters just after '9' and
     * 'F'; lowercase letters do not pass.
     */
    private static boolean isUpperHex(String text) {
        // An empty string returns true because no character is checked; the callers here always
        // pass either two or six characters.
        for (char ch : text.toCharArray()) {
            if (!(('0' <= ch && ch < ':') || ('A' <= ch && ch < 'G'))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 解析颜色字符串，返回 "#RRGGBB" 与不透明度（0-100）；长度不是 6 或 8 位时颜色为 null。
     */
    public static final Pair<String, Integer> parseColorWithOpacity(String colorValue) {
        // 去除空白和 # 号并转换为大写
        String hexColor = StringsKt.trim(colorValue).toString();
        hexColor = StringsKt.removePrefix(hexColor, "#");
        hexColor = hexColor.toUpperCase(Locale.ROOT);
        String normalized = hexColor;
        
        // 验证长度（6位RGB 或 8位ARGB）
        if (normalized.length() != 6 && normalized.length() != 8) {
            // Inputs such as "#FFF" or ten-character strings have the wrong length and give null
            // with opacity 100.
            return new Pair<>(null, 100);
        }
        
        // 提取RGB部分（如果是8位ARGB，取后6位）
        String rgbPart = normalized.length() == 8 ? StringsKt.takeLast(normalized, 6) : normalized;

        // 解析透明度（如果是ARGB格式）
        int opacity = 100;
        if (normalized.length() == 8) {
            String alphaHex = StringsKt.take(normalized, 2);
            // A non-hex alpha pair keeps the RGB part but leaves the opacity at 100.
            if (!isUpperHex(alphaHex)) {
                return new Pair<>("#" + rgbPart, opacity);
            }
            int alphaInt = Integer.parseInt(alphaHex, CharsKt.checkRadix(16));
            // Alpha (0-255) 转 opacity (0-100)
            double rawOpacity = alphaInt / 255.0 * 100.0;
            // The rounding matches toTextStyle: alpha 80 maps to 50 and FF to 100.
            opacity = RangesKt.coerceIn(MathKt.roundToInt(rawOpacity), 0, 100);
        }
        
        // Six-digit input keeps opacity 100, so "ff0000" becomes "#FF0000" with 100.
        return new Pair<>("#" + rgbPart, opacity);
    }

    /**
     * 根据图片资源类型创建对应的 Painter
     */
    public static final ImagePainter toPainter(ImageResource imageResource, Context context, int rotation) {
        // Only the bitmap branch uses rotation, and only the drawable branch uses context.
        if (imageResource instanceof BitmapDrawableHolder) {
            Bitmap bitmap = ((BitmapDrawableHolder) imageResource).bitmap;
            BitmapImage imageBitmap = new BitmapImage(bitmap);
            return BitmapPainters.create(imageBitmap, rotation);
        } else if (imageResource instanceof DrawableImage) {
            Drawable drawable = DrawableFactory.create(imageResource, context.getResources());
            // mutate() gives the drawable its own state, so later changes made through the painter
            // do not reach other drawables loaded from the same resource.
            Drawable mutableDrawable = drawable.mutate();
            return new DrawableImagePainter(mutableDrawable);
        } else {
            // Every other resource type, null included, is wrapped in a SurfaceSizeEffect.
            return new SurfaceSizeEffect(imageResource);
        }
    }
}

/*
 * Draws a 32×24 badge with a text label on top and turns an avatar background selection plus its
 * transform state into two event objects. drawTag builds the badge vector once into a static
 * cache, then emits a box node with a canvas and a text child. The box node is opened by
 * startReusableNode and must be closed by composer.end(true). indexOfByte scans a range of a
 * buffer segment for one byte. toConfirmClick and toEditCancel both read the current selection and
 * get its media-type string from mediaTypeKey.
 */
package unnamed;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgConfirmClick;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgEditCancel;
import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundMediaType;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static helpers and has no instance state.
 */
public abstract class AiAvatarBgUtils {

    /**
     * changed and defaults are bitmasks. The change bits for text sit in the lowest pair (4 =
     * changed, 2 = unchanged), and those for modifier sit in the next pair (32 = changed, 16 =
     * unchanged, 0x30 = defaulted). Bit 2 of defaults means the caller gave no modifier.
     */
    public static final void drawTag(int changed, int defaults, Composer composer, Modifier modifier, String text) {
        composer.startRestartGroup(-1985295936);
        // For example, if text differs from the last composition, dirty becomes changed | 4.
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int flags;
        // When the modifier is defaulted, its pair is forced to 0x30 and EmptyModifier is used in
        // its place.
        if (modifierDefault != 0) {
            flags = dirty | 0x30;
        } else {
            flags = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        Modifier resolvedModifier;
        // The second argument is false only when flags & 0x13 equals 18: both parameters are
        // unchanged and bit 0 is clear. For example, flags 0x12 lets the body be skipped, while
        // 0x16 (text changed) runs it.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                resolvedModifier = empty;
            } else {
                resolvedModifier = modifier;
            }
            // The badge vector is built once and cached.
            VectorIcon icon = HotBadgeIcon.cached;
            if (icon == null) {
                // The viewport is 32×24, which matches the size applied to the box below, so path
                // coordinates map one to one onto the drawn badge.
                VectorIconBuilder builder = new VectorIconBuilder("IconHotBadge", 32.0F, 24.0F, 32.0F, 24.0F, 0L, 0, false, 224);
                // There are three colour stops at offsets 0, 0.409 and 1.0, ending in white.
                Pair[] pairs = new Pair[3];
                Float stopStart = 0.0F;
                pairs[0] = CameraHelpers.makeColorPair(ArgbColors.toColor(4287905279L), stopStart);
                Float stopMiddle = 0.409F;
                pairs[1] = CameraHelpers.makeColorPair(ArgbColors.toColor(4293018220L), stopMiddle);
                Float stopEnd = 1.0F;
                pairs[2] = CameraHelpers.makeColorPair(ColorValue.white, stopEnd);
                // Gradient points are packed as two float bit patterns, x in the high word.
                long gradientStart = (long) Float.floatToRawIntBits(30.417F) << 32 | Float.floatToRawIntBits(12.0F) & 0xffffffffL;
                long gradientEndX = Float.floatToRawIntBits(1.417F);
                // The gradient runs horizontally along y = 12, from x = 30.417 on the right to x =
                // 1.417 on the left.
                GradientBrush brush = GradientBrushes.linearGradient(pairs, gradientStart, Float.floatToRawIntBits(12.0F) & 0xffffffffL | gradientEndX << 32);
                SolidColorBrush stroke = new SolidColorBrush(ColorValue.strokeColor);
                List defaultPath = VectorDefaults.emptyPath;
                // The outline starts and ends at (18.709, 1.559) and is closed before it is added
                // to the builder.
                PathBuilder path = PathBuilders.startAt(18.709F, 1.559F);
                path.curveTo(18.841F, 1.488F, 18.999F, 1.48F, 19.138F, 1.539F);
                path.curveTo(19.298F, 1.606F, 19.412F, 1.752F, 19.438F, 1.923F);
                path.curveTo(19.469F, 2.119F, 19.458F, 2.328F, 19.445F, 2.473F);
                path.lineTo(19.443F, 2.472F);
                path.curveTo(19.37F, 3.43F, 18.765F, 4.057F, 18.02F, 4.486F);
                path.horizontalLineTo(18.019F);
                path.curveTo(17.827F, 4.597F, 17.656F, 4.689F, 17.488F, 4.798F);
                path.curveTo(17.323F, 4.905F, 17.2F, 5.002F, 17.12F, 5.097F);
                path.lineTo(17.121F, 5.098F);
                path.curveTo(17.108F, 5.113F, 17.1F, 5.127F, 17.094F, 5.147F);
                path.curveTo(17.086F, 5.171F, 17.081F, 5.205F, 17.075F, 5.263F);
                path.curveTo(17.079F, 5.332F, 17.089F, 5.36F, 17.096F, 5.374F);
                path.curveTo(17.106F, 5.393F, 17.13F, 5.431F, 17.212F, 5.501F);
                path.lineTo(17.295F, 5.564F);
                path.curveTo(17.503F, 5.705F, 17.796F, 5.79F, 18.081F, 5.779F);
                path.curveTo(18.678F, 5.758F, 19.216F, 5.395F, 19.691F, 4.914F);
                path.lineTo(19.829F, 4.765F);
                path.curveTo(19.875F, 4.712F, 19.922F, 4.656F, 19.972F, 4.597F);
                path.curveTo(20.069F, 4.482F, 20.179F, 4.348F, 20.299F, 4.221F);
                path.curveTo(21.188F, 3.274F, 22.304F, 2.626F, 23.76F, 2.563F);
                path.curveTo(24.583F, 2.528F, 25.353F, 2.689F, 26.086F, 2.968F);
                path.curveTo(26.296F, 3.048F, 26.587F, 3.164F, 26.825F, 3.325F);
                path.curveTo(26.961F, 3.418F, 27.043F, 3.571F, 27.045F, 3.735F);
                path.verticalLineTo(3.756F);
                path.curveTo(27.046F, 4.005F, 26.865F, 4.217F, 26.619F, 4.254F);
                path.curveTo(26.547F, 4.265F, 26.473F, 4.269F, 26.422F, 4.271F);
                path.curveTo(26.358F, 4.273F, 26.324F, 4.272F, 26.288F, 4.274F);
                path.lineTo(26.289F, 4.275F);
                path.lineTo(25.866F, 4.316F);
                path.curveTo(25.124F, 4.413F, 24.373F, 4.67F, 23.848F, 5.068F);
                path.curveTo(23.34F, 5.454F, 23.067F, 5.946F, 23.148F, 6.584F);
                path.curveTo(23.194F, 6.942F, 23.576F, 7.256F, 24.05F, 7.163F);
                path.lineTo(24.055F, 7.161F);
                path.lineTo(24.138F, 7.618F);
                path.lineTo(24.142F, 7.64F);
                path.lineTo(24.056F, 7.161F);
                path.curveTo(24.586F, 7.065F, 25.053F, 6.733F, 25.506F, 6.32F);
                path.lineTo(25.519F, 6.309F);
                path.curveTo(25.635F, 6.21F, 25.744F, 6.089F, 25.874F, 5.942F);
                path.curveTo(25.993F, 5.807F, 26.141F, 5.637F, 26.302F, 5.5F);
                path.curveTo(26.919F, 4.974F, 27.746F, 4.86F, 28.488F, 4.894F);
                path.curveTo(29.242F, 4.928F, 29.999F, 5.119F, 30.571F, 5.305F);
                path.curveTo(30.807F, 5.381F, 30.951F, 5.619F, 30.91F, 5.863F);
                path.curveTo(30.868F, 6.108F, 30.654F, 6.285F, 30.406F, 6.279F);
                path.curveTo(30.218F, 6.275F, 30.117F, 6.265F, 29.99F, 6.271F);
                path.horizontalLineTo(29.986F);
                path.curveTo(29.658F, 6.281F, 29.354F, 6.4F, 29.131F, 6.595F);
                path.lineTo(29.127F, 6.598F);
                path.curveTo(28.798F, 6.879F, 28.557F, 7.272F, 28.342F, 7.711F);
                path.lineTo(28.133F, 8.162F);
                path.curveTo(27.98F, 8.51F, 27.832F, 8.889F, 27.667F, 9.3F);
                path.curveTo(27.504F, 9.704F, 27.327F, 10.131F, 27.122F, 10.547F);
                path.curveTo(26.713F, 11.374F, 26.17F, 12.201F, 25.342F, 12.756F);
                path.lineTo(25.343F, 12.757F);
                path.curveTo(24.958F, 13.014F, 24.525F, 13.201F, 24.066F, 13.308F);
                path.verticalLineTo(13.307F);
                path.curveTo(23.809F, 13.367F, 23.474F, 13.415F, 23.129F, 13.46F);
                path.curveTo(22.774F, 13.507F, 22.399F, 13.552F, 22.028F, 13.607F);
                path.curveTo(21.658F, 13.663F, 21.312F, 13.727F, 21.025F, 13.806F);
                path.curveTo(20.799F, 13.868F, 20.643F, 13.931F, 20.547F, 13.986F);
                path.lineTo(20.469F, 14.038F);
                path.curveTo(20.464F, 14.042F, 20.462F, 14.045F, 20.461F, 14.046F);
                path.verticalLineTo(14.045F);
                path.curveTo(20.46F, 14.047F, 20.459F, 14.054F, 20.459F, 14.068F);
                path.curveTo(20.456F, 14.19F, 20.51F, 14.314F, 20.575F, 14.371F);
                path.horizontalLineTo(20.574F);
                path.curveTo(20.593F, 14.388F, 20.66F, 14.422F, 20.781F, 14.419F);
                path.curveTo(20.976F, 14.413F, 21.207F, 14.326F, 21.505F, 14.168F);
                path.curveTo(21.757F, 14.034F, 22.129F, 13.804F, 22.434F, 13.674F);
                path.curveTo(22.976F, 13.444F, 23.704F, 13.378F, 24.377F, 13.398F);
                path.curveTo(25.058F, 13.419F, 25.76F, 13.533F, 26.276F, 13.715F);
                path.curveTo(26.486F, 13.789F, 26.621F, 13.992F, 26.609F, 14.214F);
                path.curveTo(26.597F, 14.435F, 26.44F, 14.622F, 26.223F, 14.673F);
                path.curveTo(25.954F, 14.736F, 25.762F, 14.78F, 25.532F, 14.857F);
                path.lineTo(25.531F, 14.856F);
                path.curveTo(24.716F, 15.135F, 24.016F, 15.619F, 23.511F, 16.241F);
                path.lineTo(23.508F, 16.245F);
                path.curveTo(23.385F, 16.395F, 23.265F, 16.558F, 23.135F, 16.738F);
                path.curveTo(23.007F, 16.914F, 22.867F, 17.107F, 22.717F, 17.292F);
                path.lineTo(22.716F, 17.293F);
                path.curveTo(22.157F, 17.975F, 21.524F, 18.604F, 20.827F, 19.17F);
                path.curveTo(18.277F, 21.254F, 14.891F, 22.519F, 11.446F, 22.5F);
                path.curveTo(9.565F, 22.489F, 7.727F, 22.107F, 6.07F, 21.221F);
                path.verticalLineTo(21.22F);
                path.curveTo(4.222F, 20.244F, 2.799F, 18.718F, 1.894F, 16.991F);
                path.curveTo(1.835F, 16.878F, 1.775F, 16.779F, 1.698F, 16.642F);
                path.curveTo(1.627F, 16.515F, 1.547F, 16.368F, 1.484F, 16.208F);
                path.curveTo(1.101F, 15.231F, 0.943F, 14.188F, 0.923F, 13.184F);
                path.curveTo(0.922F, 13.144F, 0.922F, 13.072F, 0.925F, 12.999F);
                path.curveTo(0.919F, 12.932F, 0.917F, 12.861F, 0.917F, 12.813F);
                path.curveTo(0.917F, 12.74F, 0.919F, 12.664F, 0.92F, 12.626F);
                path.curveTo(0.924F, 12.243F, 0.952F, 11.861F, 1.003F, 11.481F);
                path.curveTo(1.492F, 7.68F, 3.969F, 4.86F, 7.778F, 3.394F);
                path.curveTo(8.697F, 3.04F, 9.67F, 2.728F, 10.705F, 2.602F);
                path.curveTo(11.591F, 2.494F, 12.462F, 2.528F, 13.309F, 2.61F);
                path.curveTo(14.924F, 2.767F, 16.197F, 2.965F, 17.493F, 2.33F);
                path.curveTo(17.969F, 2.097F, 18.184F, 1.928F, 18.654F, 1.593F);
                path.lineTo(18.709F, 1.559F);
                path.close();
                // The closed path is filled with the gradient brush and outlined with the solid
                // stroke brush.
                VectorIconBuilder.addPath(builder, path.nodes, 0, brush, 1.0F, stroke, 1.0F, 1.0F, 0, 1, 4.0F, 14336);
                icon = builder.build();
                // Storing the built icon means later calls of drawTag skip the whole path
                // construction.
                HotBadgeIcon.cached = icon;
            }
            VectorIconPainter painter = VectorPainters.rememberPainter(icon, composer);
            Modifier sized = SizeModifiers.size(resolvedModifier, 32.0F, 24.0F);
            // The box centres its children inside the 32×24 area.
            LayoutMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, sized);
            NodeFactory factory = UiNodeOps.constructor;
            // When the composer is inserting, a fresh layout node is created; otherwise the
            // existing node is reused and only updated by the setters below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy, local values, key hash, update hook and materialized modifier
            // are written into the node in this order.
            NodeUpdater.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, UiNodeOps.setLocalMap);
            NodeUpdater.setInt(composer, keyHash, UiNodeOps.setCompositeKeyHash);
            NodeUpdater.runUpdate(composer, UiNodeOps.updateHook);
            NodeUpdater.set(composer, materialized, UiNodeOps.setModifier);
            // The canvas fills the box, so the painter draws the badge behind the text.
            Modifier fill = BoxContentScope.INSTANCE.matchParentSize(empty);
            boolean painterChanged = composer.changedInstance(painter);
            Object remembered = composer.rememberedValue();
            // The draw lambda is rebuilt only when the painter instance changes or nothing has
            // been remembered yet; otherwise the stored one is reused.
            if (painterChanged || remembered == RememberSentinel.EMPTY) {
                remembered = new PainterDrawer((byte) 0, painter);
                composer.updateRememberedValue(remembered);
            }
            CanvasComposable.canvas(0, composer, fill, (Function1) remembered);
            TextStyleSpec style = AppTypography.DEFAULT.smallLabel;
            long textColor = ColorResources.colorResource(R.color.text_on_tag, composer);
            // The label is padded 5 on the start side and 11 on the end side, and has a minimum
            // width of 12. Passing flags & 0xe forwards the text parameter's change bits to the
            // text composable.
            TextComposable.text(text, SizeModifiers.widthInWithDefaults(12.0F, 0.0F, 2, PaddingModifiers.paddingWithDefaults(empty, 5.0F, 0.0F, 11.0F, 0.0F, 10)), textColor, 0L, null, null, 0L, null,
                    new TextAlignment(3), 0L, 1, false, 1, 0, null, style, composer, flags & 0xe | 0x30, 3504, 50680);
            composer.end(true);
        } else {
            // When the body is skipped, the previous output stays in place and the modifier is
            // kept exactly as passed, so the restart lambda replays the caller's value.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        // The restart scope is null when nothing can trigger recomposition. Otherwise the lambda
        // reruns drawTag with the same changed, defaults, modifier and text.
        if (scope != null) {
            scope.block = new RestartLambda((byte) 1, changed, defaults, resolvedModifier, text);
        }
    }

    /**
     * Returns the first index i in [startIndex, endIndex) where the segment's byte equals target,
     * or -1 if there is none. Indices are relative to the segment: data is read at pos + i. For
     * example, with pos 10 and startIndex 2, the first byte checked is data[12].
     */
    public static final int indexOfByte(BufferSegment bufferSegment, byte target, int startIndex, int endIndex) {
        // startIndex must lie inside [0, size), so an empty segment always fails here, even when
        // startIndex equals endIndex.
        if (startIndex < 0 || startIndex >= bufferSegment.size()) {
            Failures.fail(String.valueOf(startIndex));
            return 0;
        }
        // endIndex may equal size but must not be below startIndex. After either failure the
        // method returns 0 if fail returns at all.
        if (startIndex > endIndex || endIndex > bufferSegment.size()) {
            Failures.fail(String.valueOf(endIndex));
            return 0;
        }
        int pos = bufferSegment.pos;
        byte[] data = bufferSegment.data;
        for (int index = startIndex; index < endIndex; index++) {
            if (data[pos + index] == target) {
                return index;
            }
        }
        return -1;
    }

    /**
     * A null config maps to "original_video". The upload check comes before the media-type check,
     * giving four combinations of uploaded/template and video/image.
     */
    public static final String mediaTypeKey(AvatarBgConfig avatarBgConfig) {
        String str;
        if (avatarBgConfig == null) {
            str = "original_video";
        } else if (avatarBgConfig.isUploaded && avatarBgConfig.mediaType == AiAvatarBackgroundMediaType.Video) {
            str = "upload_video";
        } else if (avatarBgConfig.isUploaded) {
            str = "upload_image";
        } else if (avatarBgConfig.mediaType == AiAvatarBackgroundMediaType.Video) {
            str = "template_video";
        } else {
            str = "template_image";
        }
        return str;
    }

    /**
     * The id is null when nothing is selected, but the media-type key is still "original_video".
     * The category is sent only for a non-uploaded selection. The first boolean is true when
     * either offset is non-zero. The second is true when scale differs from 1 or rotation is
     * non-zero. The raw offsets, scale and rotation follow, and the drag speed is turned into a
     * string by toFractionString.
     */
    public static final AIAvatarBgConfirmClick toConfirmClick(AiAvatarBackgroundState aiAvatarBackgroundState) {
        AvatarBgConfig selected = aiAvatarBackgroundState.selectedConfig();
        return new AIAvatarBgConfirmClick(selected != null ? selected.id : null, mediaTypeKey(selected), (selected == null || selected.isUploaded || selected == null) ? null : selected.category, SystemUtils.toFractionString(((Number) ((ObservableValue) aiAvatarBackgroundState.dragSpeed).getValue()).floatValue()), aiAvatarBackgroundState.getOffsetY() != 0.0f || aiAvatarBackgroundState.getOffsetX() != 0.0f, aiAvatarBackgroundState.getScale() != 1.0f || aiAvatarBackgroundState.getRotation() != 0.0f, aiAvatarBackgroundState.getOffsetY(), aiAvatarBackgroundState.getOffsetX(), aiAvatarBackgroundState.getScale(), aiAvatarBackgroundState.getRotation());
    }

    /**
     * Unlike toConfirmClick, the media-type key here is null when nothing is selected. The event
     * also carries the current loading flag. Its two booleans use the same moved and transformed
     * tests as the confirm event.
     */
    public static final AIAvatarBgEditCancel toEditCancel(AiAvatarBackgroundState aiAvatarBackgroundState) {
        AvatarBgConfig selected = aiAvatarBackgroundState.selectedConfig();
        AIAvatarBgEditCancel.Companion companion = AIAvatarBgEditCancel.Companion;
        String id = selected != null ? selected.id : null;
        String mediaTypeKey = selected != null ? mediaTypeKey(selected) : null;
        boolean booleanValue = ((Boolean) ((ObservableValue) aiAvatarBackgroundState.loading).getValue()).booleanValue();
        return new AIAvatarBgEditCancel(id, mediaTypeKey, booleanValue, aiAvatarBackgroundState.getOffsetY() != 0.0f || aiAvatarBackgroundState.getOffsetX() != 0.0f, aiAvatarBackgroundState.getScale() != 1.0f || aiAvatarBackgroundState.getRotation() != 0.0f);
    }
}

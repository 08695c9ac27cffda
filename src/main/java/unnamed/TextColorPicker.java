/*
 * Composables and helpers for text selection handles, button colours and small drawing tasks.
 * selectionHandle works out which side a handle points to and remembers an updater used as the
 * handle's modifier callback. It then hands a content lambda to anchoredPopup, which remembers a
 * position provider built from the anchor and alignment and shows that content in a popup.
 * buttonColors resolves defaults from the colour scheme by mask bits and derives the disabled
 * colours. renderCircleBitmap draws into a bitmap, canvas and draw scope that live in static
 * fields of SavedStateUtils and are reused across calls.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TextColorPicker {
    /**
     * Built once, at class loading, by wrapping ComposableContentLambda5 under a fixed key.
     */
    public static final ComposableLambda defaultLambda;

    static {
        ComposableContentLambda5 content = new ComposableContentLambda5((byte) 4);
        ComposableLambda wrappedContent = new ComposableLambda(-1121981234, content, false);
        defaultLambda = wrappedContent;
    }

    public static final void anchoredPopup(TimeSource anchor, Alignment2 dependencies,
            ComposableLambda widgetCache, Composer compositionCount, int e) {
        compositionCount.startRestartGroup(-1090171650);
        {
            // Caller bits for the anchor slot win. Otherwise bit 8 chooses changedInstance over
            // changed, giving 4 when changed and 2 when not.
            int recompose = (e & 6) == 0
                    ? e | (((e & 8) == 0 ? compositionCount.changed(anchor) : compositionCount.changedInstance(anchor)) ? 4 : 2)
                    : e;
            if ((e & 48) == 0) {
                recompose |= compositionCount.changed(dependencies) ? 32 : 16;
            }
            if ((e & 384) == 0) {
                recompose |= compositionCount.changedInstance(widgetCache) ? 256 : 128;
            }

            if (compositionCount.shouldExecute(recompose & 1, (recompose & 147) != 146)) {
                // Non-short-circuit OR: the anchor change check always runs.
                boolean recreateFlag = (recompose & 112) == 32
                        | ((recompose & 14) == 4 || (recompose & 8) != 0 && compositionCount.changed(anchor));
                Object cachedPositionProvider = compositionCount.rememberedValue();

                if (recreateFlag || cachedPositionProvider == ComposerCompanion.Empty) {
                    Object newPositionProvider = new StableOffsetProvider(dependencies, anchor);
                    compositionCount.updateRememberedValue(newPositionProvider);
                    cachedPositionProvider = newPositionProvider;
                }
                // Moves widgetCache's bits 7 to 9 to bits 10 to 12, the slot of PopupContent's
                // fourth argument, so a changed 256 becomes 2048. 384 then fills the third slot
                // for the fixed window flags.
                int shiftedContentBits = recompose << 3 & 7168;
                WindowFlags windowFlags = new WindowFlags(false, WindowInheritMode.Inherit, false);
                int popupChanged = shiftedContentBits | 384;
                int composerOwner = 2;
                PopupSupport.PopupContent(
                        (StableOffsetProvider) cachedPositionProvider, null,
                        windowFlags,
                        widgetCache, compositionCount, popupChanged, composerOwner);
            } else {
                compositionCount.skipToGroupEnd();
            }
        }

        RecomposeScope scope = compositionCount.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeLambdaWrapper2(anchor, dependencies, widgetCache, e, (byte) 4);
        }
    }

    // Bits 4 and 8 of the mask fall back to null for name and handle.
    public static LazyFileSource createLazySource(FileConstants fileConstants,
            CopyOptions owner, String name, CloseableHandle closeableHandle, int mask) {
        if ((mask & 4) != 0) {
            name = null;
        }
        if ((mask & 8) != 0) {
            closeableHandle = null;
        }
        return new LazyFileSource(fileConstants, owner, name, closeableHandle);
    }

    public static BufferedFileSource openBufferedSource(BufferedSource sourceProvider,
            CopyOptions owner) {
        return new BufferedFileSource(sourceProvider, owner, null);
    }

    public static final void selectionHandle(TimeSource clock, boolean property, TextDirection dependencies,
            boolean prefix, long name, float brush, ContextElement paths, Composer composer,
            int fileName) {
        composer.startRestartGroup(-466280168);
        int recompose = fileName;
        if ((fileName & 6) == 0) {
            boolean anchorChanged = (fileName & 8) == 0
                    ? composer.changed(clock)
                    : composer.changedInstance(clock);
            recompose |= (anchorChanged) ? 4 : 2;
        }

        if ((fileName & 48) == 0) {
            recompose |= composer.changedBoolean(property) ? 32 : 16;
        }

        if ((fileName & 384) == 0) {
            recompose |= composer.changedInt(dependencies.ordinal()) ? 256 : 128;
        }

        if ((fileName & 3072) == 0) {
            recompose |= composer.changedBoolean(prefix) ? 2048 : 1024;
        }

        if ((fileName & 24576) == 0) {
            // The offset slot is set to its unchanged value 8192 without a comparison.
            recompose |= 8192;
        }

        if ((fileName & 1572864) == 0) {
            boolean modifierChanged = composer.changed(paths);
            recompose |= (modifierChanged) ? 1048576 : 524288;
        }
        long offset;
        // 533651 is bit 1 plus the unchanged values of slots 0 to 4 and 6 (2, 16, 128, 1024, 8192,
        // 524288); the brush slot is not in the mask and is never compared.
        if (composer.shouldExecute(recompose & 1, (recompose & 533651) != 533650)) {
            composer.startDefaults();
            // The passed offset is kept only when bit 1 of fileName is set and the composer's
            // defaults are still valid; in every other case offset takes the default. Both
            // branches clear bits 13 to 15 (57344), the offset slot, from the flag word.
            if ((fileName & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                recompose &= -57345;
                offset = name;
            } else {
                recompose &= -57345;
                // Packed pair of NaN floats used as the default position.
                offset = 9205357640488583168L;
            }

            composer.endDefaults();
            boolean leftHandle;
            // With property true, the handle is on the left for left-to-right text without prefix,
            // or for right-to-left text with prefix; with property false, the result is the
            // reverse. Example: Ltr with prefix false gives left when property is true and right
            // when it is false.
            if (property) {
                ActionState selectionHandleInfo = SelectionHandleDefaults.selectionHandleInfo;
                leftHandle = dependencies == TextDirection.Ltr && !prefix || dependencies == TextDirection.Rtl && prefix;
            } else {
                ActionState handleInfo = SelectionHandleDefaults.selectionHandleInfo;
                if (dependencies == TextDirection.Ltr && !prefix || dependencies == TextDirection.Rtl && prefix) {
                    leftHandle = false;
                } else {
                    leftHandle = true;
                }
            }

            boolean isLeft = leftHandle;
            DirectionAlignment alignment = isLeft ? DirectionAlignments.leftAligned : DirectionAlignments.rightAligned;
            int anchorBits = recompose & 14;
            // The non-short-circuit | asks changedBoolean(isLeft) on every pass, so the composer
            // records its comparisons in the same order each time. The updater is rebuilt when the
            // anchor, property's slot or the side changes.
            boolean recreateFlag = (anchorBits == 4 || (recompose & 8) != 0 && composer.changedInstance(clock))
                    | (recompose & 112) == 32 | composer.changedBoolean(isLeft);
            Object cachedAlignProvider = composer.rememberedValue();
            if (recreateFlag || cachedAlignProvider == ComposerCompanion.Empty) {
                Object newAlignProvider = new SelectionHandleUpdater(clock, property, isLeft);
                composer.updateRememberedValue(newAlignProvider);
                cachedAlignProvider = newAlignProvider;
            }

            ContextElement handleModifier = FlowOperators.applyFlowWithFlag(paths, false, (Function1) cachedAlignProvider);
            Density density = (Density) composer.consume(LocalDensityKey.density);
            ComposableLambda delayedContent = ComposeHelpersKt2.rememberDelayedState(
                    1365123137,
                    new ComposeLambda2(density, offset, isLeft, handleModifier, clock),
                    composer);

            // anchorBits forwards clock's slot to anchoredPopup's first slot. 384 fills its
            // content slot, so anchoredPopup neither compares the lambda nor counts it as changed.
            // The alignment slot is left at zero, so anchoredPopup compares the alignment itself.
            anchoredPopup(clock, alignment, delayedContent, composer, anchorBits | 384);
        } else {
            composer.skipToGroupEnd();
            offset = name;
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Receives the resolved offset, which is the default whenever defaults were applied,
            // together with the original fileName flags.
            scope.updateBlock = new SelectionHandleLambda(clock, property, dependencies, prefix, offset, brush, paths, fileName);
        }
    }

    /**
     * Draws an empty box sized 25 by 25 on the given modifier, whose chain is extended with a
     * lambda holding thumbExists and thumbnailStore; the first parameter is the caller's flag
     * word.
     */
    public static final void circleIconButton(int thumbSearchParams, Composer composer, ContextElement modifier,
            Function0 thumbnailStore, boolean thumbExists) {
        composer.startRestartGroup(2111672474);
        int recompose = thumbSearchParams;
        if ((thumbSearchParams & 6) == 0) {
            recompose |= composer.changed(modifier) ? 4 : 2;
        }

        recompose |= composer.changedInstance(thumbnailStore) ? 32 : 16;
        recompose |= composer.changedBoolean(thumbExists) ? 256 : 128;
        // 147 is bit 1 plus the unchanged values of the three slots (2, 16, 128).
        if (composer.shouldExecute(recompose & 1, (recompose & 147) != 146)) {
            ActionState handleInfo = SelectionHandleDefaults.selectionHandleInfo;
            ContextElement sized = SizeModifiers.paddingSymmetric(modifier, 25.0F, 25.0F);
            ContextElement composed = ModifierChain.composeWith(sized,
                    FlowDefaults.defaultFlow,
                    new ModifierLambda(thumbExists, thumbnailStore));

            AiAvatarVideoGenerateContentKt.ContentBox(composer, composed);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableBlockAdapter(thumbSearchParams, modifier, thumbnailStore, thumbExists);
        }
    }

    /**
     * Builds an eight-colour set in which each set bit of containerColor replaces an argument with
     * a default. Bit 1 takes colour from secondaryVariant, 2 copies colour into the content
     * colour, 4 sets the content alpha to 0.54, 8 takes the surface background, 16 takes
     * onSurface, and 32 sets the onBackground alpha to 0.38.
     */
    public static ButtonColorSet buttonColors(long color, long contentColor, long background,
            long onBackground, Composer composer, int containerColor) {
        if ((containerColor & 1) != 0) {
            ColorPalette2 colorScheme = (ColorPalette2) composer.consume(ColorDefaults.LocalColorScheme);
            color = ((ColorValue) ((SnapshotMutableState) colorScheme.secondaryVariant).getValue()).value;
        }

        // Runs after the bit 1 step, so with mask 3 the content colour copies the secondaryVariant
        // colour rather than the colour argument.
        if ((containerColor & 2) != 0) {
            contentColor = color;
        }

        float onBackgroundAlpha = 1.0F;
        float disabledContentAlpha;
        if ((containerColor & 4) != 0) {
            disabledContentAlpha = 0.54F;
        } else {
            disabledContentAlpha = 1.0F;
        }

        if ((containerColor & 8) != 0) {
            background = ((ColorPalette2) composer.consume(ColorDefaults.LocalColorScheme)).getSurface();
        }

        if ((containerColor & 16) != 0) {
            onBackground = ((ColorPalette2) composer.consume(ColorDefaults.LocalColorScheme)).getOnSurface();
        }

        if ((containerColor & 32) != 0) {
            onBackgroundAlpha = 0.38F;
        }

        StateRecordFactory contentColorKey = ThemeDefaults4.defaultStyle;
        long currentContent = ((ColorValue) composer.consume(contentColorKey)).value;
        StateRecordFactory colorSchemeKey = ColorDefaults.LocalColorScheme;
        if (((ColorPalette2) composer.consume(colorSchemeKey)).isLight()) {
            ColorFactory.validate(currentContent);
        } else {
            ColorFactory.validate(currentContent);
        }

        // Each disabled colour is its enabled colour at alpha 0.38, combined by ColorFactory.blend
        // with the scheme's surface colour.
        long disabledColor = ColorFactory.blend(ColorValue.withAlpha(color, 0.38F),
                ((ColorPalette2) composer.consume(colorSchemeKey)).getSurface());
        currentContent = ((ColorValue) composer.consume(contentColorKey)).value;
        if (((ColorPalette2) composer.consume(colorSchemeKey)).isLight()) {
            ColorFactory.validate(currentContent);
        } else {
            ColorFactory.validate(currentContent);
        }

        long disabledContentColor = ColorFactory.blend(ColorValue.withAlpha(contentColor, 0.38F),
                ((ColorPalette2) composer.consume(colorSchemeKey)).getSurface());
        currentContent = ((ColorValue) composer.consume(contentColorKey)).value;
        if (((ColorPalette2) composer.consume(colorSchemeKey)).isLight()) {
            ColorFactory.validate(currentContent);
        } else {
            ColorFactory.validate(currentContent);
        }

        long disabledBackground = ColorFactory.blend(ColorValue.withAlpha(background, 0.38F),
                ((ColorPalette2) composer.consume(colorSchemeKey)).getSurface());
        currentContent = ((ColorValue) composer.consume(contentColorKey)).value;
        if (((ColorPalette2) composer.consume(colorSchemeKey)).isLight()) {
            ColorFactory.validate(currentContent);
        } else {
            ColorFactory.validate(currentContent);
        }

        long disabledOnBackground = ColorFactory.blend(ColorValue.withAlpha(onBackground, 0.38F),
                ((ColorPalette2) composer.consume(colorSchemeKey)).getSurface());
        // The alphas apply to the enabled and disabled pairs alike: with mask 4, both the content
        // colour and the disabled content colour get alpha 0.54.
        return new ButtonColorSet(color, ColorValue.withAlpha(contentColor, disabledContentAlpha), background,
                ColorValue.withAlpha(onBackground, onBackgroundAlpha), disabledColor,
                ColorValue.withAlpha(disabledContentColor, disabledContentAlpha), disabledBackground,
                ColorValue.withAlpha(disabledOnBackground, onBackgroundAlpha));
    }

    // Draws a square and a circle of the given radius into a cached bitmap.
    public static final ImageBitmap renderCircleBitmap(DensitySource marginPx, float density) {
        // The side length is twice the rounded-up radius: 10.3 rounds to 11, giving a 22 by 22
        // request.
        int size = ((int) (float) Math.ceil(density)) * 2;
        ImageBitmap imageBitmap = SavedStateUtils.bitmapCache;
        PathCanvas canvas = SavedStateUtils.canvasCache;
        CanvasDrawScope drawScope = SavedStateUtils.drawScopeCache;
        // The cached bitmap is replaced only when it is missing or too small in either dimension,
        // so it may be larger than size; the draw size below comes from the actual bitmap.
        if (imageBitmap == null || canvas == null || size > imageBitmap.bitmap.getWidth()
                || size > imageBitmap.bitmap.getHeight()) {
            imageBitmap = ImageBitmapFactory.createImageBitmap(size, size, 1, 24);
            SavedStateUtils.bitmapCache = imageBitmap;
            canvas = CanvasUtils.newCanvasWrapper(imageBitmap);
            SavedStateUtils.canvasCache = canvas;
        }

        if (drawScope == null) {
            drawScope = new CanvasDrawScope();
            SavedStateUtils.drawScopeCache = drawScope;
        }

        DrawParams params = drawScope.drawParams;
        LayoutDirection layoutDirection = marginPx.scope.getLayoutDirection();
        Bitmap bitmap = imageBitmap.bitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // Packs the width into the high 32 bits and the height into the low 32 bits as raw float
        // bits; the rect and circle positions below use the same layout.
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        // The draw scope is shared through a static field, so its density, direction, canvas and
        // size are saved here and put back after drawing.
        DensityScale previousDensity = params.density;
        LayoutDirection previousLayoutDirection = params.layoutDirection;
        DrawCanvas previousCanvas = params.canvas;
        long previousSize = params.size;
        params.density = marginPx;
        params.layoutDirection = layoutDirection;
        params.canvas = canvas;
        params.size = packedSize;
        canvas.begin();
        // Fills the whole bitmap with ColorValue.defaultColor first, covering whatever an earlier
        // call drew there.
        DrawScope.drawRect$default(drawScope, ColorValue.defaultColor,
                0L, drawScope.getSize(), 0.0F, null,
                null, 0, 58);
        // A radius-by-radius rectangle at the origin comes first, then a circle of that radius
        // centred at (radius, radius), so the square covers the circle's top-left quarter.
        DrawScope.drawRect$default(drawScope, ColorFactory.opaque(4278190080L), 0L,
                (long) Float.floatToRawIntBits(density) << 32 | Float.floatToRawIntBits(density) & 0xffffffffL,
                0.0F, null, null,
                0, 120);
        DrawScope.drawCircle$default(drawScope, ColorFactory.opaque(4278190080L), density,
                (long) Float.floatToRawIntBits(density) << 32 | Float.floatToRawIntBits(density) & 0xffffffffL,
                null, 120);
        canvas.end();
        params.density = previousDensity;
        params.layoutDirection = previousLayoutDirection;
        params.canvas = previousCanvas;
        params.size = previousSize;
        return imageBitmap;
    }
}

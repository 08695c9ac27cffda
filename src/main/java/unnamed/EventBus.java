/*
 * Compose pieces for picking and describing a cover: a frame strip that loads thumbnails from a
 * media source, a preview showing an album image, a video frame or a placeholder under a
 * crop-overlay gesture layer, ratio options with platform badges, template detail and title
 * widgets, and a consent row with a tick box and tagged text. Every composable opens a restart
 * group and folds argument checks into a dirty bitmask with three bits per argument. It runs its
 * body only when shouldExecute allows, otherwise calls skipToGroupEnd, and then stores a re-run
 * lambda in the restart scope. Vector icons are built once and cached in static fields.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Holds only static members: the composables below, two helpers and two static VectorImage fields.
 */
public abstract class EventBus {
    public static VectorImage stateHolder;
    /**
     * Filled by buildStarImage on its first call and returned by every later call; null until
     * then.
     */
    public static VectorImage starImageCache;

    /**
     * Draws a full-width rounded panel with a strip of frame thumbnails and an elapsed-time label
     * beneath it. From duration or frameCount it derives a frame count and a length in
     * milliseconds, and keeps a ThumbnailHost sized from itemSize. It derives the current frame
     * and its seconds from the strip state in queue. Four keyed effects start: one per
     * mediaSource, one per resourceId built from position, one per current frame built with the
     * onFrameSelected holder, and one that loads thumbnails through the host.
     */
    public static final void FrameTimeline(PictureLoader imageLoader, String resourceId, long position, Double duration,
            Function2 onFrameSelected, MediaSource mediaSource, ThumbnailOptions options, int frameCount,
            float itemSize, Modifier2 viewModifier, UiComposer composer, int changed) {
        // Reset to null below when duration is not positive, so Math.ceil only ever sees a value
        // greater than zero.
        Number positiveDuration = duration;
        composer.startRestartGroup(-466801236);
        int dirty;
        // Each argument owns a three-bit slot of dirty, slot n starting at bit 3n+1. A check adds
        // 4<<3n when the value differs and 2<<3n when it matches. The guard skips the check when
        // the caller already filled that slot in changed. Example: imageLoader is slot 0, so a new
        // instance adds 4 and the same one adds 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(imageLoader) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(resourceId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(position) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(duration) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onFrameSelected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(mediaSource) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            // options is slot 6. It is compared by instance when bit 0x200000, the slot's top bit,
            // is already set in changed, and by value otherwise; the result adds 1048576 for
            // changed or 524288 for same.
            dirty |= ((changed & 0x200000) == 0 ? composer.changed(options) : composer.changedInstance(options))
                    ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            // frameCount is slot 7, so its changed bit is 8388608; the remembered frame count
            // below tests exactly that value.
            dirty |= composer.changedInt(frameCount) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedFloat(itemSize) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(viewModifier) ? 536870912 : 268435456;
        }
        // The mask keeps bit 0 and the lowest bit of every slot. It equals 306783378 only when bit
        // 0 is clear and all ten slots read as unchanged. Example: if position alone differs, its
        // slot holds 256 instead of 128, bit 7 is missing and the body runs. Otherwise
        // skipToGroupEnd is called instead.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // Density of the composition, used to turn itemSize into pixels for the thumbnail
            // width and handed to the derived frame and seek lambdas.
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.localDensity);
            Object scopeValue = composer.rememberedValue();
            EmptySentinel empty = ComposerEmpty.EMPTY;
            // EMPTY marks a slot with nothing remembered yet, so the coroutine scope is created on
            // first composition and reused afterwards; each remember block below makes the same
            // test.
            if (scopeValue == empty) {
                scopeValue = EffectHelper.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            EffectScope scope = (EffectScope) scopeValue;
            // Strip state shared by the derived current frame, the four effects and the content
            // lambda, created through ItemQueues.remember.
            ItemQueue queue = ItemQueues.remember(0, 3, composer);
            int durationBits = dirty & 0x1c00;
            // Nonzero when either duration (slot 3, changed bit 2048) or frameCount (slot 7) was
            // flagged as changed, which forces the frame count to be recomputed.
            int framesChanged = (durationBits == 2048 ? 1 : 0) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0);
            Object framesValue = composer.rememberedValue();
            if (framesChanged != 0 || framesValue == empty) {
                // whole seconds of a positive duration, else the given frame count
                Integer ceilSeconds;
                if (duration != null) {
                    // Written as a negated greater-than so that NaN, for which every comparison is
                    // false, also falls into the non-positive branch.
                    if (!(duration.doubleValue() > 0.0)) {
                        positiveDuration = null;
                    }
                    if (positiveDuration != null) {
                        // Rounds up to whole seconds; Java's double-to-int cast saturates, so an
                        // enormous duration becomes Integer.MAX_VALUE rather than wrapping.
                        ceilSeconds = (int) Math.ceil(positiveDuration.doubleValue());
                    } else {
                        ceilSeconds = null;
                    }
                } else {
                    ceilSeconds = null;
                }
                // Examples: duration 12.3 gives ceil 13; a duration of 0.0, a negative one or null
                // with frameCount 5 gives 5; with frameCount 0 or below, the floor of 1 applies.
                framesValue = RangesKt.coerceAtLeast(ceilSeconds != null ? ceilSeconds.intValue() : frameCount, 1);
                composer.updateRememberedValue(framesValue);
            }
            // totalFrames is at least 1 here, which keeps the millisecond fallback and frameStep
            // positive.
            int totalFrames = ((Number) framesValue).intValue();
            boolean durationChanged = durationBits == 2048;
            // changedInt records totalFrames in the composer's slots, so either a new frame count
            // or a duration flagged as changed recomputes the length.
            boolean millisChanged = composer.changedInt(totalFrames) | durationChanged;
            Object millisValue = composer.rememberedValue();
            if (millisChanged || millisValue == empty) {
                long millis;
                if (duration != null) {
                    Number validDuration;
                    if (duration.doubleValue() > 0.0) {
                        validDuration = duration;
                    } else {
                        validDuration = null;
                    }
                    if (validDuration != null) {
                        // A positive duration is taken as seconds and scaled: 12.3 becomes 12300
                        // ms, and any fraction of a millisecond is dropped by the cast.
                        millis = (long) (validDuration.doubleValue() * 1000.0);
                    } else {
                        // Fallback of one second per frame; the 1000L literal makes the
                        // multiplication long, so 5 frames give 5000 ms and large counts don't
                        // overflow int.
                        millis = totalFrames * 1000L;
                    }
                } else {
                    millis = totalFrames * 1000L;
                }
                millisValue = millis;
                composer.updateRememberedValue(millisValue);
            }
            long durationMillis = ((Number) millisValue).longValue();
            boolean stepChanged = composer.changedInt(totalFrames);
            Object stepValue = composer.rememberedValue();
            if (stepChanged || stepValue == empty) {
                // Dividing by 1.0 and rounding up returns totalFrames unchanged, so frameStep
                // equals totalFrames; for example 13 gives 13.
                stepValue = RangesKt.coerceAtLeast((int) Math.ceil(totalFrames / 1.0), 1);
                composer.updateRememberedValue(stepValue);
            }
            int frameStep = ((Number) stepValue).intValue();
            // Thumbnail size in pixels: three item widths, never below 360. If
            // density.dpToPx(itemSize) rounds to 112, the result is 336, raised to 360; at 168 it
            // is 504.
            int targetWidth = RangesKt.coerceAtLeast(MathKt.roundToInt(density.dpToPx(itemSize)) * 3, 360);
            boolean sourceChanged = (dirty & 0x70000) == 131072;
            // The host is rebuilt in four cases: options is flagged as changed, mediaSource (slot
            // 5, changed bit 131072) is flagged, resourceId (slot 1, bit 32) is flagged, or
            // targetWidth differs from the last composition.
            boolean thumbsChanged = ((dirty & 0x380000) == 1048576 || (dirty & 0x200000) != 0 && composer.changed(options))
                    | sourceChanged | (dirty & 0x70) == 32 | composer.changedInt(targetWidth);
            Object thumbsValue = composer.rememberedValue();
            if (thumbsChanged || thumbsValue == empty) {
                // The host gets the remembered coroutine scope, and targetWidth for both of its
                // size arguments.
                ThumbnailHost created = new ThumbnailHost(scope, mediaSource, options, targetWidth, targetWidth);
                composer.updateRememberedValue(created);
                thumbsValue = created;
            }
            ThumbnailHost thumbs = (ThumbnailHost) thumbsValue;
            // These two ints are read here only to serve as change keys for the derived current
            // frame.
            int scrubFps = queue.getWidth();
            int exportFps = queue.getHeight();
            boolean scrollChanged = composer.changedInt(scrubFps) | composer.changedInt(exportFps);
            int sizeBits = 0xe000000 & dirty;
            // sizeBits holds itemSize's slot, and 67108864 is its changed bit.
            boolean positionChanged = scrollChanged | sizeBits == 67108864 | composer.changedLong(durationMillis);
            Object positionValue = composer.rememberedValue();
            if (positionChanged || positionValue == empty) {
                // currentFrame is derived through FrameCalcLambda from density, queue,
                // durationMillis and itemSize. It is rebuilt when either queue value, itemSize or
                // the length changes.
                positionValue = DerivedStates.derivedStateOf(new FrameCalcLambda(density, queue, durationMillis, itemSize));
                composer.updateRememberedValue(positionValue);
            }
            ReadableState currentFrame = (ReadableState) positionValue;
            boolean secondsChanged = composer.changed(currentFrame);
            Object secondsValue = composer.rememberedValue();
            if (secondsChanged || secondsValue == empty) {
                // remainedSec is derived from currentFrame and is rebuilt only when a different
                // currentFrame state object is remembered.
                secondsValue = DerivedStates.derivedStateOf(new StateValueSupplier(currentFrame, (byte) 1));
                composer.updateRememberedValue(secondsValue);
            }
            ReadableState remainedSec = (ReadableState) secondsValue;
            boolean queueChanged = composer.changed(queue);
            Object resetValue = composer.rememberedValue();
            if (queueChanged || resetValue == empty) {
                // Built from queue alone and rebuilt only when queue changes; it is then
                // registered with mediaSource as the effect's key argument.
                resetValue = new DispatchLambda10(queue, null, (byte) 0);
                composer.updateRememberedValue(resetValue);
            }
            EffectHelper.rememberScopedEffect(composer, mediaSource, (Function2) resetValue);
            // The seek lambda captures density, position, durationMillis, frameStep, queue and
            // itemSize. A change in any of them, including position (slot 2, changed bit 256),
            // rebuilds it.
            boolean seekChanged = sizeBits == 67108864 | composer.changed(density) | (dirty & 0x380) == 256
                    | composer.changedLong(durationMillis) | composer.changedInt(frameStep) | composer.changed(queue);
            Object seekValue = composer.rememberedValue();
            if (seekChanged || seekValue == empty) {
                SeekFrameLambda seek = new SeekFrameLambda(density, position, durationMillis, frameStep, queue, itemSize,
                        null);
                composer.updateRememberedValue(seek);
                seekValue = seek;
            }
            // The seek effect is registered with resourceId as its key argument.
            EffectHelper.rememberScopedEffect(composer, resourceId, (Function2) seekValue);
            // onFrameSelected is passed to e.f, and the returned holder, not the function itself,
            // goes into the report lambda.
            WritableState frameSingle = androidx.compose.runtime.e.f(onFrameSelected, composer);
            // The current frame's value becomes the key of the report effect, so each new
            // millisecond value gives a new key.
            Long currentFrameMs = ((Number) currentFrame.getValue()).longValue();
            boolean reportChanged = composer.changed(frameSingle) | composer.changed(currentFrame)
                    | composer.changed(queue);
            Object reportValue = composer.rememberedValue();
            if (reportChanged || reportValue == empty) {
                // The report lambda is rebuilt when the onFrameSelected holder, the currentFrame
                // state or queue changes.
                LaunchedStateCoroutine report = new LaunchedStateCoroutine(queue, frameSingle, currentFrame, null,
                        (byte) 9);
                composer.updateRememberedValue(report);
                reportValue = report;
            }
            EffectHelper.rememberScopedEffect(composer, currentFrameMs, (Function2) reportValue);
            Integer stepKey = frameStep;
            Integer framesKey = totalFrames;
            // The load lambda is rebuilt when queue, frameStep, totalFrames, remainedSec or the
            // ThumbnailHost instance changes. Passing a rebuilt thumbs also changes the first effect key.
            boolean loadChanged = composer.changed(queue) | composer.changedInt(frameStep)
                    | composer.changedInt(totalFrames) | composer.changedInstance(thumbs) | composer.changed(remainedSec);
            Object loadValue = composer.rememberedValue();
            if (loadChanged || loadValue == empty) {
                loadValue = new ListLambda(remainedSec, queue, frameStep, totalFrames, thumbs, null);
                composer.updateRememberedValue(loadValue);
            }
            // The load effect's keys are the thumbnail host, frameStep and totalFrames, boxed
            // above as Integers.
            EffectHelper.rememberScopedEffectTriple(thumbs, stepKey, framesKey, (Function2) loadValue, composer);
            // Modifier chain order: viewModifier, full width, rounded clip of 12, panel
            // background, then padSymmetricDefaults with 0 and 2.
            Modifier2 padSymmetricDefaults = Paddings.padSymmetricDefaults(0.0F, 2.0F, 1,
                    Backgrounds.withSolidBackground(Clips.clip(Sizes.fillMaxWidth(viewModifier, 1.0F),
                            Shapes.rounded(12.0F)), AppColors.panelBackground, BasicShapes.rectangle));
            // Children are stacked with 2 of spacing and centred horizontally: the thumbnail box
            // first, then the time label.
            ColumnMeasure measurePolicy = ColumnPolicies.columnMeasurePolicy(
                    new Arrangement2(2.0F, true, new CompactLambda((byte) 25)), Alignments.centerHorizontally,
                    composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalMap = composer.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, padSymmetricDefaults);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeSetters.constructor;
            // startNode opens the column's node. While inserting, createNode builds it with the
            // shared constructor; otherwise useNode reuses the existing one. The setters then
            // apply measure policy, locals, key hash and modifier, and the end(true) after the
            // children closes the node. Dropping that end would unbalance every later group.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, measurePolicy, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.localMap);
            ComposeUpdater.setIfEnabled(composer, currentCompositeKeyHash, ComposeNodeSetters.compositeKeyHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.modifier);
            // The strip box is itemSize plus 8 tall, so an item of 56 gives 64. ContentLambda
            // receives the same queue, frameStep, totalFrames and thumbs as the effects, plus
            // resourceId and imageLoader.
            Boxes.box(Sizes.height(Sizes.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), itemSize + 8.0F), null,
                    ComposableLambdas.rememberDelayedState(-634162592,
                            new ContentLambda(itemSize, queue, frameStep, totalFrames, thumbs, resourceId, imageLoader),
                            composer),
                    composer, 3072, 6);
            // elapsed time shown as mm:ss
            int frameIndex = RangesKt.coerceAtLeast(((Number) remainedSec.getValue()).intValue(), 0);
            // Negative values were clamped to 0, so minutes and seconds are never negative; 125
            // gives 2 and 5.
            int minutes = frameIndex / 60;
            int seconds = frameIndex % 60;
            String timeText = ReflectionUtils.concat3(StringsKt.K(2, String.valueOf(minutes)), ":",
                    StringsKt.K(2, String.valueOf(seconds)));
            FontSet fontFamily = FontDefaults.bodyFamily();
            FontWeight2 weight = FontWeight2.Normal;
            long fontSize = TextUnits.sp(10);
            long lineHeight = TextUnits.sp(14);
            // Label style: body font family, normal weight, 10 sp text on a 14 sp line.
            TextStyleSpec style = new TextStyleSpec(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0,
                    lineHeight, null, null, 16646105);
            TextLabels.text(timeText, null, AppColors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, style, composer, 384, 0, 65530);
            // Closes the column node opened before the strip box.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope comes back, it gets a LabelLambda holding every argument and the
        // caller's original changed value, not dirty, so the call can be repeated with the same
        // inputs.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LabelLambda(imageLoader, resourceId, position, duration, onFrameSelected,
                    mediaSource, options, frameCount, itemSize, viewModifier, changed);
        }
    }

    /**
     * Square box of side size with a solid background colour, showing imageSource through
     * imageLoader, cropped to fill.
     */
    public static final void LabelCard(String imageSource, PictureLoader imageLoader, float size, UiComposer composer,
            int changed) {
        composer.startRestartGroup(1106893820);
        // All three arguments are compared unconditionally and ORed over changed: imageSource in
        // slot 0, imageLoader in slot 1, size in slot 2.
        int dirty = changed | (composer.changed(imageSource) ? 4 : 2)
                | (composer.changedInstance(imageLoader) ? 32 : 16) | (composer.changedFloat(size) ? 256 : 128);
        // 0x93 reads bit 0 and the low bit of slots 0 to 2; 146 means all three are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier2 cardModifier = Backgrounds.withSolidBackground(Sizes.size(BaseModifier.INSTANCE, size),
                    ColorFactory.fromArgb(4292467161L), BasicShapes.rectangle);
            BoxMeasure alignment = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalMap = composer.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, cardModifier);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, alignment, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.localMap);
            ComposeUpdater.setIfEnabled(composer, currentCompositeKeyHash, ComposeNodeSetters.compositeKeyHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.modifier);
            // The request builder takes the Context read from the composition through
            // AndroidCompositionLocals_androidKt.b, and imageSource becomes its data.
            PainterBuilder painterBuilder = new PainterBuilder(
                    (Context) composer.consume(AndroidCompositionLocals_androidKt.b));
            painterBuilder.data = imageSource;
            // dirty << 3 & 0x380 moves imageLoader's bits from slot 1 to slot 2, matching its
            // third position in imageWithLoader, so the callee can reuse the comparison.
            AsyncImages.imageWithLoader(painterBuilder.build(), null, imageLoader, Sizes.fillMaxSize,
                    ContentScales.crop, composer, dirty << 3 & 0x380 | 0xc00c30, 0, 3952);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SwitchableComposable2(imageSource, imageLoader, size, changed, (byte) 1);
        }
    }

    /**
     * Tests whether (pointX, pointY) lies in or on the circle by comparing squared distance with
     * squared radius, so no square root is taken. Example: point (3, 4), centre (0, 0), radius 5
     * gives 9 + 16 = 25 <= 25, true; radius 4.9 gives 25 > 24.01, false.
     */
    public static final boolean isInsideCircle(float pointX, float pointY, float radius, float centerX,
            float centerY) {
        float deltaX = pointX - centerX;
        float deltaY = pointY - centerY;
        return deltaY * deltaY + deltaX * deltaX <= radius * radius;
    }

    /**
     * Builds the star vector on the first call and caches it in starImageCache; later calls return
     * that instance without rebuilding.
     */
    public static final VectorImage buildStarImage() {
        VectorImage cached = EventBus.starImageCache;
        if (cached != null) {
            return cached;
        }
        // Named builder with 49 and 40 passed for its size and viewport arguments.
        ImageVectorBuilder builder = new ImageVectorBuilder("StarImage", 49.0F, 40.0F, 49.0F, 40.0F, 0L, 0, false,
                224);
        Pair[] stops = new Pair[2];
        Float startOffset = 0.0F;
        // Two colour stops, at offset 0 and offset 1, for the linear gradient.
        stops[0] = ComposeShortcuts.colorStop(ColorFactory.fromArgb(4291155455L), startOffset);
        Float endOffset = 1.0F;
        stops[1] = ComposeShortcuts.colorStop(ColorFactory.fromInt(12965375), endOffset);
        // gradient offsets are packed as two float bit patterns in one long
        GradientBrush firstColor = Gradients.linear(stops,
                (long) Float.floatToRawIntBits(17.972F) << 32 | Float.floatToRawIntBits(-0.561F) & 0xffffffffL,
                (long) Float.floatToRawIntBits(16.461F) << 32 | Float.floatToRawIntBits(33.439F) & 0xffffffffL);
        List emptyResult = PathDefaults.empty;
        // Closed outline starting at (30.237, 0.208). Ten lineTo segments alternate with ten
        // curveTo corners, rounding five outer tips and five inner corners before returning to the
        // start point.
        PathBuilder2 start = ComposeSupport.newPathAt(30.237F, 0.208F);
        start.curveTo(30.827F, -0.246F, 31.688F, 0.082F, 31.828F, 0.813F);
        start.lineTo(34.658F, 15.625F);
        start.curveTo(34.709F, 15.892F, 34.866F, 16.127F, 35.094F, 16.275F);
        start.lineTo(48.002F, 24.688F);
        start.curveTo(48.647F, 25.109F, 48.594F, 26.07F, 47.907F, 26.418F);
        start.lineTo(34.466F, 33.214F);
        start.curveTo(34.214F, 33.342F, 34.028F, 33.57F, 33.953F, 33.842F);
        start.lineTo(30.022F, 48.168F);
        start.curveTo(29.822F, 48.895F, 28.919F, 49.148F, 28.371F, 48.63F);
        start.lineTo(17.16F, 38.043F);
        start.curveTo(16.967F, 37.86F, 16.709F, 37.762F, 16.444F, 37.77F);
        start.lineTo(1.031F, 38.227F);
        start.curveTo(0.277F, 38.249F, -0.23F, 37.46F, 0.105F, 36.784F);
        start.lineTo(6.692F, 23.468F);
        start.curveTo(6.817F, 23.215F, 6.829F, 22.921F, 6.726F, 22.658F);
        start.lineTo(1.203F, 8.646F);
        start.curveTo(0.921F, 7.929F, 1.521F, 7.176F, 2.282F, 7.291F);
        start.lineTo(17.518F, 9.587F);
        start.curveTo(17.787F, 9.627F, 18.06F, 9.557F, 18.276F, 9.391F);
        start.lineTo(30.237F, 0.208F);
        start.close();
        // Passes the gradient as the fill and null where RatioIcon's outline passes a stroke
        // brush, so the star is filled, not outlined.
        ImageVectorBuilder.addPathWithDefaults(builder, start.nodes, 0, firstColor, 1.0F, null, 1.0F, 0.0F, 0, 0,
                4.0F, 14336);
        // Assigns the cache and returns the same instance, so the first caller and every later
        // caller share it.
        return EventBus.starImageCache = builder.build();
    }

    /**
     * Wraps the cover-selection content in ThemedContentHost.ThemedContent. All 24 arguments are
     * captured by TemplateCardComposable, which ThemedContent receives as its content.
     */
    public static final void ThemedDialogHost(AiCoverSelectCoverUiState uiState, Function0 onDismissRequest,
            Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onTertiaryAction,
            Function0 onQuaternaryAction, Function1 onIconSelected, Function1 onColorSelected,
            Function1 onPermissionResult, Function0 onToggleSwitch, boolean disabledStyle, String colorValue,
            boolean hasIcon, Function2 indexIcon, Integer iconIndex, Integer levelIcon, Integer levelIndex,
            Integer configIcon, int sectionTitleRes, CoverStyle coverStyle, int showSubtitle, int focusRequester,
            PreviewConfig previewConfig, Modifier2 modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(38927937);
        // Change bits are spread over three ints: dirty for the first ten arguments, dirty1 for
        // the next ten and dirty2 for the last four. Each int has its own three-bit slots in
        // declaration order.
        int dirtyPartial = changed | (composer.changed(uiState) ? 4 : 2)
                | (composer.changedInstance(onPrimaryAction) ? 256 : 128)
                | (composer.changedInstance(onQuaternaryAction) ? 131072 : 65536)
                | (composer.changedInstance(onIconSelected) ? 1048576 : 524288)
                | (composer.changedInstance(onPermissionResult) ? 67108864 : 33554432);
        int dirty = dirtyPartial | (composer.changedInstance(onToggleSwitch) ? 536870912 : 268435456);
        // The hasIcon term is written with a negated test but gives the same result: 256 when
        // changed, 128 when not.
        int dirty1 = (composer.changedBoolean(disabledStyle) ? 4 : 2) | (composer.changed(colorValue) ? 32 : 16)
                | (!composer.changedBoolean(hasIcon) ? 128 : 256) | (composer.changedInstance(indexIcon) ? 2048 : 1024)
                | (composer.changed(iconIndex) ? 16384 : 8192) | (composer.changed(levelIcon) ? 131072 : 65536)
                | (composer.changed(levelIndex) ? 1048576 : 524288) | (composer.changed(configIcon) ? 8388608 : 4194304)
                | (composer.changedInt(sectionTitleRes) ? 67108864 : 33554432)
                | (composer.changedInt(coverStyle == null ? -1 : coverStyle.ordinal()) ? 536870912 : 268435456);
        // dirty2 starts with the constant 0x180 in previewConfig's slot 2; showSubtitle,
        // focusRequester and modifier fill slots 0, 1 and 3.
        int dirty2 = 0x180 | (composer.changedInt(showSubtitle) ? 4 : 2)
                | (composer.changedInt(focusRequester) ? 32 : 16) | (composer.changed(modifier) ? 2048 : 1024);
        // The body runs when any of the three words shows a slot not marked unchanged; dirty2's
        // mask 0x493 covers its four slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378
                || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            // TemplateCardComposable takes the arguments in its own order here and is wrapped by
            // rememberDelayedState before reaching ThemedContent.
            ThemedContentHost.ThemedContent(ComposableLambdas.rememberDelayedState(-228599618,
                    new TemplateCardComposable(uiState, colorValue, hasIcon, indexIcon, showSubtitle, focusRequester,
                            onSecondaryAction, onQuaternaryAction, previewConfig, modifier, onDismissRequest,
                            onPrimaryAction, onTertiaryAction, levelIcon, levelIndex, configIcon, sectionTitleRes,
                            onIconSelected, onColorSelected, onToggleSwitch, disabledStyle, onPermissionResult,
                            iconIndex, coverStyle),
                    composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda uses TemplateCardComposable's other constructor, taking the
            // arguments in declaration order plus changed.
            restartScope.block = new TemplateCardComposable(uiState, onDismissRequest, onPrimaryAction,
                    onSecondaryAction, onTertiaryAction, onQuaternaryAction, onIconSelected, onColorSelected,
                    onPermissionResult, onToggleSwitch, disabledStyle, colorValue, hasIcon, indexIcon, iconIndex,
                    levelIcon, levelIndex, configIcon, sectionTitleRes, coverStyle, showSubtitle, focusRequester,
                    previewConfig, modifier, changed);
        }
    }

    /**
     * Reducer step: passes the current AiCoverSelectCoverUiState and the event to
     * CoverScreens.reduce, then writes the returned state back into the same holder. The cast
     * assumes eventState holds that type; any other value throws ClassCastException.
     */
    public static void dispatchEvent(WritableState eventState, MessageEvent event) {
        eventState.setValue(CoverScreens.reduce((AiCoverSelectCoverUiState) eventState.getValue(), event));
        Unit unit = Unit.INSTANCE;
    }

    /**
     * Draws a 14-dp canvas whose draw lambda, CharSequenceTransform(1), is created on first
     * composition and kept.
     */
    public static final void EmptySpacer(int changed, UiComposer composer) {
        composer.startRestartGroup(1875070512);
        // With no arguments to compare, the body runs whenever changed is nonzero and otherwise
        // skips.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Modifier2 canvasModifier = Sizes.size(BaseModifier.INSTANCE, 14.0F);
            Object rememberedIdValue = composer.rememberedValue();
            if (rememberedIdValue == ComposerEmpty.EMPTY) {
                rememberedIdValue = new CharSequenceTransform((byte) 1);
                composer.updateRememberedValue(rememberedIdValue);
            }
            CanvasDrawing.canvas(54, composer, canvasModifier, (Function1) rememberedIdValue);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CompactLambda((byte) 16, changed);
        }
    }

    /**
     * Wraps the template detail layout in ThemedContent; ProjectHeaderRenderer receives all nine
     * arguments.
     */
    public static final void TemplateDetailScreen(TemplateDetailState uiState, Function0 onBackClick,
            Function0 onEditClick, Function0 onDeleteClick, Function0 onAuthClick, Function1 onOptionSelected,
            Function1 onValueChange, Function0 onMoreClick, Modifier2 modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1897235967);
        // Nine slots, one per argument in declaration order. 0x2492493 reads bit 0 and those nine
        // low bits, and 38347922 is the all-unchanged pattern.
        int dirty = changed | (composer.changed(uiState) ? 4 : 2) | (composer.changedInstance(onBackClick) ? 32 : 16)
                | (composer.changedInstance(onEditClick) ? 256 : 128)
                | (composer.changedInstance(onDeleteClick) ? 2048 : 1024)
                | (composer.changedInstance(onAuthClick) ? 16384 : 8192)
                | (composer.changedInstance(onOptionSelected) ? 131072 : 65536)
                | (composer.changedInstance(onValueChange) ? 1048576 : 524288)
                | (composer.changedInstance(onMoreClick) ? 8388608 : 4194304)
                | (composer.changed(modifier) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            ThemedContentHost.ThemedContent(ComposableLambdas.rememberDelayedState(-641570306,
                    new ProjectHeaderRenderer(uiState, modifier, onAuthClick, onOptionSelected, onMoreClick,
                            onEditClick, onBackClick, onValueChange, onDeleteClick),
                    composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ProjectHeaderRenderer(uiState, onBackClick, onEditClick, onDeleteClick,
                    onAuthClick, onOptionSelected, onValueChange, onMoreClick, modifier, changed);
        }
    }

    /**
     * Draws a 24-dp tick box. When checked, it shows an accent-filled rounded square of 14.33 with
     * a 9-dp canvas mark inside. When not, it shows an empty square of the same size with a 0.9
     * border in the secondary text colour.
     */
    public static final void IconTag(int changed, UiComposer composer, boolean checked) {
        composer.startRestartGroup(894135136);
        int dirty = (composer.changedBoolean(checked) ? 4 : 2) | changed;
        // Only slot 0, checked, is tested, with 2 as its unchanged value.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier2 background = Sizes.size(base, 24.0F);
            BoxAlignment center = Alignments.center;
            BoxMeasure alignment = BoxPolicies.boxMeasurePolicy(center, false);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalMap = composer.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, background);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, alignment, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.localMap);
            ComposeUpdater.setIfEnabled(composer, currentCompositeKeyHash, ComposeNodeSetters.compositeKeyHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.modifier);
            // Each branch opens its own replace group with a distinct key and closes it with
            // end(false), so checked and unchecked content sit in separate groups.
            if (checked) {
                composer.startReplaceGroup(-188766387);
                Modifier2 background2 = Backgrounds.withSolidBackground(
                        Clips.clip(Sizes.size(base, 14.33F), Shapes.rounded(4.0F)), AppColors.accent,
                        BasicShapes.rectangle);
                BoxMeasure alignment2 = BoxPolicies.boxMeasurePolicy(center, false);
                int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                ComposerState versionedCompositionLocals = composer.currentLocalMap();
                Modifier2 materialized2 = ModifierMaterializer.materialize(composer, background2);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.setIfChanged(composer, alignment2, ComposeNodeSetters.measurePolicy);
                ComposeUpdater.setIfChanged(composer, versionedCompositionLocals, ComposeNodeSetters.localMap);
                ComposeHelpers.setKeyHashAndInit(currentCompositeKeyHash2, composer,
                        ComposeNodeSetters.compositeKeyHash, composer, ComposeNodeSetters.initializer);
                ComposeUpdater.setIfChanged(composer, materialized2, ComposeNodeSetters.modifier);
                Modifier2 checkModifier = Sizes.size(base, 9.0F);
                // CharSequenceTransform(3) depends on no argument, so it is created once and
                // reused.
                Object rememberedIdValue = composer.rememberedValue();
                if (rememberedIdValue == ComposerEmpty.EMPTY) {
                    rememberedIdValue = new CharSequenceTransform((byte) 3);
                    composer.updateRememberedValue(rememberedIdValue);
                }
                CanvasDrawing.canvas(54, composer, checkModifier, (Function1) rememberedIdValue);
                // Order matters: end(true) closes the inner filled node first, then end(false)
                // closes the replace group; the outer end(true) after the if/else closes the 24-dp
                // box.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-187682472);
                // The unchecked branch has no node of its own to close; BoxPolicies.emptyBox is
                // given the bordered modifier, and one end(false) ends the group.
                BoxPolicies.emptyBox(Borders.border(Sizes.size(base, 14.33F), 0.9F, AppColors.secondaryText,
                        Shapes.rounded(4.0F)), composer, 0);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ChoiceLambda((byte) 3, changed, checked);
        }
    }

    /**
     * Row of a tappable tick box and a clickable rich text. The box's click handler is
     * ActionLambda3 built from onCheckedChange and checked. The text's click handler is
     * ChartEditorAction, built from the rich text, onConfirm, onCheckedChange and checked.
     */
    public static final void PermissionDialogContent(int changed, UiComposer composer, Function0 onConfirm,
            Function1 onCheckedChange, boolean checked) {
        composer.startRestartGroup(-1209675217);
        // checked is in slot 0, onCheckedChange in slot 1 and onConfirm in slot 2; 0x93 and 146
        // test those three.
        int dirty = changed | (composer.changedBoolean(checked) ? 4 : 2)
                | (composer.changedInstance(onCheckedChange) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The text is built in three styled segments: secondary colour, then accent colour
            // inside an AUTH_RISK annotation, then secondary colour again.
            AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
            long normalColor = AppColors.secondaryText;
            // pushStyle returns the stack position. popTo in finally restores it even if append
            // throws, so a failure can't leave the style open for later segments.
            int start = builder.pushStyle(new SpanSpec(normalColor, 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, 65534));
            try {
                builder.append("\u6211\u5df2\u77e5\u6089\u53c2\u8003\u7d20\u6750");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.popTo(start);
            }
            // the highlighted part is tagged so that clicks on it can be recognised
            builder.pushStringAnnotation("AUTH_RISK", "AUTH_RISK");
            int start2 = builder.pushStyle(new SpanSpec(AppColors.accent, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65534));
            try {
                builder.append("\u6388\u6743\u98ce\u9669");
            } finally {
                builder.popTo(start2);
            }
            // Removes the annotation pushed before the accent style, so the third segment is not
            // tagged.
            builder.popLast();
            int start3 = builder.pushStyle(new SpanSpec(normalColor, 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, 65534));
            try {
                builder.append("\uff0c\u5e76\u5c06\u5728\u5546\u7528\u524d\u53d6\u5f97\u5fc5\u8981\u6388\u6743");
            } finally {
                builder.popTo(start3);
            }
            // The built text is both drawn and compared below when deciding whether the text click
            // handler must be rebuilt.
            RichText annotationToText = builder.toRichText();
            BaseModifier padding = BaseModifier.INSTANCE;
            Modifier2 rowBase = Sizes.wrapContent(padding, 3);
            // Row with 12 spacing, children aligned to the top, wrapping its content.
            RowMeasure measurePolicy = RowPolicies.rowMeasurePolicy(
                    new Arrangement2(12.0F, true, new CompactLambda((byte) 25)), Alignments.top, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalMap = composer.currentLocalMap();
            Modifier2 rowModifier = ModifierMaterializer.materialize(composer, rowBase);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, measurePolicy, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.localMap);
            ComposeUpdater.setIfEnabled(composer, currentCompositeKeyHash, ComposeNodeSetters.compositeKeyHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, rowModifier, ComposeNodeSetters.modifier);
            Object rememberedIdValue = composer.rememberedValue();
            EmptySentinel composerStateFactory = ComposerEmpty.EMPTY;
            // The interaction source comes from the remembered slot when it is filled; otherwise a
            // new one is created here.
            InteractionTracker interactionSource = (InteractionTracker) (rememberedIdValue == composerStateFactory
                    ? ComposeHelpers.newInteractionSource(composer) : rememberedIdValue);
            int callbackBits = dirty & 0x70;
            int checkedBits = dirty & 0xe;
            // The tick handler is rebuilt when onCheckedChange (slot 1, changed bit 32) or checked
            // (slot 0, changed bit 4) was flagged.
            int toggleChanged = (callbackBits == 32 ? 1 : 0) | (checkedBits == 4 ? 1 : 0);
            Object rememberedIdValue2 = composer.rememberedValue();
            if (toggleChanged != 0 || rememberedIdValue2 == composerStateFactory) {
                rememberedIdValue2 = new ActionLambda3(onCheckedChange, checked, (byte) 0);
                composer.updateRememberedValue(rememberedIdValue2);
            }
            // The click is attached to a bare modifier with the remembered handler; the box built
            // from it contains only the tick.
            Modifier2 clickable = Clickables.clickable(padding, interactionSource, null, false, null,
                    (Function0) rememberedIdValue2, 28);
            BoxMeasure alignment = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalMap2 = composer.currentLocalMap();
            Modifier2 clickableMaterialized = ModifierMaterializer.materialize(composer, clickable);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, alignment, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap2, ComposeNodeSetters.localMap);
            ComposeHelpers.setKeyHashAndInit(currentCompositeKeyHash2, composer, ComposeNodeSetters.compositeKeyHash,
                    composer, ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, clickableMaterialized, ComposeNodeSetters.modifier);
            // checked is slot 0 both here and in IconTag, so its bits pass through unshifted.
            IconTag(checkedBits, composer, checked);
            // Closes the clickable box, so the text that follows becomes its sibling in the row.
            composer.end(true);
            FontSet fontFamily = FontDefaults.bodyFamily();
            FontWeight2 weight = FontWeight2.Normal;
            long fontSize = TextUnits.sp(12);
            long lineHeight = TextUnits.sp(18);
            TextStyleSpec style = TextStyleSpec.copy(new TextStyleSpec(0L, fontSize, weight, null, fontFamily, 0L,
                    null, null, 0, lineHeight, null, null, 16646105), 0L, 0L, null, null, 0L, 0L, null, null,
                    16744447);
            // The text's width is limited to between 0 and 229, and paddingEach adds 2 on one
            // side.
            Modifier2 textModifier = Sizes.widthIn(0.0F, 229.0F, 1,
                    Paddings.paddingEach(padding, 0.0F, 2.0F, 0.0F, 0.0F, 13));
            // The text click handler is rebuilt when onConfirm (slot 2, bit 256), the rich text,
            // onCheckedChange or checked changes.
            boolean clickChanged = (dirty & 0x380) == 256 | composer.changed(annotationToText) | callbackBits == 32
                    | checkedBits == 4;
            Object rememberedIdValue3 = composer.rememberedValue();
            if (clickChanged || rememberedIdValue3 == composerStateFactory) {
                rememberedIdValue3 = new ChartEditorAction(annotationToText, onConfirm, onCheckedChange, checked);
                composer.updateRememberedValue(rememberedIdValue3);
            }
            ClickableTexts.clickableText(annotationToText, textModifier, style, false, 0, 0, null,
                    (Function1) rememberedIdValue3, composer, 48, 120);
            // Closes the row node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TextActionLambda(checked, onCheckedChange, onConfirm, changed, (byte) 1);
        }
    }

    /**
     * Dialog whose body is ConfirmLambda built from onConfirm and onCancel; onConfirm is also
     * handed to ThemedDialog as its dismiss callback.
     */
    public static final void ConfirmActions(Function0 onConfirm, Function0 onCancel, UiComposer composer,
            int changed) {
        composer.startRestartGroup(477579365);
        int dirty = (composer.changedInstance(onConfirm) ? 4 : 2) | changed
                | (composer.changedInstance(onCancel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty & 0xe forwards onConfirm's slot 0 bits to ThemedDialog's first parameter; the
            // constant fills the content slot.
            ThemedDialog(onConfirm, ComposableLambdas.rememberDelayedState(1420102946,
                    new ConfirmLambda(onConfirm, onCancel, (byte) 2), composer), composer, dirty & 0xe | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ConfirmLambda(onConfirm, onCancel, changed, (byte) 3);
        }
    }

    /**
     * Hands onDismissRequest, a DialogConfig(3, false, false) and the content wrapped in
     * DialogContentLambda to a.a.
     */
    public static final void ThemedDialog(Function0 onDismissRequest, ComposableBody content, UiComposer composer,
            int changed) {
        composer.startRestartGroup(1189186201);
        int dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty & 0xe forwards onDismissRequest's bits in slot 0, which is also its position
            // in a.a.
            androidx.compose.ui.window.a.a(onDismissRequest, new DialogConfig(3, false, false),
                    ComposableLambdas.rememberDelayedState(-760186334, new DialogContentLambda(content, (byte) 0),
                            composer),
                    composer, dirty & 0xe | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DialogHostLambda(onDismissRequest, content, changed);
        }
    }

    /**
     * Shows DismissLambda(onDismissRequest, 8) inside ThemedDialog; the restart lambda is the same
     * class built with byte 7 and changed.
     */
    public static final void TipsSheet(Function0 onDismissRequest, UiComposer composer, int changed) {
        composer.startRestartGroup(1466981458);
        int dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ThemedDialog(onDismissRequest, ComposableLambdas.rememberDelayedState(1122223695,
                    new DismissLambda(onDismissRequest, (byte) 8), composer), composer, dirty & 0xe | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DismissLambda(onDismissRequest, changed, (byte) 7);
        }
    }

    /**
     * Full-width row with the title first and the subtitle after it. The subtitle takes the
     * remaining width through a WeightElement of 1 with fill true. Both use the primary text
     * colour and the body style.
     */
    public static final void TitleSubtitle(String title, String subtitle, UiComposer composer, int changed) {
        composer.startRestartGroup(-1671388063);
        // title and subtitle are not compared here. The decision uses only the bits passed in
        // changed, reading slots 0 and 1 through 0x13.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Modifier2 viewModifier = Sizes.fillMaxWidth(BaseModifier.INSTANCE, 1.0F);
            RowMeasure measurePolicy = RowPolicies.rowMeasurePolicy(
                    new Arrangement2(4.0F, true, new CompactLambda((byte) 25)), Alignments.top, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalMap = composer.currentLocalMap();
            Modifier2 rowModifier = ModifierMaterializer.materialize(composer, viewModifier);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, measurePolicy, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.localMap);
            ComposeUpdater.setIfEnabled(composer, currentCompositeKeyHash, ComposeNodeSetters.compositeKeyHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, rowModifier, ComposeNodeSetters.modifier);
            TextStyleSpec titleStyle = TextStyleDefaults.bodyStyle();
            long textColor = AppColors.primaryText;
            TextLabels.text(title, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 390, 0, 65530);
            TextStyleSpec subtitleStyle = TextStyleDefaults.bodyStyle();
            // coerceAtMost(1.0F, Float.MAX_VALUE) returns 1.0, so the weight is 1.
            TextLabels.text(subtitle, new WeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                    textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 390,
                    0, 65528);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DispatchLambda10Alt((byte) 0, changed, title, subtitle);
        }
    }

    /**
     * Column with a preview area that fills the remaining height and CoverScreens.CoverInfoPanel
     * beneath it. The preview shows an album image, a video frame at position, or a solid
     * placeholder, under an OverlayGestureLayer. The content is sized to the overlay when the
     * overlay's size is known. The measured sizes of the preview area and of the shown content are
     * kept in two state holders, and their values key an effect built with onSizesChanged.
     */
    public static final void CoverPreviewItem(Modifier2 modifier, PictureLoader imageLoader, String resourceId,
            CropOverlay overlay, long position, Double duration, Function2 onFrameSelected, MediaSource mediaSource,
            ThumbnailOptions options, Function2 onSizesChanged, Function1 onOverlayGesture, int frameCount,
            float itemSize, CoverSourceKind sourceKind, AlbumImage albumImage, Function0 onPrimaryClick,
            Function0 onSecondaryClick, Function0 onTertiaryClick, UiComposer composer, int changed) {
        // overlay is dereferenced before anything else, so it must not be null; sourceKind must
        // not be null either, because its ordinal is compared.
        OverlaySize overlaySize = overlay.size;
        composer.startRestartGroup(-448831085);
        // dirty covers modifier through options in slots 0 to 8. dirty1 starts at onOverlayGesture
        // in slot 0, with frameCount in slot 1 up to onSecondaryClick in slot 6; constant bits
        // fill slots 0 and 7 of dirty1.
        int dirtyBase = changed | (composer.changed(modifier) ? 4 : 2)
                | (composer.changedInstance(imageLoader) ? 32 : 16) | (composer.changed(resourceId) ? 256 : 128)
                | (composer.changed(overlay) ? 2048 : 1024) | (composer.changedLong(position) ? 16384 : 8192);
        int dirtyDuration = dirtyBase | (composer.changed(duration) ? 131072 : 65536);
        int dirty = dirtyDuration | (composer.changedInstance(onFrameSelected) ? 1048576 : 524288)
                | (composer.changed(mediaSource) ? 8388608 : 4194304)
                | (composer.changed(options) ? 67108864 : 33554432);
        int dirty1 = 0xc00006 | (!composer.changedInt(frameCount) ? 16 : 32)
                | (composer.changedFloat(itemSize) ? 256 : 128)
                | (composer.changedInt(sourceKind.ordinal()) ? 2048 : 1024)
                | (composer.changed(albumImage) ? 16384 : 8192)
                | (composer.changedInstance(onPrimaryClick) ? 131072 : 65536)
                | (composer.changedInstance(onSecondaryClick) ? 1048576 : 524288);
        // 0x492493 reads bit 0 and slots 0 to 7 of dirty1, and 4793490 is their all-unchanged
        // pattern.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490)) {
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.localDensity);
            // onOverlayGesture goes through e.f; the holder's current value is read when
            // OverlayGestureLayer is called.
            ReadableState gestureCallback = androidx.compose.runtime.e.f(onOverlayGesture, composer);
            Object containerValue = composer.rememberedValue();
            EmptySentinel empty = ComposerEmpty.EMPTY;
            if (containerValue == empty) {
                // containerSize holds the preview area's measured size, starts at PackedSize(0)
                // and is created only once.
                containerValue = androidx.compose.runtime.e.e(new PackedSize(0L));
                composer.updateRememberedValue(containerValue);
            }
            WritableState containerSize = (WritableState) containerValue;
            int sourceBits = 0x1c00000 & dirty;
            int kindBits = dirty1 & 0x1c00;
            int albumBits = dirty1 & 0xe000;
            // contentSize is recreated at PackedSize(0) when sourceKind (dirty1 slot 3),
            // mediaSource (dirty slot 7) or albumImage (dirty1 slot 4) was flagged as changed. A
            // new source therefore starts from a zero content size.
            int contentChanged = (kindBits == 2048 ? 1 : 0) | (sourceBits == 8388608 ? 1 : 0)
                    | (albumBits == 16384 ? 1 : 0);
            Object contentValue = composer.rememberedValue();
            if (contentChanged != 0 || contentValue == empty) {
                contentValue = androidx.compose.runtime.e.e(new PackedSize(0L));
                composer.updateRememberedValue(contentValue);
            }
            WritableState contentSize = (WritableState) contentValue;
            // The reset coroutine captures sourceKind, albumImage and the current contentSize
            // holder, and is registered with sourceKind and albumImage as its two key arguments.
            boolean resetChanged = kindBits == 2048 | albumBits == 16384 | composer.changed(contentSize);
            Object resetValue = composer.rememberedValue();
            if (resetChanged || resetValue == empty) {
                resetValue = new LaunchedStateCoroutine(sourceKind, albumImage, contentSize, null, (byte) 7);
                composer.updateRememberedValue(resetValue);
            }
            Function2 resetEffect = (Function2) resetValue;
            // kindFlags moves the sourceKind and albumImage bits from dirty1 slots 3 and 4 down to
            // slots 0 and 1, their first two positions in CoverInfoPanel.
            int kindFlags = dirty1 >> 9 & 0x7e;
            EffectHelper.rememberScopedEffectPair(sourceKind, albumImage, resetEffect, composer);
            // Both sizes are read here, and their current values become the key pair of the
            // size-report effect, so each new measurement gives new keys.
            PackedSize containerSnapshot = (PackedSize) containerSize.getValue();
            long containerPacked = containerSnapshot.packed;
            PackedSize contentSnapshot = (PackedSize) contentSize.getValue();
            long contentPacked = contentSnapshot.packed;
            boolean sizesChanged = composer.changed(contentSize);
            Object sizesValue = composer.rememberedValue();
            if (sizesChanged || sizesValue == empty) {
                // Rebuilt only when the contentSize holder changes.
                sizesValue = new LaunchedStateCoroutine(onSizesChanged, containerSize, contentSize, null, (byte) 8);
                composer.updateRememberedValue(sizesValue);
            }
            EffectHelper.rememberScopedEffectPair(containerSnapshot, contentSnapshot, (Function2) sizesValue,
                    composer);
            Modifier2 columnBase = Sizes.fillMaxWidth(modifier, 1.0F);
            ColumnMeasure measurePolicy = ColumnPolicies.columnMeasurePolicy(
                    new Arrangement2(10.0F, true, new CompactLambda((byte) 25)), Alignments.start, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalMap = composer.currentLocalMap();
            Modifier2 columnModifier = ModifierMaterializer.materialize(composer, columnBase);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, measurePolicy, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.localMap);
            ComposeUpdater.setIfEnabled(composer, currentCompositeKeyHash, ComposeNodeSetters.compositeKeyHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, columnModifier, ComposeNodeSetters.modifier);
            BaseModifier base = BaseModifier.INSTANCE;
            // Preview area: full width, a WeightElement of 1 with fill true, and a clip with a 2
            // radius.
            Modifier2 previewBase = Clips.clip(Sizes.fillMaxWidth(base, 1.0F)
                    .then(new WeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true)), Shapes.rounded(2.0F));
            Object measureValue = composer.rememberedValue();
            if (measureValue == empty) {
                // SizeCallback(containerSize, 21) is the onSizeChanged handler built around
                // containerSize; since that holder is remembered once, the handler is too.
                measureValue = new SizeCallback(containerSize, (byte) 21);
                composer.updateRememberedValue(measureValue);
            }
            Modifier2 measuredModifier = SizeObservers.onSizeChanged(previewBase, (Function1) measureValue);
            BoxMeasure alignment = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalMap2 = composer.currentLocalMap();
            Modifier2 previewModifier = ModifierMaterializer.materialize(composer, measuredModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, alignment, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap2, ComposeNodeSetters.localMap);
            ComposeHelpers.setKeyHashAndInit(currentCompositeKeyHash2, composer, ComposeNodeSetters.compositeKeyHash,
                    composer, ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, previewModifier, ComposeNodeSetters.modifier);
            // use the overlay's pixel size when it is known, else fill the preview
            float overlayWidth = overlaySize.width;
            // Example: an overlay of 540 by 960 pixels becomes pxToDp of each side; if either side
            // is 0, the content fills the preview instead.
            Modifier2 contentModifier = overlayWidth > 0.0F && overlaySize.height > 0.0F
                    ? Sizes.sizeWH(base, density.pxToDp(overlayWidth), density.pxToDp(overlaySize.height))
                    : Sizes.fillMaxSize;
            // Branch order: an album image wins when sourceKind is ALBUM_IMAGE and albumImage is
            // present; otherwise a video frame is shown if mediaSource is set; otherwise a solid
            // placeholder. Each branch has its own replace group.
            if (sourceKind == CoverSourceKind.ALBUM_IMAGE && albumImage != null) {
                composer.startReplaceGroup(-1350228857);
                PainterBuilder painterBuilder = new PainterBuilder(
                        (Context) composer.consume(AndroidCompositionLocals_androidKt.b));
                painterBuilder.data = albumImage.uri;
                ImageRequestSpec request = painterBuilder.build();
                boolean loadChanged = composer.changed(contentSize);
                Object loadValue = composer.rememberedValue();
                if (loadChanged || loadValue == empty) {
                    // Load callback built around contentSize and rebuilt when that holder is
                    // replaced.
                    loadValue = new SizeCallback(contentSize, (byte) 22);
                    composer.updateRememberedValue(loadValue);
                }
                // dirty << 3 & 0x380 moves imageLoader from slot 1 to slot 2, its position in
                // imageWithCallback.
                AsyncImages.imageWithCallback(request, null, imageLoader, contentModifier, null, null,
                        (Function1) loadValue, null, ContentScales.fit, composer, dirty << 3 & 0x380 | 0x30, 48, 63216);
                composer.end(false);
            } else if (mediaSource != null) {
                composer.startReplaceGroup(-1349199037);
                boolean frameChanged = composer.changed(contentSize);
                Object frameValue = composer.rememberedValue();
                if (frameChanged || frameValue == empty) {
                    frameValue = new SizeCallback(contentSize, (byte) 23);
                    composer.updateRememberedValue(frameValue);
                }
                // dirty >> 21 & 0xe moves mediaSource from slot 7 to slot 0, and dirty >> 9 & 0x70
                // moves position from slot 4 to slot 1, their positions in VideoFrames.frame.
                VideoFrames.frame(mediaSource, position, contentModifier, (Function1) frameValue, null, composer,
                        dirty >> 21 & 0xe | dirty >> 9 & 0x70);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1348902770);
                BoxPolicies.emptyBox(Backgrounds.withSolidBackground(Sizes.fillMaxSize,
                        ColorFactory.fromArgb(4292008430L), BasicShapes.rectangle), composer, 6);
                composer.end(false);
            }
            // Called after the content inside the same box, and dirty >> 9 & 0xe moves overlay
            // from slot 3 into slot 0.
            OverlayGestureLayer(overlay, (Function1) gestureCallback.getValue(), composer, dirty >> 9 & 0xe);
            // Closes the preview box; the info panel that follows is the column's second child.
            composer.end(true);
            int shifted = dirty << 3;
            int shifted1 = dirty1 >> 12;
            // Each argument's change bits are shifted into the slot matching its position in
            // CoverInfoPanel. For example, dirty << 3 moves resourceId from slot 2 to slot 3, and
            // dirty1 << 24 & 0x70000000 moves frameCount from slot 1 to slot 9.
            CoverScreens.CoverInfoPanel(sourceKind, albumImage, imageLoader, resourceId, position, duration,
                    onFrameSelected, mediaSource, options, frameCount, itemSize, onPrimaryClick, onSecondaryClick,
                    onTertiaryClick, null, composer,
                    shifted & 0x1c00 | (kindFlags | shifted & 0x380) | dirty & 0xe000 | dirty & 0x70000
                            | dirty & 0x380000 | sourceBits | dirty & 0xe000000 | dirty1 << 24 & 0x70000000,
                    dirty1 >> 6 & 0xe | shifted1 & 0x70 | shifted1 & 0x380 | 0xc00);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda holds all eighteen arguments and the caller's changed value.
            restartScope.block = new ComposableLambda2(modifier, imageLoader, resourceId, overlay, position, duration,
                    onFrameSelected, mediaSource, options, onSizesChanged, onOverlayGesture, frameCount, itemSize,
                    sourceKind, albumImage, onPrimaryClick, onSecondaryClick, onTertiaryClick, changed);
        }
    }

    /**
     * Full-size canvas drawn by DrawLambda(19, overlay); the draw lambda is rebuilt only when
     * overlay is flagged as changed, which is value 4 in slot 0.
     */
    public static final void OverlayLayer(CropOverlay overlay, UiComposer composer, int changed) {
        composer.startRestartGroup(1858667590);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(overlay) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillModifier fill = Sizes.fillMaxSize;
            int overlayChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
            Object rememberedIdValue = composer.rememberedValue();
            if (overlayChanged != 0 || rememberedIdValue == ComposerEmpty.EMPTY) {
                rememberedIdValue = new DrawLambda((byte) 19, overlay);
                composer.updateRememberedValue(rememberedIdValue);
            }
            CanvasDrawing.canvas(6, composer, fill, (Function1) rememberedIdValue);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new OverlayRestartLambda(overlay, changed, (byte) 1);
        }
    }

    /**
     * Full-size box whose pointer handler is built from state holders of overlay and onGesture,
     * with OverlayLayer drawn inside it.
     */
    public static final void OverlayGestureLayer(CropOverlay overlay, Function1 onGesture, UiComposer composer,
            int changed) {
        composer.startRestartGroup(1038259057);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(overlay) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onGesture) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int overlayBits = dirty & 0xe;
            // overlay and onGesture pass through e.f, and the handler is built from the returned
            // holders rather than from the raw values.
            WritableState overlayState = androidx.compose.runtime.e.f(overlay, composer);
            WritableState gestureState = androidx.compose.runtime.e.f(onGesture, composer);
            FillModifier fill = Sizes.fillMaxSize;
            Unit key = Unit.INSTANCE;
            boolean handlerChanged = composer.changed(overlayState) | composer.changed(gestureState);
            Object rememberedIdValue = composer.rememberedValue();
            if (handlerChanged || rememberedIdValue == ComposerEmpty.EMPTY) {
                rememberedIdValue = new OverlayGestureHandler(overlayState, gestureState);
                composer.updateRememberedValue(rememberedIdValue);
            }
            // pointerInput is given the constant Unit as its key.
            Modifier2 gestureModifier = PointerInputs.pointerInput(fill, key,
                    (PointerInputEventHandler) rememberedIdValue);
            BoxMeasure alignment = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalMap = composer.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, gestureModifier);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, alignment, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.localMap);
            ComposeUpdater.setIfEnabled(composer, currentCompositeKeyHash, ComposeNodeSetters.compositeKeyHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.modifier);
            // overlayBits is overlay's slot 0, which is also slot 0 in OverlayLayer, so it is
            // forwarded as is.
            OverlayLayer(overlay, composer, overlayBits);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new OverlayPairLambda(overlay, onGesture, changed, (byte) 2);
        }
    }

    /**
     * 16-dp badge clipped with a 3 radius, showing icon with label as the second argument of
     * vectorImage.
     */
    public static final void VectorPlatformBadge(VectorImage icon, String label, UiComposer composer, int changed) {
        composer.startRestartGroup(-284356101);
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(label) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier2 badgeModifier = Clips.clip(Sizes.size(base, 16.0F), Shapes.rounded(3.0F));
            BoxMeasure alignment = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalMap = composer.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, badgeModifier);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, alignment, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.localMap);
            ComposeUpdater.setIfEnabled(composer, currentCompositeKeyHash, ComposeNodeSetters.compositeKeyHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.modifier);
            // icon and label keep slots 0 and 1 in vectorImage, so dirty's bits are forwarded
            // without shifting.
            IconImages.vectorImage(icon, label, Sizes.size(base, 16.0F), 0.0F, null, composer,
                    dirty & 0xe | 0x180 | dirty & 0x70, 120);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PairRestartLambda(icon, label, changed, (byte) 17);
        }
    }

    /**
     * Same badge as VectorPlatformBadge but drawn from a painter, which is compared by instance.
     */
    public static final void PainterPlatformBadge(IconPainter painter, String label, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-1717213624);
        int dirty = (composer.changedInstance(painter) ? 4 : 2) | changed | (composer.changed(label) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier2 badgeModifier = Clips.clip(Sizes.size(base, 16.0F), Shapes.rounded(3.0F));
            BoxMeasure alignment = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalMap = composer.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, badgeModifier);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, alignment, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.localMap);
            ComposeUpdater.setIfEnabled(composer, currentCompositeKeyHash, ComposeNodeSetters.compositeKeyHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.modifier);
            IconImages.painterImage(painter, label, Sizes.size(base, 16.0F), null, null, 0.0F, null, composer,
                    dirty & 0xe | 0x188 | dirty & 0x70, 120);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PairRestartLambda(painter, label, changed, (byte) 16);
        }
    }

    /**
     * Chooses the badge by subtype. VectorPlatformIcon and PainterPlatformIcon each get a replace
     * group; any other subtype throws through ComposeSupport.unexpectedBranch.
     */
    public static final void PlatformBadge(PlatformIcon platformIcon, UiComposer composer, int changed) {
        composer.startRestartGroup(-1170182335);
        int dirty = (composer.changed(platformIcon) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (platformIcon instanceof VectorPlatformIcon) {
                composer.startReplaceGroup(736212206);
                VectorPlatformIcon vectorIcon = (VectorPlatformIcon) platformIcon;
                VectorPlatformBadge(vectorIcon.icon, vectorIcon.label, composer, 0);
                composer.end(false);
            } else {
                if (!(platformIcon instanceof PainterPlatformIcon)) {
                    throw ComposeSupport.unexpectedBranch(736210406, composer, false);
                }
                composer.startReplaceGroup(736218150);
                PainterPlatformIcon painterIcon = (PainterPlatformIcon) platformIcon;
                PainterPlatformBadge(painterIcon.painter, painterIcon.label, composer, 8);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PlatformBadgeRestart(platformIcon, changed, (byte) 10);
        }
    }

    /**
     * Clickable rounded option of the given height for one ratio. It shows RatioIcon and the
     * ratio's label, and when selected, a row of platform badges whose list depends on the ratio's
     * ordinal.
     */
    public static final void RatioOption(CoverRatio ratio, boolean selected, float height, Function0 onClick,
            UiComposer composer, int changed) {
        composer.startRestartGroup(512653284);
        int dirty = changed | (composer.changedInt(ratio.ordinal()) ? 4 : 2)
                | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedFloat(height) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Selected options get their own background colour and the accent border; others use a
            // light background and the GrayColors line colour.
            long backgroundColor = selected ? ColorFactory.fromInt(858807295) : ColorFactory.fromArgb(4294309365L);
            long borderColor = selected ? AppColors.accent : GrayColors.line;
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier2 filled = Backgrounds.withSolidBackground(Clips.clip(Sizes.height(base, height),
                    Shapes.rounded(8.0F)), backgroundColor, BasicShapes.rectangle);
            BorderSpec stroke = BorderStrokes.stroke(borderColor, 1.0F);
            RoundedShape borderShape = Shapes.rounded(8.0F);
            // The 1-wide stroke is applied as a brush border on an 8-radius shape, the same radius
            // as the clip.
            Modifier2 bordered = Borders.borderBrush(filled, stroke.width, stroke.brush, borderShape);
            Object sourceValue = composer.rememberedValue();
            // Chain: height, clip, background, border, clickable with onClick, then
            // padSymmetricDefaults with 12 and 0.
            Modifier2 optionModifier = Paddings.padSymmetricDefaults(12.0F, 0.0F, 2,
                    Clickables.clickable(bordered, (InteractionTracker) (sourceValue == ComposerEmpty.EMPTY
                            ? ComposeHelpers.newInteractionSource(composer) : sourceValue), null, false, null,
                            onClick, 28));
            BoxMeasure alignment = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalMap = composer.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, optionModifier);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, alignment, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.localMap);
            ComposeUpdater.setIfEnabled(composer, currentCompositeKeyHash, ComposeNodeSetters.compositeKeyHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.modifier);
            // platforms that suit the selected ratio
            List platforms;
            // Platform lists by ordinal: 0 gives five icons, 1 gives four, 2 gives two and 3 gives
            // three; any other ordinal throws. Painters are loaded inside each branch's own
            // replace group because the branches make different composable calls.
            if (selected) {
                composer.startReplaceGroup(-1431654598);
                int ordinal = ratio.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw ComposeSupport.unexpectedBranch(-182079680, composer, false);
                            }
                            composer.startReplaceGroup(-182048744);
                            platforms = CollectionsKt.listOf(new PainterPlatformIcon[]{
                                    new PainterPlatformIcon(PainterResources.painter(
                                            (ImageResource) PlatformLogos.bilibili.getValue(), composer, 0),
                                            "\u54d4\u54e9\u54d4\u54e9"),
                                    new PainterPlatformIcon(PainterResources.painter(
                                            (ImageResource) PlatformLogos.fanqie.getValue(), composer, 0),
                                            "\u756a\u8304"),
                                    new PainterPlatformIcon(PainterResources.painter(
                                            (ImageResource) PlatformLogos.weibo.getValue(), composer, 0),
                                            "\u5fae\u535a")});
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-182069217);
                            platforms = CollectionsKt.listOf(new PainterPlatformIcon[]{
                                    new PainterPlatformIcon(PainterResources.painter(
                                            (ImageResource) PlatformLogos.bilibili.getValue(), composer, 0),
                                            "\u54d4\u54e9\u54d4\u54e9"),
                                    new PainterPlatformIcon(PainterResources.painter(
                                            (ImageResource) PlatformLogos.fanqie.getValue(), composer, 0),
                                            "\u756a\u8304")});
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(-182079217);
                        platforms = CollectionsKt.listOf(new PlatformIcon[]{
                                new VectorPlatformIcon(DouyinLogo.get(), "\u6296\u97f3"),
                                new PainterPlatformIcon(PainterResources.painter(
                                        (ImageResource) PlatformLogos.xiaohongshu.getValue(), composer, 0),
                                        "\u5c0f\u7ea2\u4e66"),
                                new VectorPlatformIcon(ChannelsLogo.get(), "\u5fae\u4fe1\u89c6\u9891\u53f7"),
                                new VectorPlatformIcon(KuaishouLogo.get(), "\u5feb\u624b")});
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-182061560);
                    platforms = CollectionsKt.listOf(new PlatformIcon[]{
                            new VectorPlatformIcon(DouyinLogo.get(), "\u6296\u97f3"),
                            new PainterPlatformIcon(PainterResources.painter(
                                    (ImageResource) PlatformLogos.xiaohongshu.getValue(), composer, 0),
                                    "\u5c0f\u7ea2\u4e66"),
                            new VectorPlatformIcon(ChannelsLogo.get(), "\u5fae\u4fe1\u89c6\u9891\u53f7"),
                            new VectorPlatformIcon(KuaishouLogo.get(), "\u5feb\u624b"),
                            new PainterPlatformIcon(PainterResources.painter(
                                    (ImageResource) PlatformLogos.weibo.getValue(), composer, 0), "\u5fae\u535a")});
                    composer.end(false);
                }
                composer.end(false);
            } else {
                // Unselected options open and close an empty group, keeping the group sequence
                // parallel to the selected branch, and get an empty list.
                composer.startReplaceGroup(-1431653527);
                composer.end(false);
                platforms = CollectionsKt.emptyList();
            }
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Inner row with 6 spacing holding the icon, the label and, if there are any, the
            // badges.
            RowMeasure rowPolicy = RowPolicies.rowMeasurePolicy(
                    new Arrangement2(6.0F, true, new CompactLambda((byte) 25)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState rowLocals = composer.currentLocalMap();
            Modifier2 rowModifier = ModifierMaterializer.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, rowPolicy, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, rowLocals, ComposeNodeSetters.localMap);
            ComposeHelpers.setKeyHashAndInit(rowKeyHash, composer, ComposeNodeSetters.compositeKeyHash, composer,
                    ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, rowModifier, ComposeNodeSetters.modifier);
            // ratio's bits stay in slot 0, matching RatioIcon's only argument.
            RatioIcon(ratio, composer, dirty & 0xe);
            String label = ratio.label;
            FontSet fontFamily = FontDefaults.bodyFamily();
            FontWeight2 weight = FontWeight2.Normal;
            long fontSize = TextUnits.sp(12);
            long lineHeight = TextUnits.sp(18);
            TextStyleSpec style = new TextStyleSpec(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0,
                    lineHeight, null, null, 16646105);
            TextLabels.text(label, null, AppColors.primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 384, 0, 65530);
            // The badge row exists only for a non-empty list, so unselected options show just the
            // icon and the label.
            if (!((Collection) platforms).isEmpty()) {
                composer.startReplaceGroup(1473141032);
                RowMeasure platformPolicy = RowPolicies.rowMeasurePolicy(
                        new Arrangement2(4.0F, true, new CompactLambda((byte) 25)), centerVertically, composer, 54);
                int platformKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposerState platformLocals = composer.currentLocalMap();
                Modifier2 platformModifier = ModifierMaterializer.materialize(composer, base);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.setIfChanged(composer, platformPolicy, ComposeNodeSetters.measurePolicy);
                ComposeUpdater.setIfChanged(composer, platformLocals, ComposeNodeSetters.localMap);
                ComposeHelpers.setKeyHashAndInit(platformKeyHash, composer, ComposeNodeSetters.compositeKeyHash,
                        composer, ComposeNodeSetters.initializer);
                ComposeUpdater.setIfChanged(composer, platformModifier, ComposeNodeSetters.modifier);
                composer.startReplaceGroup(411017021);
                // One PlatformBadge per icon, in list order, inside a replace group so the count
                // can differ between compositions.
                for (PlatformIcon platformIcon : (List<PlatformIcon>) platforms) {
                    PlatformBadge(platformIcon, composer, 0);
                }
                ComposeShortcuts.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceGroup(1444828360);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RatioOptionRestart(ratio, selected, height, onClick, changed);
        }
    }

    /**
     * 24-dp centred icon for a ratio, tinted with the secondary text colour and labelled with
     * ratio.label.
     */
    public static final void RatioIcon(CoverRatio ratio, UiComposer composer, int changed) {
        composer.startRestartGroup(495845224);
        int dirty = (composer.changedInt(ratio.ordinal()) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CoverRatio wide = CoverRatio.RATIO_16_9;
            // landscape ratios reuse the portrait-style icon turned by 90 degrees
            int rotated = ratio != wide && ratio != CoverRatio.RATIO_4_3 ? 0 : 1;
            // Mapping: RATIO_9_16 uses the tall icon upright, RATIO_16_9 the tall icon rotated,
            // RATIO_4_3 the 3:4 outline rotated, and every other ratio the 3:4 outline upright.
            int tall = ratio != CoverRatio.RATIO_9_16 && ratio != wide ? 0 : 1;
            Modifier2 base = BaseModifier.INSTANCE;
            Modifier2 iconBox = Sizes.size(base, 24.0F);
            BoxMeasure alignment = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalMap = composer.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, iconBox);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, alignment, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.localMap);
            ComposeUpdater.setIfEnabled(composer, currentCompositeKeyHash, ComposeNodeSetters.compositeKeyHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.modifier);
            VectorImage icon;
            // Built on first use and cached in PortraitIcons.ratio9x16; later calls reuse it.
            if (tall != 0) {
                icon = PortraitIcons.ratio9x16;
                if (icon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("IconRatio9_16", 24.0F, 24.0F, 24.0F, 24.0F,
                            0L, 0, false, 224);
                    SolidColor2 fill = new SolidColor2(ColorFactory.fromArgb(4280097826L));
                    List emptyResult = PathDefaults.empty;
                    // Two nested closed rounded rectangles, the inner one from (6.5, 2.5) to
                    // (17.5, 21.5) and the outer one from (5, 1) to (19, 23), both filled with the
                    // same solid colour.
                    PathBuilder2 path = new PathBuilder2((byte) 3);
                    path.moveTo(15.0F, 2.5F);
                    path.horizontalLineTo(9.0F);
                    path.curveTo(7.619F, 2.5F, 6.5F, 3.619F, 6.5F, 5.0F);
                    path.verticalLineTo(19.0F);
                    path.curveTo(6.5F, 20.381F, 7.619F, 21.5F, 9.0F, 21.5F);
                    path.horizontalLineTo(15.0F);
                    path.curveTo(16.381F, 21.5F, 17.5F, 20.381F, 17.5F, 19.0F);
                    path.verticalLineTo(5.0F);
                    path.curveTo(17.5F, 3.619F, 16.381F, 2.5F, 15.0F, 2.5F);
                    path.close();
                    path.moveTo(9.0F, 1.0F);
                    path.curveTo(6.791F, 1.0F, 5.0F, 2.791F, 5.0F, 5.0F);
                    path.verticalLineTo(19.0F);
                    path.curveTo(5.0F, 21.209F, 6.791F, 23.0F, 9.0F, 23.0F);
                    path.horizontalLineTo(15.0F);
                    path.curveTo(17.209F, 23.0F, 19.0F, 21.209F, 19.0F, 19.0F);
                    path.verticalLineTo(5.0F);
                    path.curveTo(19.0F, 2.791F, 17.209F, 1.0F, 15.0F, 1.0F);
                    path.horizontalLineTo(9.0F);
                    path.close();
                    ImageVectorBuilder.addPathWithDefaults(builder, path.nodes, 1, fill, 1.0F, null, 1.0F, 0.0F, 0, 0,
                            4.0F, 14336);
                    icon = builder.build();
                    PortraitIcons.ratio9x16 = icon;
                }
            } else {
                // Built on first use and cached in ClassicIcons.ratio3x4.
                icon = ClassicIcons.ratio3x4;
                if (icon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("IconRatio3_4", 24.0F, 24.0F, 24.0F, 24.0F,
                            0L, 0, false, 224);
                    SolidColor2 stroke = new SolidColor2(ColorFactory.fromArgb(4280097826L));
                    List emptyResult = PathDefaults.empty;
                    // A single rounded rectangle from (4.75, 1.75) to (19.75, 22.25) with corner
                    // arcs of 3.25. It is drawn as an outline: the stroke brush is passed and the
                    // fill is null.
                    PathBuilder2 path = ComposeHelpers.pathWithLine(8.0F, 1.75F, 16.5F, 1.75F);
                    path.arcTo(3.25F, 3.25F, 19.75F, 5.0F);
                    path.lineTo(19.75F, 19.0F);
                    path.arcTo(3.25F, 3.25F, 16.5F, 22.25F);
                    path.lineTo(8.0F, 22.25F);
                    path.arcTo(3.25F, 3.25F, 4.75F, 19.0F);
                    path.lineTo(4.75F, 5.0F);
                    path.arcTo(3.25F, 3.25F, 8.0F, 1.75F);
                    path.close();
                    ImageVectorBuilder.addPathWithDefaults(builder, path.nodes, 0, null, 1.0F, stroke, 1.0F, 1.5F, 0,
                            0, 4.0F, 14336);
                    icon = builder.build();
                    ClassicIcons.ratio3x4 = icon;
                }
            }
            String label = ratio.label;
            long tint = AppColors.secondaryText;
            // rotated chooses between Rotations.rotate(base, 90) and the bare modifier.
            VectorIcons.icon(icon, label, rotated != 0 ? Rotations.rotate(base, 90.0F) : base, tint, composer, 3072,
                    0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RatioIconRestart(ratio, changed, (byte) 1);
        }
    }

    /**
     * Column with a padded header of title and hint text, followed by a lazy row of ratio items
     * built by RatioListContent.
     */
    public static final void RatioSelector(List ratios, CoverRatio selected, float itemHeight,
            float horizontalPadding, Function1 onSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(969441375);
        int dirty = changed | (composer.changedInstance(ratios) ? 4 : 2)
                | (composer.changedInt(selected.ordinal()) ? 32 : 16) | (composer.changedFloat(itemHeight) ? 256 : 128)
                | (composer.changedFloat(horizontalPadding) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 16384 : 8192);
        // 0x2493 reads bit 0 and slots 0 to 4, one per argument.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Arrangement2 spacing = new Arrangement2(8.0F, true, new CompactLambda((byte) 25));
            HorizontalAlignment start = Alignments.start;
            ColumnMeasure measurePolicy = ColumnPolicies.columnMeasurePolicy(spacing, start, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalMap = composer.currentLocalMap();
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier2 materialized = ModifierMaterializer.materialize(composer, base);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, measurePolicy, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.localMap);
            ComposeUpdater.setIfEnabled(composer, currentCompositeKeyHash, ComposeNodeSetters.compositeKeyHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.modifier);
            // horizontalPadding is applied to the header as a modifier; the list uses it as
            // content padding instead.
            Modifier2 headerBase = Paddings.padSymmetricDefaults(horizontalPadding, 0.0F, 2, base);
            ColumnMeasure headerPolicy = ColumnPolicies.columnMeasurePolicy(
                    new Arrangement2(8.0F, true, new CompactLambda((byte) 25)), start, composer, 6);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState headerLocals = composer.currentLocalMap();
            Modifier2 headerModifier = ModifierMaterializer.materialize(composer, headerBase);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, headerPolicy, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, headerLocals, ComposeNodeSetters.localMap);
            ComposeHelpers.setKeyHashAndInit(headerKeyHash, composer, ComposeNodeSetters.compositeKeyHash, composer,
                    ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, headerModifier, ComposeNodeSetters.modifier);
            TextStyleSpec titleStyle = TextStyleDefaults.titleStyle();
            TextLabels.text("\u9009\u62e9\u5c01\u9762\u6bd4\u4f8b", null, AppColors.primaryText, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 65530);
            TextStyleSpec hintStyle = TextStyleDefaults.captionStyle();
            TextLabels.text("\u70b9\u51fb\u53ef\u67e5\u770b\u9002\u914d\u7684\u793e\u5a92\u5e73\u53f0", null,
                    AppColors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                    composer, 390, 0, 65530);
            // Closes the header column; the lazy row is the outer column's second child.
            composer.end(true);
            Modifier2 listModifier = Sizes.fillMaxWidth(base, 1.0F);
            // List state for the lazy row, created through ItemQueues.remember.
            ItemQueue listState = ItemQueues.remember(0, 3, composer);
            Arrangement2 itemSpacing = new Arrangement2(8.0F, true, new CompactLambda((byte) 25));
            PaddingSpec contentPadding = Paddings.paddingValues(horizontalPadding, 0.0F, 2);
            // The item lambda is rebuilt when ratios (by instance), selected (slot 1), itemHeight
            // (slot 2) or onSelect (slot 4) changes; horizontalPadding goes straight into
            // contentPadding instead.
            boolean itemsChanged = composer.changedInstance(ratios) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256
                    | (dirty & 0xe000) == 16384;
            Object rememberedIdValue = composer.rememberedValue();
            if (itemsChanged || rememberedIdValue == ComposerEmpty.EMPTY) {
                rememberedIdValue = new RatioListContent(ratios, selected, itemHeight, onSelect);
                composer.updateRememberedValue(rememberedIdValue);
            }
            LazyRows.lazyRow(listModifier, listState, contentPadding, itemSpacing, null, null, false, null,
                    (Function1) rememberedIdValue, composer, 24582, 488);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RatioSelectorRestart(ratios, selected, itemHeight, horizontalPadding, onSelect,
                    changed);
        }
    }

    /**
     * Centred column of rows, each row holding up to three LabelText tags.
     */
    public static final void TagGrid(List tags, UiComposer composer, int changed) {
        composer.startRestartGroup(-212311123);
        int dirty = (composer.changedInstance(tags) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // three tags per row
            List rows = CollectionsKt.chunked((Iterable) tags, 3);
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier2 gridModifier = Sizes.fillMaxWidth(base, 1.0F);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnMeasure measurePolicy = ColumnPolicies.columnMeasurePolicy(
                    new Arrangement2(6.0F, true, new CompactLambda((byte) 25)), centerHorizontally, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalMap = composer.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, gridModifier);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, measurePolicy, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.localMap);
            ComposeUpdater.setIfEnabled(composer, currentCompositeKeyHash, ComposeNodeSetters.compositeKeyHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.modifier);
            // A replace group wraps the row loop so the number of rows can change. Seven tags make
            // rows of 3, 3 and 1, and an empty list makes none while still emitting the column.
            composer.startReplaceGroup(-701221128);
            for (List row : (List<List>) rows) {
                RowMeasure rowPolicy = RowPolicies.rowMeasurePolicy(
                        new Arrangement2(6.0F, true, new CompactLambda((byte) 25)), Alignments.centerVertically,
                        composer, 54);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposerState rowLocals = composer.currentLocalMap();
                Modifier2 rowModifier = ModifierMaterializer.materialize(composer, base);
                ComposeNodes.companion.getClass();
                NodeConstructor rowConstructor = ComposeNodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.setIfChanged(composer, rowPolicy, ComposeNodeSetters.measurePolicy);
                ComposeUpdater.setIfChanged(composer, rowLocals, ComposeNodeSetters.localMap);
                ComposeUpdater.setIfEnabled(composer, rowKeyHash, ComposeNodeSetters.compositeKeyHash);
                ComposeUpdater.postUpdate(composer, ComposeNodeSetters.initializer);
                ComposeUpdater.setIfChanged(composer, rowModifier, ComposeNodeSetters.modifier);
                composer.startReplaceGroup(219531759);
                // The inner loop has its own replace group, closed with end(false) before
                // end(true) closes the row node.
                for (String tag : (List<String>) row) {
                    LabelText(tag, composer, 0);
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TagGridRestart(tags, changed, (byte) 0);
        }
    }

    /**
     * Bordered single-line text field for a template name, with a length counter under it.
     */
    public static final void TemplateNameField(String templateName, Function1 onNameChange, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-1827719496);
        // Besides the two real arguments, a fixed placeholder string and the number 30 are
        // compared into slots 1 and 2, and onNameChange lands in slot 3; 0x493 checks all four.
        int dirty = changed | (composer.changed(templateName) ? 4 : 2)
                | (composer.changed("\u8bf7\u8f93\u5165\u6a21\u677f\u540d\u79f0") ? 32 : 16)
                | (composer.changedInt(30) ? 256 : 128) | (composer.changedInstance(onNameChange) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ColumnMeasure measurePolicy = ColumnPolicies.columnMeasurePolicy(
                    new Arrangement2(6.0F, true, new CompactLambda((byte) 25)), Alignments.start, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalMap = composer.currentLocalMap();
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier2 columnModifier = ModifierMaterializer.materialize(composer, base);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, measurePolicy, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.localMap);
            ComposeUpdater.setIfEnabled(composer, currentCompositeKeyHash, ComposeNodeSetters.compositeKeyHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, columnModifier, ComposeNodeSetters.modifier);
            SolidColor2 cursorBrush = new SolidColor2(AppColors.accent);
            TextStyleSpec inputStyle = TextStyleSpec.copy(TextStyleDefaults.inputStyle(), AppColors.primaryText, 0L,
                    null, null, 0L, 0L, null, null, 16777214);
            // Chain: full width, a 10-radius clip, a 1-wide border on the same shape, then
            // paddingHV with 12 and 10.
            Modifier2 fieldModifier = Paddings.paddingHV(Borders.border(Clips.clip(Sizes.fillMaxWidth(base, 1.0F),
                    Shapes.rounded(10.0F)), 1.0F, ColorFactory.fromArgb(4284384759L), Shapes.rounded(10.0F)), 12.0F,
                    10.0F);
            // The value-change lambda is rebuilt when the slot of 30 or onNameChange is flagged as
            // changed.
            int filterChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object rememberedIdValue = composer.rememberedValue();
            if (filterChanged != 0 || rememberedIdValue == ComposerEmpty.EMPTY) {
                rememberedIdValue = new OverlayPermissionAction2(onNameChange, (byte) 3);
                composer.updateRememberedValue(rememberedIdValue);
            }
            // The field gets the raw templateName and the remembered lambda; its inner content is
            // TextContentLambda built from templateName.
            TextInputs.textField(templateName, (Function1) rememberedIdValue, fieldModifier, false, false, inputStyle,
                    null, null, true, 0, 0, null, null, null, cursorBrush,
                    ComposableLambdas.rememberDelayedState(-317597845, new TextContentLambda(templateName, (byte) 2),
                            composer),
                    composer, dirty & 0xe | 0x6000000, 221184, 16088);
            // The counter comes from templateName's untrimmed length and the " /30" suffix through
            // HashUtils.withSuffix; a 12-character name passes 12.
            String templateNamePreviewText = HashUtils.withSuffix(templateName.length(), " /30");
            Modifier2 counterModifier = Sizes.fillMaxWidth(base, 1.0F);
            TextStyleSpec counterStyle = TextStyleDefaults.captionStyle();
            TextLabels.text(templateNamePreviewText, counterModifier, AppColors.secondaryText, 0L, null, null, 0L,
                    null, new IntValueWrapper(6), 0L, 0, false, 0, 0, null, counterStyle, composer, 432, 0, 65016);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RenameLambda(templateName, onNameChange, changed, (byte) 1);
        }
    }

    /**
     * Centred box with imageModifier, holding MediaLambda built from textSize, text and a solid
     * colour brush.
     */
    public static final void SubtitleRow(String text, float textSize, Modifier2 imageModifier, UiComposer composer,
            int changed) {
        composer.startRestartGroup(179305098);
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changedFloat(textSize) ? 32 : 16)
                | (composer.changed(imageModifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColorBrush color = new ColorBrush(ColorFactory.fromArgb(4292666879L));
            // dirty >> 6 & 0xe moves imageModifier from slot 2 into slot 0, the box's modifier
            // slot.
            Boxes.box(imageModifier, Alignments.center, ComposableLambdas.rememberDelayedState(1282705504,
                    new MediaLambda(textSize, text, color, (byte) 0), composer), composer,
                    dirty >> 6 & 0xe | 0xc30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SwitchableComposable2(text, textSize, imageModifier, changed);
        }
    }

    /**
     * Centred column holding the title row, an optional tag grid and an optional description, all
     * from uiState.
     */
    public static final void TemplateDetailContent(TemplateDetailState uiState, Function0 onTitleEditClick,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-428848186);
        int dirty = changed | (composer.changed(uiState) ? 4 : 2)
                | (composer.changedInstance(onTitleEditClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier2 columnBase = Sizes.fillMaxWidth(base, 1.0F);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnMeasure measurePolicy = ColumnPolicies.columnMeasurePolicy(
                    new Arrangement2(10.0F, true, new CompactLambda((byte) 25)), centerHorizontally, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalMap = composer.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, columnBase);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, measurePolicy, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.localMap);
            ComposeUpdater.setIfEnabled(composer, currentCompositeKeyHash, ComposeNodeSetters.compositeKeyHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.modifier);
            String title = uiState.title;
            List tags = uiState.tags;
            // dirty << 3 & 0x380 moves onTitleEditClick from slot 1 to slot 2, where EditRow keeps
            // it; title and uiState.editable are compared by EditRow itself.
            EditRow(dirty << 3 & 0x380, composer, title, onTitleEditClick, uiState.editable);
            // user templates hide the tag list
            if (!((Collection) tags).isEmpty() && uiState.sourceType != CoverSourceType.USER_TEMPLATE) {
                composer.startReplaceGroup(1742173979);
                TagGrid(tags, composer, 0);
            } else {
                // Both empty branches share one key and only open and close an empty group.
                composer.startReplaceGroup(1732883186);
            }
            composer.end(false);
            // isBlank treats an empty or whitespace-only description as absent, so no text is
            // emitted for it.
            if (!StringsKt.isBlank(uiState.description)) {
                composer.startReplaceGroup(1742283564);
                String description = uiState.description;
                FontSet fontFamily = FontDefaults.bodyFamily();
                FontWeight2 weight = FontWeight2.Normal;
                long fontSize = TextUnits.sp(14);
                long lineHeight = TextUnits.sp(22);
                TextStyleSpec style = new TextStyleSpec(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0,
                        lineHeight, null, null, 16646105);
                long color = AppColors.secondaryText;
                TextLabels.text(description, Sizes.fillMaxWidth(base, 1.0F), color, 0L, null, null, 0L, null,
                        new IntValueWrapper(3), 0L, 0, false, 0, 0, null, style, composer, 432, 0, 65016);
            } else {
                composer.startReplaceGroup(1732883186);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PairRestartLambda(uiState, onTitleEditClick, changed, (byte) 18);
        }
    }

    /**
     * A tag chip: a TagShapes.tag clip, a solid background, 10 and 5 of padding, and 12-sp
     * secondary text.
     */
    public static final void LabelText(String text, UiComposer composer, int changed) {
        composer.startRestartGroup(-206010603);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier2 background = Paddings.paddingHV(Backgrounds.withSolidBackground(
                    Clips.clip(BaseModifier.INSTANCE, TagShapes.tag), ColorFactory.fromArgb(4294243832L),
                    BasicShapes.rectangle), 10.0F, 5.0F);
            BoxMeasure alignment = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState versionedCompositionLocals = composer.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, background);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, alignment, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, versionedCompositionLocals, ComposeNodeSetters.localMap);
            ComposeUpdater.setIfEnabled(composer, currentCompositeKeyHash, ComposeNodeSetters.compositeKeyHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.modifier);
            FontSet fontFamily = FontDefaults.bodyFamily();
            FontWeight2 weight = FontWeight2.Normal;
            long fontSize = TextUnits.sp(12);
            long lineHeight = TextUnits.sp(18);
            TextStyleSpec style = new TextStyleSpec(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0,
                    lineHeight, null, null, 16646105);
            // text stays in slot 0 for TextLabels.text, so its bits are forwarded.
            TextLabels.text(text, null, AppColors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, dirty & 0xe | 0x180, 0, 65530);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TagRestart(text, changed, (byte) 5);
        }
    }

    /**
     * Dialog for editing a title. Its content, ButtonDialogContent, gets the title, the three
     * callbacks and whether the trimmed title is acceptable.
     */
    public static final void TitleField(String title, Function1 onTitleChange, Function0 onDismissRequest,
            Function0 onConfirm, UiComposer composer, int changed) {
        composer.startRestartGroup(517566305);
        // Slots used: title 1, onTitleChange 4, onDismissRequest 5, onConfirm 6; 0x92493 reads bit
        // 0 and slots 0 to 6.
        int dirty = (composer.changed(title) ? 32 : 16) | changed | (composer.changedInstance(onTitleChange) ? 16384 : 8192)
                | (composer.changedInstance(onDismissRequest) ? 131072 : 65536)
                | (composer.changedInstance(onConfirm) ? 1048576 : 524288);
        boolean valid = true;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // a title is accepted when its trimmed length is between 1 and 30
            String trim = StringsKt.trim(title).toString();
            // Examples: "  abc  " trims to length 3 and is valid. "   " trims to 0 and a
            // 31-character title exceeds the limit, so both are invalid.
            boolean titleValid = trim.length() <= 0 || trim.length() > 30 ? false : valid;
            // dirty >> 15 & 0xe moves onDismissRequest from slot 5 into slot 0, its position in
            // a.a.
            androidx.compose.ui.window.a.a(onDismissRequest, new DialogConfig(3, false, false),
                    ComposableLambdas.rememberDelayedState(-1196237832,
                            new ButtonDialogContent(title, onDismissRequest, onConfirm, onTitleChange, titleValid),
                            composer),
                    composer, dirty >> 15 & 0xe | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TitleFieldLambda(title, onTitleChange, onDismissRequest, onConfirm, changed);
        }
    }

    /**
     * Full-width row with space between the title and an optional edit icon whose click action is
     * onTitleEditClick.
     */
    public static final void EditRow(int changed, UiComposer composer, String title, Function0 onTitleEditClick,
            boolean showEditTitle) {
        composer.startRestartGroup(171628766);
        int dirty;
        // Slots follow title, showEditTitle, onTitleEditClick rather than the parameter order, and
        // each check is skipped when the caller already filled that slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(showEditTitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onTitleEditClick) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier2 rowBase = Sizes.fillMaxWidth(base, 1.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasure measurePolicy = RowPolicies.rowMeasurePolicy(ArrangementDefaults.spaceBetween,
                    centerVertically, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalMap = composer.currentLocalMap();
            Modifier2 rowModifier = ModifierMaterializer.materialize(composer, rowBase);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, measurePolicy, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.localMap);
            ComposeUpdater.setIfEnabled(composer, currentCompositeKeyHash, ComposeNodeSetters.compositeKeyHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.initializer);
            ComposeUpdater.setIfChanged(composer, rowModifier, ComposeNodeSetters.modifier);
            FontSet fontFamily = FontDefaults.titleFamily();
            FontWeight2 weight = FontWeight2.Strong;
            long fontSize = TextUnits.sp(20);
            long lineHeight = TextUnits.sp(28);
            TextStyleSpec style = new TextStyleSpec(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0,
                    lineHeight, null, null, 16646105);
            long titleColor = AppColors.primaryText;
            // The title gets a WeightElement of 1 with fill false, and dirty & 0xe forwards
            // title's slot 0 bits to TextLabels.text.
            TextLabels.text(title, new WeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false), titleColor,
                    0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 2, false, 1, 0, null, style, composer,
                    dirty & 0xe | 0x180, 3120, 54776);
            // When false, an empty replace group keeps the group sequence and no icon is drawn.
            if (showEditTitle) {
                composer.startReplaceGroup(-1980361169);
                VectorImage editIcon = EditIcons.edit;
                if (editIcon == null) {
                    // Built on first use and cached in EditIcons.edit: a square frame left open at
                    // its upper right, plus a separate slanted bar, both filled.
                    ImageVectorBuilder builder = new ImageVectorBuilder("IconEdit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            false, 224);
                    SolidColor2 fill = new SolidColor2(ColorFactory.fromArgb(4285756285L));
                    List emptyResult = PathDefaults.empty;
                    PathBuilder2 start = ComposeSupport.newPathAt(18.393F, 10.857F);
                    start.curveTo(18.393F, 10.413F, 18.753F, 10.054F, 19.196F, 10.054F);
                    start.curveTo(19.64F, 10.054F, 20.0F, 10.413F, 20.0F, 10.857F);
                    start.verticalLineTo(18.393F);
                    start.curveTo(20.0F, 19.281F, 19.281F, 20.0F, 18.393F, 20.0F);
                    start.horizontalLineTo(5.607F);
                    start.curveTo(4.72F, 20.0F, 4.0F, 19.281F, 4.0F, 18.393F);
                    start.verticalLineTo(5.607F);
                    start.curveTo(4.0F, 4.72F, 4.72F, 4.0F, 5.607F, 4.0F);
                    start.horizontalLineTo(13.143F);
                    start.curveTo(13.587F, 4.0F, 13.946F, 4.36F, 13.946F, 4.804F);
                    start.curveTo(13.946F, 5.247F, 13.587F, 5.607F, 13.143F, 5.607F);
                    start.horizontalLineTo(5.607F);
                    start.verticalLineTo(18.393F);
                    start.horizontalLineTo(18.393F);
                    start.verticalLineTo(10.857F);
                    start.close();
                    start.moveTo(18.628F, 4.253F);
                    start.curveTo(18.942F, 3.939F, 19.451F, 3.939F, 19.765F, 4.253F);
                    start.curveTo(20.078F, 4.567F, 20.078F, 5.076F, 19.765F, 5.39F);
                    start.lineTo(13.033F, 12.122F);
                    start.curveTo(12.719F, 12.436F, 12.21F, 12.436F, 11.896F, 12.122F);
                    start.curveTo(11.582F, 11.808F, 11.582F, 11.299F, 11.896F, 10.985F);
                    start.lineTo(18.628F, 4.253F);
                    start.close();
                    ImageVectorBuilder.addPathWithDefaults(builder, start.nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0,
                            0, 4.0F, 14336);
                    editIcon = builder.build();
                    EditIcons.edit = editIcon;
                }
                long tint = AppColors.secondaryText;
                // Icon box: paddingEach adds 2, then a 24 square, then clickable with a remembered
                // or new interaction source.
                Modifier2 iconBox = Sizes.size(Paddings.paddingEach(base, 2.0F, 0.0F, 0.0F, 0.0F, 14), 24.0F);
                Object sourceValue = composer.rememberedValue();
                VectorIcons.icon(editIcon, null, Clickables.clickable(iconBox,
                        (InteractionTracker) (sourceValue == ComposerEmpty.EMPTY
                                ? ComposeHelpers.newInteractionSource(composer) : sourceValue),
                        null, false, null, onTitleEditClick, 28), tint, composer, 3120, 0);
            } else {
                composer.startReplaceGroup(-1990733056);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps title, showEditTitle, onTitleEditClick and the caller's
            // changed value.
            restartScope.block = new TextActionLambda2(title, showEditTitle, onTitleEditClick, changed, (byte) 1);
        }
    }
}

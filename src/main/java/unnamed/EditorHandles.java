/*
 * Composables for an on-canvas editing overlay: a round add button, a full-size overlay container
 * driven by a RemovalState, and a small delete handle with a lazily built vector icon. A helper
 * also turns a RemovalState's position into a rectangle. Both button composables follow the same
 * sequence: compute change bits, skip when nothing changed, remember the click action, emit a
 * layout node with measure policy, locals, key hash and modifier, then draw an icon. Each then
 * registers a restart block that captures its arguments for re-invocation.
 */
package unnamed;

import android.graphics.RectF;

import com.rennovel.vlogger.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class EditorHandles {
    public static final int DEFAULT_FLAGS = 0;
    // Width (high 32 bits) and height (low 32 bits) of the add button, packed as float bits.
    public static final long DEFAULT_SIZE = (long) Float.floatToRawIntBits(52.0F) << 32 | Float.floatToRawIntBits(24.0F) & 0xffffffffL;

    public static final void AddButton(int i, Composer composer, Modifier modifier, Function0 onClick) {
        composer.startRestartGroup(1166594884);
        // Change bits are 4 or 2 for whether modifier changed and 32 or 16 for whether onClick
        // changed, ORed with the caller's bits in i.
        int dirty = (composer.changed(modifier) ? 4 : 2) | i | (composer.changedInstance(onClick) ? 32 : 16);
        // The second argument is false only when (dirty & 0x13) is exactly 18, meaning both inputs
        // report unchanged and bit 0 is clear. With i = 0 and nothing changed, dirty = 2 | 16 =
        // 18, and the else branch skips the group.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ProvidableLocal localDensity = CompositionLocals.LocalDensity;
            // Density is read from the outer composition here, before it is re-provided for the
            // content further down.
            Density2 outerDensity = (Density2) composer.consume(localDensity);
            long size = EditorHandles.DEFAULT_SIZE;
            // Unpacks DEFAULT_SIZE: 52 goes to paddingTopStart and 24 to paddingVertical.
            Modifier sized = SizeKt.paddingVertical(SizeKt.paddingTopStart(modifier, Float.intBitsToFloat((int) (size >> 32))),
                    Float.intBitsToFloat((int) (size & 0xffffffffL)));
            AppThemeValue theme = AppTheme.current;
            long background = AppTheme.colors(composer).surface();
            RoundedShape shape = Shapes.circle;
            Modifier withBackground = ComposeUnitKt.withOpacity(sized, background, shape);
            long white = ColorValue.white;
            // Background and border use the same circle shape, so the 1-unit white outline follows
            // the filled area.
            Modifier bordered = Logger5.border(withBackground, 1.0F, white, shape);
            // Bits 16 to 64 equal to exactly 32 means onClick reported changed. Only then, or on
            // first composition, is a new TaggedAction made; otherwise the remembered one is
            // reused, so the clickable modifier gets the same action object between
            // recompositions.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            if (clickChanged != 0 || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new TaggedAction(onClick, (byte) 24);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier clickable = ClickableKt.createTextNode(bordered, false, null, (Function0) rememberedValue, 15);
            VerticalAlignment alignment = Alignments.centerVertically;
            // Measure policy from a 2.0-unit arrangement and centerVertically alignment; it is
            // applied to the node below.
            Icon3 iconMeasurePolicy = ThemeDefaults3.rememberSpec(new Arrangement2(2.0F, true, new ButtonColors((byte) 26)),
                    alignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalScope = composer.currentCompositionLocalScope();
            Modifier materializedModifier = ComposedModifierKt.materialize(composer, clickable);
            ComposeNodes.INSTANCE.getClass();
            ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
            // A node is created while the composer is inserting new content and reused otherwise.
            // The setters that follow must come after this so they apply to that node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, iconMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalScope, ComposeNodeSetters.setLocalMap);
            ComposeUpdater.setCompositeKeyHash(composer, hashCode, ComposeNodeSetters.setKeyHash);
            ComposeUpdater.initialize(composer, ComposeNodeSetters.onInit);
            ComposeUpdater.setIfChanged(composer, materializedModifier, ComposeNodeSetters.setModifier);
            // The icon gets 14 units of padding on every side inside the button.
            Modifier iconModifier = SizeKt.paddingEqual(ModifierCompanion.INSTANCE, 14.0F);
            IconKt.drawLabel(ProjectListComposables.loadDrawablePainter(R.drawable.ic_add, 6, composer), null, iconModifier, white,
                    composer, 3512, 0);
            float density = outerDensity.getDensity();
            // Re-provides LocalDensity as a Size3 of the captured outer density and 1.0 around
            // KeyEventUtils.content.
            ComposeHost.provideLocalValues(localDensity.provides(new Size3(density, 1.0F)), KeyEventUtils.content, composer, 56);
            // Closes the node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        // A non-null scope receives a block capturing i, modifier and onClick so this button can
        // be called again with them.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ComposableBlock((byte) 3, i, modifier, onClick);
        }
    }

    /**
     * Fills the available space with a constrained box whose content is OverlayContent. It also
     * keeps a size holder and a side effect tied to the RemovalState and its selection.
     */
    public static final void EditOverlay(Modifier modifier, RemovalState removalState, Composer composer, int i) {
        composer.startRestartGroup(1175413941);
        int dirty;
        // Unlike AddButton, change bits are computed only when the caller left those bit ranges
        // empty in i; otherwise the caller's bits are taken as given.
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(removalState) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The size state is created only on first composition and kept afterwards. The same
            // instance is handed to both the effect and the content.
            if (rememberedValue == empty) {
                // Starts out as an unspecified (NaN, NaN) size.
                rememberedValue = androidx.compose.runtime.e.e(new PackedSize(9205357640488583168L));
                composer.updateRememberedValue(rememberedValue);
            }
            ProjectListComposables3 sizeState = (ProjectListComposables3) rememberedValue;
            PackedSize size = (PackedSize) sizeState.getValue();
            long packedSize = size.packedValue;
            // Current selection, read through selectionScope and passed to the effect call as one
            // of its inputs.
            SelectionMode selection = (SelectionMode) ((ObservableState) removalState.selectionScope).getValue();
            boolean stateChanged = composer.changedInstance(removalState);
            Object effect = composer.rememberedValue();
            // A new OverlaySizeEffect is built only when a different RemovalState instance
            // arrives, so the effect always closes over the current state and the same size
            // holder.
            if (stateChanged || effect == empty) {
                effect = new OverlaySizeEffect(removalState, sizeState, null, (byte) 0);
                composer.updateRememberedValue(effect);
            }
            // Hands the effect the three values it depends on: removalState, the current packed
            // size and the selection.
            EffectHelper.rememberScopedEffectTriple(removalState, size, selection, (Function2) effect, composer);
            ConstrainedBoxKt.ConstrainedBox(modifier.then(SizeKt.fillMaxSizeModifier), null,
                    ComposableLambdas.rememberLambda(1759060127, new OverlayContent(removalState, sizeState, (byte) 2), composer),
                    composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        // The restart block captures modifier, removalState and i for re-invocation.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ComposableDispatchLambda(modifier, removalState, i, (byte) 1);
        }
    }

    /**
     * Draws a delete icon centred in a clickable box and calls function0 on tap.
     */
    public static final void DeleteHandle(int i, Composer composer, Modifier modifier, Function0 function0) {
        composer.startRestartGroup(501494341);
        int dirty = (composer.changed(modifier) ? 4 : 2) | i | (composer.changedInstance(function0) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // On first composition a ComposeState comes from Strings.readIntoNew; later passes
            // reuse the remembered one, and the input node receives it.
            ComposeState composeState = (ComposeState) (rememberedValue == empty ? Strings.readIntoNew(composer) : rememberedValue);
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            // Same keying as in AddButton: a fresh TaggedAction is made only when function0
            // changed or nothing is cached yet.
            if (clickChanged != 0 || clickAction == empty) {
                clickAction = new TaggedAction(function0, (byte) 23);
                composer.updateRememberedValue(clickAction);
            }
            Modifier inputNode = ClickableKt.createInputNode(modifier, composeState, null, false, null, (Function0) clickAction, 28);
            MeasurePolicy colorMapFor = BoxKt.colorMapFor(Alignments.center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalScope = composer.currentCompositionLocalScope();
            Modifier materializedModifier = ComposedModifierKt.materialize(composer, inputNode);
            ComposeNodes.INSTANCE.getClass();
            ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, colorMapFor, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalScope, ComposeNodeSetters.setLocalMap);
            ComposeUpdater.setCompositeKeyHash(composer, hashCode, ComposeNodeSetters.setKeyHash);
            ComposeUpdater.initialize(composer, ComposeNodeSetters.onInit);
            ComposeUpdater.setIfChanged(composer, materializedModifier, ComposeNodeSetters.setModifier);
            Modifier iconModifier = SizeKt.paddingEqual(ModifierCompanion.INSTANCE, 20.0F);
            ImageVector imageVector = QuotaSwitch.cachedIcon;
            // The 20 by 20 icon is built once and cached in the static QuotaSwitch.cachedIcon, so
            // every later call reuses it.
            if (imageVector == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("IconRectDeleteHandle", 20.0F, 20.0F, 20.0F, 20.0F, 0L, 0, false, 224);
                SolidColor2 jfc1 = new SolidColor2(ColorValue.white);
                List pathData = PathDataList.EMPTY;
                // White shape: four quadratic curves run between the side midpoints (10,0),
                // (20,10), (10,20) and (0,10), each with its control point at the centre (10,10),
                // so every edge bends inward.
                PathBuilder2 path = Strings.newPath(10.0F, 0.0F, 10.0F, 0.0F);
                path.quadTo(10.0F, 10.0F, 20.0F, 10.0F);
                path.lineTo(20.0F, 10.0F);
                path.quadTo(10.0F, 10.0F, 10.0F, 20.0F);
                path.lineTo(10.0F, 20.0F);
                path.quadTo(10.0F, 10.0F, 0.0F, 10.0F);
                path.lineTo(0.0F, 10.0F);
                path.quadTo(10.0F, 10.0F, 10.0F, 0.0F);
                path.close();
                ImageVectorBuilder.addPathWithDefaults(imageVectorBuilder, path.nodes, 0, jfc1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                SolidColor2 jfc2 = new SolidColor2(ColorValue.black);
                // Black cross: two bars meet near (10.07, 10) and span roughly 6.2 to 13.9 on each
                // axis, with the curveTo segments rounding the bar ends.
                PathBuilder2 path2 = ErrorUtils.startPath(6.536f, 6.464f);
                path2.curveTo(6.829f, 6.171f, 7.304f, 6.171f, 7.597f, 6.464f);
                path2.lineTo(10.071f, 8.938f);
                path2.lineTo(12.428f, 6.582f);
                path2.curveTo(12.721f, 6.289f, 13.196f, 6.289f, 13.489f, 6.582f);
                path2.curveTo(13.782f, 6.874f, 13.782f, 7.349f, 13.489f, 7.642f);
                path2.lineTo(11.132f, 9.999f);
                path2.lineTo(13.607f, 12.474f);
                path2.curveTo(13.9f, 12.767f, 13.9f, 13.242f, 13.607f, 13.535f);
                path2.curveTo(13.314f, 13.828f, 12.839f, 13.828f, 12.546f, 13.535f);
                path2.lineTo(10.071f, 11.06f);
                path2.lineTo(7.597f, 13.535f);
                path2.curveTo(7.304f, 13.828f, 6.829f, 13.828f, 6.536f, 13.535f);
                path2.curveTo(6.243f, 13.242f, 6.243f, 12.767f, 6.536f, 12.474f);
                path2.lineTo(9.011f, 9.999f);
                path2.lineTo(6.536f, 7.524f);
                path2.curveTo(6.243f, 7.231f, 6.243f, 6.756f, 6.536f, 6.464f);
                path2.close();
                ImageVectorBuilder.addPathWithDefaults(imageVectorBuilder, path2.nodes, 0, jfc2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                imageVector = imageVectorBuilder.build();
                QuotaSwitch.cachedIcon = imageVector;
            }
            IconKt.LabelText(imageVector, null, iconModifier, ColorValue.unspecified, composer, 3504, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ComposableBlock((byte) 2, i, modifier, function0);
        }
    }

    /**
     * Builds a square of side handleSize from the top-left of OffsetMath.topLeft. For example, a
     * packed top-left of (100, 40) with handleSize 24 gives left 100, top 40, right 124 and bottom
     * 64.
     */
    public static final RectF toRectF(RemovalState state) {
        float handleSize = state.zoomState.getHandleSize();
        long topLeft = OffsetMath.topLeft(state.getPosition(), handleSize);
        // The high 32 bits hold x and the low 32 bits hold y, the same packing as DEFAULT_SIZE.
        int leftBits = (int) (topLeft >> 32);
        float left = Float.intBitsToFloat(leftBits);
        int topBits = (int) (topLeft & 0xffffffffL);
        float top = Float.intBitsToFloat(topBits);
        float right = Float.intBitsToFloat(leftBits) + handleSize;
        float bottom = Float.intBitsToFloat(topBits) + handleSize;
        RectF rectF = new RectF();
        rectF.left = left;
        rectF.top = top;
        rectF.right = right;
        rectF.bottom = bottom;
        return rectF;
    }
}

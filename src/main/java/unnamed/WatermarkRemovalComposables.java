/*
 * Compose UI for the watermark removal screen, written directly against the composer's group, slot
 * and node calls. watermarkRemovalContent builds a full-width column: a header row with a back
 * icon, a title, a filler and the add-style button from addWatermarkStyleButton, then a box
 * holding either a hint or watermarkStyleList. Click handlers are wrapped in remembered action
 * objects and rebuilt only when their inputs change. Each function registers a restart block
 * holding its arguments so the composer can rerun it alone, and may skip its body when the changed
 * bits show that no argument changed.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class WatermarkRemovalComposables {
    /**
     * The primary colour at 30% alpha, used for both the background and the content of the
     * add-style button when it is not selected.
     */
    public static final long dimmedColor = ColorPalette2.withAlpha(ColorPalette2.primary, 0.3f);
    // Width 80 in the high 32 bits, height 64 in the low 32 bits, both as float bits.
    public static final long packedSizeDp = ((long) Float.floatToRawIntBits(80.0f) << 32) | (Float.floatToRawIntBits(64.0f) & 0xffffffffL);

    /**
     * Draws a padded row holding an add icon and a label. When selected is true, the row
     * background becomes primary instead of dimmedColor, and the icon and label colour becomes
     * ColorScheme3.selectedColor instead of dimmedColor. The modifier argument is not used in the
     * drawn row; it reaches only the restart block, and only when the body is skipped.
     */
    public static final void addWatermarkStyleButton(int changed, Composer composer, Modifier2 modifier, Function0 onClick, Function0 onLongClick, boolean selected) {
        composer.startRestartGroup(-1707465);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = changed | 6 | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128)
                | (composer.changedInstance(onLongClick) ? 2048 : 1024);
        Modifier2 resolvedModifier;
        // Each argument owns a group of bits, where the lower value means unchanged: 16 or 32 for
        // selected, 128 or 256 for onClick, and 1024 or 2048 for onLongClick; 6 is always set.
        // Example: with all three unchanged and bit 0 of changed clear, dirty & 0x493 is
        // 2+16+128+1024 = 1170, so the second argument is false and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            long dimmed = dimmedColor;
            long contentColor = selected ? ColorScheme3.selectedColor : dimmed;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 background = BackgroundKt.withSolidBackground(SizeKt.paddingVertical(companion, 32.0f),
                    selected ? ColorPalette2.primary : dimmed, Dp.defaultBorder);
            // Masks 0x70, 0x380 and 0x1c00 pick out the selected, onClick and onLongClick groups.
            // The click handler is rebuilt when any of them reads as changed (32, 256 or 2048), or
            // when the slot is still empty on first composition.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0));
            // rememberedValue reads the next slot in sequence, so the remembers in this body must
            // run in the same order on every pass. Moving one, or making one conditional, would
            // hand it another block's cached object.
            Object rememberedClick = composer.rememberedValue();
            if (invalid != 0 || rememberedClick == ComposerEmpty.EMPTY) {
                rememberedClick = new ClickActionLambda(selected, onClick, onLongClick, (byte) 3);
                composer.updateRememberedValue(rememberedClick);
            }
            // The row's full modifier chain: the vertical size and background from above, then the
            // remembered click handler, then side padding. It is materialized onto the row node
            // below.
            Modifier2 padded = PaddingKt.paddingSides(Downloader.clickable(background, false, null, (Function0) rememberedClick, 15),
                    12.0f, 0.0f, 16.0f, 0.0f, 10);
            HorizontalAlignment horizontalAlignment = Alignments.centerHorizontal;
            // Row policy with a 4.0 gap between the icon and the label, and centred alignment.
            Alignment5 rowPolicy = BoxBuilder.rememberSpec(new Arrangement2(4.0f, true, new ButtonColors((byte) 25)), horizontalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            ComposerState composerState = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifierKt.materialize(composer, padded);
            ComposeNodes.nodeFactory.getClass();
            ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
            composer.startNode();
            // A node is created only while this part of the tree is first inserted; on later
            // passes the existing node is reused, and only the setter calls below touch it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Every node start in this file is followed by the same setter sequence: measure
            // policy, composition locals, key hash, update hook, then the materialized modifier.
            ComposeUpdater.setIfChanged(composer, rowPolicy, ComposeNodeSetters.setLayout);
            ComposeUpdater.setIfChanged(composer, composerState, ComposeNodeSetters.setDensity);
            ComposeUpdater.setIfEnabled(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.setUpdate);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.setModifier);
            Modifier2 iconModifier = SizeKt.paddingEqual(companion, 14.0f);
            // The icon and the label share contentColor, so both follow the selected state.
            IconKt.IconPainter2(PainterResourcesKt.loadDrawablePainter(R.drawable.ic_add_big_24dp, 6, composer), null, iconModifier, contentColor, composer, 440, 0);
            TextKt2.Text(StringResources.getStringResource(R.string.ai_removal_add_watermark_style, composer), null, contentColor, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, MaterialTheme.colors.titleMedium, composer, 0, 0, 65530);
            // Closes the row node opened above; its children are the icon and the text.
            composer.endNode(true);
            // When the body ran, the restart block receives ModifierCompanion rather than the
            // caller's modifier; when the body was skipped, the caller's modifier passes through.
            resolvedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Holds the current arguments and the original changed value, so a recomposition of
            // only this scope calls the function again with them.
            endRestartGroup.updateBlock = new ContentLambda21(resolvedModifier, selected, onClick, onLongClick, changed, (byte) 0);
        }
    }

    /**
     * Builds the whole screen from a RemovalState. The modifier affects only the outer column,
     * which is made to fill the width.
     */
    public static final void watermarkRemovalContent(Modifier2 modifier, RemovalState removal, Composer composer, int changed) {
        composer.startRestartGroup(545202809);
        int dirty;
        // The caller may already report whether modifier changed, in the bits under mask 6. Only
        // when those bits are zero does the composer compare it itself, adding 4 for changed or 2
        // for unchanged. Removal is handled the same way in bits 0x30, with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(removal) ? 32 : 16;
        }
        // Example: with modifier reading 2, removal reading 16 and bit 0 clear, dirty & 0x13 is
        // 18, so the second argument is false and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The local context is read here because the capture action below is rebuilt whenever
            // the context instance changes.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedScope = composer.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            // The coroutine scope is created only when its slot is empty and is never replaced in
            // this function, so every recomposition hands the same scope to the select handler.
            if (rememberedScope == empty) {
                rememberedScope = CoroutineScopes.createCompositionScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CompositionScope coroutineScope = (CompositionScope) rememberedScope;
            Modifier2 columnModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            // Column policy: children stacked from the top and aligned to the start.
            ColumnMeasurePolicy columnPolicy = ColumnKt.rememberPair(Arrangement3.topArrangement, Alignments.startHorizontal, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            ComposerState composerState = composer.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ComposedModifierKt.materialize(composer, columnModifier);
            ComposeNodes.nodeFactory.getClass();
            ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setLayout = ComposeNodeSetters.setLayout;
            ComposeUpdater.setIfChanged(composer, columnPolicy, setLayout);
            NodeSetter setDensity = ComposeNodeSetters.setDensity;
            ComposeUpdater.setIfChanged(composer, composerState, setDensity);
            Integer boxedKeyHash = keyHash;
            NodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            ComposeUpdater.setIfEnabled(composer, boxedKeyHash, setCompositeKeyHash);
            NodeUpdate setUpdate = ComposeNodeSetters.setUpdate;
            ComposeUpdater.postUpdate(composer, setUpdate);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.setIfChanged(composer, columnMaterialized, setModifier);

            // Header row: back button, title, spacer and the add-style button.
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 headerModifier = PaddingKt.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0f), 16.0f, 12.0f);
            HorizontalAlignment horizontalAlignment = Alignments.centerHorizontal;
            // The header row spreads its children with spaceBetween and centres them.
            Alignment5 headerPolicy = BoxBuilder.rememberSpec(Arrangement3.spaceBetween, horizontalAlignment, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
            ComposerState headerState = composer.currentCompositionLocalMap();
            Modifier2 headerMaterialized = ComposedModifierKt.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, headerPolicy, setLayout);
            ComposeUpdater.setIfChanged(composer, headerState, setDensity);
            // ComposeHelpers.setKeyHashAndUpdate covers the key-hash and update steps that the
            // outer column sets with two separate calls.
            ComposeHelpers.setKeyHashAndUpdate(headerKeyHash, composer, setCompositeKeyHash, composer, setUpdate);
            ComposeUpdater.setIfChanged(composer, headerMaterialized, setModifier);
            Modifier2 backIconSize = SizeKt.paddingEqual(companion, 24.0f);
            // The back handler is a StateUpdateAction over removal. It is rebuilt when removal is
            // a different instance, or when the slot is empty.
            boolean backChanged = composer.changedInstance(removal);
            Object rememberedBack = composer.rememberedValue();
            if (backChanged || rememberedBack == empty) {
                rememberedBack = new StateUpdateAction(removal, (byte) 4);
                composer.updateRememberedValue(rememberedBack);
            }
            Modifier2 backModifier = DividerKt.createClickable(6, 1, composer, backIconSize, (Function0) rememberedBack, false);
            // The back arrow vector is built on the first composition that finds the static cache
            // empty, then stored there. Later compositions reuse the cached ImageVector instead of
            // rebuilding the path.
            ImageVector backSmallIcon = BackIconCache.backSmallIcon;
            if (backSmallIcon == null) {
                ImageVectorBuilder imageVector = new ImageVectorBuilder("IconBackSmall", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor2 solidColor2 = new SolidColor2(ColorPalette2.primary);
                List pathData = PathDataList.emptyResult;
                PathBuilder2 pathBuilder2 = ErrorUtils.moveTo(14.794f, 16.861f);
                pathBuilder2.curveTo(14.649f, 17.006f, 14.474f, 17.078f, 14.267f, 17.078f);
                pathBuilder2.curveTo(14.061f, 17.078f, 13.885f, 17.006f, 13.74f, 16.861f);
                pathBuilder2.lineTo(9.246f, 12.367f);
                pathBuilder2.curveTo(9.152f, 12.273f, 9.086f, 12.174f, 9.048f, 12.07f);
                pathBuilder2.curveTo(9.009f, 11.967f, 8.99f, 11.854f, 8.99f, 11.734f);
                pathBuilder2.curveTo(8.99f, 11.613f, 9.009f, 11.501f, 9.048f, 11.397f);
                pathBuilder2.curveTo(9.086f, 11.293f, 9.152f, 11.195f, 9.246f, 11.101f);
                pathBuilder2.lineTo(13.765f, 6.582f);
                pathBuilder2.curveTo(13.904f, 6.444f, 14.071f, 6.374f, 14.267f, 6.374f);
                pathBuilder2.curveTo(14.463f, 6.374f, 14.639f, 6.452f, 14.794f, 6.607f);
                pathBuilder2.curveTo(14.939f, 6.752f, 15.011f, 6.927f, 15.011f, 7.134f);
                pathBuilder2.curveTo(15.011f, 7.34f, 14.939f, 7.516f, 14.794f, 7.661f);
                pathBuilder2.lineTo(10.721f, 11.734f);
                pathBuilder2.lineTo(14.819f, 15.832f);
                pathBuilder2.curveTo(14.958f, 15.97f, 15.027f, 16.138f, 15.027f, 16.334f);
                pathBuilder2.curveTo(15.027f, 16.53f, 14.949f, 16.706f, 14.794f, 16.861f);
                pathBuilder2.close();
                ImageVectorBuilder.addPathWithDefaults(imageVector, pathBuilder2.nodes, 0, solidColor2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                backSmallIcon = imageVector.build();
                BackIconCache.backSmallIcon = backSmallIcon;
            }
            // Primary tints the back icon and also colours the title text.
            long primary = ColorPalette2.primary;
            IconKt.Icon(backSmallIcon, null, backModifier, primary, composer, 3120, 0);
            String title = ErrorUtils.localizedText(8.0f, R.string.ai_removal_watermark_capture_title, composer, composer, companion);
            ComposeColors composeColors = MaterialTheme.colors;
            TextKt2.Text(title, null, primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeColors.titleStyle, composer, 384, 0, 65530);
            // coerceAtMost(1.0, Float.MAX_VALUE) evaluates to 1.0, which is passed to the
            // TextStyle4 that ContentBox receives between the title and the button.
            ContentBoxKt.ContentBox(composer, new TextStyle4(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
            // This is true when removal's currentCapture holds null. It is passed as selected, so
            // the add button is drawn highlighted only while there is no capture.
            boolean noCapture = (CaptureResult) ((ObservableState) removal.currentCapture).getValue() == null;
            boolean addChanged = composer.changedInstance(removal);
            Object rememberedAdd = composer.rememberedValue();
            if (addChanged || rememberedAdd == empty) {
                rememberedAdd = new StateUpdateAction(removal, (byte) 5);
                composer.updateRememberedValue(rememberedAdd);
            }
            Function0 onAddClick = (Function0) rememberedAdd;
            // The capture action depends on both context and removal, so a new instance of either
            // rebuilds it. The non-short-circuit | makes both changed checks run on every pass.
            boolean captureChanged = composer.changedInstance(context) | composer.changedInstance(removal);
            Object rememberedCapture = composer.rememberedValue();
            if (captureChanged || rememberedCapture == empty) {
                rememberedCapture = new OpenCaptureAction(context, removal, (byte) 10);
                composer.updateRememberedValue(rememberedCapture);
            }
            // Passing 0 as changed makes addWatermarkStyleButton compare every argument itself.
            // onAddClick becomes its onClick, and the capture action becomes its onLongClick.
            addWatermarkStyleButton(0, composer, null, onAddClick, (Function0) rememberedCapture, noCapture);
            composer.endNode(true);

            // The list area fills the width and adds the same TextStyle4(1.0, true) element that
            // the header filler uses.
            Modifier2 listArea = SizeKt.fillMaxWidth(companion, 1.0f).then(new TextStyle4(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
            // Box policy that places the box's children at the top end.
            BoxLayout boxPolicy = BoxKt.colorMapFor(Alignments.topEnd, false);
            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
            ComposerState boxState = composer.currentCompositionLocalMap();
            Modifier2 boxMaterialized = ComposedModifierKt.materialize(composer, listArea);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, boxPolicy, setLayout);
            ComposeUpdater.setIfChanged(composer, boxState, setDensity);
            ComposeHelpers.setKeyHashAndUpdate(boxKeyHash, composer, setCompositeKeyHash, composer, setUpdate);
            ComposeUpdater.setIfChanged(composer, boxMaterialized, setModifier);
            // Shows a hint until at least one watermark style has been captured.
            if (removal.getSelectedItems().isEmpty()) {
                // The hint branch and the list branch use different group keys, so the composer
                // drops one branch's slots when the list switches between empty and non-empty.
                composer.startReplaceableGroup(-577835984);
                Modifier2 tipsModifier = PaddingKt.paddingHorizontal(32.0f, 0.0f, 2, companion);
                String tips = StringResources.getStringResource(R.string.ai_watermark_removal_tips, composer);
                long tipsColor = ColorScheme3.secondaryTextColor;
                TextStyle textStyle = composeColors.bodyStyle;
                // The hint text alone gets horizontal padding of 32, secondaryTextColor and the
                // body text style.
                TextKt2.Text(tips, tipsModifier, tipsColor, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016);
                composer.endNode(false);
            } else {
                composer.startReplaceableGroup(-577480693);
                ContentColor contentColor = SizeKt.bothWeight;
                List selectedItems = removal.getSelectedItems();
                // The index passed to the list is read from removal.selectedIndex through getSize
                // on each pass.
                int selectedIndex = removal.selectedIndex.getSize();
                // The select handler holds the remembered coroutine scope and removal, so it is
                // rebuilt if either one is a different instance.
                boolean selectChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(removal);
                Object rememberedSelect = composer.rememberedValue();
                if (selectChanged || rememberedSelect == empty) {
                    rememberedSelect = new ModeChangeLambda(coroutineScope, removal, (byte) 2);
                    composer.updateRememberedValue(rememberedSelect);
                }
                Function1 onSelect = (Function1) rememberedSelect;
                boolean removeChanged = composer.changedInstance(removal);
                Object rememberedRemove = composer.rememberedValue();
                if (removeChanged || rememberedRemove == empty) {
                    rememberedRemove = new EditorCallback(removal, (byte) 5);
                    composer.updateRememberedValue(rememberedRemove);
                }
                // Passing 6 as changed sets bit 1. watermarkStyleList needs that bit for its skip
                // check, because it never compares modifier itself.
                watermarkStyleList(contentColor, selectedItems, selectedIndex, onSelect, (Function1) rememberedRemove, composer, 6);
                composer.endNode(false);
            }
            // Closes the list box, then the outer column, in the reverse order of opening.
            composer.endNode(true);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Holds modifier, removal and the original changed value, so the screen can be
            // recomposed on its own.
            endRestartGroup.updateBlock = new ComposableDispatchLambda(modifier, removal, changed, (byte) 3);
        }
    }

    /**
     * Draws one captured watermark as an 80 by 64 thumbnail tile with a close button in a corner.
     * When selected is true, the tile also gets a 1.0 primary border. onClick fires from the whole
     * tile; onRemove fires only from the close button.
     */
    public static final void watermarkItem(Modifier2 modifier, RemovedWatermarkCapture capture, boolean selected, Function0 onClick, Function0 onRemove, Composer composer, int changed) {
        composer.startRestartGroup(1946444332);
        int dirty = changed | 6 | (composer.changedInstance(capture) ? 32 : 16) | (composer.changed(selected) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changedInstance(onRemove) ? 16384 : 8192);
        Modifier2 resolvedModifier;
        // The argument bits, where the lower value means unchanged: 16 or 32 for capture, 128 or
        // 256 for selected, 1024 or 2048 for onClick, and 8192 or 16384 for onRemove; 6 is always
        // set. Example: with every argument unchanged and bit 0 of changed clear, dirty & 0x2493
        // is 2+16+128+1024+8192 = 9362, so the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            long size = packedSizeDp;
            // Example: shifting packedSizeDp right by 32 leaves the raw bits of 80.0, so width is
            // 80.0. The low 32 bits, read on the next line, give 64.0.
            float width = Float.intBitsToFloat((int) (size >> 32));
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 background = BackgroundKt.withSolidBackground(
                    SizeKt.paddingVertical(SizeKt.paddingTopStart(companion, width), Float.intBitsToFloat((int) (size & 0xffffffffL))),
                    ColorScheme3.tint, Dp.borderOf(8.0f));
            Modifier2 border;
            // Each branch opens its own keyed group so the slot table records which branch ran. An
            // unselected tile uses ModifierCompanion as its border, so the then below adds
            // nothing.
            if (selected) {
                composer.startReplaceableGroup(170121676);
                ComposeColors colors = MaterialTheme.colors;
                border = Logger5.border(companion, 1.0f, MaterialTheme.colorsOf(composer).primary(), Dp.borderOf(8.0f));
                composer.endNode(false);
            } else {
                composer.startReplaceableGroup(170353990);
                composer.endNode(false);
                border = companion;
            }
            Modifier2 framed = background.then(border);
            // onClick reads as changed when its bits under mask 0x1c00 equal 2048.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedClick = composer.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (clickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new TaggedAction(onClick, (byte) 27);
                composer.updateRememberedValue(rememberedClick);
            }
            Modifier2 clickable = Downloader.clickable(framed, false, null, (Function0) rememberedClick, 15);
            Alignment4 boxAlignment = Alignments.center;
            BoxLayout boxPolicy = BoxKt.colorMapFor(boxAlignment, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            ComposerState composerState = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifierKt.materialize(composer, clickable);
            ComposeNodes.nodeFactory.getClass();
            ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setLayout = ComposeNodeSetters.setLayout;
            ComposeUpdater.setIfChanged(composer, boxPolicy, setLayout);
            NodeSetter setDensity = ComposeNodeSetters.setDensity;
            ComposeUpdater.setIfChanged(composer, composerState, setDensity);
            Integer boxedKeyHash = keyHash;
            NodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            ComposeUpdater.setIfEnabled(composer, boxedKeyHash, setCompositeKeyHash);
            NodeUpdate setUpdate = ComposeNodeSetters.setUpdate;
            ComposeUpdater.postUpdate(composer, setUpdate);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.setIfChanged(composer, materialized, setModifier);
            ContentColor contentColor = SizeKt.bothWeight;
            ThumbnailSource thumbnail = capture.thumbnail;
            Alignment4 imageAlignment = Alignments.topEnd;
            // The bitmap painter is made again only on first composition, or when composer.changed
            // reports a different thumbnail.
            boolean thumbnailChanged = composer.changed(thumbnail);
            Object rememberedPainter = composer.rememberedValue();
            if (thumbnailChanged || rememberedPainter == empty) {
                rememberedPainter = ThumbnailPainters.createBitmap(thumbnail, 1);
                composer.updateRememberedValue(rememberedPainter);
            }
            // The thumbnail is drawn with alpha 1.0 and TextStyle3.crop, and aligned to the top
            // end of the tile.
            IconKt2.renderLabel((ImageSource) rememberedPainter, null, contentColor, imageAlignment, TextStyle3.crop, 1.0f, null, composer, 25016, 0);
            Alignment4 closeAlignment = Alignments.centerEnd;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The close button sits at the centre end of the tile, inset by 2, on a primary
            // background.
            Modifier2 closeBackground = BackgroundKt.withSolidBackground(
                    SizeKt.paddingEqual(PaddingKt.paddingAll(boxScope.align(companion, closeAlignment), 2.0f), 16.0f),
                    ColorPalette2.primary, Dp.defaultBorder);
            Object rememberedSource = composer.rememberedValue();
            // The interaction source comes from the slot, or from
            // ComposeHelpers.newInteractionSource when the slot is empty.
            ComposeState interactionSource = (ComposeState) (rememberedSource == empty ? ComposeHelpers.newInteractionSource(composer) : rememberedSource);
            // onRemove reads as changed when its bits under mask 0xe000 equal 16384.
            int removeChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object rememberedRemove = composer.rememberedValue();
            if (removeChanged != 0 || rememberedRemove == empty) {
                rememberedRemove = new TaggedAction(onRemove, (byte) 28);
                composer.updateRememberedValue(rememberedRemove);
            }
            Modifier2 closeModifier = Downloader.clickableWithInteraction(closeBackground, interactionSource, null, false, null, (Function0) rememberedRemove, 28);
            BoxLayout closePolicy = BoxKt.colorMapFor(boxAlignment, false);
            int closeKeyHash = Long.hashCode(composer.compositeKeyHash);
            ComposerState closeState = composer.currentCompositionLocalMap();
            Modifier2 closeMaterialized = ComposedModifierKt.materialize(composer, closeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, closePolicy, setLayout);
            ComposeUpdater.setIfChanged(composer, closeState, setDensity);
            ComposeHelpers.setKeyHashAndUpdate(closeKeyHash, composer, setCompositeKeyHash, composer, setUpdate);
            ComposeUpdater.setIfChanged(composer, closeMaterialized, setModifier);
            // Inside the close button's own box, the close icon is aligned with imageAlignment,
            // the same top-end alignment the thumbnail uses.
            Modifier2 closeIconModifier = SizeKt.paddingEqual(boxScope.align(companion, imageAlignment), 12.0f);
            IconKt.IconPainter2(PainterResourcesKt.loadDrawablePainter(R.drawable.ic_close_white_16dp, 6, composer), null, closeIconModifier, ColorScheme3.selectedColor, composer, 56, 0);
            // Closes the close-button box, then the tile box.
            composer.endNode(true);
            composer.endNode(true);
            // As in addWatermarkStyleButton, the restart block gets ModifierCompanion after a full
            // run and the caller's modifier after a skip.
            resolvedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Holds all five arguments and the original changed value, so a recomposition of only
            // this tile calls the function again with them.
            endRestartGroup.updateBlock = new WatermarkItemUpdater(resolvedModifier, capture, selected, onClick, onRemove, changed);
        }
    }

    /**
     * Lays out the captures through ButtonKt2.Button with symmetric insets of 16, an arrangement
     * with 8.0 spacing, and centred alignment. It passes a remembered content lambda that holds
     * the list, the selected index and both callbacks.
     */
    public static final void watermarkStyleList(Modifier2 modifier, List list, int selectedIndex, Function1 onSelect, Function1 onRemove, Composer composer, int changed) {
        composer.startRestartGroup(1215882844);
        // modifier is never compared here, so its bits come only from the caller's changed value.
        int dirty = changed | (composer.changedInstance(list) ? 32 : 16) | (composer.changed(selectedIndex) ? 256 : 128)
                | (composer.changedInstance(onSelect) ? 2048 : 1024) | (composer.changedInstance(onRemove) ? 16384 : 8192);
        boolean matched = true;
        // Example: the caller passes 6. With list, index and both callbacks unchanged, dirty is
        // 6|16|128|1024|8192, and dirty & 0x2493 is 9362, which makes the second argument false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            PaddingValues symmetricInsets = PaddingKt.symmetricInsets(16.0f, 0.0f, 2);
            HorizontalAlignment horizontalAlignment = Alignments.centerHorizontal;
            Arrangement2 arrangement = new Arrangement2(8.0f, true, new ButtonColors((byte) 25));
            // matched is always true, so the last term is only whether onRemove reads as changed
            // (16384). The content lambda is rebuilt when the index, the list instance, onSelect
            // or onRemove changed, or when the slot is empty.
            boolean invalid = (dirty & 0x380) == 256 | composer.changedInstance(list) | (dirty & 0x1c00) == 2048
                    | ((dirty & 0xe000) != 16384 ? false : matched);
            Object rememberedContent = composer.rememberedValue();
            if (invalid || rememberedContent == ComposerEmpty.EMPTY) {
                rememberedContent = new WatermarkStyleListLambda(list, selectedIndex, onSelect, onRemove);
                composer.updateRememberedValue(rememberedContent);
            }
            ButtonKt2.Button(modifier, null, symmetricInsets, arrangement, horizontalAlignment, null, false, null, (Function1) rememberedContent, composer, 221574, 458);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Holds all arguments and the original changed value, so the list can be recomposed on
            // its own.
            endRestartGroup.updateBlock = new WatermarkStyleListUpdater(modifier, list, selectedIndex, onSelect, onRemove, changed);
        }
    }
}

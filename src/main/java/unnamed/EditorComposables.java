/*
 * Draws the text-element editor UI and loads resources by ID. ListSection lays out a column with a
 * confirm button and a lazy list whose content is a remembered ComposableScaffold2, then shows an
 * edit dialog while its title state is non-null; EditableRow builds one row and uses LabeledButton
 * for its duration, delete and style actions. Most composables here start a restart group, fold
 * parameters into three-bit change slots, skip when all read unchanged, otherwise emit a node, and
 * finally give the recompose scope a block holding their original arguments. loadResource lets
 * only the first request per key submit a load.
 */
package unnamed;

import android.os.Handler;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.RecorderApp;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * 文字元素编辑器相关的 Composable UI。
 */
public abstract class EditorComposables {

    /**
     * 添加条目按钮；id: {@code tag + "_add"}。
     */
    public static final void AddItemButton(TextElementLabels labels, Function0 onAdd, Composer composer, int changed) {
        composer.startRestartGroup(1295630019);
        // labels fills bits 1-2 (4 changed, 2 unchanged) and onAdd fills bits 4-5 (32 or 16); both
        // are queried whatever changed already holds.
        int mask0 = changed | (composer.changed(labels) ? 4 : 2) | (composer.changedInstance(onAdd) ? 32 : 16);
        // The second argument is false only when bit 0 is clear and both slots read unchanged: 2 +
        // 16 under mask 19 gives 18, so the else branch skips to the group end.
        if (composer.shouldExecute(mask0 & 1, (mask0 & 19) != 18)) {
            ContextElement modifier2 = EmptyModifier.INSTANCE;
            ContextElement sizeMod = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
            ContextElement paddingMod = PaddingKt.padSymmetricDefaults$default(16.0f, 0.0f, 2, sizeMod);
            float heightPx = 40.0f;
            ContextElement sizeMod2 = SizeModifiers.heightIn(heightPx, 0.0f, 2, paddingMod);
            ContextElement uiMod = UiComponents.testTag(sizeMod2, labels.tagPrefix.concat("_add"));
            float radiusDp = 100.0f;
            ContextElement borderMod = ClippNavUtils.applyColorFilter(
                    uiMod, BorderDefaults.roundedCorner(radiusDp));
            BorderStroke stroke = PaddingValuesFactory.borderStroke(ConfirmDialogKt.borderColor, 1.0f);
            ContextElement borderedMod = Logger5.borderWithBrush(
                    borderMod, stroke.width, stroke.brush,
                    BorderDefaults.roundedCorner(radiusDp));
            // onAdd counts as changed only when its slot reads 32; then, or on first composition
            // when the slot still holds BufferPools.EMPTY, a new FunctionInvoker around onAdd is
            // stored, otherwise the stored one is reused so clickable keeps the same instance.
            int mask2 = (mask0 & 0x70) == 0x20 ? 1 : 0;
            Object nextSlot = composer.rememberedValue();
            if (mask2 != 0 || nextSlot == BufferPools.EMPTY) {
                FunctionInvoker lambda = new FunctionInvoker(onAdd, (byte) 27);
                composer.updateRememberedValue(lambda);
                nextSlot = lambda;
            }
            int horizontalPad = 5;
            // clickable is applied last, to the already tagged and bordered chain, with the
            // remembered lambda rather than onAdd itself.
            ContextElement finalMod = AnimationUtil.clickable(
                    384, horizontalPad, composer,
                    borderedMod, (Function0) nextSlot, false);
            VerticalBias verticalAlign = CompatHost.rowAlignment;
            float spacingDp = 4.0f;
            ArgsInvoker measureFn = new ArgsInvoker((byte) 26);
            RowMeasurePolicy rowPolicy = ThemeDefaults3.rowMeasurePolicy(
                    new SpacedAligned(spacingDp, true, measureFn), verticalAlign, composer, 0x36);
            // The key hash, local map and materialized modifier are read before the node starts. A
            // node is created while the composer is inserting and reused otherwise; then policy,
            // locals, hash and modifier are written in that order before the icon and text are
            // emitted as children.
            int localInt0 = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap0 = composer.currentCompositionLocalMap();
            ContextElement filledMod = ModifierChain.materialize(composer, finalMod);
            NodeConstructor slotPath0 = ComposableSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(slotPath0);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.set(composer, rowPolicy, ComposableSlots.setMeasurePolicy);
            ColorUtilsKt.set(composer, localMap0, ComposableSlots.setLocalMap);
            ColorUtilsKt.setCompositeHash(composer, localInt0, ComposableSlots.setKeyHash);
            ColorUtilsKt.applyUpdate(composer, ComposableSlots.applyOnSet);
            ColorUtilsKt.set(composer, filledMod, ComposableSlots.setModifier);
            OverlayStyle iconStyle = (OverlayStyle) IconsCache.addIcon.getValue();
            float iconSizeDp = 24.0f;
            ContextElement iconSizeMod = SizeModifiers.size(modifier2, iconSizeDp);
            long iconColor = ColorValue.contentColor;
            LabelTextKt.icon(iconStyle, null, iconSizeMod, iconColor, composer, 3504, 0);
            String label = NatureIconHelper.stringResource(labels.addLabelRes, composer);
            long textColor = iconColor;
            TextKt.text(label, null, textColor, ViewTransition.sp(16), null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0xd80, 0, 0x1fff2);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        // The block captures labels, onAdd and the caller's original changed value rather than
        // mask0.
        if (recomposeScope != null) {
            ComposeLambdaBody lambda2 = new ComposeLambdaBody(
                    labels, onAdd, changed, (byte) 15);
            recomposeScope.block = lambda2;
        }
    }

    /**
     * 以字体缩放 1.0 的密度绘制内容。
     */
    public static final void ScaledIcon(ComposableLambda2 content, Composer composer, int changed) {
        composer.startRestartGroup(497654093);
        // No parameter is queried; with only content, the body is skipped when changed & 3 equals
        // 2, that is, bit 0 clear and the content slot's low bit set.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            StateRecordFactory factory = LocalDensityKey.localDensity;
            DensityScale current = (DensityScale) composer.consume(factory);
            float density2 = current.getDensity();
            // Keeps the current density and pairs it with 1.0f, then provides the new Size3 under
            // the same key while content runs.
            Size3 scaledSize = new Size3(density2, 1.0f);
            ComposeHelpers.provide(factory.createRecord(scaledSize), content, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            IndexedComposableLambda lambdaBlock = new IndexedComposableLambda(
                    content, changed, (byte) 7);
            recomposeScope.block = lambdaBlock;
        }
    }

    /**
     * 带语义标签的按钮；id: {@code tag}。
     */
    public static final void LabeledButton(String tag, String labelText, Function0 onClick, ComposableLambda2 content, Composer composer, int changed) {
        composer.startRestartGroup(1021714141);
        int mask0 = changed;
        // Each slot is queried only when the caller left its bits at 0; EditableRow passes 0xc00,
        // so content's slot arrives as 6 and changedInstance(content) is never called there.
        if ((changed & 6) == 0) {
            mask0 |= (composer.changed(tag) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            mask0 |= (composer.changed(labelText) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            mask0 |= (composer.changedInstance(onClick) ? 256 : 128);
        }
        if ((changed & 0xc00) == 0) {
            mask0 |= (composer.changedInstance(content) ? 2048 : 1024);
        }
        int masked = mask0;
        // Four slots: 0x493 keeps bit 0 and each slot's low bit, so the body is skipped only when
        // all four read unchanged, as 2 + 16 + 128 + 1024 = 0x492.
        if (composer.shouldExecute(masked & 1, (masked & 0x493) != 0x492)) {
            float heightPx = 40.0f;
            ContextElement baseMod = EmptyModifier.INSTANCE;
            ContextElement sizeMod = SizeModifiers.size(baseMod, heightPx);
            ContextElement taggedMod = UiComponents.testTag(sizeMod, tag);
            // The semantics block captures labelText, so it is rebuilt only when labelText's slot
            // reads 32, the changed code.
            int changedLabel = (masked & 0x70) == 0x20 ? 1 : 0;
            Object nextSlot = composer.rememberedValue();
            if (changedLabel != 0 || nextSlot == BufferPools.EMPTY) {
                ActionDispatcher6 dispatcher2 = new ActionDispatcher6(labelText, (byte) 7);
                composer.updateRememberedValue(dispatcher2);
                nextSlot = dispatcher2;
            }
            // enabled stays false and is passed both to semantics and to boxMeasurePolicy.
            boolean enabled = false;
            ContextElement clickMod = SemanticsModifiers.semantics(taggedMod, enabled, (Function1) nextSlot);
            // The click wrapper around onClick is likewise rebuilt only when onClick's slot reads
            // 256.
            int changedValue = (masked & 0x380) == 0x100 ? 1 : 0;
            nextSlot = composer.rememberedValue();
            if (changedValue != 0 || nextSlot == BufferPools.EMPTY) {
                FunctionInvoker handler = new FunctionInvoker(onClick, (byte) 28);
                composer.updateRememberedValue(handler);
                nextSlot = handler;
            }
            int pressPadLeft = 5;
            ContextElement finalMod = AnimationUtil.clickable(
                    384, pressPadLeft, composer, clickMod,
                    (Function0) nextSlot, false);
            MeasurePolicy boxPolicy = SelectionColors2.boxMeasurePolicy(CompatHost.boxAlignment, enabled);
            int localInt0 = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap0 = composer.currentCompositionLocalMap();
            // Same node sequence as in AddItemButton: read hash, locals and modifier, create or
            // reuse the node, then write them before the content runs.
            ContextElement filledMod = ModifierChain.materialize(composer, finalMod);
            NodeConstructor slotPath0 = ComposableSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(slotPath0);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.set(composer, boxPolicy, ComposableSlots.setMeasurePolicy);
            ColorUtilsKt.set(composer, localMap0, ComposableSlots.setLocalMap);
            ColorUtilsKt.setCompositeHash(composer, localInt0, ComposableSlots.setKeyHash);
            ColorUtilsKt.applyUpdate(composer, ComposableSlots.applyOnSet);
            ColorUtilsKt.set(composer, filledMod, ComposableSlots.setModifier);
            // Moves content's slot from bits 10-12 to bits 1-3 for boxContent: a slot of 0xc00
            // becomes 6.
            int slotMask = (masked >> 9) & 14;
            HashUtils.boxContent(slotMask, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Captures the original arguments and the caller's changed value.
            ClickAction2 op2 = new ClickAction2(
                    tag, labelText, onClick, content, changed, (byte) 17);
            recomposeScope.block = op2;
        }
    }

    /**
     * 列表区域：确认按钮与条目列表；titleState 有值时额外显示编辑内容。
     */
    public static final void ListSection(
            ContextElement modifier, TextElementLabels labels, List items,
            Function0 onConfirm, Function0 onCancel,
            Function2 onSelectItem, Function1 onEditItem,
            Function1 onRename, Function1 onToggle,
            Function1 onValueChange, Composer composer, int changed,
            int defaultMask) {
        composer.startRestartGroup(-457084715);
        int mainMask = changed;
        ContextElement baseModifier = modifier;
        // Bit 0 of defaultMask means modifier was omitted: its slot is forced to 6, whose low bit
        // reads as unchanged, and EmptyModifier replaces it below.
        if ((defaultMask & 1) != 0) {
            mainMask |= 0x6;
        } else if ((changed & 0x6) == 0) {
            mainMask |= (composer.changed(modifier) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            mainMask |= (composer.changed(labels) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            mainMask |= (composer.changedInstance(items) ? 256 : 128);
        }
        if ((changed & 0xc00) == 0) {
            mainMask |= (composer.changedInstance(onConfirm) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            mainMask |= (composer.changedInstance(onCancel) ? 16384 : 8192);
        }
        // Slots continue every three bits, from onSelectItem at bits 16-18 (131072 changed, 65536
        // unchanged) to onValueChange at bits 28-30.
        if ((changed & 196608) == 0) {
            mainMask |= (composer.changedInstance(onSelectItem) ? 131072 : 65536);
        }
        if ((changed & 1572864) == 0) {
            mainMask |= (composer.changedInstance(onEditItem) ? 1048576 : 524288);
        }
        if ((changed & 12582912) == 0) {
            mainMask |= (composer.changedInstance(onRename) ? 8388608 : 4194304);
        }
        if ((changed & 100663296) == 0) {
            mainMask |= (composer.changedInstance(onToggle) ? 67108864 : 33554432);
        }
        if ((changed & 805306368) == 0) {
            mainMask |= (composer.changedInstance(onValueChange) ? 536870912 : 268435456);
        }
        // Ten slots: the body is skipped only when bit 0 is clear and every slot has its low bit
        // set, making mainMask & 0x12492493 equal 306783378, which is 0x12492492.
        if (composer.shouldExecute(mainMask & 1, (mainMask & 0x12492493) != 306783378)) {
            ContextElement nextModifier = EmptyModifier.INSTANCE;
            baseModifier = (defaultMask & 1) != 0 ? nextModifier : baseModifier;
            // Remembered once without a key, so the title state survives recomposition; the list
            // content and both dialog callbacks receive this same state.
            Object nextSlot = composer.rememberedValue();
            if (nextSlot == BufferPools.EMPTY) {
                nextSlot = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(nextSlot);
            }
            MutableState2 titleState = (MutableState2) nextSlot;
            // The column fills the size, then GpgPadding.insetsPadding is applied on top of the
            // caller's or the default modifier.
            ContextElement rootMod = baseModifier.then(SizeModifiers.fillMaxSize);
            rootMod = GpgPadding.insetsPadding(rootMod);
            ColumnMeasurePolicy columnPolicy = RememberHelpers.columnMeasurePolicy(
                    ArrangementDefaults.columnArrangement, CompatHost.columnAlignment, composer, 0);
            int localInt0 = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap0 = composer.currentCompositionLocalMap();
            ContextElement filledRootMod = ModifierChain.materialize(composer, rootMod);
            NodeConstructor slotPath0 = ComposableSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(slotPath0);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.set(composer, columnPolicy, ComposableSlots.setMeasurePolicy);
            ColorUtilsKt.set(composer, localMap0, ComposableSlots.setLocalMap);
            ColorUtilsKt.setCompositeHash(composer, localInt0, ComposableSlots.setKeyHash);
            ColorUtilsKt.applyUpdate(composer, ComposableSlots.applyOnSet);
            ColorUtilsKt.set(composer, filledRootMod, ComposableSlots.setModifier);
            String confirmLabel = NatureIconHelper.stringResource(labels.confirmLabelRes, composer);
            String confirmTag = labels.tagPrefix.concat("_confirm");
            int sizeMask = mainMask;
            // sizeMask & 0x1c00 forwards only onConfirm's slot, bits 10-12, matching onConfirm's
            // place as confirmButton's fourth argument.
            ConfirmDialogKt.confirmButton(null, confirmLabel, confirmTag, onConfirm,
                    null, composer, sizeMask & 0x1c00, 17);
            ContextElement weightedMod = SizeModifiers.fillMaxWidth(nextModifier, 1.0f);
            BitmapSet bitmapSet2 = new BitmapSet(
                    RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            weightedMod = weightedMod.then(bitmapSet2);
            // Tests can tell an empty list apart: prefix text gives text_list_empty with no items
            // and text_list otherwise.
            String listSuffix = items.isEmpty() ? "_list_empty" : "_list";
            ContextElement listMod = UiComponents.testTag(
                    weightedMod, labels.tagPrefix.concat(listSuffix));
            PaddingValues listPadding = PaddingKt.paddingValues(
                    0.0f, 16.0f, 0.0f, 16.0f, 5);
            float spacingDp = 12.0f;
            ArgsInvoker measureFn = new ArgsInvoker((byte) 25);
            SpacedAligned rowPolicy = new SpacedAligned(spacingDp, true, measureFn);
            // The content lambda captures items, labels, onSelectItem, onEditItem, onRename,
            // onToggle, titleState and onCancel, so it is rebuilt when items is another instance
            // or any of those parameter slots reads changed; onConfirm and onValueChange are not
            // passed to it and are not checked.
            boolean editorChanged = composer.changedInstance(items) | (mainMask & 0x70) == 32
                    | (0x70000 & mainMask) == 131072 | (0x380000 & mainMask) == 1048576
                    | (0x1c00000 & mainMask) == 8388608 | (0xe000000 & mainMask) == 67108864
                    | (0xe000 & mainMask) == 16384;
            Object editorSlot = composer.rememberedValue();
            if (editorChanged || editorSlot == BufferPools.EMPTY) {
                ComposableScaffold2 editor = new ComposableScaffold2(items, labels, onSelectItem, onEditItem, onRename, onToggle, titleState, onCancel);
                composer.updateRememberedValue(editor);
                editorSlot = editor;
            }
            RemovalTypeMapper.lazyColumn(listMod, null, listPadding, rowPolicy, null, null, false, null, (Function1) editorSlot, composer, 24960, 0x1ea);
            // Closes the column before the dialog group, so the dialog is emitted outside it.
            composer.endGroup(true);

            String title = (String) titleState.getValue();
            // Two replace-group keys separate the no-dialog and dialog branches; the endGroup
            // after the if closes whichever was opened.
            if (title == null) {
                composer.startReplaceGroup(-1962553175);
            } else {
                composer.startReplaceGroup(-1962553174);
                // The confirm lambda captures onValueChange, title and titleState, so it is
                // rebuilt when onValueChange's slot reads 536870912 or the title text changes.
                boolean valueChangeChanged = (0x70000000 & mainMask) == 536870912;
                boolean titleChanged = composer.changed(title) | valueChangeChanged;

                Object nextSlot_titleCallback = composer.rememberedValue();
                if (titleChanged || nextSlot_titleCallback == BufferPools.EMPTY) {
                    LambdaAction convertDispatcher = new LambdaAction(
                            onValueChange, title, titleState, (byte) 13, false);
                    composer.updateRememberedValue(convertDispatcher);
                    nextSlot_titleCallback = convertDispatcher;
                }
                Function0 onTitleTap = (Function0) nextSlot_titleCallback;

                Object nextSlot_titleDismiss = composer.rememberedValue();
                // The dismiss lambda only holds the once-remembered titleState, so it needs no
                // key.
                if (nextSlot_titleDismiss == BufferPools.EMPTY) {
                    RetryAction finishOp = new RetryAction(titleState, (byte) 2);
                    composer.updateRememberedValue(finishOp);
                    nextSlot_titleDismiss = finishOp;
                }
                Function0 onTitleDismiss = (Function0) nextSlot_titleDismiss;

                // labels' slot moves from bits 4-6 to bits 1-3, and 0x180 sets both low bits of
                // the third slot, that of onTitleDismiss.
                ElementList.editDialog(labels, onTitleTap, onTitleDismiss, composer,
                        ((sizeMask >> 3) & 14) | 0x180);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Captures baseModifier after the default was applied, plus the caller's changed and
            // defaultMask.
            ComposableScreenContent lambdaBlock = new ComposableScreenContent(
                    baseModifier, labels, items, onConfirm, onCancel,
                    onSelectItem, onEditItem, onRename, onToggle,
                    onValueChange, changed, defaultMask);
            recomposeScope.block = lambdaBlock;
        }
    }

    /**
     * 单条可编辑行；id: {@code {tag}_row_duration_/text_/delete_/style_{itemId}}。
     *
     * @param labels 编辑器共享文本标签。
     * @param item 当前列表条目。
     * @param onDeleteClick 删除按钮回调。
     */
    public static final void EditableRow(
            TextElementLabels labels, TextElementItem item,
            Function1 onTextChange, Function0 onTextClick,
            Function0 onDurationClick, Function0 onStyleClick,
            Function0 onDeleteClick, Composer composer, int changed) {
        composer.startRestartGroup(2104895377);
        // Seven slots three bits apart, from labels at bits 1-3 to onDeleteClick at bits 19-21
        // (1048576 changed, 524288 unchanged); every parameter is queried, whatever changed
        // already holds.
        int mask0 = changed | (composer.changed(labels) ? 4 : 2) | (composer.changedInstance(item) ? 32 : 16)
                | (composer.changedInstance(onTextChange) ? 256 : 128)
                | (composer.changedInstance(onTextClick) ? 2048 : 1024)
                | (composer.changedInstance(onDurationClick) ? 16384 : 8192)
                | (composer.changedInstance(onStyleClick) ? 131072 : 65536)
                | (composer.changedInstance(onDeleteClick) ? 1048576 : 524288);
        // Skipped only when bit 0 is clear and all seven slots have their low bit set: 0x92493
        // keeps those bits, and 599186 is 0x92492.
        if (composer.shouldExecute(mask0 & 1, (0x92493 & mask0) != 599186)) {
            String itemId = item.id;
            String initialText = item.text;
            // textState is keyed on the item id: a new id restarts it from item.text, while a new
            // text for the same id is ignored and the user's edit is kept.
            boolean stateMask0 = composer.changed(itemId);
            Object nextSlot = composer.rememberedValue();
            if (stateMask0 || nextSlot == BufferPools.EMPTY) {
                nextSlot = androidx.compose.runtime.e.e(initialText);
                composer.updateRememberedValue(nextSlot);
            }
            MutableState2 textState = (MutableState2) nextSlot;

            // 为真时输入框外加一圈边框。
            stateMask0 = composer.changed(itemId);
            nextSlot = composer.rememberedValue();
            if (stateMask0 || nextSlot == BufferPools.EMPTY) {
                // Starts as Boolean.FALSE and resets to it whenever itemId changes.
                nextSlot = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot);
            }
            MutableState2 isDragState = (MutableState2) nextSlot;

            Object dispatcherSlot = composer.rememberedValue();
            // The focus holder and the coroutine scope are remembered once without keys, so the
            // same instances remain when the row switches to another item.
            if (dispatcherSlot == BufferPools.EMPTY) {
                DispatcherHolder dispatcher2 = new DispatcherHolder();
                composer.updateRememberedValue(dispatcher2);
                dispatcherSlot = dispatcher2;
            }
            DispatcherHolder focusDispatcher = (DispatcherHolder) dispatcherSlot;

            dispatcherSlot = composer.rememberedValue();
            if (dispatcherSlot == BufferPools.EMPTY) {
                EmptyCoroutineContext emptyCtx = EmptyCoroutineContext.INSTANCE;
                // createScope gets EmptyCoroutineContext and the composer; the scope is captured
                // by the focus-event lambda below.
                dispatcherSlot = EffectHelper.createScope(emptyCtx, composer);
                composer.updateRememberedValue(dispatcherSlot);
            }
            CoroutineScope scope = (CoroutineScope) dispatcherSlot;

            stateMask0 = composer.changed(itemId);
            nextSlot = composer.rememberedValue();
            // Keyed on itemId: the dispatcher wraps onTextChange and starts with lastText set to
            // the item's text, and a new id brings a fresh one.
            if (stateMask0 || nextSlot == BufferPools.EMPTY) {
                TextChangeDispatcher dispatcher = new TextChangeDispatcher(onTextChange);
                dispatcher.lastText = initialText;
                composer.updateRememberedValue(dispatcher);
                nextSlot = dispatcher;
            }
            TextChangeDispatcher textChangeDispatcher = (TextChangeDispatcher) nextSlot;

            stateMask0 = composer.changed(textState) | composer.changedInstance(textChangeDispatcher);
            nextSlot = composer.rememberedValue();
            if (stateMask0 || nextSlot == BufferPools.EMPTY) {
                MultiTaskSuspendLambda syncOp = new MultiTaskSuspendLambda(
                        textState, textChangeDispatcher, null, (byte) 24);
                composer.updateRememberedValue(syncOp);
                nextSlot = syncOp;
            }
            // The effect's key is itemId; its remembered block holds textState and the dispatcher
            // and is rebuilt if either instance changes.
            EffectHelper.launchedEffect(composer, itemId, (Function2) nextSlot);

            stateMask0 = composer.changedInstance(textChangeDispatcher) | composer.changed(textState);
            nextSlot = composer.rememberedValue();
            if (stateMask0 || nextSlot == BufferPools.EMPTY) {
                DispatchingLambda7 syncDispatcher = new DispatchingLambda7(
                        textChangeDispatcher, textState, (byte) 10);
                composer.updateRememberedValue(syncDispatcher);
                nextSlot = syncDispatcher;
            }
            // A disposable effect, also keyed on itemId, whose block holds the same dispatcher and
            // textState.
            EffectHelper.disposableEffect(itemId, (Function1) nextSlot, composer);

            int iconMask0 = 6;
            AvatarBackgroundContent2 ovalModifier = PainterResources.painterResource(
                    R.drawable.ic_line_break, composer, iconMask0);
            DensityScale density2 = (DensityScale) composer.consume(
                    LocalDensityKey.localDensity);

            stateMask0 = composer.changed(density2);
            nextSlot = composer.rememberedValue();
            // Both sizes go through dpToPx and are cached until the density object changes.
            if (stateMask0 || nextSlot == BufferPools.EMPTY) {
                float marginSizePx = density2.dpToPx(10.0f);
                float borderWidthPx = density2.dpToPx(8.0f);
                // 两个 float 的位模式打包进一个 long：高 32 位与低 32 位。
                long packed = (long) Float.floatToRawIntBits(marginSizePx) << 32
                        | Float.floatToRawIntBits(borderWidthPx) & 0xffffffffL;
                // The low-half mask stops a negative float's sign-extended int from filling the
                // high 32 bits; wrapping the long lets changedLong compare one value below.
                PackedSize packedSize = new PackedSize(packed);
                composer.updateRememberedValue(packedSize);
                nextSlot = packedSize;
            }
            long borderSize = ((PackedSize) nextSlot).packedValue;

            stateMask0 = composer.changed(itemId);
            nextSlot = composer.rememberedValue();
            if (stateMask0 || nextSlot == BufferPools.EMPTY) {
                // Starts as an empty list and resets when itemId changes; the draw-behind block
                // and the field's second callback both receive it.
                nextSlot = androidx.compose.runtime.e.e(
                        CollectionsKt.emptyList());
                composer.updateRememberedValue(nextSlot);
            }
            MutableState2 errorState = (MutableState2) nextSlot;

            ContextElement baseModifier = EmptyModifier.INSTANCE;
            ContextElement sizeMod = SizeModifiers.fillMaxWidth(baseModifier, 1.0f);
            float paddingStartPx = 16.0f;
            ContextElement rowMod = PaddingKt.padSymmetricDefaults$default(paddingStartPx, 0.0f, 2, sizeMod);
            VerticalBias centerVertical = CompatHost.rowAlignment;
            // Row children in order: duration button, text field, delete button, style button.
            RowMeasurePolicy rowPolicy = ThemeDefaults3.rowMeasurePolicy(
                    ArrangementDefaults.rowArrangement, centerVertical, composer, 0x30);
            int localInt0 = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap0 = composer.currentCompositionLocalMap();
            ContextElement filledMod = ModifierChain.materialize(composer, rowMod);
            NodeConstructor slotPath0 = ComposableSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(slotPath0);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.set(composer, rowPolicy, ComposableSlots.setMeasurePolicy);
            ColorUtilsKt.set(composer, localMap0, ComposableSlots.setLocalMap);
            ColorUtilsKt.setCompositeHash(composer, localInt0, ComposableSlots.setKeyHash);
            ColorUtilsKt.applyUpdate(composer, ComposableSlots.applyOnSet);
            ColorUtilsKt.set(composer, filledMod, ComposableSlots.setModifier);
            String rowTag = labels.tagPrefix;
            // Action tags are the prefix, a fixed infix and the id: prefix text and id 7 give
            // text_row_duration_7.
            String durationTag = StringConcat.concat(rowTag, "_row_duration_", itemId);
            String durationLabel = NatureIconHelper.stringResource(
                    R.string.video_editor_text_element_duration_action,
                    composer);
            // onDurationClick sits at bits 13-15; >> 6 moves it to bits 7-9, LabeledButton's
            // onClick slot, so an unchanged 8192 arrives as 128. 0xc00 marks the content slot of
            // the static icon so it is not queried.
            int changedSlotMask = (mask0 >> 6) & 0x380;
            LabeledButton(durationTag, durationLabel, onDurationClick,
                    RowActionIcons.durationIcon, composer, 0xc00 | changedSlotMask);
            // The field shows textState, not item.text, so edits persist across recomposition.
            String initialRowText = (String) textState.getValue();
            ThemeHolder colors = MaterialTheme.theme;
            long textColor = ColorSchemes.primary(MaterialTheme.colorScheme(composer));
            SolidColor cursorBrush = new SolidColor(textColor);
            TextStyle rowTextStyle = TextStyle.copy(
                    MaterialTheme.theme.bodyStyle, ColorValue.contentColor,
                    0L, null, null, 0L, 0L, null, null, 16777214);
            float weightPx = 1.0f;
            weightPx = RangesKt.coerceAtMost(weightPx, Float.MAX_VALUE);
            BitmapSet bitmapSet2 = new BitmapSet(weightPx, true);
            float rowHeightDp = 40.0f;
            float rowInnerPaddingDp = 0.0f;
            ContextElement weightedMod = SizeModifiers.heightIn(rowHeightDp, rowInnerPaddingDp, 2, bitmapSet2);
            String rowTextTag = rowTag + "_row_text_" + itemId;
            ContextElement taggedMod = UiComponents.testTag(weightedMod, rowTextTag);
            // The focus requester uses the remembered holder that the focus-event lambda also
            // receives.
            ContextElement focusMod = FlfUtils.focusRequester(taggedMod, focusDispatcher);

            // The focus-event lambda holds onTextClick, scope, focus holder, dispatcher, textState
            // and isDragState, so any change rebuilds it; onTextClick counts as changed when its
            // slot reads 0x800.
            boolean focusChangedMask = (mask0 & 0x1c00) == 0x800;
            focusChangedMask |= composer.changedInstance(scope);
            focusChangedMask |= composer.changedInstance(focusDispatcher);
            focusChangedMask |= composer.changedInstance(textChangeDispatcher);
            focusChangedMask |= composer.changed(textState);
            focusChangedMask |= composer.changed(isDragState);
            nextSlot = composer.rememberedValue();
            if (focusChangedMask || nextSlot == BufferPools.EMPTY) {
                TaggedLambda focusTapDispatcher = new TaggedLambda(
                        onTextClick, scope, textChangeDispatcher,
                        focusDispatcher, textState,
                        isDragState, (byte) 16);
                composer.updateRememberedValue(focusTapDispatcher);
                nextSlot = focusTapDispatcher;
            }
            ContextElement focusClickMod = FocusModifiers.onFocusEvent(
                    focusMod, (Function1) nextSlot);
            // 状态为真时加 1dp、圆角 10 的主题主色边框。
            boolean textFocused = ((Boolean) isDragState.getValue()).booleanValue();
            ContextElement focusBorder;
            // Both branches open a replace group with their own key, the else branch an empty one,
            // so the group sequence keeps its shape whichever way the state flips.
            if (textFocused) {
                composer.startReplaceGroup(-1324429102);
                float borderWidthDp = 1.0f;
                long borderColor = ColorSchemes.primary(MaterialTheme.colorScheme(composer));
                AppearanceConfig7 borderShape = BorderDefaults.roundedCorner(10.0f);
                focusBorder = Logger5.borderWithColor(
                        EmptyModifier.INSTANCE, borderWidthDp,
                        borderColor, borderShape);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1324303211);
                composer.endGroup(false);
                focusBorder = EmptyModifier.INSTANCE;
            }
            // The border sits before the rounded fieldBackground and the 12 by 8 padding in the
            // chain.
            ContextElement decoratedMod = focusClickMod.then(focusBorder);
            float textFieldRadiusDp = 10.0f;
            AppearanceConfig7 textFieldBorderShape = BorderDefaults.roundedCorner(textFieldRadiusDp);
            decoratedMod = ComposeUtils.background(
                    decoratedMod, ConfirmDialogKt.fieldBackground, textFieldBorderShape);
            float textFieldPadH = 12.0f;
            float textFieldPadV = 8.0f;
            ContextElement textFieldMod = PaddingKt.padding(
                    decoratedMod, textFieldPadH, textFieldPadV);
            // The draw-behind block holds errorState, the line-break painter and the packed sizes;
            // changedLong compares the packed long, so new pixel sizes rebuild it.
            boolean frameMask = composer.changed(errorState);
            frameMask |= composer.changed(ovalModifier);
            frameMask |= composer.changedLong(borderSize);
            nextSlot = composer.rememberedValue();
            if (frameMask || nextSlot == BufferPools.EMPTY) {
                RenderCallback4 frameOp = new RenderCallback4(
                        errorState, ovalModifier, borderSize);
                composer.updateRememberedValue(frameOp);
                nextSlot = frameOp;
            }
            ContextElement frameMod = ComposeViewUtils.drawBehind(
                    textFieldMod, (Function1) nextSlot);

            boolean bindingMask = composer.changed(textState);
            nextSlot = composer.rememberedValue();
            // The first callback only holds textState, so it is rebuilt when that state object
            // changes.
            if (bindingMask || nextSlot == BufferPools.EMPTY) {
                StateUpdateLambda stateOp = new StateUpdateLambda(
                        textState, (byte) 17);
                composer.updateRememberedValue(stateOp);
                nextSlot = stateOp;
            }
            Function1 onValueChange = (Function1) nextSlot;

            bindingMask = composer.changed(errorState) | composer.changed(textState);
            nextSlot = composer.rememberedValue();
            // The second callback holds textState and errorState and is rebuilt if either changes.
            if (bindingMask || nextSlot == BufferPools.EMPTY) {
                StateSetter2 statusHandler = new StateSetter2(
                        textState, errorState, (byte) 6);
                composer.updateRememberedValue(statusHandler);
                nextSlot = statusHandler;
            }
            TextKt2.basicTextField(initialRowText, onValueChange, frameMod, false, false,
                    rowTextStyle,
                    null, null, false, 0, 0, null, (Function1) nextSlot,
                    null, cursorBrush, null, composer, 0, 0, 45016);
            String deleteTag = StringConcat.concat(rowTag, "_row_delete_", itemId);
            String deleteLabel = NatureIconHelper.stringResource(
                    R.string.general_delete, composer);
            // onDeleteClick sits at bits 19-21, so >> 12 brings it to bits 7-9.
            changedSlotMask = (mask0 >> 12) & 0x380;
            LabeledButton(deleteTag, deleteLabel, onDeleteClick,
                    RowActionIcons.deleteIcon, composer, 0xc00 | changedSlotMask);
            String styleTag = StringConcat.concat(rowTag, "_row_style_", itemId);
            String styleLabel = NatureIconHelper.stringResource(
                    R.string.video_editor_text_element_style_action,
                    composer);
            // onStyleClick sits at bits 16-18, so >> 9 brings it to bits 7-9.
            changedSlotMask = (mask0 >> 9) & 0x380;
            LabeledButton(styleTag, styleLabel, onStyleClick,
                    RowActionIcons.styleIcon, composer, 0xc00 | changedSlotMask);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Captures all seven arguments and the caller's changed value.
            ComposeBlock lambdaBlock = new ComposeBlock(
                    labels, item, onTextChange, onTextClick,
                    onDurationClick, onStyleClick, onDeleteClick,
                    changed);
            recomposeScope.block = lambdaBlock;
        }
    }

    /**
     * 按 ResID 加载资源；同一键的请求合并到同一任务组，只有首个请求提交加载任务。
     */
    public static void loadResource(CacheKey2 cacheKey, Presenter handler) {
        // isBlank is true for empty and whitespace-only IDs; such a request fails at once with
        // code 1009 and the ID in the message, and never enters the shared cache.
        if (StringsKt.isBlank(cacheKey.resId)) {
            CodeMessage fail = new CodeMessage();
            fail.code = 1009;
            fail.message = "ResID: " + cacheKey.resId;
            // The key is completed as failed before the handler gets false, no data and the
            // failure wrapped in a TaggedWrapper.
            CacheKey2.complete(cacheKey, false, fail, 4);
            CodeMessage defaultMessage = CodeMessages.DEFAULT;
            handler.onResult(false, null,
                    new TaggedWrapper((byte) 9, fail));
        } else {
            // The presenter is set before grouping, so each key carries its own handler whether it
            // starts a group or joins one.
            cacheKey.presenter = handler;

            boolean needStartFetcher;
            // Lookup and insert happen under one lock, so two calls with the same key cannot both
            // create a group: a second request while the group is still in the cache joins that
            // TaskGroup and leaves needStartFetcher false.
            synchronized (SharedCacheHolder.INSTANCE) {
                String str = CacheKey2.keyOf(cacheKey);
                HashMap hashMap = SharedCacheHolder.CACHE;
                TaskGroup existGroup = (TaskGroup) hashMap.get(str);
                if (existGroup != null) {
                    existGroup.add(cacheKey);
                    RecorderApp app = AppHolder.app;
                    needStartFetcher = false;
                } else {
                    TaskGroup taskGroup = new TaskGroup();
                    taskGroup.add(cacheKey);
                    hashMap.put(str, taskGroup);
                    needStartFetcher = true;
                }
            }

            // Submitted after the lock is released and only with the first key; later keys with
            // the same key string are held in the shared TaskGroup.
            if (needStartFetcher) {
                Handler worker = MainThreadUtils.handler;
                MainThreadUtils.submitTask(2, "ResLoad", new ScopeTaskAction((byte) 3,
                        cacheKey));
            }
        }
    }
}

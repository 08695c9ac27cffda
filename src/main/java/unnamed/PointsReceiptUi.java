/*
 * Renders a points-cost banner for an avatar video generation through a Compose-style composer,
 * and separately extracts zip archives to disk. The banner remembers two Boolean flags, one that
 * opens a points-info dialog and one that opens a receipt-detail dialog. Clickable parts of the
 * banner run remembered StateToggle callbacks built around those flags, and the dialogs are
 * emitted at the top of the function whenever a flag reads true. With a receipt, it draws a
 * clickable column describing the total cost; otherwise it draws a single cost row only when
 * points is positive. unzipTo walks the entries of an archive and hands each to extractEntry,
 * which writes files through a temporary path and then renames or copies them into place.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.RecorderApp;
import com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase.AiAvatarVideoCommercialReceipt;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

public abstract class PointsReceiptUi {
    /**
     * Five distinct Object instances, each equal only to itself by reference, so no other value
     * can compare identical to any of them.
     */
    public static final Object firstSentinel = new Object();
    public static final Object secondSentinel = new Object();
    public static final Object thirdSentinel = new Object();
    public static final Object fourthSentinel = new Object();
    public static final Object fifthSentinel = new Object();

    /**
     * composer drives the slot table, and changed carries the caller's per-argument change bits.
     * The receipt may be null, which suppresses the detail dialog and switches the layout to the
     * points-only row.
     */
    public static final void PointsUsageBanner(VipType vipType, int points, AiAvatarVideoCommercialReceipt aiAvatarVideoCommercialReceipt, UiComposer composer, int changed) {
        VerticalAlignment rowAlignment = Alignments.rowAlignment;
        // Opens the restartable group that endRestartGroup closes at the end. Both the executed
        // path and the skip path fall through to that call, so it is always balanced.
        composer.startRestartGroup(-701078773);
        // Bit flags recording which arguments changed since the last composition.
        int dirty = changed | (composer.changed(vipType.ordinal()) ? 4 : 2) | (composer.changed(points) ? 32 : 16)
                | (composer.changedInstance(aiAvatarVideoCommercialReceipt) ? 256 : 128);
        // Each argument contributes a changed or unchanged flag: 4 or 2 for vipType, 32 or 16 for
        // points, 256 or 128 for the receipt. Masking with 0x93 keeps the three unchanged flags
        // plus bit 1, and the result equals 146 (2+16+128) only when all three are unchanged and
        // bit 1 is clear. Example with changed = 0 and only points changed: 2|32|128 = 162, masked
        // to 130, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Slots are read in call order, so this first rememberedValue yields the info flag and
            // the next one the detail flag. Inserting another remember before them would hand each
            // variable the wrong stored object. On first composition the slot is EMPTY, and a
            // Boolean state starting at false is created and stored.
            Object infoState = composer.rememberedValue();
            EmptySlot empty = ComposerConstants.EMPTY;
            if (infoState == empty) {
                infoState = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(infoState);
            }
            MutableStateValue showPointsInfo = (MutableStateValue) infoState;
            Object detailState = composer.rememberedValue();
            if (detailState == empty) {
                detailState = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(detailState);
            }
            MutableStateValue showReceiptDetail = (MutableStateValue) detailState;
            // When the info flag is set, the dialog is emitted inside a replace group whose key
            // differs from the empty else group, so the two shapes stay distinguishable. Both
            // branches are closed by the shared endGroup that follows.
            if ((Boolean) showPointsInfo.getValue()) {
                composer.startReplaceGroup(588580432);
                // A null receipt counts as no background replacement.
                boolean isBackgroundReplaced = aiAvatarVideoCommercialReceipt != null ? aiAvatarVideoCommercialReceipt.isBackgroundReplaced() : false;
                Object dismissInfo = composer.rememberedValue();
                if (dismissInfo == empty) {
                    // The dismiss callback is remembered, so the same instance is passed on every
                    // recomposition instead of a fresh object each time.
                    dismissInfo = new StateToggle(showPointsInfo, (byte) 16);
                    composer.updateRememberedValue(dismissInfo);
                }
                PointsInfoDialog.show(isBackgroundReplaced, (Function0) dismissInfo, composer, 48, 0);
            } else {
                composer.startReplaceGroup(586647799);
            }
            composer.endGroup(false);
            // The detail dialog needs both the flag and a non-null receipt. With a null receipt,
            // an empty group with its own key is still emitted while the flag stays set.
            if ((Boolean) showReceiptDetail.getValue()) {
                composer.startReplaceGroup(573183368);
                if (aiAvatarVideoCommercialReceipt == null) {
                    composer.startReplaceGroup(588842908);
                } else {
                    composer.startReplaceGroup(588842909);
                    Object dismissDetail = composer.rememberedValue();
                    if (dismissDetail == empty) {
                        dismissDetail = new StateToggle(showReceiptDetail, (byte) 17);
                        composer.updateRememberedValue(dismissDetail);
                    }
                    ReceiptDetailDialog.show(aiAvatarVideoCommercialReceipt, (Function0) dismissDetail, composer, 48);
                    Unit unit = Unit.INSTANCE;
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(586647799);
            }
            composer.endGroup(false);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The outer column fills the full width and wraps its content height.
            UiModifier columnModifier = SizeModifiers.wrapContent(SizeModifiers.fillMaxWidth(modifier, 1.0F), 3);
            HorizontalAlignment columnAlignment = Alignments.columnAlignment;
            VerticalArrangement columnArrangement = LinearArrangements.columnArrangement;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap locals = composer.currentLocals();
            UiModifier materialized = ModifierChain.materialize(composer, columnModifier);
            Factory factory = ComposableSlots.nodeFactory;
            // Node emission runs startNode, then createNode when the composer is inserting or
            // useNode to reuse the existing node, then the measure-policy, locals, key-hash,
            // attach-update and modifier setters in that order. Each node opened this way is
            // closed later by an endGroup(true), and every repeated block below follows the same
            // pattern, so an added node must keep that pairing.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            ColorUtilsKt.setIfChanged(composer, columnPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocals = ComposableSlots.setLocals;
            ColorUtilsKt.setIfChanged(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter setKeyHash = ComposableSlots.setKeyHash;
            ColorUtilsKt.setKeyHashIfNew(composer, keyHashValue, setKeyHash);
            NodeUpdate attachUpdate = ComposableSlots.attachUpdate;
            ColorUtilsKt.applyUpdate(composer, attachUpdate);
            ComposeNodeSetter setModifier = ComposableSlots.setModifier;
            ColorUtilsKt.setIfChanged(composer, materialized, setModifier);
            HorizontalArrangement rowArrangement = LinearArrangements.rowArrangement;
            // With a receipt, the banner content is a column whose whole area is clickable and
            // runs openDetail, the toggle built around the receipt-detail flag.
            if (aiAvatarVideoCommercialReceipt != null) {
                SpacerGroups.startWithSpacer(4.0F, 1734386022, composer, composer, modifier);
                UiModifier topPadded = PaddingKt.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                Object emitterValue = composer.rememberedValue();
                // The interaction emitter comes from the next slot, or from
                // ConversionUtils.newEmitter(composer) on first composition.
                EventEmitter emitter = (EventEmitter) (emitterValue == empty ? ConversionUtils.newEmitter(composer) : emitterValue);
                Object openDetail = composer.rememberedValue();
                if (openDetail == empty) {
                    openDetail = new StateToggle(showReceiptDetail, (byte) 18);
                    composer.updateRememberedValue(openDetail);
                }
                UiModifier clickableColumn = EventFilters.createInputNode(topPadded, emitter, null, false, null, (Function0) openDetail, 28);
                ColumnPolicy innerPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer, 48);
                int innerKeyHash = Long.hashCode(composer.compositeKeyHash);
                PersistentHashMap innerLocals = composer.currentLocals();
                UiModifier innerModifier = ModifierChain.materialize(composer, clickableColumn);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ColorUtilsKt.setIfChanged(composer, innerPolicy, setMeasurePolicy);
                ColorUtilsKt.setIfChanged(composer, innerLocals, setLocals);
                ConversionUtils.applyAll(innerKeyHash, composer, setKeyHash, composer, attachUpdate);
                ColorUtilsKt.setIfChanged(composer, innerModifier, setModifier);
                // A total of zero or less yields one row: a note that free uses and duration are
                // consumed first, then a primary-colored link text to view the consumption
                // details. A positive total takes the else branch with two rows.
                if (aiAvatarVideoCommercialReceipt.getTotalPoints() <= 0) {
                    composer.startReplaceGroup(872080086);
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentHashMap rowLocals = composer.currentLocals();
                    UiModifier rowModifier = ModifierChain.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ColorUtilsKt.setIfChanged(composer, rowPolicy, setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer, rowLocals, setLocals);
                    ConversionUtils.applyAll(rowKeyHash, composer, setKeyHash, composer, attachUpdate);
                    ColorUtilsKt.setIfChanged(composer, rowModifier, setModifier);
                    TextKt.text("生成优先使用免费次数及时长，点击", null, Arrangement.defaultTextColor, ViewTransition.sp(12), new TextWeight(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    TextKt.text("查看消耗详情", null, ((ColorPalette) composer.consume(ColorDefaults.LocalColorScheme)).getPrimary(), ViewTransition.sp(12), new TextWeight(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    // endGroup(true) closes the row node, and endGroup(false) closes the replace
                    // group opened for this branch.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(872775788);
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentHashMap rowLocals = composer.currentLocals();
                    UiModifier rowModifier = ModifierChain.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ColorUtilsKt.setIfChanged(composer, rowPolicy, setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer, rowLocals, setLocals);
                    ConversionUtils.applyAll(rowKeyHash, composer, setKeyHash, composer, attachUpdate);
                    ColorUtilsKt.setIfChanged(composer, rowModifier, setModifier);
                    Object iconEmitterValue = composer.rememberedValue();
                    EventEmitter iconEmitter = (EventEmitter) (iconEmitterValue == empty ? ConversionUtils.newEmitter(composer) : iconEmitterValue);
                    Object openInfo = composer.rememberedValue();
                    if (openInfo == empty) {
                        openInfo = new StateToggle(showPointsInfo, (byte) 19);
                        composer.updateRememberedValue(openInfo);
                    }
                    // A 12-unit warning icon with 4 units of horizontal padding. Tapping it runs
                    // openInfo, built around the points-info flag, so the info dialog at the top
                    // of the function is emitted on the next composition.
                    UiModifier iconModifier = SizeModifiers.size(PaddingKt.horizontalPadding(4.0F, 0.0F, 2, EventFilters.createInputNode(modifier, iconEmitter, null, false, null, (Function0) openInfo, 28)), 12.0F);
                    Painter warningPainter = ProjectListComposables.loadDrawablePainter(R.drawable.ic_waring1, 6, composer);
                    long textColor = Arrangement.defaultTextColor;
                    DisplayUtils.icon(warningPainter, null, iconModifier, textColor, composer, 56, 0);
                    TextKt.text("本次生成总计消耗算力：", null, textColor, ViewTransition.sp(12), new TextWeight(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    // Joins the receipt's total points with the localized point-unit string; the
                    // result is drawn in the color scheme's primary color.
                    String totalPointsText = HashUtils.joinNumber(aiAvatarVideoCommercialReceipt.getTotalPoints(), NatureIconHelper.getStringResource(R.string.general_point, composer));
                    CompositionKey colorSchemeKey = ColorDefaults.LocalColorScheme;
                    TextKt.text(totalPointsText, null, ((ColorPalette) composer.consume(colorSchemeKey)).getPrimary(), ViewTransition.sp(12), new TextWeight(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.endGroup(true);
                    RowPolicy secondRowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 48);
                    int secondRowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentHashMap secondRowLocals = composer.currentLocals();
                    UiModifier secondRowModifier = ModifierChain.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ColorUtilsKt.setIfChanged(composer, secondRowPolicy, setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer, secondRowLocals, setLocals);
                    ConversionUtils.applyAll(secondRowKeyHash, composer, setKeyHash, composer, attachUpdate);
                    ColorUtilsKt.setIfChanged(composer, secondRowModifier, setModifier);
                    // SVIP users see only the click prompt, while others are first told that the
                    // free quota is insufficient and compute points are needed.
                    TextKt.text(vipType == VipType.SVIP ? "点击" : "免费额度不足，需消耗算力，点击", null, textColor, ViewTransition.sp(12), new TextWeight(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    TextKt.text("查看消耗详情", null, ((ColorPalette) composer.consume(colorSchemeKey)).getPrimary(), ViewTransition.sp(12), new TextWeight(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                // Closes the clickable column node, then the group opened together with the spacer
                // by startWithSpacer.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // Without a receipt, a row appears only for a positive points value; zero or
                // negative points emit just an empty group, so nothing is drawn.
                if (points > 0) {
                    SpacerGroups.startWithSpacer(4.0F, 1737770075, composer, composer, modifier);
                    UiModifier topPadded = PaddingKt.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentHashMap rowLocals = composer.currentLocals();
                    UiModifier rowModifier = ModifierChain.materialize(composer, topPadded);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ColorUtilsKt.setIfChanged(composer, rowPolicy, setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer, rowLocals, setLocals);
                    ConversionUtils.applyAll(rowKeyHash, composer, setKeyHash, composer, attachUpdate);
                    ColorUtilsKt.setIfChanged(composer, rowModifier, setModifier);
                    String stringResource;
                    // For SVIP the label is a fixed string. An empty keyed group is emitted where
                    // the other branch performs its grouped resource lookup.
                    if (vipType == VipType.SVIP) {
                        composer.startReplaceGroup(-2094025211);
                        composer.endGroup(false);
                        stringResource = "需消耗算力：";
                    } else {
                        stringResource = UsageGuideViewModel.groupedStringResource(composer, -2093970403, R.string.ai_avatar_insufficient3, composer, false);
                    }
                    long textColor = Arrangement.defaultTextColor;
                    TextKt.text(stringResource, null, textColor, ViewTransition.sp(12), new TextWeight(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    TextKt.text(HashUtils.joinNumber(points, ExceptionFactory.spacedStringResource(4.0F, R.string.general_point, composer, composer, modifier)), null, ((ColorPalette) composer.consume(ColorDefaults.LocalColorScheme)).getPrimary(), ViewTransition.sp(12), new TextWeight(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    Object emitterValue = composer.rememberedValue();
                    EventEmitter emitter = (EventEmitter) (emitterValue == empty ? ConversionUtils.newEmitter(composer) : emitterValue);
                    Object openInfo = composer.rememberedValue();
                    if (openInfo == empty) {
                        openInfo = new StateToggle(showPointsInfo, (byte) 20);
                        composer.updateRememberedValue(openInfo);
                    }
                    // The same info icon as in the receipt branch, but 16 units square and placed
                    // after the points text instead of before the label.
                    UiModifier iconModifier = SizeModifiers.size(PaddingKt.horizontalPadding(4.0F, 0.0F, 2, EventFilters.createInputNode(modifier, emitter, null, false, null, (Function0) openInfo, 28)), 16.0F);
                    DisplayUtils.icon(ProjectListComposables.loadDrawablePainter(R.drawable.ic_waring1, 6, composer), null, iconModifier, textColor, composer, 56, 0);
                    composer.endGroup(true);
                } else {
                    composer.startReplaceGroup(1731672685);
                }
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be restarted. The stored
        // DispatchFunction4 captures the three arguments and the original changed bits, not the
        // computed dirty flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchFunction4(vipType, points, aiAvatarVideoCommercialReceipt, changed);
        }
    }

    /**
     * Extraction is sequential and stops at the first failing entry, and entries already written
     * stay on disk. The ZipFile is closed on both paths: after a failure closeFinally receives the
     * thrown exception before it is rethrown, and after success it is closed with null.
     */
    public static final void unzipTo(File file, String targetFolder) throws Exception {
        ZipFile zipFile = new ZipFile(file);
        try {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            Iterator<? extends ZipEntry> iterator = CollectionsKt.iterator(entries);
            while (iterator.hasNext()) {
                ZipEntry zipEntry = iterator.next();
                // Each entry gets its own EntryCopier bound to this open ZipFile, so the archive
                // must stay open until extractEntry returns.
                extractEntry(zipEntry, targetFolder, new EntryCopier(zipFile, zipEntry, (byte) 12));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(zipFile, e);
            }
        }
        CloseableKt.closeFinally(zipFile, null);
    }

    /**
     * Paths are plain string concatenation of the folder, the platform separator and the entry
     * name. Both the bare name and the joined path go through EntryNameChecks.check before any
     * file is touched.
     */
    public static void extractEntry(ZipEntry zipEntry, String targetFolder, EntryCopier writer) throws Exception {
        String name = zipEntry.getName();
        EntryNameChecks.check(name);
        String targetPath = targetFolder + File.separator + name;
        EntryNameChecks.check(targetPath);
        File targetFile = new File(targetPath);
        // The entry is written to a temporary file first and then moved into place.
        String tempPath = new StringBuilder(targetPath).append(System.currentTimeMillis()).toString();
        // The temp name is the target path with the current millisecond count appended. For
        // example, out/a.txt becomes out/a.txt followed by those digits, so the temp file sits in
        // the same folder as the target.
        File tempFile = new File(tempPath);
        // Directory entries only create the target folder and return, so no temp file is made for
        // them.
        if (zipEntry.isDirectory()) {
            targetFile.mkdirs();
            return;
        }
        FileMd5Checker.prepareFile(tempFile.getAbsolutePath());
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(tempFile);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            // The EntryCopier passed in writes into the buffered stream. flush pushes any buffered
            // tail into the file before the streams are closed.
            writer.invoke(bufferedOutputStream);
            bufferedOutputStream.flush();
        } catch (Exception e) {
            RecorderApp app = AppHolder.app;
            // The write failure propagates unchanged once the finally block has closed both
            // streams.
            throw e;
        } finally {
            // Both streams are closed on every path, buffered first and then the file stream.
            // closeQuietly still receives the variables when FileOutputStream failed to open and
            // they are null.
            FileMd5Checker.closeQuietly(bufferedOutputStream);
            FileMd5Checker.closeQuietly(fileOutputStream);
        }
        // renameTo can fail, for example across filesystems. The fallback copies the temp file,
        // deletes it whatever the outcome, and only then throws if copying failed, with a message
        // naming both paths.
        if (!tempFile.renameTo(targetFile)) {
            RecorderApp app = AppHolder.app;
            boolean copyFile = FileMd5Checker.copyFile(tempFile, targetFile);
            FileMd5Checker.deleteFile(tempFile);
            if (!copyFile) {
                throw new Exception(UsageGuideViewModel.concat("Copy Failed: ", tempPath, " --> ", targetPath));
            }
        }
    }
}

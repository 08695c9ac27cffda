/*
 * Builds an AI copywriting home screen through a slot-based composer, and also holds standalone
 * helpers for Material text-field icons, album-item captions, a lazily created main-thread Handler
 * and a speech-to-text launch Intent. renderAiCopyScreen reads the palette and type scale from
 * composition locals, loads drafts through a produced state and a first-run flag from
 * SharedPreferences, then emits a column with the upgrade guide, two feature cards, a
 * recent-drafts header and one history card per draft. Each render function folds per-argument
 * change bits into a flags word, skips its body when nothing changed, and registers a restart
 * block that re-invokes it with the same arguments. Node emission must stay balanced: every
 * startReusableNode or start group is matched by an end call, in reverse order of opening.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovel.vlogger.android.activity.SpeechToTextActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class AiCopyUiKt {
    /**
     * Argument roles as the body uses them: i keys the draft producer, str feeds the first-run
     * effect, function0 and function02 are the two feature-card click targets, function03 goes to
     * the top bar actions and the view-all link, function1 is handed to every OpenDraftAction, and
     * function04 is the page scaffold's second argument. i2 carries flag bits from the caller and
     * is kept unchanged for the restart block.
     */
    public static final void renderAiCopyScreen(CopyQuotaManager quotaManager, ProjectStore projectStore, String str, int i, final Function0<Unit> function0, final Function0<Unit> function02, final Function0<Unit> function03, final Function1<? super HistoryEntry, Unit> function1, final Function0<Unit> function04, SlotComposer composer, final int i2) {
        // The group key must pair with endRestartGroup at the bottom of this method; any early
        // return between them would leave the composer's group stack unbalanced.
        composer.startRestartGroup(1337512444);
        // Each argument sets its "changed" bit pair in the flags handed down by the caller.
        int i3 = i2 | (composer.changedInstance(quotaManager) ? 4 : 2) | (composer.changed(projectStore) ? 32 : 16)
                | (composer.changed(str) ? 256 : 128) | (composer.changedInt(i) ? 2048 : 1024)
                | (composer.changedInstance(function0) ? 16384 : 8192) | (composer.changedInstance(function02) ? 131072 : 65536)
                | (composer.changedInstance(function03) ? 1048576 : 524288) | (composer.changedInstance(function1) ? 8388608 : 4194304)
                | (composer.changedInstance(function04) ? 67108864 : 33554432);
        // The mask keeps bit 0 plus the low bit of each three-bit argument group; 38347922 is the
        // sum 2+16+128+1024+8192+65536+524288+4194304+33554432, the value when all nine arguments
        // report "unchanged" and bit 0 is clear. Any differing bit makes the second argument true,
        // so the body runs; otherwise the composer may skip to the group end.
        if (composer.shouldExecute(i3 & 1, (i3 & 0x2492493) != 38347922)) {
            // Palette and type scale are read from composition locals each time the body runs, so
            // every colour and text style below follows whatever an ancestor provides.
            AiCopyPalette palette = (AiCopyPalette) composer.consume(AiCopyThemeLocals.LOCAL_PALETTE);
            AiCopyTypeScale typeScale = (AiCopyTypeScale) composer.consume(AiCopyThemeLocals.LOCAL_TYPE_SCALE);
            // On the first pass rememberedValue returns the EMPTY sentinel, so the scope is
            // created once and stored; later passes get the same scope back, so every
            // OpenDraftAction built below receives one shared scope across recompositions.
            Object objP = composer.rememberedValue();
            EmptySlot empty = SlotComposerDefaults.EMPTY;
            if (objP == empty) {
                objP = ComposeStateHelpers.createScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(objP);
            }
            LaunchScope coroutineScope = (LaunchScope) objP;
            Object objP2 = composer.rememberedValue();
            if (objP2 == empty) {
                // The flag is read from the "aicopy_kmp_prefs" file, key "fte_seen", default
                // false, only when the slot is empty; after that only the state object changes.
                // The cast means projectStore must be an AnalyticsImpl, otherwise this throws
                // ClassCastException on the first composition.
                objP2 = androidx.compose.runtime.e.e(((AnalyticsImpl) projectStore).context.getSharedPreferences("aicopy_kmp_prefs", 0).getBoolean("fte_seen", false));
                composer.updateRememberedValue(objP2);
            }
            MutableValueState fteSeen = (MutableValueState) objP2;
            // Because the producer starts from an empty list, the first frames take the
            // empty-placeholder branch further down until the loader publishes drafts.
            List initialDrafts = CollectionsKt.emptyList();
            Integer launchKey = i;
            // The loader lambda is rebuilt whenever a different quotaManager instance arrives, so
            // the producer never keeps using an old manager.
            boolean managerChanged = composer.changedInstance(quotaManager);
            Object objP3 = composer.rememberedValue();
            if (managerChanged || objP3 == empty) {
                objP3 = new DraftLoadLambda(quotaManager, null, (byte) 0);
                composer.updateRememberedValue(objP3);
            }
            // The flags shift moves the i argument's group (bits 10–12) into the second slot: if i
            // changed, bit 11 (2048) is set, 2048 >> 6 = 32, 32 & 0x70 = 32, and 32 | 6 = 38 is
            // passed on.
            ProducedState drafts = StateProducers.produceState(initialDrafts, launchKey, (Function2) objP3, composer, i3 >> 6 & 0x70 | 6);
            Unit unit = Unit.INSTANCE;
            // i4 holds projectStore's change pair; 32 means "changed", 16 "unchanged". Several
            // remembered lambdas below test it, so any of them is rebuilt when projectStore
            // changes.
            int i4 = i3 & 0x70;
            // The effect lambda is rebuilt if str changed ((i3 & 0x380) == 256) or projectStore
            // changed (i4 == 32); either one alone is enough because the two tests are ORed.
            int i5 = ((i3 & 0x380) == 256 ? 1 : 0) | (i4 != 32 ? 0 : 1);
            Object objP4 = composer.rememberedValue();
            if (i5 != 0 || objP4 == empty) {
                objP4 = new EffectLambdas(projectStore, str, fteSeen, null, (byte) 2);
                composer.updateRememberedValue(objP4);
            }
            // The effect is keyed on the constant Unit.INSTANCE and gets projectStore, str and the
            // fteSeen state through the remembered lambda.
            ComposeStateHelpers.launchedEffect(composer, unit, (Function2) objP4);
            FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            HorizontalBias start = CompatHost.START;
            ArrangementStrategy arrangementStrategy = ArrangementDefaults.TOP;
            ColumnMeasurePolicy columnPolicy = RememberHelpers.rememberPair(arrangementStrategy, start, composer, 0);
            // Key hash, composition locals and the resolved modifier are gathered before
            // startReusableNode and written to the node right after it; every layout node in this
            // file repeats this sequence.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ContextElement modifier = ModifierChain.composed(composer, fillMaxSize);
            ComposeNodeFactory2.Companion.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposableSlots.CONSTRUCTOR;
            // When the composer is inserting, a new node is built from the constructor slot;
            // otherwise the existing node at this position is reused and only the setters below
            // update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter composeNodeSetter = ComposableSlots.SET_MEASURE_POLICY;
            // The setters run in a fixed order—measure policy, locals, key hash, defaults, then
            // modifier—and the same order is used for every node emitted below.
            ColorUtilsKt.updateNode(composer, columnPolicy, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = ComposableSlots.SET_LOCALS;
            ColorUtilsKt.updateNode(composer, localMap, composeNodeSetter2);
            Integer keyHash = hashCode;
            ComposeNodeSetter composeNodeSetter3 = ComposableSlots.SET_KEY_HASH;
            ColorUtilsKt.setKeyHash(composer, keyHash, composeNodeSetter3);
            Icon2 icon2 = ComposableSlots.APPLY_DEFAULTS;
            ColorUtilsKt.applyDefaults(composer, icon2);
            ComposeNodeSetter composeNodeSetter4 = ComposableSlots.SET_MODIFIER;
            ColorUtilsKt.updateNode(composer, modifier, composeNodeSetter4);
            // The scaffold gets a transparent colour and a top-bar lambda remembered under its own
            // key. The shift moves function04's group (bits 25–27) to bits 4–6: the changed value
            // 67108864 >> 21 = 32, and 32 & 0x70 = 32 is ORed with the fixed 0x6c06.
            PageScaffold.render("智能文案", function04, null, ColorValue.TRANSPARENT,
                    ComposableLambdas.rememberLambda(-1377140710, new TopBarActions(projectStore, function03, palette, (byte) 0), composer), composer, i3 >> 21 & 0x70 | 0x6c06, 4);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The scroll state is remembered, so the scroll position survives recomposition; the
            // column fills the width and scrolls vertically.
            ContextElement scrollModifier = ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), ScrollModifiers.rememberScrollState(0, 1, composer), true);
            ColumnMeasurePolicy columnPolicy2 = RememberHelpers.rememberPair(arrangementStrategy, start, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentCompositionLocalMap();
            ContextElement modifier2 = ModifierChain.composed(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.updateNode(composer, columnPolicy2, composeNodeSetter);
            ColorUtilsKt.updateNode(composer, localMap2, composeNodeSetter2);
            Strings.setCompositeKey(hashCode2, composer, composeNodeSetter3, composer, icon2);
            ColorUtilsKt.updateNode(composer, modifier2, composeNodeSetter4);
            // The guide renders only while fteSeen is false. The two branches start replace groups
            // with different keys, so when the flag flips the composer can tell the guide nodes
            // apart from the empty branch.
            if (!(Boolean) fteSeen.getValue()) {
                composer.startReplaceGroup(-2049061033);
                ContextElement guidePadding = Paddings.padding(emptyModifier, 16.0F, 16.0F, 16.0F, 8.0F);
                BoxPolicy boxPolicy = BoxPolicies.boxPolicy(CompatHost.TOP_START, false);
                int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap3 = composer.currentCompositionLocalMap();
                ContextElement modifier3 = ModifierChain.composed(composer, guidePadding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(compositionLocalDefault);
                } else {
                    composer.useNode();
                }
                ColorUtilsKt.updateNode(composer, boxPolicy, composeNodeSetter);
                ColorUtilsKt.updateNode(composer, localMap3, composeNodeSetter2);
                Strings.setCompositeKey(hashCode3, composer, composeNodeSetter3, composer, icon2);
                ColorUtilsKt.updateNode(composer, modifier3, composeNodeSetter4);
                // Both guide lambdas are rebuilt only when projectStore changed, because
                // projectStore is the only changing value they capture other than the fteSeen
                // state.
                int i6 = i4 != 32 ? 0 : 1;
                Object objP5 = composer.rememberedValue();
                if (i6 != 0 || objP5 == empty) {
                    objP5 = new StoreLambdas((byte) 8, projectStore);
                    composer.updateRememberedValue(objP5);
                }
                Function0 function05 = (Function0) objP5;
                int i7 = i4 != 32 ? 0 : 1;
                Object objP6 = composer.rememberedValue();
                if (i7 != 0 || objP6 == empty) {
                    // GuideCloseAction receives fteSeen, the same state that decides whether this
                    // branch renders at all.
                    objP6 = new GuideCloseAction(projectStore, fteSeen, (byte) 0);
                    composer.updateRememberedValue(objP6);
                }
                // Passing 0 as flags makes the dialog compute change bits for both lambdas itself.
                renderUpgradeDialog(function05, (Function0) objP6, composer, 0);
                // This closes the guide's box node; the end(false) after the if/else closes
                // whichever replace group was started.
                composer.end(true);
            } else {
                composer.startReplaceGroup(-2053479246);
            }
            composer.end(false);
            ContextElement contextElementD = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            long background = palette.background;
            OutlineShapeFactory outlineShapeFactory = StreamHelper.RECTANGLE;
            // The card row fills the width, is painted in the palette background with a rectangle
            // shape, and is padded 16 on all sides.
            ContextElement dqF2 = Paddings.paddingAll(ComposeUtils.background(contextElementD, background, outlineShapeFactory), 16.0F);
            // Each card gets weight 1 in this row, so with 8 spacing between them the two cards
            // split the remaining width equally.
            Icon3 tdb1 = ThemeDefaults3.rememberSpec(new SpacedAligned(8.0F, true, new ArgsInvoker((byte) 25)), CompatHost.TOP, composer, 6);
            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap4 = composer.currentCompositionLocalMap();
            ContextElement modifier4 = ModifierChain.composed(composer, dqF2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.updateNode(composer, tdb1, composeNodeSetter);
            ColorUtilsKt.updateNode(composer, localMap4, composeNodeSetter2);
            Strings.setCompositeKey(hashCode4, composer, composeNodeSetter3, composer, icon2);
            ColorUtilsKt.updateNode(composer, modifier4, composeNodeSetter4);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ContextElement contextElementA = rowScope.weight(emptyModifier, 1.0F);
            // The write-card action is rebuilt when function0 changed ((i3 & 0xe000) == 16384) or
            // projectStore changed.
            int i8 = ((i3 & 0xe000) == 16384 ? 1 : 0) | (i4 != 32 ? 0 : 1);
            Object objP7 = composer.rememberedValue();
            if (i8 != 0 || objP7 == empty) {
                objP7 = new CardClickAction(projectStore, function0, (byte) 1);
                composer.updateRememberedValue(objP7);
            }
            // 3510 is 0xDB6, which sets both bits of each of the first four argument groups, so
            // the card never tests those arguments itself; 32 in the second flags word marks the
            // badge argument as omitted, so the card draws no badge.
            renderFeatureCard("智能写稿", "一句话生成爆款口播脚本、社媒笔记", "写", true, contextElementA, null, (Function0) objP7, composer, 3510, 32);
            ContextElement contextElementA2 = rowScope.weight(emptyModifier, 1.0F);
            // The rewrite-card action is rebuilt when function02 changed ((i3 & 0x70000) ==
            // 131072) or projectStore changed.
            int i9 = (i4 != 32 ? 0 : 1) | ((i3 & 0x70000) == 131072 ? 1 : 0);
            Object objP8 = composer.rememberedValue();
            if (i9 != 0 || objP8 == empty) {
                objP8 = new CardClickAction(projectStore, function02, (byte) 2);
                composer.updateRememberedValue(objP8);
            }
            // 200118 = 3510 + 0x30000, so the badge argument is also marked as known by the caller
            // and is not compared; this card is the one that shows the badge text.
            renderFeatureCard("智能改稿", "支持自然语言多轮修改，改到满意", "改", false, contextElementA2, "一键仿写", (Function0) objP8, composer, 200118, 0);
            // This closes the card row opened before the two feature cards.
            composer.end(true);
            composer.startReplaceGroup(-2053479246);
            composer.end(false);
            // The header row is 48 tall, fills the width, uses the palette background and has 16
            // horizontal padding.
            ContextElement headerModifier = SizeModifiers.height(Paddings.paddingSymmetricDefault(16.0F, 0.0F, 2, ComposeUtils.background(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), palette.background, outlineShapeFactory)), 48.0F);
            RowAlignment centerVertically = CompatHost.CENTER_VERTICALLY;
            HorizontalArrangement startArrangement = ArrangementDefaults.START;
            Icon3 tdb12 = ThemeDefaults3.rememberSpec(startArrangement, centerVertically, composer, 48);
            int hashCode5 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap5 = composer.currentCompositionLocalMap();
            ContextElement modifier5 = ModifierChain.composed(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.updateNode(composer, tdb12, composeNodeSetter);
            ColorUtilsKt.updateNode(composer, localMap5, composeNodeSetter2);
            Strings.setCompositeKey(hashCode5, composer, composeNodeSetter3, composer, icon2);
            ColorUtilsKt.updateNode(composer, modifier5, composeNodeSetter4);
            long textPrimary = palette.textPrimary;
            TypeStyle titleStyle = typeScale.title;
            // Weight 1 on the title lets it take all free width, which pushes the view-all link to
            // the end of the row.
            TextRenderer.text("最近稿件", rowScope.weight(emptyModifier, 1.0F), textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 6, 0, 65528);
            // The view-all link exists only while the produced draft list is non-empty, so it is
            // absent during the initial empty phase.
            if (!((List) drafts.getValue()).isEmpty()) {
                composer.startReplaceGroup(1529317537);
                ContextElement dqB = ClippNavUtils.clip(emptyModifier, BorderDefaults.rounded(999.0F));
                // The view-all action is rebuilt when function03 changed ((i3 & 0x380000) ==
                // 1048576) or projectStore changed.
                int i10 = ((i3 & 0x380000) == 1048576 ? 1 : 0) | (i4 != 32 ? 0 : 1);
                Object objP9 = composer.rememberedValue();
                if (i10 != 0 || objP9 == empty) {
                    objP9 = new CardClickAction(projectStore, function03, (byte) 3);
                    composer.updateRememberedValue(objP9);
                }
                // The radius of 999 with the clip gives the link fully rounded ends at any height
                // this row can have; the click target is the clipped shape plus its padding.
                ContextElement viewAllModifier = Paddings.paddingSymmetric(EventFilters.clickable(dqB, false, null, (Function0) objP9, 15), 12.0F, 6.0F);
                Icon3 tdb13 = ThemeDefaults3.rememberSpec(startArrangement, centerVertically, composer, 48);
                int hashCode6 = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap6 = composer.currentCompositionLocalMap();
                ContextElement modifier6 = ModifierChain.composed(composer, viewAllModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(compositionLocalDefault);
                } else {
                    composer.useNode();
                }
                ColorUtilsKt.updateNode(composer, tdb13, composeNodeSetter);
                ColorUtilsKt.updateNode(composer, localMap6, composeNodeSetter2);
                Strings.setCompositeKey(hashCode6, composer, composeNodeSetter3, composer, icon2);
                ColorUtilsKt.updateNode(composer, modifier6, composeNodeSetter4);
                TextRenderer.text("全部", null, palette.accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typeScale.label, composer, 6,
                        0, 65530);
                Spacers.spacer(composer, SizeModifiers.size(emptyModifier, 2.0F));
                // The chevron uses the same accent colour as the link text, so the two read as one
                // control.
                IconView.draw(AiCopyIconType.ChevronRight, palette.accent, null, 20.0F, null, composer, 3078, 20);
                composer.end(true);
            } else {
                composer.startReplaceGroup(1521503181);
            }
            composer.end(false);
            // This closes the header row; the link row inside it was closed before the replace
            // group ended.
            composer.end(true);
            ContextElement contextElementH = Paddings.paddingSymmetricDefault(16.0F, 0.0F, 2, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F));
            // The draft list column stacks its children with 8 spacing and has 16 horizontal
            // padding.
            ColumnMeasurePolicy columnPolicy3 = RememberHelpers.rememberPair(new SpacedAligned(8.0F, true, new ArgsInvoker((byte) 25)), start, composer, 6);
            int hashCode7 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap7 = composer.currentCompositionLocalMap();
            ContextElement modifier7 = ModifierChain.composed(composer, contextElementH);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.updateNode(composer, columnPolicy3, composeNodeSetter);
            ColorUtilsKt.updateNode(composer, localMap7, composeNodeSetter2);
            Strings.setCompositeKey(hashCode7, composer, composeNodeSetter3, composer, icon2);
            ColorUtilsKt.updateNode(composer, modifier7, composeNodeSetter4);
            // The placeholder shows both for a truly empty draft list and before the producer has
            // delivered its first result.
            if (((List) drafts.getValue()).isEmpty()) {
                composer.startReplaceGroup(610174527);
                long textTertiary = palette.textTertiary;
                TypeStyle bodyStyle = typeScale.body;
                TextRenderer.text("暂无稿件", Paddings.paddingSymmetricDefault(0.0F, 40.0F, 1, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F)), textTertiary, 0L, null, null, 0L, null,
                        new IntValueWrapper(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 65016);
                composer.end(false);
            } else {
                composer.startReplaceGroup(610508583);
                // Items are not wrapped in key groups, so remembered actions are matched by
                // position; the changed(historyEntry) test is what rebuilds an action when a
                // different entry lands at the same index.
                for (HistoryEntry historyEntry : (List<HistoryEntry>) drafts.getValue()) {
                    // The label is asked from quotaManager on every pass and is not remembered.
                    String label = quotaManager.labelFor(historyEntry);
                    // The action is rebuilt if projectStore changed, the entry or scope or manager
                    // differs, or function1 changed ((i3 & 0x1c00000) == 8388608); any single true
                    // term is enough.
                    boolean shouldUpdate = i4 == 32 | composer.changed(historyEntry) | composer.changedInstance(coroutineScope) | composer.changedInstance(quotaManager) | (i3 & 0x1c00000) == 8388608;
                    Object objP10 = composer.rememberedValue();
                    if (shouldUpdate || objP10 == empty) {
                        OpenDraftAction action = new OpenDraftAction(projectStore, historyEntry, coroutineScope, quotaManager, function1);
                        composer.updateRememberedValue(action);
                        objP10 = action;
                    }
                    // Flags of 0 make the card compare entry, label and action itself.
                    renderHistoryItemCard(historyEntry, label, (Function0) objP10, composer, 0);
                }
                composer.end(false);
            }
            // A 16-tall spacer closes the list; the three ends after it close the list column, the
            // scroll column and the outer column, in reverse order of opening.
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 16.0F));
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            // On skip the previous nodes for this group stay as they were.
            composer.skipToGroupEnd();
        }
        // When a restart scope comes back, the stored block lets the composer re-run this function
        // alone with the same arguments, including the original i2.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new AiCopyScreenRestart(quotaManager, projectStore, str, i, function0, function02, function03, function1, function04, i2);
        }
    }

    /**
     * Emits a rounded card with a shadow: a clickable thumbnail showing the banner image under a
     * play icon, a text column, and a close icon. function0 handles both the thumbnail and the
     * link text; function02 handles only the close icon.
     */
    public static final void renderUpgradeDialog(Function0<Unit> function0, Function0<Unit> function02, SlotComposer composer, int i) {
        composer.startRestartGroup(456425803);
        int i2 = i | (composer.changedInstance(function0) ? 4 : 2) | (composer.changedInstance(function02) ? 32 : 16);
        // The mask 0x13 keeps bit 0 and the low bits of the two argument groups; 18 = 2 + 16 means
        // both lambdas are unchanged and the body may be skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            AiCopyPalette palette = (AiCopyPalette) composer.consume(AiCopyThemeLocals.LOCAL_PALETTE);
            AiCopyTypeScale typeScale = (AiCopyTypeScale) composer.consume(AiCopyThemeLocals.LOCAL_TYPE_SCALE);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The shadow and the background use the same 16-radius rounded shape, so the shadow
            // follows the card's corners.
            ContextElement contextElementC = ComposeUtils.background(CardDecorations.shadow(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 6.0F, BorderDefaults.rounded(16.0F), false, 0L, 0L, 24), palette.background, BorderDefaults.rounded(16.0F));
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(CompatHost.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ContextElement modifier = ModifierChain.composed(composer, contextElementC);
            ComposeNodeFactory2.Companion.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposableSlots.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter composeNodeSetter = ComposableSlots.SET_MEASURE_POLICY;
            ColorUtilsKt.updateNode(composer, boxPolicy, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = ComposableSlots.SET_LOCALS;
            ColorUtilsKt.updateNode(composer, localMap, composeNodeSetter2);
            Integer keyHash = hashCode;
            ComposeNodeSetter composeNodeSetter3 = ComposableSlots.SET_KEY_HASH;
            ColorUtilsKt.setKeyHash(composer, keyHash, composeNodeSetter3);
            Icon2 icon2 = ComposableSlots.APPLY_DEFAULTS;
            ColorUtilsKt.applyDefaults(composer, icon2);
            ComposeNodeSetter composeNodeSetter4 = ComposableSlots.SET_MODIFIER;
            ColorUtilsKt.updateNode(composer, modifier, composeNodeSetter4);
            ContextElement contextElementF = Paddings.paddingAll(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 16.0F);
            Icon3 tdb1 = ThemeDefaults3.rememberSpec(new SpacedAligned(12.0F, true, new ArgsInvoker((byte) 25)), CompatHost.TOP, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentCompositionLocalMap();
            ContextElement modifier2 = ModifierChain.composed(composer, contextElementF);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.updateNode(composer, tdb1, composeNodeSetter);
            ColorUtilsKt.updateNode(composer, localMap2, composeNodeSetter2);
            Strings.setCompositeKey(hashCode2, composer, composeNodeSetter3, composer, icon2);
            ColorUtilsKt.updateNode(composer, modifier2, composeNodeSetter4);
            // The clip comes before the background in the chain, so the muted fill follows the
            // 12-radius corners of the 61-size thumbnail.
            ContextElement dpB = ClippNavUtils.clip(SizeModifiers.size(emptyModifier, 61.0F), BorderDefaults.rounded(12.0F));
            long surfaceMuted = palette.surfaceMuted;
            OutlineShapeFactory outlineShapeFactory = StreamHelper.RECTANGLE;
            ContextElement thumbnailModifier = EventFilters.clickable(ComposeUtils.background(dpB, surfaceMuted, outlineShapeFactory), false, null, function0, 15);
            BoxAlignment center = CompatHost.CENTER;
            BoxPolicy boxPolicy2 = BoxPolicies.boxPolicy(center, false);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap3 = composer.currentCompositionLocalMap();
            ContextElement modifier3 = ModifierChain.composed(composer, thumbnailModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.updateNode(composer, boxPolicy2, composeNodeSetter);
            ColorUtilsKt.updateNode(composer, localMap3, composeNodeSetter2);
            Strings.setCompositeKey(hashCode3, composer, composeNodeSetter3, composer, icon2);
            ColorUtilsKt.updateNode(composer, modifier3, composeNodeSetter4);
            // The banner image matches the thumbnail box's size and is cropped to fill it.
            ImagePainter painter = PainterResources.painterResource((DrawableResource) AiCopyDrawables.BANNER.getValue(), composer, 0);
            DefaultFlowModule defaultFlowModule = DefaultFlowModule.INSTANCE;
            ComposeHelpers5.image(painter, "智能文案焕新升级", defaultFlowModule.matchParentSize(emptyModifier), null, CommonSerializers.CROP, 0.0F, null, composer, 24632,
                    104);
            // Dark overlay behind the play icon.
            ContextElement overlayModifier = ComposeUtils.background(defaultFlowModule.matchParentSize(emptyModifier), ColorInts.fromArgb(1711276032), outlineShapeFactory);
            // The overlay matches the thumbnail size and centres the play icon over the image.
            BoxPolicy boxPolicy3 = BoxPolicies.boxPolicy(center, false);
            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap4 = composer.currentCompositionLocalMap();
            ContextElement modifier4 = ModifierChain.composed(composer, overlayModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.updateNode(composer, boxPolicy3, composeNodeSetter);
            ColorUtilsKt.updateNode(composer, localMap4, composeNodeSetter2);
            Strings.setCompositeKey(hashCode4, composer, composeNodeSetter3, composer, icon2);
            ColorUtilsKt.updateNode(composer, modifier4, composeNodeSetter4);
            IconView.draw(AiCopyIconType.Play, ColorValue.WHITE, null, 28.0F, null, composer, 3126, 20);
            // These two ends close the overlay box and then the thumbnail box.
            composer.end(true);
            composer.end(true);
            // coerceAtMost(1.0F, Float.MAX_VALUE) leaves 1.0 unchanged, so the text column takes
            // weight 1 and fills the width left between thumbnail and close icon.
            WeightElement weightElement = new WeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            // Title, description and link are stacked with 4 spacing, aligned to the start.
            ColumnMeasurePolicy columnPolicy = RememberHelpers.rememberPair(new SpacedAligned(4.0F, true, new ArgsInvoker((byte) 25)), CompatHost.START, composer, 6);
            int hashCode5 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap5 = composer.currentCompositionLocalMap();
            ContextElement modifier5 = ModifierChain.composed(composer, weightElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.updateNode(composer, columnPolicy, composeNodeSetter);
            ColorUtilsKt.updateNode(composer, localMap5, composeNodeSetter2);
            Strings.setCompositeKey(hashCode5, composer, composeNodeSetter3, composer, icon2);
            ColorUtilsKt.updateNode(composer, modifier5, composeNodeSetter4);
            TextRenderer.text("智能文案焕新升级", null, palette.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typeScale.title, composer, 6, 0, 65530);
            TextRenderer.text("60 秒看懂新版写稿、改稿用法", null, palette.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typeScale.body, composer, 6, 0, 65530);
            long accent = palette.accent;
            TypeStyle linkStyle = typeScale.link;
            // The link text calls the same function0 as the thumbnail, giving two click targets
            // for one action.
            TextRenderer.text("查看新功能介绍 »", EventFilters.clickable(emptyModifier, false, null, function0, 15), accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 6, 0, 65528);
            // This closes the text column so the close icon becomes the row's last child.
            composer.end(true);
            // The close icon is clipped to a circle before the clickable, so its click area is
            // round, and 4 padding surrounds the 20-size glyph.
            IconView.draw(AiCopyIconType.Close, palette.textTertiary, Paddings.paddingAll(EventFilters.clickable(ClippNavUtils.clip(emptyModifier, BorderDefaults.CIRCLE), false, null, function02, 15), 4.0F), 20.0F,
                    "关闭", composer, 27654, 0);
            // These ends close the content row and then the outer card box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block re-runs the dialog with the same two lambdas and the original
            // flags i.
            restartScope.updateBlock = new ActionRestartLambdas(function0, function02, i, (byte) 1);
        }
    }

    /**
     * Renders one draft as a rounded clickable card: a row with the kind badge and title, the
     * summary below, and the label str at the end of a 48-tall box. function0 runs on any click
     * within the card.
     */
    public static final void renderHistoryItemCard(HistoryEntry historyEntry, String str, Function0<Unit> function0, SlotComposer composer, int i) {
        composer.startRestartGroup(-1200606990);
        int i2 = i | (composer.changed(historyEntry) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128);
        // The mask 0x93 keeps bit 0 and the low bits of the three argument groups; 146 = 2 + 16 +
        // 128 means entry, label and action are all unchanged.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            AiCopyPalette palette = (AiCopyPalette) composer.consume(AiCopyThemeLocals.LOCAL_PALETTE);
            AiCopyTypeScale typeScale = (AiCopyTypeScale) composer.consume(AiCopyThemeLocals.LOCAL_TYPE_SCALE);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Padding is the last link in the chain, so the 16 horizontal inset sits inside the
            // clipped, filled and clickable card rather than outside it.
            ContextElement contextElementH = Paddings.paddingSymmetricDefault(16.0F, 0.0F, 2,
                    EventFilters.clickable(ComposeUtils.background(ClippNavUtils.clip(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), BorderDefaults.rounded(16.0F)), palette.cardBackground, StreamHelper.RECTANGLE), false, null, function0, 15));
            ColumnMeasurePolicy columnPolicy = RememberHelpers.rememberPair(ArrangementDefaults.TOP, CompatHost.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ContextElement modifier = ModifierChain.composed(composer, contextElementH);
            ComposeNodeFactory2.Companion.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposableSlots.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter composeNodeSetter = ComposableSlots.SET_MEASURE_POLICY;
            ColorUtilsKt.updateNode(composer, columnPolicy, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = ComposableSlots.SET_LOCALS;
            ColorUtilsKt.updateNode(composer, localMap, composeNodeSetter2);
            Integer keyHash = hashCode;
            ComposeNodeSetter composeNodeSetter3 = ComposableSlots.SET_KEY_HASH;
            ColorUtilsKt.setKeyHash(composer, keyHash, composeNodeSetter3);
            Icon2 icon2 = ComposableSlots.APPLY_DEFAULTS;
            ColorUtilsKt.applyDefaults(composer, icon2);
            ComposeNodeSetter composeNodeSetter4 = ComposableSlots.SET_MODIFIER;
            ColorUtilsKt.updateNode(composer, modifier, composeNodeSetter4);
            ContextElement contextElementH2 = Paddings.paddingSymmetricDefault(0.0F, 12.0F, 1, emptyModifier);
            // Badge and title share a row with 8 spacing, centred vertically and padded 12 top and
            // bottom.
            Icon3 tdb1 = ThemeDefaults3.rememberSpec(new SpacedAligned(8.0F, true, new ArgsInvoker((byte) 25)), CompatHost.CENTER_VERTICALLY, composer, 54);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentCompositionLocalMap();
            ContextElement modifier2 = ModifierChain.composed(composer, contextElementH2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.updateNode(composer, tdb1, composeNodeSetter);
            ColorUtilsKt.updateNode(composer, localMap2, composeNodeSetter2);
            Strings.setCompositeKey(hashCode2, composer, composeNodeSetter3, composer, icon2);
            ColorUtilsKt.updateNode(composer, modifier2, composeNodeSetter4);
            // The badge is driven by the entry's kind and its kindLabel() text.
            CardDecorations.kindBadge(historyEntry.kind, historyEntry.kindLabel(), null, composer, 0);
            TextRenderer.text(historyEntry.title, null, palette.textPrimary, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, typeScale.title, composer, 0, 3120, 55290);
            composer.end(true);
            TextRenderer.text(historyEntry.summary, null, palette.textSecondary, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, typeScale.body, composer, 0, 3120, 55290);
            ContextElement contextElementF = SizeModifiers.height(emptyModifier, 48.0F);
            // The label sits at the centre-end of a 48-tall box below the summary.
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(CompatHost.CENTER_END, false);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap3 = composer.currentCompositionLocalMap();
            ContextElement modifier3 = ModifierChain.composed(composer, contextElementF);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.updateNode(composer, boxPolicy, composeNodeSetter);
            ColorUtilsKt.updateNode(composer, localMap3, composeNodeSetter2);
            Strings.setCompositeKey(hashCode3, composer, composeNodeSetter3, composer, icon2);
            ColorUtilsKt.updateNode(composer, modifier3, composeNodeSetter4);
            // The shift moves str's change group (bits 4–6) into bits 1–3 for the text call: a
            // changed label gives 32 >> 3 = 4, and 4 & 0xe = 4.
            TextRenderer.text(str, null, palette.textTertiary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typeScale.caption, composer, i2 >> 3 & 0xe, 0,
                    65530);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block re-runs this card with the same entry, label, action and original
            // flags.
            restartScope.updateBlock = new RestartLambdaGroup(historyEntry, str, function0, i, (byte) 12);
        }
    }

    /**
     * str is the title, str2 the subtitle, str3 the large background glyph, z picks the filled
     * accent look with the Write icon over the muted look with the Rewrite icon, and str4 is an
     * optional badge. Bit 0x20 of i2 marks str4 as omitted.
     */
    public static final void renderFeatureCard(String str, String str2, String str3, boolean z, ContextElement contextElement, String str4, Function0<Unit> function0, SlotComposer composer, int i, int i2) {
        composer.startRestartGroup(353377102);
        // Only contextElement, str4 and function0 are compared here; the first four arguments rely
        // entirely on bits the caller placed in i.
        int i3 = i | (composer.changed(contextElement) ? 16384 : 8192);
        int i4 = i2 & 0x20;
        String str5;
        // With the badge omitted its group is forced to 0x30000 and no comparison runs; if the
        // caller already set bits in 0x30000 the comparison is also skipped; only when those bits
        // are zero does changed(str4) pick 131072 or 65536.
        if (i4 != 0) {
            i3 |= 0x30000;
            str5 = str4;
        } else if ((i & 0x30000) == 0) {
            str5 = str4;
            i3 |= composer.changed(str4) ? 131072 : 65536;
        } else {
            str5 = str4;
        }
        int i5 = i3 | (composer.changedInstance(function0) ? 1048576 : 524288);
        // The mask 0x92493 keeps bit 0 and the low bit of each group; 599186 (0x92492) means every
        // group reports the "unchanged" or caller-fixed pattern. The main screen's 3510 sets bits
        // 1, 4, 7 and 10, which already match that value for the first four groups.
        if (composer.shouldExecute(i5 & 1, (0x92493 & i5) != 599186)) {
            // The omitted badge becomes null only inside the body, so the null branch below hides
            // the badge.
            if (i4 != 0) {
                str5 = null;
            }
            AiCopyPalette palette = (AiCopyPalette) composer.consume(AiCopyThemeLocals.LOCAL_PALETTE);
            AiCopyTypeScale typeScale = (AiCopyTypeScale) composer.consume(AiCopyThemeLocals.LOCAL_TYPE_SCALE);
            // These four colours follow z together: with z true the card is accent, text onAccent
            // and onAccentSecondary, and the icon box is white at 0.15 alpha; with z false they
            // are surfaceMuted, accent, textSecondary and the palette background.
            long j = z ? palette.accent : palette.surfaceMuted;
            long j2 = z ? palette.onAccent : palette.accent;
            long j3 = z ? palette.onAccentSecondary : palette.textSecondary;
            long jC = z ? ColorValue.withAlpha(ColorValue.WHITE, 0.15F) : palette.background;
            // The chain starts from the caller's modifier (the row weight), then sizes, clips to
            // 16 radius, fills with the card colour and finally makes the card clickable with
            // function0.
            ContextElement contextElementB = EventFilters.clickable(ComposeUtils.background(ClippNavUtils.clip(SizeModifiers.sizeDefaults(144.0F, 0.0F, 2, contextElement), BorderDefaults.rounded(16.0F)), j, StreamHelper.RECTANGLE), false, null, function0, 15);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(CompatHost.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ContextElement modifier = ModifierChain.composed(composer, contextElementB);
            ComposeNodeFactory2.Companion.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposableSlots.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter composeNodeSetter = ComposableSlots.SET_MEASURE_POLICY;
            ColorUtilsKt.updateNode(composer, boxPolicy, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = ComposableSlots.SET_LOCALS;
            ColorUtilsKt.updateNode(composer, localMap, composeNodeSetter2);
            Integer keyHash = hashCode;
            ComposeNodeSetter composeNodeSetter3 = ComposableSlots.SET_KEY_HASH;
            ColorUtilsKt.setKeyHash(composer, keyHash, composeNodeSetter3);
            Icon2 icon2 = ComposableSlots.APPLY_DEFAULTS;
            ColorUtilsKt.applyDefaults(composer, icon2);
            ComposeNodeSetter composeNodeSetter4 = ComposableSlots.SET_MODIFIER;
            ColorUtilsKt.updateNode(composer, modifier, composeNodeSetter4);
            long jL;
            if (z) {
                jL = ColorValue.WHITE;
            } else {
                jL = palette.accent;
            }
            // Large faded glyph in the top-end corner of the card.
            long jWithAlpha = ColorValue.withAlpha(jL, 0.06F);
            // The glyph colour is white or accent at 0.06 alpha, drawn at 110 sp with heavy weight
            // and aligned to the box's top end.
            long glyphSize = ViewTransition.sp(110);
            FontWeight2 fontWeight2L = FontWeight2.HEAVY;
            BoxAlignment biasAlignment = CompatHost.TOP_END;
            DefaultFlowModule defaultFlowModule = DefaultFlowModule.INSTANCE;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            TextRenderer.text(str3, Paddings.paddingDefault(defaultFlowModule.align(emptyModifier, biasAlignment), 0.0F, 0.0F, 4.0F, 0.0F, 11), jWithAlpha, glyphSize, fontWeight2L, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 199686, 0, 131024);
            ContextElement contextElementG = Paddings.paddingSymmetric(emptyModifier, 16.0F, 12.0F);
            ColumnMeasurePolicy columnPolicy = RememberHelpers.rememberPair(new SpacedAligned(8.0F, true, new ArgsInvoker((byte) 25)), CompatHost.START, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentCompositionLocalMap();
            ContextElement modifier2 = ModifierChain.composed(composer, contextElementG);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.updateNode(composer, columnPolicy, composeNodeSetter);
            ColorUtilsKt.updateNode(composer, localMap2, composeNodeSetter2);
            Strings.setCompositeKey(hashCode2, composer, composeNodeSetter3, composer, icon2);
            ColorUtilsKt.updateNode(composer, modifier2, composeNodeSetter4);
            // The icon sits centred in a 40-size box filled with the z-dependent box colour and
            // 8-radius corners.
            ContextElement contextElementC2 = ComposeUtils.background(SizeModifiers.size(emptyModifier, 40.0F), jC, BorderDefaults.rounded(8.0F));
            BoxPolicy boxPolicy2 = BoxPolicies.boxPolicy(CompatHost.CENTER, false);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap3 = composer.currentCompositionLocalMap();
            ContextElement modifier3 = ModifierChain.composed(composer, contextElementC2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.updateNode(composer, boxPolicy2, composeNodeSetter);
            ColorUtilsKt.updateNode(composer, localMap3, composeNodeSetter2);
            Strings.setCompositeKey(hashCode3, composer, composeNodeSetter3, composer, icon2);
            ColorUtilsKt.updateNode(composer, modifier3, composeNodeSetter4);
            // The icon colour contrasts with the card fill: onAccent on an accent card, accent on
            // a muted card.
            AiCopyIconType iconType = z ? AiCopyIconType.Write : AiCopyIconType.Rewrite;
            long iconColor;
            if (z) {
                iconColor = palette.onAccent;
            } else {
                iconColor = palette.accent;
            }
            IconView.draw(iconType, iconColor, null, 24.0F, null, composer, 3072, 20);
            composer.end(true);
            TextRenderer.text(str, null, j2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typeScale.title, composer, 6, 0, 65530);
            TextRenderer.text(str2, null, j3, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typeScale.body, composer, 6, 0, 65530);
            composer.end(true);
            // The badge is aligned to the same top-end corner as the glyph and is painted over it
            // because it is emitted later in the same box.
            if (str5 != null) {
                composer.startReplaceGroup(323317443);
                long j4 = palette.onAccent;
                TypeStyle textStyle = typeScale.badge;
                // The shift moves the badge's change group (bits 16–18) into bits 1–3: 131072 >>
                // 15 = 4, and 4 & 0xe = 4.
                TextRenderer.text(str5, Paddings.paddingSymmetric(ComposeUtils.background(defaultFlowModule.align(emptyModifier, biasAlignment), palette.accent, BorderDefaults.roundedCorners(0.0F, 0.0F, 0.0F, 12.0F, 7)), 8.0F, 4.0F), j4, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, i5 >> 15 & 0xe, 0, 65528);
            } else {
                composer.startReplaceGroup(309845742);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block passes str5, which is null when the badge was omitted; i2 still
            // carries 0x20, so the re-run treats the badge as omitted again.
            restartScope.updateBlock = new FeatureCardRestart(str, str2, str3, z, contextElement, str5, function0, i, i2);
        }
    }

    /**
     * Tints the button drawable for the combined state of the layout and the button when the
     * colour list is stateful; otherwise it applies the list and the mode as given. A null
     * drawable skips all tinting.
     */
    public static void applyEndIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            // mutate() keeps the tint from spreading to other drawables that share the same
            // constant state.
            drawable = drawable.mutate();
            if (colorStateList != null && colorStateList.isStateful()) {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] drawableState2 = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                // The layout's states come first and the button's are appended: with 3 layout
                // states and 2 button states the array has length 5, and the button's states start
                // at index 3.
                int[] iArrCopyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
                System.arraycopy(drawableState2, 0, iArrCopyOf, length, drawableState2.length);
                // The resolved colour is wrapped as a single-colour list, so later state changes
                // don't re-resolve the tint until this runs again.
                drawable.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(iArrCopyOf, colorStateList.getDefaultColor())));
            } else {
                // A non-stateful list, including null, is applied directly; a null list clears the
                // tint.
                drawable.setTintList(colorStateList);
            }
            // A null mode leaves the drawable's existing tint mode in place.
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        // The image is set only when the button's current drawable differs from the tinted one,
        // for instance when mutate() returned a new instance.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * Maps an integer code to a scale type: 0 FIT_XY, 1 FIT_START, 2 FIT_CENTER, 3 FIT_END, 5
     * CENTER_CROP, 6 CENTER_INSIDE; every other value, including 4 and negative numbers, gives
     * CENTER.
     */
    public static ImageView.ScaleType toScaleType(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 5) {
                            if (i != 6) {
                                return ImageView.ScaleType.CENTER;
                            }
                            return ImageView.ScaleType.CENTER_INSIDE;
                        }
                        return ImageView.ScaleType.CENTER_CROP;
                    }
                    return ImageView.ScaleType.FIT_END;
                }
                return ImageView.ScaleType.FIT_CENTER;
            }
            return ImageView.ScaleType.FIT_START;
        }
        return ImageView.ScaleType.FIT_XY;
    }

    /**
     * Returns previewUrl when it is usable, otherwise falls back to imageUrl, which may itself be
     * null.
     */
    public static final String getPreviewUrl(AlbumItem albumItem) {
        String str = albumItem.previewUrl;
        if (str != null) {
            // A blank previewUrl, such as "   ", is dropped.
            if (StringsKt.isBlank(str)) {
                str = null;
            } else if (!StringsKt.r(str, "://") && !HashUtils.isLocalPath(str)) {
                str = null;
            }
            if (str != null) {
                return str;
            }
        }
        return albumItem.imageUrl;
    }

    /**
     * A non-null num always wins over the source type; for num 3 the result is "基于第3张图调整".
     */
    public static final String buildTitleText(AlbumItem albumItem, Integer num) {
        if (num != null) {
            return "基于第" + num + "张图调整";
        }
        AiCoverSourceType aiCoverSourceType = albumItem.sourceType;
        // The source type's ordinal goes through the WhenMappings table to one of four labels; a
        // null sourceType fails with NullPointerException at ordinal().
        switch (WhenMappings.$EnumSwitchMapping$0[aiCoverSourceType.ordinal()]) {
            case 1:
                return "AI自动生成";
            case 2:
                return "公共模板";
            case 3:
                return "我的模板";
            case 4:
                return "同款复刻";
            default:
                // For an unmatched ordinal the reporter is called and null is returned if it
                // returns.
                ErrorReporter2.noWhenBranchMatched();
                return null;
        }
    }

    public static final String buildSubtitle(AlbumItem albumItem, Integer num) {
        // Joins the template name and the title text with " · ": for num 2 this yields the name, "
        // · ", then "基于第2张图调整".
        return Strings.concat(albumItem.template.name, " · ", buildTitleText(albumItem, num));
    }

    /**
     * Collects template name, title text, summary and remark into one result; blank summary or
     * remark become null so the result holds only null or non-blank text for them.
     */
    public static final AiCoverResultDetail buildCardModel(AlbumItem albumItem, Integer num) {
        String str = albumItem.template.name;
        String strBuildTitleText = buildTitleText(albumItem, num);
        String str2 = albumItem.summary;
        if (str2 != null && StringsKt.isBlank(str2)) {
            str2 = null;
        }
        String str3 = albumItem.remark;
        if (str3 != null && StringsKt.isBlank(str3)) {
            str3 = null;
        }
        return new AiCoverResultDetail(str, strBuildTitleText, str2, str3);
    }

    /**
     * volatile makes a handler assigned inside the lock visible to threads reading it on the
     * unlocked fast path.
     */
    public static volatile Handler mainHandler;

    /**
     * Double-checked lazy creation: the fast path returns an existing handler without locking, and
     * the check is repeated under the class lock so two racing threads still create only one
     * handler.
     */
    public static final Handler getMainHandler() {
        Handler handler;
        Handler handlerCreateAsync;
        Handler handler2 = mainHandler;
        if (handler2 != null) {
            return handler2;
        }
        synchronized (AiCopyUiKt.class) {
            handler = mainHandler;
            if (handler != null) {
                handlerCreateAsync = handler;
            } else {
                // createAsync builds a main-looper handler whose messages are asynchronous, so
                // they aren't held back by synchronization barriers; this call needs API level 28
                // or later.
                handlerCreateAsync = Handler.createAsync(Looper.getMainLooper());
                mainHandler = handlerCreateAsync;
            }
        }
        return handlerCreateAsync;
    }

    /**
     * Builds an Intent for SpeechToTextActivity carrying the file URIs as a string array, the
     * step's toString() text and the returnText flag. list is expected to hold Uri objects; any
     * other element fails the cast while copying.
     */
    public static Intent createSpeechIntent(Context context, List list, CreationStep creationStep, boolean z) {
        Intent intent = new Intent(context, (Class<?>) SpeechToTextActivity.class);
        List<Uri> list2 = list;
        // The array list is sized from the input collection and filled with each URI's string form
        // in iteration order.
        ArrayList arrayList = new ArrayList(CollectionsKt.l(list2));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            arrayList.add(((Uri) it.next()).toString());
        }
        // An empty input list still yields an empty array extra under "localFileUri" rather than
        // no extra.
        intent.putExtra("localFileUri", (String[]) arrayList.toArray(new String[0]));
        intent.putExtra("extractType", creationStep.toString());
        intent.putExtra("returnText", z);
        return intent;
    }

    /**
     * Applies a state-resolved tint only when the button has a drawable and the list is stateful;
     * otherwise it returns without changes.
     */
    public static void applyIconTintIfStateful(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() == null || colorStateList == null || !colorStateList.isStateful()) {
            return;
        }
        int[] drawableState = textInputLayout.getDrawableState();
        int[] drawableState2 = checkableImageButton.getDrawableState();
        int length = drawableState.length;
        // Same merge as in applyEndIconTint: layout states first, button states appended after
        // them.
        int[] iArrCopyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
        System.arraycopy(drawableState2, 0, iArrCopyOf, length, drawableState2.length);
        int colorForState = colorStateList.getColorForState(iArrCopyOf, colorStateList.getDefaultColor());
        // The drawable is mutated before tinting, and the image is set every time this path runs.
        Drawable drawableMutate = drawable.mutate();
        drawableMutate.setTintList(ColorStateList.valueOf(colorForState));
        checkableImageButton.setImageDrawable(drawableMutate);
    }

    /**
     * Derives the button's interactive flags from its listeners: focusable if it has a click or a
     * long-click listener, clickable and pressable only with a click listener, long-clickable only
     * with a long-click listener.
     */
    public static void updateClickableState(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        WeakHashMap weakHashMap = ViewCompat2.VIEW_MAP;
        boolean zHasOnClickListeners = checkableImageButton.hasOnClickListeners();
        boolean z = onLongClickListener != null;
        boolean z2 = zHasOnClickListeners || z;
        checkableImageButton.setFocusable(z2);
        checkableImageButton.setClickable(zHasOnClickListeners);
        checkableImageButton.setPressable(zHasOnClickListeners);
        checkableImageButton.setLongClickable(z);
        // 1 and 2 are View's IMPORTANT_FOR_ACCESSIBILITY_YES and _NO, so a button with no
        // listeners is hidden from accessibility services.
        checkableImageButton.setImportantForAccessibility(!z2 ? 2 : 1);
    }
}

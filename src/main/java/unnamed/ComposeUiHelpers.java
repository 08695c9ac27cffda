/*
 * Composable screens and helpers that emit their layouts through the Compose runtime's low-level
 * node API. Each box, column and row is built the same way: startReusableNode, then createNode on
 * first insertion or useNode on recomposition, then the measure policy, composition locals, key
 * hash and modifier are set, and a matching endNode closes it. Each composable opens a restart
 * group and packs its parameters into a "dirty" mask with three bits per parameter. It skips its
 * body when shouldExecute reports nothing changed, and hands the restart scope an object built
 * from its arguments. Callbacks and states are cached with rememberedValue/updateRememberedValue,
 * which match slots by position, so the order of those calls must not change. Small plain helpers
 * for path strings and rectangle conversion sit alongside.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.media.ui.VideoPlayerOptions;
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoImageSelectInfo;
import java.util.Iterator;
import java.util.WeakHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.graphics.Brush;

/**
 * Abstract only as a holder: every member is static and no instance is ever needed.
 */
public abstract class ComposeUiHelpers {
    /**
     * Folds the composer's 64-bit composite key into an int with Long.hashCode, which XORs the
     * upper and lower 32 bits. For example, a key of 0x0000000100000002 gives 1 ^ 2 = 3. Distinct
     * keys can fold to the same int; currentCompositeKey gives the full value.
     */
    public static final int currentCompositeKeyHash(Composer composer) {
        return Long.hashCode(composer.getCompositeKeyHashCode());
    }

    /**
     * Returns the unfolded 64-bit key, the same value currentCompositeKeyHash reduces to an int.
     */
    public static final long currentCompositeKey(Composer composer) {
        return composer.getCompositeKeyHashCode();
    }

    /**
     * Emits a full-size box holding a 300-wide card with an icon, title, message and confirm
     * action, plus a dismiss action only when dismissText is non-null. Parameters occupy three-bit
     * slots of changed and dirty in declaration order, icon in bits 1-3 up to modifier in bits
     * 22-24, above the force bit 0. A caller can write 011 (static) into a slot to spare the
     * comparison. The callbacks are compared with changedInstance, the strings and modifier with
     * changed.
     */
    public static final void renderCard(ContextHolder icon, String title, String message, String confirmText, Function0 onConfirm, String dismissText, Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2028557304);
        int dirty;
        // A slot whose bits read 00 is uncertain, so the argument is compared here: changed gives
        // 4 (binary 010, different) and unchanged gives 2 (001, same), placed in the slot. The
        // following checks repeat this for the next slots with 32/16, 256/128, 2048/1024 and so
        // on, each slot three bits higher.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(message) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(confirmText) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(dismissText) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        // The body is skipped only when force bit 0 is clear and every slot has its low bit set,
        // which means same (001) or static (011). 4793490 (0x492492) is that low bit in all eight
        // slots. Example: a changed title puts 32 in slot 1, leaving bit 4 clear, so the masked
        // value differs from 4793490 and the body runs.
        if (composer.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            // The caller's modifier comes first in the chain and fillMaxSize is appended after it.
            Modifier boxModifier = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            BoxLayout boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.cardBoxAlignment, false);
            // Key hash, locals and materialized modifier are taken before the node is opened. The
            // same four values are gathered again for each nested layout below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition a fresh layout node is created from the factory. On
            // recomposition the node already at this position is reused. Each startReusableNode
            // has to be balanced by an endNode in nesting order, or later nodes attach to the
            // wrong parent.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // setIfChanged writes the measure policy into the node. Locals, key hash and modifier
            // go through the same helper with their own setters.
            ColorUtilsKt.setIfChanged(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ColorUtilsKt.setIfChanged(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ColorUtilsKt.setIfChanged(composer, keyHashValue, setKeyHash);
            Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ColorUtilsKt.postUpdate(composer, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ColorUtilsKt.setIfChanged(composer, materialized, setModifier);
            // EmptyPlaceholder is the box's first child, composed before the card with a null
            // argument and changed 0.
            ComposeHelpersKt2.EmptyPlaceholder(null, composer, 0);
            // One 16-radius shape is shared by both shadows, the clip and the background, so all
            // four outlines coincide.
            RoundedCornerShape cardShape = ShapeFactory.roundedCorners(16.0f);
            Modifier modifierCompanion = Modifier.Companion;
            // two stacked shadows, then clip and background in the card shape
            Modifier cardModifier = ComposeJvm.BackgroundKt.background_bw27NRU(ClipKt.clip(ShadowModifiers.dropShadow(ShadowModifiers.dropShadow(ComposeJvm.SizeKt.width_3ABfNKs(modifierCompanion, 300.0f), cardShape,
                    new ShadowSpec(32.0f, 52, Colors.fromArgb(1075189271),
                    (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(12.0f) & 0xffffffffL)), cardShape,
                    new ShadowSpec(12.0f, 60, Colors.fromArgb(436207616), 0L)), cardShape), ThemeDefaults.ThemeColor1, DefaultShapes.rectangle);
            // Both the card column and the header column use this alignment, so the icon, title
            // and message line up on it.
            Alignment columnAlignment = Alignments.centerColumnAlignment;
            ColumnLayout cardPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 48);
            int keyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, cardPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, locals1, setLocals);
            // Strings.applyAll gets the key hash, the key-hash setter and initNode, the same
            // pieces the outer box applies with separate setIfChanged and postUpdate calls. Every
            // nested node in this method uses this shorter form.
            Strings.applyAll(keyHash1, composer, setKeyHash, composer, initNode);
            ColorUtilsKt.setIfChanged(composer, materialized1, setModifier);
            // Header padding inside the full width is start 40, top 16, end 40, bottom 12.
            Modifier headerModifier = ComposeJvm.PaddingKt.padding_qDBjuR0(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 40.0f, 16.0f, 40.0f, 12.0f);
            // Header children sit 8 apart: the icon first, then the title.
            ColumnLayout headerPolicy = ColumnKt.columnMeasurePolicy(ComposeJvm.Arrangement.spacedBy_0680j_4(8.0f), columnAlignment, composer, 54);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, headerPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, locals2, setLocals);
            Strings.applyAll(keyHash2, composer, setKeyHash, composer, initNode);
            ColorUtilsKt.setIfChanged(composer, materialized2, setModifier);
            // dirty & 14 passes icon's slot (bits 1-3) as it is, because icon is also CardIcon's
            // first parameter.
            ComposeHelpersKt2.CardIcon(icon, null, composer, dirty & 14);
            TextStyle titleStyle = ThemeDefaults.createBodyTextStyle(16, 24);
            long titleColor = ThemeDefaults.ThemeColor2;
            // ((dirty >> 3) & 14) moves title's slot from bits 4-6 down to Text's first slot, and
            // 48 marks Text's second parameter, the fillMaxWidth modifier, static. Example: a
            // changed title has 32 in dirty, which arrives at Text as 4, different.
            ComposeJvm.TextKt.Text__4IGK_g(title, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), titleColor, 0L, null, null, null, 0L, null, ComposeJvm.TextAlign.box_impl(3), 0L, 0, false, 0, 0, null, titleStyle, composer,
                    ((dirty >> 3) & 14) | 48, 0, 65016);
            // Closes the header column. The message below is a child of the card column, outside
            // the 8-spaced header.
            composer.endNode();
            TextStyle messageStyle = ThemeDefaults.createAltTextStyle(14, 20);
            long messageColor = ThemeDefaults.ThemeColor3;
            // Horizontal padding of 20. The default mask 2 flags the second value, vertical, as
            // not given.
            Modifier messageModifier = ComposeJvm.PaddingKt.padding_VpY3zN4$default(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 20.0f, 0.0f, 2, null);
            TextAlign messageAlign = ComposeJvm.TextAlign.box_impl(3);
            // dirty >> 6 brings message's slot (bits 7-9) down to Text's first slot. The same
            // shifted value is reused below to bring onDismiss's slot (bits 19-21) to bits 13-15.
            int shifted = dirty >> 6;
            ComposeJvm.TextKt.Text__4IGK_g(message, messageModifier, messageColor, 0L, null, null, null, 0L, null, messageAlign, 0L, 0, false, 0, 0, null, messageStyle, composer, (shifted & 14) | 48, 0,
                    65016);
            // Buttons column: 20 horizontal and 16 vertical padding, children 4 apart, aligned
            // with buttonColumnAlignment instead of the columnAlignment used above.
            Modifier buttonsModifier = ComposeJvm.PaddingKt.padding_VpY3zN4(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 20.0f, 16.0f);
            ColumnLayout buttonsPolicy = ColumnKt.columnMeasurePolicy(ComposeJvm.Arrangement.spacedBy_0680j_4(4.0f), Alignments.buttonColumnAlignment, composer, 6);
            int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, buttonsPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, locals3, setLocals);
            Strings.applyAll(keyHash3, composer, setKeyHash, composer, initNode);
            ColorUtilsKt.setIfChanged(composer, materialized3, setModifier);
            // ((dirty >> 9) & 14) moves confirmText's slot (bits 10-12) to bits 1-3. 432 (0x1B0)
            // writes 011 into the next two slots, so the height 40 and the text style are static.
            // dirty & 57344 passes onConfirm's bits through at 13-15 unshifted.
            ComposeHelpersKt2.CatalogRow(confirmText, 40, ThemeDefaults.createBodyTextStyle(14, 20), onConfirm, null, null, null, 0L, composer, ((dirty >> 9) & 14) | 432 | (dirty & 57344), 480);
            // Each branch opens its own replace group with a different key. Switching between a
            // dismiss action and none then replaces that group's content instead of matching old
            // slots against new calls.
            if (dismissText != null) {
                composer.startReplaceGroup(2056353242);
                // (dirty >> 15) & 14 brings dismissText's slot (bits 16-18) to bits 1-3. shifted &
                // 57344 is onDismiss's slot moved from bits 19-21 to 13-15.
                ComposeHelpersKt2.CatalogChip(dismissText, 40, ThemeDefaults.createBodyTextStyle(14, 20), onDismiss, null, composer, ((dirty >> 15) & 14) | 432 | (shifted & 57344));
            } else {
                composer.startReplaceGroup(2050285891);
            }
            composer.endReplaceGroup();
            // At this point the box, the card column and the buttons column have been opened with
            // startReusableNode and have had no endNode in this method.
            CameraHelpers.setThreeFlags(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when the group needs no restart, and then nothing is
        // registered.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart object captures the original arguments and the incoming changed mask,
            // not the computed dirty.
            recomposeScope.updateScope(new CardRestartLambda(icon, title, message, confirmText, onConfirm, dismissText, onDismiss, modifier, changed));
        }
    }

    /**
     * Fills renderCard with a fixed icon, three resolved strings, no dismiss text and a confirm
     * callback built around onAction. Only onAction is compared. Modifier's slot is forced static,
     * and the body passes Modifier.Companion to the card.
     */
    public static final void renderActionButton(int changed, Composer composer, Modifier modifier, Function1 onAction) {
        composer.startRestartGroup(1008554483);
        // 0x30 writes 011 into modifier's slot (bits 4-6), so it is always static. The skip test
        // (dirty & 19) != 18 therefore depends only on force bit 0 and onAction's low bit.
        int dirty = (composer.changedInstance(onAction) ? 4 : 2) | changed | 0x30;
        Modifier resultModifier;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ContextHolder icon = (ContextHolder) AppIcons.lazyValue15.getValue();
            String title = IconCoverUtils.resolveText((ResourceEntry) StringResources.primaryLabel.getValue(), composer);
            String message = IconCoverUtils.resolveText((ResourceEntry) StringResources.secondaryLabel.getValue(), composer);
            String confirmText = IconCoverUtils.resolveText((ResourceEntry) StringResources.tertiaryLabel.getValue(), composer);
            // True only when onAction's slot reads 4 (different). A value of 2 (same) or 6
            // (static) keeps the cached confirm callback.
            boolean actionChanged = (dirty & 14) == 4;
            Object confirm = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The callback is rebuilt when onAction changed, or on first composition when
            // rememberedValue returns the Empty sentinel. Otherwise the stored instance is reused,
            // so renderCard sees the same object and its changedInstance check stays false.
            if (actionChanged || confirm == empty) {
                confirm = new ActionDispatcher8(onAction, (byte) 7);
                composer.updateRememberedValue(confirm);
            }
            Function0 onConfirm = (Function0) confirm;
            Object dismiss = composer.rememberedValue();
            // The dismiss callback depends on no argument, so it is created once and kept for the
            // life of this group.
            if (dismiss == empty) {
                dismiss = new StaticAction((byte) 28);
                composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            resultModifier = Modifier.Companion;
            // 14352384 (0xDB0000) writes 011 into slots 5, 6 and 7 (dismissText, onDismiss and
            // modifier), marking them static. The first five slots stay uncertain, so renderCard
            // compares those arguments itself.
            renderCard(icon, title, message, confirmText, onConfirm, null, onDismiss, resultModifier, composer, 14352384);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the incoming modifier is kept for the restart object. When
            // it runs, Modifier.Companion is recorded instead.
            resultModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TextRange3(onAction, resultModifier, changed, (byte) 4));
        }
    }

    /**
     * Same wiring as renderActionButton with a different icon and strings, but here the card gets
     * a resolved dismissText. The dismiss callback is also built around onAction, so both actions
     * reach onAction, through ActionDispatcher8 with bytes 5 and 6.
     */
    public static final void renderActionButtonWithLabel(int changed, Composer composer, Modifier modifier, Function1 onAction) {
        composer.startRestartGroup(-493357249);
        int dirty = (composer.changedInstance(onAction) ? 4 : 2) | changed | 0x30;
        Modifier resultModifier;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ContextHolder icon = (ContextHolder) AppIcons.lazyValue14.getValue();
            String title = IconCoverUtils.resolveText((ResourceEntry) StringResources.titleLabel.getValue(), composer);
            String message = IconCoverUtils.resolveText((ResourceEntry) StringResources.subtitleLabel.getValue(), composer);
            String confirmText = IconCoverUtils.resolveText((ResourceEntry) StringResources.captionLabel.getValue(), composer);
            boolean actionChanged = (dirty & 14) == 4;
            Object confirm = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (actionChanged || confirm == empty) {
                confirm = new ActionDispatcher8(onAction, (byte) 5);
                composer.updateRememberedValue(confirm);
            }
            Function0 onConfirm = (Function0) confirm;
            String dismissText = IconCoverUtils.resolveText((ResourceEntry) StringResources.badgeLabel.getValue(), composer);
            Object dismiss = composer.rememberedValue();
            // Both callbacks depend on onAction and are rebuilt together when it changes. Their
            // two rememberedValue reads have to stay in this order because remembered slots are
            // matched by position.
            if (actionChanged || dismiss == empty) {
                dismiss = new ActionDispatcher8(onAction, (byte) 6);
                composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            resultModifier = Modifier.Companion;
            // 12582912 (0xC00000) marks only modifier's slot static. dismissText and onDismiss are
            // left for renderCard to compare.
            renderCard(icon, title, message, confirmText, onConfirm, dismissText, onDismiss, resultModifier, composer, 12582912);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TextRange3(onAction, resultModifier, changed, (byte) 3));
        }
    }

    /**
     * Returns a context object created once at this call site and kept in the slot table. On
     * insertion, SlotWriters.markGroup is applied to the composer's writer first. The current
     * composition-local map is written into the object on every call, so it follows locals
     * provided above this point.
     */
    public static final androidx.compose.runtime.a rememberCompositionContext(Composer composer) {
        composer.startGroup(206, GroupKeys.reference);
        if (composer.getInserting()) {
            SlotWriters.markGroup(composer.writer);
        }
        Object slot = composer.rememberedValue();
        SlotHolder holder;
        // Any slot content that is not a SlotHolder counts as absent. This includes the Empty
        // sentinel on first composition.
        if (slot instanceof SlotHolder) {
            holder = (SlotHolder) slot;
        } else {
            holder = null;
        }
        if (holder == null) {
            // Built from this composer's composite key, its parameter- and source-information
            // flags and its composition's observer holder, then wrapped in a RememberedSlot with
            // -1 and stored.
            holder = new RememberedSlot(new CompositionContextHolder(new androidx.compose.runtime.a(composer, composer.getCompositeKeyHashCode(), composer.collectingParameterInformation, composer.collectingSourceInformation, composer.composition.observerHolder)), -1);
            composer.updateRememberedValue(holder);
        }
        // The holder's value must be a CompositionContextHolder; the cast throws
        // ClassCastException otherwise.
        androidx.compose.runtime.a compositionContext = ((CompositionContextHolder) holder.value).context;
        // Read on every call, not only at creation, and stored through the MutableState cast that
        // follows, so readers of that state see the latest locals.
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        ((MutableState) compositionContext.f).setValue(locals);
        composer.endReplaceGroup();
        return compositionContext;
    }

    /**
     * Filters the parts with ElementPredicate type 11, joins the survivors with '/', and starts
     * over at any part that begins with '/'. Example, if the predicate keeps all parts: ("a",
     * "/b", "c") gives "/b/c", and ("a", "b") gives "a/b". With no parts, or none kept, the result
     * is an empty string. Parts are used as given, so ("a/", "b") gives "a//b".
     */
    public static String joinPath(String... parts) {
        List list = Arrays.asList(parts);
        ElementPredicate elementPredicate = new ElementPredicate((byte) 11);
        List filtered = (List) SubtitleTemplateFactory.stream((List) list).filter(elementPredicate).collect(Collectors.toList());
        ArrayList<String> arrayList = new ArrayList<>();
        for (String part : (List<String>) filtered) {
            // an absolute part restarts the path
            if (part.startsWith("/")) {
                arrayList.clear();
            }
            arrayList.add(part);
        }
        return String.join("/", arrayList);
    }

    /**
     * Splits at the last '/'. "a/b/c" gives ("a/b", "c"). "name" with no slash gives ("", "name").
     * "/x" gives ("", "x") because the slash is at index 0. "dir/" gives ("dir", ""). A null str
     * throws NullPointerException.
     */
    public static PathParts splitPath(String str) {
        int lastIndexOf = str.lastIndexOf("/");
        return lastIndexOf == -1 ? new PathParts("", str) : new PathParts(str.substring(0, lastIndexOf), str.substring(lastIndexOf + 1));
    }

    /**
     * Column of a title Text followed by one StringItem per string in items, children 8 apart and
     * start-aligned. dirty compares only title and items, so modifier's slot (bits 7-9) comes from
     * changed alone. For the body to be skippable, the caller must mark it same or static;
     * FakeDoorHeader passes 384, which is 011 in that slot.
     */
    public static final void TitledItemList(String title, ArrayList items, Modifier modifier, Composer composer, int changed) {
        // Throws NullPointerException on a null title before any group is opened.
        title.getClass();
        composer.startRestartGroup(1970335276);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(items) ? 32 : 16);
        // 146 (0x92) is the low bit of all three slots. Any cleared low bit, or force bit 0, runs
        // the body.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeJvm.Arrangement.spacedBy_0680j_4(8.0F), Alignment.Companion.getStart(), composer, 6);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ColorUtilsKt.setIfChanged(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ColorUtilsKt.setIfEnabled(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ColorUtilsKt.postUpdate(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ColorUtilsKt.setIfChanged(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            TextStyle titleStyle = it5.c;
            // dirty & 0xe passes title's slot through as Text's first slot. 0x180 writes 011 into
            // Text's third slot, making the color ls5.c static.
            ComposeJvm.TextKt.Text__4IGK_g(title, null, ls5.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    dirty & 0xe | 0x180, 1572864, 65530);
            // The loop has its own replace group because the number of StringItem calls follows
            // the size of items. Each call gets changed 0, so every item compares its own text.
            composer.startReplaceGroup(-1847489292);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                StringItem((String) iterator.next(), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new s83(title, items, modifier, changed, (byte) 12));
        }
    }

    /**
     * Row of a 16-size image painted from e25.t followed by the text, 4 apart and centred
     * vertically. text is the only parameter, so (dirty & 3) != 2 runs the body when text differs
     * or force bit 0 is set.
     */
    public static final void StringItem(String text, Composer composer, int changed) {
        composer.startRestartGroup(1662039285);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ComposeJvm.Arrangement.spacedBy_0680j_4(4.0F), verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ColorUtilsKt.setIfChanged(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ColorUtilsKt.setIfEnabled(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ColorUtilsKt.postUpdate(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ColorUtilsKt.setIfChanged(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ImageKt.Image(n27.a((j25) e25.t.getValue(), composer, 0), null, ComposeJvm.SizeKt.size_3ABfNKs(modifierCompanion, 16.0F), null, null, 0.0F,
                    null, composer, 440, 120);
            TextStyle textStyle = it5.c;
            // Same packing as the list title: text's slot passes through, and 0x180 marks the
            // color ls5.b static.
            ComposeJvm.TextKt.Text__4IGK_g(text, null, ls5.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    dirty & 0xe | 0x180, 1572864, 65530);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new dh(text, changed, (byte) 14));
        }
    }

    /**
     * Rounded panel with a title, a text input and an optional action, with a LaunchedEffect keyed
     * on focus and imeBottom. Its nine slots are title, value, placeholder, the constant 200,
     * onValueChange, modifier (forced static), errorText, actionText and onAction. title, value,
     * placeholder and onValueChange must be non-null. errorText and actionText may be null, and a
     * null actionText leaves the action out.
     */
    public static final void InputSection(String title, String value, String placeholder, Function1 onValueChange,
            Modifier modifier, String errorText, String actionText, Function0 onAction, Composer composer, int changed) {
        // Each getClass call throws NullPointerException on a null argument before the restart
        // group is opened.
        title.getClass();
        value.getClass();
        placeholder.getClass();
        onValueChange.getClass();
        composer.startRestartGroup(1282326251);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        // Slot 3 compares the literal 200 rather than an argument. It reads different on the first
        // composition, when nothing is stored yet, and same afterwards. The same number appears in
        // TextInputField's "/200" counter.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(200) ? 2048 : 1024;
        }
        // 0x30000 writes 011 into modifier's slot (bits 16-18) unconditionally.
        int dirty2 = ((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onValueChange) ? 16384 : 8192) : dirty) | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirty2 |= composer.changed(errorText) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty2 |= composer.changed(actionText) ? 8388608 : 4194304;
        }
        int dirty3 = (0x6000000 & changed) == 0 ? dirty2 | (composer.changedInstance(onAction) ? 67108864 : 33554432) : dirty2;
        Modifier usedModifier;
        // 38347922 (0x2492492) is the low bit of each of the nine slots. The body is skipped only
        // if all of them are set and force bit 0 is clear.
        if (composer.shouldExecute((dirty3 & 0x2492493) != 38347922, dirty3 & 1)) {
            // The requester object is created once and kept. It is attached to the panel's
            // modifier through flf.b and captured by the effect below.
            Object requesterValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (requesterValue == empty) {
                requesterValue = new en2();
                composer.updateRememberedValue(requesterValue);
            }
            en2 bringIntoViewRequester = (en2) requesterValue;
            Object focusedValue = composer.rememberedValue();
            if (focusedValue == empty) {
                // Focus flag starting at false, shared by the effect and by the focus callback
                // built further down. Reading it with getValue during composition subscribes this
                // restart group, so a change recomposes InputSection.
                focusedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            WeakHashMap insetsCache = w8f.w;
            ua1 imeInsets = dbg.b(composer).c;
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // imeBottom is both a LaunchedEffect key and captured by the effect object, so a new
            // value cancels the running effect and launches one that sees the new number.
            int imeBottom = imeInsets.e().d;
            Boolean isFocused = (Boolean) focused.getValue();
            isFocused.getClass();
            Integer imeBottomKey = imeBottom;
            // The effect object is rebuilt when imeBottom or the requester changed. The
            // non-short-circuit | runs both changed calls every time, which keeps their slot reads
            // in the same order on every composition.
            boolean invalid = composer.changed(imeBottom) | composer.changedInstance(bringIntoViewRequester);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new dv(imeBottom, bringIntoViewRequester, focused, null);
                composer.updateRememberedValue(effect);
            }
            // keeps the focused input visible while the keyboard inset changes
            EffectsKt.LaunchedEffect(isFocused, imeBottomKey, (Function2) effect, composer, 0);
            Modifier modifierCompanion = Modifier.Companion;
            // fillMaxWidth comes first, then the requester, then the ls5.h background in a
            // 24-radius shape, then padding 16. Because padding follows the background, the 16
            // inset lies inside the coloured area.
            Modifier sectionModifier = ComposeJvm.PaddingKt.padding_3ABfNKs(
                    ComposeJvm.BackgroundKt.background_bw27NRU(flf.b(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), bringIntoViewRequester), ls5.h, ComposeJvm.RoundedCornerShapeKt.RoundedCornerShape_0680j_4(24.0F)), 16.0F);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Centred column, children 12 apart: the title, the input field, then the action if
            // there is one.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeJvm.Arrangement.spacedBy_0680j_4(12.0F), horizontalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sectionModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ColorUtilsKt.setIfChanged(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ColorUtilsKt.setIfEnabled(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ColorUtilsKt.postUpdate(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ColorUtilsKt.setIfChanged(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            TextStyle titleStyle = it5.d;
            ComposeJvm.TextKt.Text__4IGK_g(title, null, ls5.b, 0L, null, null, null, 0L, null, ComposeJvm.TextAlign.box_impl(3), 0L, 0, false, 0, 0, null, titleStyle,
                    composer, dirty3 & 0xe | 0x180, 1572864, 65018);
            // Created once without checks: it captures only the remembered focused state, whose
            // identity never changes.
            Object focusCallback = composer.rememberedValue();
            if (focusCallback == empty) {
                focusCallback = new jt1(focused, (byte) 17);
                composer.updateRememberedValue(focusCallback);
            }
            Function1 onFocusChanged = (Function1) focusCallback;
            int shifted = dirty3 >> 3;
            // Repacks dirty3 into TextInputField's slots, using shifted = dirty3 >> 3. value (bits
            // 4-6) lands in 1-3, placeholder (7-9) in 4-6, and the constant-200 slot (10-12) in
            // 7-9. errorText (19-21) shifted by 9 lands in 10-12, and onValueChange stays at
            // 13-15. 0x30000 marks onFocusChanged static, since it is remembered once.
            TextInputField(value, placeholder, errorText, onValueChange, onFocusChanged, composer,
                    shifted & 0x380 | (shifted & 0xe | 0x30000 | shifted & 0x70) | dirty3 >> 9 & 0x1c00
                            | dirty3 & 0xe000);
            if (actionText != null) {
                composer.startReplaceGroup(109940092);
                // dirty3 >> 21 & 0x7e carries actionText's slot (bits 22-24) and onAction's slot
                // (25-27) down to bits 1-6 for wng.b.
                wng.b(dirty3 >> 21 & 0x7e, composer, null, actionText, onAction, false);
            } else {
                composer.startReplaceGroup(102492621);
            }
            composer.endReplaceGroup();
            composer.endNode();
            usedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new c80(title, value, placeholder, onValueChange, usedModifier, errorText, actionText, onAction,
                    changed));
        }
    }

    /**
     * Bordered input box. A placeholder is shown while value is empty, the editable field is
     * always shown, and a footer row holds the error text and a length counter whenever there is
     * text or an error. Six slots: value, placeholder, the constant 200, errorText, onValueChange
     * and onFocusChanged. errorText may be null.
     */
    public static final void TextInputField(String value, String placeholder, String errorText,
            Function1 onValueChange, Function1 onFocusChanged, Composer composer, int changed) {
        composer.startRestartGroup(1484353963);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(placeholder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(200) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(errorText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 16384 : 8192;
        }
        int dirty2 = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onFocusChanged) ? 131072 : 65536) : dirty;
        // 74898 (0x12492) is the low bit of all six slots.
        if (composer.shouldExecute((dirty2 & 0x12493) != 74898, dirty2 & 1)) {
            RoundedCornerShape shape = ComposeJvm.RoundedCornerShapeKt.RoundedCornerShape_0680j_4(16.0F);
            // Any non-null errorText, even "", switches the border colour to ls5.e.
            long borderColor = errorText != null ? ls5.e : ls5.f;
            Modifier modifierCompanion = Modifier.Companion;
            // Minimum height 100; the default mask 2 leaves the maximum unset. The background is
            // white in the 16-radius shape, and x3g.a then gets width 1, borderColor and the same
            // shape.
            Modifier fieldModifier = x3g.a(
                    ComposeJvm.BackgroundKt.background_bw27NRU(ComposeJvm.SizeKt.heightIn_VpY3zN4$default(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 100.0F, 0.0F, 2, null), ComposeJvm.Color_Companion.getWhite_0d7_KjU(), shape), 1.0F, borderColor,
                    shape);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fieldModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ColorUtilsKt.setIfChanged(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ColorUtilsKt.setIfChanged(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ColorUtilsKt.setIfEnabled(composer, keyHash, setCompositeKeyHash);
            Function1 updateKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ColorUtilsKt.postUpdate(composer, updateKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ColorUtilsKt.setIfChanged(composer, materialized, setModifier);
            // Inner box padded start 16, top 12 and end 16. The default mask 8 leaves bottom at
            // its default.
            Modifier inputBoxModifier = ComposeJvm.PaddingKt.padding_qDBjuR0$default(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 12.0F, 16.0F, 0.0F, 8, null);
            // Box children are stacked at the top-start in composition order, so the field is
            // drawn over the placeholder.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, inputBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, boxPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, boxLocalMap, setLocalMap);
            Strings.applyAll(boxKeyHash, composer, setCompositeKeyHash, composer, updateKeyHash);
            ColorUtilsKt.setIfChanged(composer, boxMaterialized, setModifier);
            // The placeholder exists only for an empty value; the first typed character removes
            // it. The empty branch still opens its own group key, so the two cases never share
            // slots.
            if (value.length() == 0) {
                composer.startReplaceGroup(1851687893);
                TextStyle placeholderStyle = it5.e;
                // dirty2 >> 3 & 0xe moves placeholder's slot (bits 4-6) to Text's first slot.
                ComposeJvm.TextKt.Text__4IGK_g(placeholder, null, ls5.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        placeholderStyle, composer, dirty2 >> 3 & 0xe | 0x180, 1572864, 65530);
            } else {
                composer.startReplaceGroup(1843472211);
            }
            composer.endReplaceGroup();
            TextStyle inputStyle = iud.b(it5.e, ls5.b, 0L, null, null, 0L, 0L, null, null, 16777214);
            SolidColor cursorBrush = ComposeJvm.SolidColor.newSolidColor(ls5.a);
            Modifier textFieldModifier = ComposeJvm.SizeKt.heightIn_VpY3zN4$default(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 48.0F, 0.0F, 2, null);
            // 1 only when onFocusChanged's slot (bits 16-18) reads 010, different, which is
            // 131072. InputSection passes it as static (0x30000), so after the first composition
            // the wrapper is never rebuilt.
            int focusCallbackChanged = (dirty2 & 0x70000) == 131072 ? 1 : 0;
            Object focusCallback = composer.rememberedValue();
            if (focusCallbackChanged != 0 || focusCallback == Composer.Companion.getEmpty()) {
                focusCallback = new o4(onFocusChanged, (byte) 14);
                composer.updateRememberedValue(focusCallback);
            }
            // eog.i gets the string "fake_door_input" and the modifier that dcg.c builds around
            // the focus callback. The changed mask keeps value's slot and moves onValueChange's
            // slot (bits 13-15) down by 9 to bits 4-6.
            vb2.b(value, onValueChange, eog.i(dcg.c(textFieldModifier, (Function1) focusCallback), "fake_door_input"),
                    false, false, inputStyle, null, null, false, 0, 0, null, null, null, cursorBrush, null, composer,
                    dirty2 & 0xe | dirty2 >> 9 & 0x70, 24576, 49112);
            // Ends the inner box. The footer below is a sibling inside the bordered column.
            composer.endNode();
            // Example: value "" with errorText null shows no footer. Value "hi" with no error
            // shows an empty left text and the counter.
            if (value.length() > 0 || errorText != null) {
                composer.startReplaceGroup(-1361076029);
                Modifier footerModifier = ComposeJvm.PaddingKt.padding_VpY3zN4(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 4.0F);
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, composer, 54);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ColorUtilsKt.setIfChanged(composer, rowPolicy, setMeasurePolicy);
                ColorUtilsKt.setIfChanged(composer, rowLocalMap, setLocalMap);
                Strings.applyAll(rowKeyHash, composer, setCompositeKeyHash, composer, updateKeyHash);
                ColorUtilsKt.setIfChanged(composer, rowMaterialized, setModifier);
                // Uses "" when errorText is null, so the row always has two children and
                // SpaceBetween keeps the counter at the end.
                String footerText = errorText == null ? "" : errorText;
                TextStyle footerStyle = it5.f;
                ComposeJvm.TextKt.Text__4IGK_g(footerText, null, ls5.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle,
                        composer, 384, 1572864, 65530);
                // lw5.h gets the value length and the suffix "/200"; for "hello" those are 5 and
                // "/200".
                ComposeJvm.TextKt.Text__4IGK_g(lw5.h(value.length(), "/200"), null, ls5.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, footerStyle, composer, 384, 1572864, 65530);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-1370043027);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bz(value, placeholder, errorText, onValueChange, onFocusChanged, changed));
        }
    }

    /**
     * Header card with a vertical gradient, an illustration anchored bottom-end, and text layered
     * over it: a title pair, a description, and a titled list. Every string is resolved from
     * content through hkf.e. Only content is compared. Modifier's slot is forced static with 0x30,
     * and Modifier.Companion is used for the card.
     */
    public static final void FakeDoorHeader(zs5 content, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1801988872);
        int dirty = changed | (composer.changedInstance(content) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            RoundedCornerShape shape = ComposeJvm.RoundedCornerShapeKt.RoundedCornerShape_0680j_4(24.0F);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), shape);
            Color[] gradientColors = new Color[2];
            long startColor = ls5.l;
            gradientColors[0] = ComposeJvm.Color.box_impl(startColor);
            long endColor = ls5.m;
            gradientColors[1] = ComposeJvm.Color.box_impl(endColor);
            // The gradient from ls5.l to ls5.m is drawn on the already clipped modifier, so it
            // follows the 24-radius corners. Mask 14 leaves the gradient's start, end and tile
            // arguments at their defaults, and mask 6 does the same for the background's shape and
            // alpha.
            Modifier background = BackgroundKt.background$default(clipped, ComposeJvm.Brush_Companion.verticalGradient_8A_3gB4$default(Brush.Companion, CollectionsKt.listOf(gradientColors), 0.0F, 0.0F, 0, 14, null), null, 0f, 6, null);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ColorUtilsKt.setIfChanged(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ColorUtilsKt.setIfChanged(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ColorUtilsKt.setIfEnabled(composer, keyHash, setCompositeKeyHash);
            Function1 updateKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ColorUtilsKt.postUpdate(composer, updateKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ColorUtilsKt.setIfChanged(composer, materialized, setModifier);
            Painter illustration = n27.a((j25) e25.u.getValue(), composer, 0);
            Alignment illustrationAlignment = Alignment.Companion.getBottomEnd();
            // Composed before the text column, so where they overlap the text is drawn over the
            // 230 by 163 illustration.
            ImageKt.Image(illustration, null, ComposeJvm.SizeKt.size_VpY3zN4(BoxScopeInstance.INSTANCE.b(modifierCompanion, illustrationAlignment), 230.0F, 163.0F), null,
                    null, 0.0F, null, composer, 56, 120);
            // Content padding is start 16, top 16, end 16 and bottom 20.
            Modifier contentModifier = ComposeJvm.PaddingKt.padding_qDBjuR0(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 16.0F, 16.0F, 20.0F);
            // Three nested columns. The outer one (spacing 32) separates the header block from the
            // item list. The header column (12) separates the title pair from the description. The
            // innermost (2) keeps title and subtitle close together.
            Arrangement.HorizontalOrVertical outerSpacing = ComposeJvm.Arrangement.spacedBy_0680j_4(32.0F);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(outerSpacing, horizontalAlignment, composer, 6);
            int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, outerPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, outerLocalMap, setLocalMap);
            Strings.applyAll(outerKeyHash, composer, setCompositeKeyHash, composer, updateKeyHash);
            ColorUtilsKt.setIfChanged(composer, outerMaterialized, setModifier);
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(ComposeJvm.Arrangement.spacedBy_0680j_4(12.0F), horizontalAlignment, composer, 6);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, headerPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, headerLocalMap, setLocalMap);
            Strings.applyAll(headerKeyHash, composer, setCompositeKeyHash, composer, updateKeyHash);
            ColorUtilsKt.setIfChanged(composer, headerMaterialized, setModifier);
            MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(ComposeJvm.Arrangement.spacedBy_0680j_4(2.0F), horizontalAlignment, composer, 6);
            int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, titlePolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, titleLocalMap, setLocalMap);
            Strings.applyAll(titleKeyHash, composer, setCompositeKeyHash, composer, updateKeyHash);
            ColorUtilsKt.setIfChanged(composer, titleMaterialized, setModifier);
            String title = hkf.e(content.b, composer);
            TextStyle defaultStyle = it5.a;
            FontFamily titleFont = cjd.a();
            long titleSize = TextUnitKt.getSp(18);
            long titleLineHeight = TextUnitKt.getSp(26);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // Title and subtitle share the bold weight and the cjd.a() font family. The title is
            // 18 sp on a 26 sp line, the subtitle 24 sp on a 32 sp line.
            TextStyle titleStyle = new TextStyle(0L, titleSize, fontWeight, null, titleFont, 0L, null, null, 0, titleLineHeight,
                    null, null, 16646105);
            ComposeJvm.TextKt.Text__4IGK_g(title, null, ls5.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    384, 0, 65530);
            String subtitle = hkf.e(content.c, composer);
            FontFamily subtitleFont = cjd.a();
            long subtitleSize = TextUnitKt.getSp(24);
            long subtitleLineHeight = TextUnitKt.getSp(32);
            TextStyle subtitleStyle = new TextStyle(0L, subtitleSize, fontWeight, null, subtitleFont, 0L, null, null, 0,
                    subtitleLineHeight, null, null, 16646105);
            ComposeJvm.TextKt.Text__4IGK_g(subtitle, null, ls5.a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    composer, 384, 0, 65530);
            // Closes the title column. The description is a child of the header column, 12 below
            // the pair.
            composer.endNode();
            String description = hkf.e(content.d, composer);
            TextStyle descriptionStyle = it5.c;
            ComposeJvm.TextKt.Text__4IGK_g(description, null, ls5.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    descriptionStyle, composer, 384, 1572864, 65530);
            // Closes the header column. The list follows in the outer column, 32 below.
            composer.endNode();
            String itemsTitle = hkf.e((moc) tnc.I0.getValue(), composer);
            composer.startReplaceGroup(314477958);
            // content.e is cast to Iterable. The list is presized from its size when it is a
            // Collection, or to 10 otherwise. Entries are resolved inside this replace group
            // because hkf.e takes the composer and the number of calls varies.
            Iterable itemResources = (Iterable) content.e;
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemResources, 10));
            for (moc itemResource : (Iterable<moc>) itemResources) {
                items.add(hkf.e(itemResource, composer));
            }
            composer.endReplaceGroup();
            // Mask 11 defaults start, top and bottom, so only end is set, to 80. The list
            // therefore stops 80 before the end edge, the side the illustration is anchored to.
            // 384 marks TitledItemList's modifier slot static.
            TitledItemList(itemsTitle, items, ComposeJvm.PaddingKt.padding_qDBjuR0$default(modifierCompanion, 0.0F, 0.0F, 80.0F, 0.0F, 11, null), composer, 384);
            // Closes the outer column, then the gradient box, the reverse of their opening order.
            composer.endNode();
            composer.endNode();
            usedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new qm2(content, usedModifier, changed, (byte) 21));
        }
    }

    /**
     * Full-width badge: a Text on an ls5.k background in an 8-radius shape, padded start 8, top 6,
     * end 12, bottom 6, inside a centring box. The parameter order is changed, composer, modifier,
     * text. text must be non-null, and modifier's slot is forced static with 0x30.
     */
    public static final void StatusBadge(int changed, Composer composer, Modifier modifier, String text) {
        text.getClass();
        composer.startRestartGroup(-252353274);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier badgeModifier = ComposeJvm.PaddingKt.padding_qDBjuR0(ComposeJvm.BackgroundKt.background_bw27NRU(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ls5.k, ComposeJvm.RoundedCornerShapeKt.RoundedCornerShape_0680j_4(8.0F)), 8.0F, 6.0F, 12.0F,
                    6.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ColorUtilsKt.setIfChanged(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ColorUtilsKt.setIfEnabled(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ColorUtilsKt.postUpdate(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ColorUtilsKt.setIfChanged(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            TextStyle textStyle = it5.b;
            ComposeJvm.TextKt.Text__4IGK_g(text, null, ls5.a, 0L, null, null, null, 0L, null, ComposeJvm.TextAlign.box_impl(3), 0L, 0, false, 0, 0, null, textStyle,
                    composer, dirty & 0xe | 0x180, 1572864, 65018);
            composer.endNode();
            usedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ps5(text, usedModifier, changed, (byte) 0));
        }
    }

    /**
     * Clickable card for one mode. It shows an icon and title row, a formatted description, and at
     * the bottom either a video preview or an empty box, with an optional badge in the top-end
     * corner. defaults bit 0x10 means descriptionArgs was omitted, and bit 0x80 means showNewBadge
     * was omitted. titleRes and descriptionRes are never compared here, so their slots come only
     * from changed; the callers pass 3456 (0xD80), which writes 011 into both.
     */
    public static final void ModeCard(Modifier modifier, ImageVector icon, int titleRes, int descriptionRes,
            Object[] descriptionArgs, String videoUrl, boolean selected, boolean showNewBadge, Function0 onClick,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1188450358);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(icon) ? 32 : 16);
        int argsFlag;
        Object[] args;
        // An omitted descriptionArgs is recorded as 8192 (same) without comparing the array.
        if ((defaults & 0x10) == 0) {
            args = descriptionArgs;
            if (composer.changedInstance(descriptionArgs)) {
                argsFlag = 16384;
            } else {
                argsFlag = 8192;
            }
        } else {
            args = descriptionArgs;
            argsFlag = 8192;
        }
        int dirty2 = dirty | argsFlag | (composer.changed(videoUrl) ? 131072 : 65536)
                | (composer.changed(selected) ? 1048576 : 524288);
        int newBadgeDefault = defaults & 0x80;
        if (newBadgeDefault != 0) {
            // An omitted showNewBadge gets 0xc00000, binary 011 (static), in its slot.
            dirty2 |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty2 |= composer.changed(showNewBadge) ? 8388608 : 4194304;
        }
        int dirty3 = dirty2 | (composer.changedInstance(onClick) ? 67108864 : 33554432);
        if (composer.shouldExecute((0x2492493 & dirty3) != 38347922, dirty3 & 1)) {
            // Default-parameter block. On a forced restart (changed bit 0) with defaults still
            // valid, the block is skipped and args keeps its incoming value. Otherwise omitted
            // parameters receive their defaults. In both paths an omitted array has its slot bits
            // 13-15 cleared.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty3 &= ~0xe000;
                }
            } else {
                if ((defaults & 0x10) != 0) {
                    // Example: the fast and vivid cards pass defaults 144 (0x90), so args becomes
                    // an empty array and showNewBadge false. The flagship card passes 0 and keeps
                    // {60} and true.
                    args = new Object[0];
                    dirty3 &= ~0xe000;
                }
                if (newBadgeDefault != 0) {
                    showNewBadge = false;
                }
            }
            composer.endDefaults();
            // The outer replace group wraps the modifier chain. The inner groups split on
            // selected, so the border call exists only in the selected branch.
            composer.startReplaceGroup(-360486432);
            Modifier clipped = ClipKt.clip(modifier, ComposeJvm.RoundedCornerShapeKt.RoundedCornerShape_0680j_4(16.0F));
            // 1 only when onClick's slot (bits 25-27) reads 010, different, which is 67108864. A
            // same or static callback keeps the cached rwc wrapper.
            int onClickChanged = (0xe000000 & dirty3) == 67108864 ? 1 : 0;
            Object clickCallback = composer.rememberedValue();
            if (onClickChanged != 0 || clickCallback == Composer.Companion.getEmpty()) {
                clickCallback = new rwc(onClick, (byte) 10);
                composer.updateRememberedValue(clickCallback);
            }
            // The clip comes before clickable in the chain. Mask 15 leaves clickable's first four
            // arguments at their defaults, so only the callback is given.
            Modifier cardModifier = ComposeJvm.ClickableKt.clickable_oSLSa3U$default(clipped, false, null, null, null, (Function0) clickCallback, 15, null);
            // Selected cards pass through x3g.a with width 1, the e() colour from LocalColors and
            // a matching 16-radius shape. Unselected cards keep the plain chain.
            if (selected) {
                composer.startReplaceGroup(1776024096);
                cardModifier = x3g.a(cardModifier, 1.0F, ((Colors) composer.consume(ColorsKt.getLocalColors())).e(), ComposeJvm.RoundedCornerShapeKt.RoundedCornerShape_0680j_4(16.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1776314907);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ColorUtilsKt.setIfChanged(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ColorUtilsKt.setIfChanged(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ColorUtilsKt.setIfEnabled(composer, keyHash, setCompositeKeyHash);
            Function1 updateKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ColorUtilsKt.postUpdate(composer, updateKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ColorUtilsKt.setIfChanged(composer, materialized, setModifier);
            long cardBackground = ColorKt.Color(4294309365L);
            Shape backgroundShape = RectangleShapeKt.getRectangleShape();
            Modifier modifierCompanion = Modifier.Companion;
            // Content column: a background of ColorKt.Color(4294309365L) in a rectangle, then 12
            // padding inside it on every side.
            Modifier contentModifier = ComposeJvm.PaddingKt.padding_VpY3zN4(ComposeJvm.BackgroundKt.background_bw27NRU(modifierCompanion, cardBackground, backgroundShape), 12.0F, 12.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, columnPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, columnLocalMap, setLocalMap);
            Strings.applyAll(columnKeyHash, composer, setCompositeKeyHash, composer, updateKeyHash);
            ColorUtilsKt.setIfChanged(composer, columnMaterialized, setModifier);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, rowPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, rowLocalMap, setLocalMap);
            Strings.applyAll(rowKeyHash, composer, setCompositeKeyHash, composer, updateKeyHash);
            ColorUtilsKt.setIfChanged(composer, rowMaterialized, setModifier);
            // dirty3 >> 3 & 0xe moves icon's slot (bits 4-6) to Icon's first slot. 0x1b0 writes
            // 011 into Icon's second and third slots.
            ComposeJvm.Material3IconKt.Icon_ww6aTOc(icon, null, ComposeJvm.SizeKt.size_3ABfNKs(modifierCompanion, 20.0F), ((Colors) composer.consume(ColorsKt.getLocalColors())).e(), composer,
                    dirty3 >> 3 & 0xe | 0x1b0, 0);
            String title = vw2.B(4.0F, titleRes, composer, composer, modifierCompanion);
            MaterialTheme typographyRef = MaterialTheme.INSTANCE;
            MaterialTheme typography = MaterialTheme.INSTANCE;
            TextStyle titleStyle = typography.e;
            TextStyle bodyStyle = typography.l;
            ComposeJvm.TextKt.Text__4IGK_g(title, null, to3.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    0, 0, 65530);
            r08.u(composer, true, modifierCompanion, 8.0F, composer);
            // args is copied and spread as stringResource's format arguments. The flagship card's
            // {60} becomes the single argument; an empty array passes none.
            String description = StringResources_androidKt.stringResource(descriptionRes, Arrays.copyOf(args, args.length), composer, 0);
            MaterialTheme.INSTANCE.getColorScheme(composer, 0).getClass();
            ComposeJvm.TextKt.Text__4IGK_g(description, null, to3.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 0, 0, 65530);
            // A fixed gap of 8, then a weight-1 spacer with fill that takes whatever height is
            // left, so the preview below sits at the bottom of the column.
            SpacerKt.Spacer(ComposeJvm.SizeKt.height_3ABfNKs(modifierCompanion, 8.0F), composer, 0);
            SpacerKt.Spacer(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), composer, 0);
            Lifecycle.Event lifecycleEvent = klg.m(composer);
            // the preview video is only shown while the screen is resumed or paused
            if (CollectionsKt.listOf(new Lifecycle.Event[]{Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_PAUSE}).contains(lifecycleEvent)) {
                composer.startReplaceGroup(-993797964);
                // dirty3 >> 12 & 0x70 moves videoUrl's slot (bits 16-18) to bits 4-6, the player's
                // second slot, matching videoUrl's position in this call.
                spe.a(ClipKt.clip(jkf.a(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F), ComposeJvm.RoundedCornerShapeKt.RoundedCornerShape_0680j_4(16.0F)), videoUrl,
                        new VideoPlayerOptions(0, true, false, 0.0F, 0, 21, null), null, null, null, composer,
                        dirty3 >> 12 & 0x70, 56);
                composer.endReplaceGroup();
            } else {
                // Any other event, such as ON_STOP, gets only an empty Box with the same 16-radius
                // clip and jkf.a given 1.3333334 instead of 1.0, so no player is composed.
                composer.startReplaceGroup(-993236554);
                BoxKt.Box(ClipKt.clip(jkf.a(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.3333334F), ComposeJvm.RoundedCornerShapeKt.RoundedCornerShape_0680j_4(16.0F)), composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The badge is a later child of the outer box, so it is drawn over the card at the
            // top-end corner.
            if (showNewBadge) {
                composer.startReplaceGroup(896983160);
                String badgeText = StringResources_androidKt.stringResource(R.string.script_text_label_new, composer, 0);
                long badgeTextColor = ComposeJvm.Color_Companion.getBlack_0d7_KjU();
                Alignment badgeAlignment = Alignment.Companion.getTopEnd();
                // Corner mask 5 leaves the first and third corners at their defaults, so only the
                // second and fourth receive the 16 radius. Padding is 12 horizontal and 3
                // vertical.
                ComposeJvm.TextKt.Text__4IGK_g(badgeText,
                        ComposeJvm.PaddingKt.padding_VpY3zN4(ComposeJvm.BackgroundKt.background_bw27NRU(BoxScopeInstance.INSTANCE.b(modifierCompanion, badgeAlignment), ColorKt.Color(4291821437L),
                                ComposeJvm.RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4$default(0.0F, 16.0F, 0.0F, 16.0F, 5, null)), 12.0F, 3.0F),
                        badgeTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                        384, 0, 65528);
            } else {
                composer.startReplaceGroup(889363794);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new b8d(modifier, icon, titleRes, descriptionRes, args, videoUrl, selected, showNewBadge,
                    onClick, changed, defaults));
        }
    }

    /**
     * Mode selection screen. It shows an image preview sized to the space above the cards, a row
     * of ModeCard entries chosen by photoType, and a button enabled once generationMode is
     * non-null. It gets the a8d view model from the current ViewModelStoreOwner and collects three
     * values from viewModel.a with collectAsState. The cards and the button are wired to callbacks
     * that capture the view model.
     */
    public static final void TalkingPhotoModeSelectScreen(int changed, Composer composer) {
        composer.startRestartGroup(1269475113);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            pve viewModelStoreOwner = u38.a(composer);
            // Without an owner, the message goes to hk5.s and the method returns immediately.
            if (viewModelStoreOwner == null) {
                hk5.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Extras come from the owner's default factory when it has one, and from k64.b
            // otherwise.
            CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                    : k64.b;
            a8d viewModel = (a8d) g9g.c(Reflection.getOrCreateKotlinClass(a8d.class), viewModelStoreOwner, null,
                    extras, composer);
            v7d state = viewModel.a;
            // Each collectAsState gives a State. Reading it below subscribes this restart group,
            // so a new collected value recomposes the screen.
            State photoType = SnapshotStateKt.collectAsState(state.J(), null, null, composer, 48, 2);
            State generationMode = SnapshotStateKt.collectAsState(state.x0(), null, null, composer, 48, 2);
            State selectedImage = SnapshotStateKt.collectAsState(state.q(), null, null, composer, 48, 2);
            Modifier screenModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ColorUtilsKt.setIfChanged(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ColorUtilsKt.setIfChanged(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ColorUtilsKt.setIfEnabled(composer, keyHash, setCompositeKeyHash);
            Function1 updateKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ColorUtilsKt.postUpdate(composer, updateKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ColorUtilsKt.setIfChanged(composer, materialized, setModifier);
            ComposeJvm.Density.toPx_0680j_4(((Density) composer.consume(CompositionLocalsKt.getLocalDensity())), 16.0F);
            Object containerRatioValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (containerRatioValue == empty) {
                // Starts null. Until something sets it, the image falls back to fillMaxWidth. The
                // state is handed to amc and attached to the preview area through nfg.n.
                containerRatioValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(containerRatioValue);
            }
            MutableState containerRatio = (MutableState) containerRatioValue;
            Modifier modifierCompanion = Modifier.Companion;
            // 16 horizontal padding, then a weight of 1 with fill, so the preview area takes the
            // column's leftover height.
            Modifier previewAreaModifier = SizeKt.fillMaxWidth(ComposeJvm.PaddingKt.padding_VpY3zN4$default(modifierCompanion, 16.0F, 0.0F, 2, null), 1.0F)
                    .i(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            Object sizeCallback = composer.rememberedValue();
            if (sizeCallback == empty) {
                sizeCallback = new amc(containerRatio, (byte) 14);
                composer.updateRememberedValue(sizeCallback);
            }
            Modifier measuredModifier = nfg.n(previewAreaModifier, (Function1) sizeCallback);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, measuredModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, boxPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, boxLocalMap, setLocalMap);
            Strings.applyAll(boxKeyHash, composer, setCompositeKeyHash, composer, updateKeyHash);
            ColorUtilsKt.setIfChanged(composer, boxMaterialized, setModifier);
            Object imageRatioValue = composer.rememberedValue();
            if (imageRatioValue == empty) {
                // Starts at 1.0. It is captured by the mw success callback given to tsg.a, and it
                // drives both the size choice and jkf.a.
                imageRatioValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                composer.updateRememberedValue(imageRatioValue);
            }
            hec imageRatio = (hec) imageRatioValue;
            Number containerRatioNumber = (Float) containerRatio.getValue();
            Modifier imageSizeModifier;
            // Examples: container 0.8 and image 1.5 give fillMaxWidth; container 0.8 and image 0.5
            // give fillMaxHeight. Equal ratios take the height branch, since the test is strictly
            // greater.
            if (containerRatioNumber != null) {
                float containerRatioFloat = containerRatioNumber.floatValue();
                // a wider image fills the width, a taller one fills the height
                if (imageRatio.h() > containerRatioFloat) {
                    imageSizeModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                } else {
                    imageSizeModifier = SizeKt.fillMaxHeight(modifierCompanion, 1.0F);
                }
                if (imageSizeModifier == null) {
                    imageSizeModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                }
            } else {
                imageSizeModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            }
            Modifier imageModifier = ClipKt.clip(jkf.a(imageSizeModifier, imageRatio.h()), ComposeJvm.RoundedCornerShapeKt.RoundedCornerShape_0680j_4(16.0F));
            TalkingPhotoImageSelectInfo selectedInfo = (TalkingPhotoImageSelectInfo) selectedImage.getValue();
            // null when no image is selected; tsg.a receives it anyway.
            Object imageModel = selectedInfo != null ? selectedInfo.getGetModelForCoil() : null;
            Object successCallback = composer.rememberedValue();
            if (successCallback == empty) {
                successCallback = new mw(imageRatio, (byte) 4);
                composer.updateRememberedValue(successCallback);
            }
            tsg.a(imageModel, null, imageModifier, (Function1) successCallback, ContentScale.Companion.getFit(), composer, 1597488, 936);
            r08.u(composer, true, modifierCompanion, 16.0F, composer);
            // 16 horizontal padding, gdg.b given nb7.Min, and every card in the row uses
            // fillMaxHeight.
            Modifier modesRowModifier = gdg.b(SizeKt.fillMaxWidth(ComposeJvm.PaddingKt.padding_VpY3zN4$default(modifierCompanion, 16.0F, 0.0F, 2, null), 1.0F), nb7.Min);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJvm.Arrangement.spacedBy_0680j_4(8.0F), verticalAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modesRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, rowPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, rowLocalMap, setLocalMap);
            Strings.applyAll(rowKeyHash, composer, setCompositeKeyHash, composer, updateKeyHash);
            ColorUtilsKt.setIfChanged(composer, rowMaterialized, setModifier);
            qad currentType = (qad) photoType.getValue();
            qad portrait = qad.Portrait;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The fast card appears for every type except Portrait, including a null type before
            // the first value arrives. Portrait gets the vivid card instead, and the flagship card
            // is always added. Example: Anime shows fast and flagship; Portrait shows vivid and
            // flagship.
            if (currentType != portrait) {
                composer.startReplaceGroup(612702119);
                Modifier cardModifier = SizeKt.fillMaxHeight(rowScope.a(modifierCompanion, 1.0F), 1.0F);
                ImageVector lightningIcon = aj8.a;
                // Built on first use and stored in the static aj8.a. Later compositions reuse it
                // while the field stays set, so the path is not rebuilt each time.
                if (lightningIcon == null) {
                    ImageVector.Builder builder = new ImageVector.Builder("IconLightning", 20.0F, 20.0F, 20.0F, 20.0F, 0L, 0, false, 224);
                    SolidColor fill = ComposeJvm.SolidColor.newSolidColor(ColorKt.Color(4284582653L));
                    List emptyPath = VectorKt.getEmptyPath();
                    PathBuilder path = new PathBuilder((byte) 3);
                    path.moveToRelative(7.73F, 11.456F);
                    path.horizontalLineTo(4.376F);
                    path.curveTo(3.938F, 11.456F, 3.636F, 11.018F, 3.792F, 10.609F);
                    path.lineTo(7.124F, 1.861F);
                    path.curveTo(7.17F, 1.742F, 7.25F, 1.641F, 7.354F, 1.569F);
                    path.curveTo(7.458F, 1.497F, 7.582F, 1.458F, 7.708F, 1.458F);
                    path.horizontalLineTo(13.333F);
                    path.curveTo(13.776F, 1.458F, 14.079F, 1.908F, 13.911F, 2.319F);
                    path.lineTo(11.971F, 7.082F);
                    path.horizontalLineTo(15.624F);
                    path.curveTo(16.161F, 7.082F, 16.448F, 7.716F, 16.094F, 8.119F);
                    path.lineTo(7.137F, 18.326F);
                    path.curveTo(6.701F, 18.822F, 5.894F, 18.392F, 6.063F, 17.754F);
                    vw2.x(path, 7.73F, 11.456F, 8.139F, 2.708F);
                    path.lineTo(5.282F, 10.207F);
                    path.horizontalLineTo(8.542F);
                    path.curveTo(8.637F, 10.207F, 8.732F, 10.229F, 8.817F, 10.271F);
                    path.curveTo(8.903F, 10.313F, 8.978F, 10.375F, 9.037F, 10.45F);
                    path.curveTo(9.095F, 10.526F, 9.135F, 10.614F, 9.154F, 10.708F);
                    path.curveTo(9.173F, 10.802F, 9.17F, 10.899F, 9.146F, 10.991F);
                    path.lineTo(7.952F, 15.502F);
                    path.lineTo(14.244F, 8.332F);
                    path.horizontalLineTo(11.041F);
                    path.curveTo(10.598F, 8.332F, 10.295F, 7.882F, 10.463F, 7.471F);
                    y03.u(path, 12.403F, 2.708F, 8.139F, 2.708F);
                    ComposeJvm.ImageVector_Builder.addPath_oIyEayM$default(builder, path.b, 0, "", fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 0f, 0f, 0f, 14336, null);
                    lightningIcon = builder.build();
                    aj8.a = lightningIcon;
                }
                // Anime picks the first stream address. Any other non-portrait type, including
                // null, picks the second.
                String videoUrl = (qad) photoType.getValue() == qad.Anime
                        ? "https://static.media.example/assets/prod/videos/talking_photo_anime_lite/index.m3u8"
                        : "https://static.media.example/assets/prod/videos/talking_photo_animal_lite/index.m3u8";
                // A card is selected when generationMode equals its mode; a null mode selects
                // none.
                boolean selected = (x7d) generationMode.getValue() == x7d.Fast;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object selectCallback = composer.rememberedValue();
                // Rebuilt only when the view model instance changes. Each card passes its own byte
                // to c8d: 0, 1 or 2.
                if (viewModelChanged || selectCallback == empty) {
                    selectCallback = new c8d(viewModel, (byte) 0);
                    composer.updateRememberedValue(selectCallback);
                }
                // 3456 marks titleRes and descriptionRes static. Defaults 144 omits
                // descriptionArgs and showNewBadge, so this card formats with no arguments and
                // shows no badge.
                ModeCard(cardModifier, lightningIcon, R.string.general_fast_mode,
                        R.string.talking_photo_fast_mode_desc, null, videoUrl, selected, false,
                        (Function0) selectCallback, composer, 3456, 144);
            } else {
                composer.startReplaceGroup(600823167);
            }
            composer.endReplaceGroup();
            if ((qad) photoType.getValue() == portrait) {
                composer.startReplaceGroup(613738759);
                Modifier cardModifier = SizeKt.fillMaxHeight(rowScope.a(modifierCompanion, 1.0F), 1.0F);
                // Cached in ocf.a like the lightning icon. Two filled paths are added to the same
                // 20 by 20 builder.
                ImageVector professionalIcon = ocf.a;
                if (professionalIcon == null) {
                    ImageVector.Builder builder = new ImageVector.Builder("IconProfessional", 20.0F, 20.0F, 20.0F, 20.0F, 0L, 0, false, 224);
                    SolidColor fill = ComposeJvm.SolidColor.newSolidColor(ColorKt.Color(4284582653L));
                    List emptyPath = VectorKt.getEmptyPath();
                    PathBuilder path = vw2.d(4.072F, 1.783F);
                    path.curveTo(4.023F, 1.628F, 3.803F, 1.628F, 3.754F, 1.783F);
                    path.lineTo(3.468F, 2.686F);
                    path.curveTo(3.322F, 3.147F, 2.983F, 3.521F, 2.539F, 3.712F);
                    path.lineTo(1.767F, 4.046F);
                    path.curveTo(1.633F, 4.104F, 1.633F, 4.294F, 1.767F, 4.352F);
                    path.lineTo(2.539F, 4.685F);
                    path.curveTo(2.983F, 4.877F, 3.322F, 5.251F, 3.468F, 5.711F);
                    path.lineTo(3.754F, 6.615F);
                    path.curveTo(3.803F, 6.77F, 4.023F, 6.77F, 4.072F, 6.615F);
                    path.lineTo(4.358F, 5.711F);
                    path.curveTo(4.504F, 5.251F, 4.843F, 4.877F, 5.286F, 4.685F);
                    path.lineTo(6.058F, 4.352F);
                    path.curveTo(6.193F, 4.294F, 6.193F, 4.104F, 6.058F, 4.046F);
                    path.lineTo(5.286F, 3.712F);
                    path.curveTo(4.843F, 3.521F, 4.504F, 3.147F, 4.358F, 2.686F);
                    path.lineTo(4.072F, 1.783F);
                    path.close();
                    ComposeJvm.ImageVector_Builder.addPath_oIyEayM$default(builder, path.b, 0, "", fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 0f, 0f, 0f, 14336, null);
                    SolidColor secondFill = ComposeJvm.SolidColor.newSolidColor(ColorKt.Color(4284582653L));
                    PathBuilder secondPath = vw2.d(11.02F, 2.383F);
                    secondPath.curveTo(11.152F, 2.014F, 11.674F, 2.014F, 11.805F, 2.383F);
                    secondPath.lineTo(13.047F, 5.865F);
                    secondPath.curveTo(13.318F, 6.626F, 13.858F, 7.263F, 14.564F, 7.657F);
                    secondPath.lineTo(17.426F, 9.251F);
                    secondPath.curveTo(17.711F, 9.41F, 17.711F, 9.821F, 17.426F, 9.979F);
                    secondPath.lineTo(14.564F, 11.574F);
                    secondPath.curveTo(13.858F, 11.968F, 13.318F, 12.605F, 13.047F, 13.366F);
                    secondPath.lineTo(11.805F, 16.848F);
                    secondPath.curveTo(11.674F, 17.217F, 11.152F, 17.217F, 11.02F, 16.848F);
                    secondPath.lineTo(9.779F, 13.366F);
                    secondPath.curveTo(9.507F, 12.605F, 8.968F, 11.968F, 8.262F, 11.574F);
                    secondPath.lineTo(5.4F, 9.979F);
                    secondPath.curveTo(5.114F, 9.821F, 5.114F, 9.41F, 5.4F, 9.251F);
                    secondPath.lineTo(8.262F, 7.657F);
                    secondPath.curveTo(8.968F, 7.263F, 9.507F, 6.626F, 9.779F, 5.865F);
                    vw2.x(secondPath, 11.02F, 2.383F, 10.956F, 6.284F);
                    secondPath.lineTo(11.413F, 5.004F);
                    secondPath.lineTo(11.87F, 6.284F);
                    secondPath.curveTo(12.243F, 7.332F, 12.984F, 8.208F, 13.956F, 8.749F);
                    secondPath.lineTo(15.511F, 9.615F);
                    secondPath.lineTo(13.956F, 10.482F);
                    secondPath.curveTo(12.984F, 11.023F, 12.243F, 11.899F, 11.87F, 12.947F);
                    secondPath.lineTo(11.413F, 14.227F);
                    secondPath.lineTo(10.956F, 12.947F);
                    secondPath.curveTo(10.583F, 11.899F, 9.841F, 11.023F, 8.87F, 10.482F);
                    secondPath.lineTo(7.315F, 9.615F);
                    secondPath.lineTo(8.87F, 8.749F);
                    secondPath.curveTo(9.841F, 8.208F, 10.583F, 7.332F, 10.956F, 6.284F);
                    secondPath.close();
                    ComposeJvm.ImageVector_Builder.addPath_oIyEayM$default(builder, secondPath.b, 1, "", secondFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 0f, 0f, 0f, 14336, null);
                    professionalIcon = builder.build();
                    ocf.a = professionalIcon;
                }
                boolean selected = (x7d) generationMode.getValue() == x7d.Vivid;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object selectCallback = composer.rememberedValue();
                if (viewModelChanged || selectCallback == empty) {
                    selectCallback = new c8d(viewModel, (byte) 1);
                    composer.updateRememberedValue(selectCallback);
                }
                ModeCard(cardModifier, professionalIcon, R.string.general_vivid_mode,
                        R.string.talking_photo_vivid_mode_desc, null,
                        "https://static.media.example/assets/prod/videos/talking_photo_guide_vivid/index.m3u8",
                        selected, false, (Function0) selectCallback, composer, 3456, 144);
            } else {
                composer.startReplaceGroup(600823167);
            }
            composer.endReplaceGroup();
            Modifier flagshipCardModifier = SizeKt.fillMaxHeight(rowScope.a(modifierCompanion, 1.0F), 1.0F);
            // Cached in j97.c. Its viewport is 24 by 24, where the other two icons use 20 by 20.
            ImageVector flagshipIcon = j97.c;
            if (flagshipIcon == null) {
                ImageVector.Builder builder = new ImageVector.Builder("IconFlagship", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                SolidColor fill = ComposeJvm.SolidColor.newSolidColor(ColorKt.Color(4284582653L));
                List emptyPath = VectorKt.getEmptyPath();
                PathBuilder path = vw2.d(11.642F, 2.121F);
                path.curveTo(11.849F, 1.96F, 12.151F, 1.96F, 12.358F, 2.121F);
                path.curveTo(13.327F, 2.878F, 16.219F, 4.822F, 20.5F, 4.965F);
                path.curveTo(20.776F, 4.974F, 21.0F, 5.197F, 21.0F, 5.473F);
                path.verticalLineTo(11.831F);
                path.lineTo(20.994F, 12.163F);
                path.curveTo(20.881F, 15.591F, 19.015F, 18.732F, 16.039F, 20.468F);
                path.lineTo(12.252F, 22.677F);
                path.lineTo(12.192F, 22.706F);
                path.curveTo(12.069F, 22.757F, 11.931F, 22.757F, 11.808F, 22.706F);
                path.lineTo(11.748F, 22.677F);
                path.lineTo(7.961F, 20.468F);
                path.curveTo(4.985F, 18.732F, 3.119F, 15.591F, 3.006F, 12.163F);
                path.lineTo(3.0F, 11.831F);
                path.curveTo(3.0F, 9.86F, 3.0F, 7.611F, 3.0F, 5.473F);
                path.curveTo(3.0F, 5.197F, 3.224F, 4.974F, 3.5F, 4.965F);
                path.curveTo(7.781F, 4.822F, 10.673F, 2.878F, 11.642F, 2.121F);
                path.close();
                path.moveToRelative(12.0F, 3.717F);
                path.curveTo(10.677F, 4.632F, 8.083F, 6.074F, 4.5F, 6.403F);
                path.curveTo(4.5F, 8.253F, 4.5F, 10.144F, 4.5F, 11.831F);
                path.curveTo(4.5F, 14.854F, 6.105F, 17.649F, 8.717F, 19.172F);
                path.lineTo(12.0F, 21.087F);
                path.lineTo(15.283F, 19.172F);
                path.curveTo(17.894F, 17.649F, 19.5F, 14.854F, 19.5F, 11.831F);
                path.verticalLineTo(6.403F);
                path.curveTo(15.917F, 6.074F, 13.323F, 4.632F, 12.0F, 3.717F);
                path.close();
                path.moveToRelative(11.196F, 7.085F);
                path.curveTo(11.596F, 6.545F, 12.404F, 6.545F, 12.804F, 7.085F);
                path.lineTo(14.014F, 8.718F);
                path.curveTo(14.136F, 8.882F, 14.305F, 9.006F, 14.499F, 9.071F);
                path.lineTo(16.426F, 9.717F);
                path.curveTo(17.063F, 9.93F, 17.313F, 10.698F, 16.923F, 11.245F);
                path.lineTo(15.743F, 12.9F);
                path.curveTo(15.624F, 13.067F, 15.559F, 13.267F, 15.558F, 13.472F);
                path.lineTo(15.539F, 15.504F);
                path.curveTo(15.533F, 16.133F, 14.959F, 16.59F, 14.359F, 16.479F);
                path.lineTo(14.239F, 16.449F);
                path.lineTo(12.3F, 15.839F);
                path.curveTo(12.105F, 15.778F, 11.895F, 15.778F, 11.7F, 15.839F);
                path.lineTo(9.761F, 16.449F);
                path.lineTo(9.641F, 16.479F);
                path.curveTo(9.081F, 16.583F, 8.544F, 16.192F, 8.47F, 15.628F);
                path.lineTo(8.461F, 15.504F);
                path.lineTo(8.442F, 13.472F);
                path.curveTo(8.441F, 13.318F, 8.404F, 13.167F, 8.336F, 13.031F);
                path.lineTo(8.257F, 12.9F);
                path.lineTo(7.077F, 11.245F);
                path.curveTo(6.688F, 10.698F, 6.937F, 9.93F, 7.574F, 9.717F);
                path.lineTo(9.501F, 9.071F);
                path.curveTo(9.695F, 9.006F, 9.864F, 8.882F, 9.986F, 8.718F);
                vw2.x(path, 11.196F, 7.085F, 11.192F, 9.611F);
                path.curveTo(10.887F, 10.023F, 10.463F, 10.33F, 9.978F, 10.493F);
                path.lineTo(8.689F, 10.924F);
                path.lineTo(9.479F, 12.03F);
                path.curveTo(9.738F, 12.395F, 9.894F, 12.823F, 9.933F, 13.267F);
                path.lineTo(9.942F, 13.458F);
                path.lineTo(9.954F, 14.814F);
                path.lineTo(11.249F, 14.408F);
                path.lineTo(11.435F, 14.358F);
                path.curveTo(11.807F, 14.271F, 12.193F, 14.271F, 12.565F, 14.358F);
                path.lineTo(12.751F, 14.408F);
                path.lineTo(14.045F, 14.814F);
                path.lineTo(14.058F, 13.458F);
                path.lineTo(14.067F, 13.267F);
                path.curveTo(14.106F, 12.823F, 14.262F, 12.395F, 14.521F, 12.03F);
                path.lineTo(15.31F, 10.924F);
                path.lineTo(14.023F, 10.493F);
                path.curveTo(13.537F, 10.33F, 13.113F, 10.023F, 12.808F, 9.611F);
                y03.u(path, 12.0F, 8.52F, 11.192F, 9.611F);
                ComposeJvm.ImageVector_Builder.addPath_oIyEayM$default(builder, path.b, 1, "", fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 0f, 0f, 0f, 14336, null);
                flagshipIcon = builder.build();
                j97.c = flagshipIcon;
            }
            // Single format argument for the flagship description.
            Object[] descriptionArgs = {60};
            qad typeForVideo = (qad) photoType.getValue();
            int typeIndex;
            // A null type maps to -1; other types are looked up by ordinal in d8d's switch map. 1
            // picks the first flagship address, 2 the second, and anything else, including -1 or
            // an unmapped type, the third.
            if (typeForVideo == null) {
                typeIndex = -1;
            } else {
                typeIndex = d8d.$EnumSwitchMapping$0[typeForVideo.ordinal()];
            }
            String flagshipVideoUrl = typeIndex != 1
                    ? typeIndex != 2
                    ? "https://static.media.example/assets/prod/videos/talking_photo_animal_flagship/index.m3u8"
                    : "https://static.media.example/assets/prod/videos/talking_photo_anime_flagship/index.m3u8"
                    : "https://static.media.example/assets/prod/videos/talking_photo_portrait_flagship/index.m3u8";
            boolean flagshipSelected = (x7d) generationMode.getValue() == x7d.Flagship;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object flagshipCallback = composer.rememberedValue();
            if (viewModelChanged || flagshipCallback == empty) {
                flagshipCallback = new c8d(viewModel, (byte) 2);
                composer.updateRememberedValue(flagshipCallback);
            }
            Function0 onFlagshipClick = (Function0) flagshipCallback;
            // Stays false until generationMode holds a value, so the button is disabled while no
            // mode is set.
            boolean enabled = false;
            // 12586368 is 3456 plus 0xC00000, which also marks showNewBadge static. Defaults 0
            // keeps {60} and true, so only this card shows the badge.
            ModeCard(flagshipCardModifier, flagshipIcon, R.string.general_flagship_mode,
                    R.string.talking_photo_flagship_mode_desc, descriptionArgs, flagshipVideoUrl, flagshipSelected,
                    true, onFlagshipClick, composer, 12586368, 0);
            r08.u(composer, true, modifierCompanion, 16.0F, composer);
            if ((x7d) generationMode.getValue() != null) {
                enabled = true;
            }
            // Width minus 16 on each side, content height wrapped. Below, the shape is the circle
            // and the content padding is 16 horizontal and 12 vertical.
            Modifier buttonModifier = SizeKt.wrapContentHeight$default(SizeKt.fillMaxWidth(ComposeJvm.PaddingKt.padding_VpY3zN4$default(modifierCompanion, 16.0F, 0.0F, 2, null), 1.0F), null, false, 3, null);
            RoundedCornerShape buttonShape = RoundedCornerShapeKt.getCircleShape();
            PaddingValuesImpl defaultContentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            long primaryColor = ((Colors) composer.consume(ColorsKt.getLocalColors())).e();
            long transparent = ComposeJvm.Color_Companion.getWhite_0d7_KjU();
            ButtonColors buttonColors = ComposeJvm.ButtonDefaults.buttonColors_ro_MJ88(primaryColor, transparent, to3.a, transparent, composer, 3120, 0);
            PaddingValuesImpl contentPadding = ComposeJvm.PaddingValuesImpl.newPaddingValuesImpl(16.0F, 12.0F, 16.0F, 12.0F);
            // The callback captures the photoType State, the view model and the context, and is
            // rebuilt if any of them changes identity. | evaluates all three changed calls every
            // time, keeping the slot reads in order.
            boolean invalid = composer.changed(photoType) | composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object confirmCallback = composer.rememberedValue();
            if (invalid || confirmCallback == empty) {
                confirmCallback = new v1d(viewModel, context, photoType, (byte) 3);
                composer.updateRememberedValue(confirmCallback);
            }
            ComposeJvm.ButtonKt.Button((Function0) confirmCallback, buttonModifier, enabled, null, null, buttonShape, null, buttonColors,
                    contentPadding, a8g.a_4, composer, 905969712, 88);
            SpacerKt.Spacer(ComposeJvm.SizeKt.height_3ABfNKs(modifierCompanion, 16.0F), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new wqb((byte) 26, changed));
        }
    }

    /**
     * Gets the same a8d view model as the screen and collects one value from viewModel.a into
     * photoType. It then hands ixf.a a remembered composable lambda that captures that State
     * object. Only the State object is passed, so this method never reads its value during
     * composition.
     */
    public static final void TalkingPhotoModeSelectHost(int changed, Composer composer) {
        composer.startRestartGroup(-2126955137);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            pve viewModelStoreOwner = u38.a(composer);
            if (viewModelStoreOwner == null) {
                hk5.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                    : k64.b;
            State photoType = SnapshotStateKt.collectAsState(((a8d) g9g.c(Reflection.getOrCreateKotlinClass(a8d.class), viewModelStoreOwner, null,
                    extras, composer)).a.J(), null, null, composer, 48, 2);
            ixf.a(false, ComposableLambdaKt.rememberComposableLambda(-243226635, true, new o7(photoType, (byte) 8), composer, 0), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new wqb((byte) 27, changed));
        }
    }

    /**
     * Copies rect.a, b, c and d into android Rect's left, top, right and bottom, in that order.
     */
    public static final Rect toAndroidRect(da7 rect) {
        return new Rect(rect.a, rect.b, rect.c, rect.d);
    }

    /**
     * Copies the four float edges of a Compose Rect into a new RectF.
     */
    public static final RectF toAndroidRectF(androidx.compose.ui.geometry.Rect rect) {
        return new RectF(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }

    /**
     * Returns a new android Rect with the same four edges. Changing the result leaves the argument
     * untouched.
     */
    public static final Rect toComposeRect(Rect rect) {
        return new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Builds a Compose geometry Rect from the RectF's float edges in left, top, right, bottom
     * order.
     */
    public static final androidx.compose.ui.geometry.Rect toComposeRect(RectF rect) {
        return new androidx.compose.ui.geometry.Rect(rect.left, rect.top, rect.right, rect.bottom);
    }
}

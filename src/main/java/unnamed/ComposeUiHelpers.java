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

public abstract class ComposeUiHelpers {
    /**
     * The long key is folded to an int, its upper 32 bits XOR its lower 32 bits.
     */
    public static final int currentCompositeKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static final long currentCompositeKey(Composer composer) {
        return composer.compoundKeyHash;
    }

    /**
     * Draws a rounded, shadowed card with an icon, title, message and a confirm button. The
     * dismiss button appears only when dismissText is non-null. changed holds a 3-bit slot per
     * parameter, in order, from bit 1: icon bits 1-3, title 4-6, and so on up to modifier 22-24.
     */
    public static final void renderCard(ContextHolder icon, String title, String message, String confirmText, Function0 onConfirm, String dismissText, Function0 onDismiss, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2028557304);
        int dirty;
        // When the caller left a slot's low two bits at 0, the composer compares the value itself.
        // 4 in the slot means changed and 2 means the same; for title that is 32 or 16.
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
        // 4793490 (0x492492) is the "same" bit of all eight slots, and 4793491 adds bit 0. The
        // second argument is false only when all eight report "same" and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (4793491 & dirty) != 4793490)) {
            Modifier2 boxModifier = modifier.plus(SizeModifiers.bothWeight);
            BoxLayout boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.cardBoxAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState locals = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
            composer.startReusableNode();
            // The first pass creates the node and later passes reuse it. Either way it must follow
            // startReusableNode so the node lines up with its group.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUpdater.setIfChanged(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeNodeSetters.setLocals;
            ComposeUpdater.setIfChanged(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            ComposeUpdater.set(composer, keyHashValue, setKeyHash);
            ComposeSetter initNode = ComposeNodeSetters.initNode;
            ComposeUpdater.initialize(composer, initNode);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.setIfChanged(composer, materialized, setModifier);
            ComposeHelpersKt2.EmptyPlaceholder(null, composer, 0);
            // One shape serves both shadows, the clip and the background, so the shadows follow
            // the clipped outline.
            RoundedShape cardShape = ShapeFactory.roundedCorners(16.0f);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // two stacked shadows, then clip and background in the card shape
            Modifier2 cardModifier = BackgroundModifiers.background(ClipModifiers.clip(ShadowModifiers.dropShadow(ShadowModifiers.dropShadow(SizeModifiers.paddingTopStart(modifierCompanion, 300.0f), cardShape,
                    new ShadowSpec(32.0f, 52, Colors.fromArgb(1075189271),
                    (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(12.0f) & 0xffffffffL)), cardShape,
                    new ShadowSpec(12.0f, 60, Colors.fromArgb(436207616), 0L)), cardShape), ThemeDefaults.ThemeColor1, DefaultShapes.rectangle);
            Alignment3 columnAlignment = Alignments.centerColumnAlignment;
            ColumnLayout cardPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.verticalArrangement, columnAlignment, composer, 48);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            ComposerState locals1 = composer.currentCompositionLocalMap();
            Modifier2 materialized1 = ModifierMaterializer.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, cardPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, locals1, setLocals);
            Strings.applyAll(keyHash1, composer, setKeyHash, composer, initNode);
            ComposeUpdater.setIfChanged(composer, materialized1, setModifier);
            Modifier2 headerModifier = PaddingModifiers.padEach(SizeModifiers.weightHorizontal(modifierCompanion, 1.0f), 40.0f, 16.0f, 40.0f, 12.0f);
            ColumnLayout headerPolicy = ColumnLayouts.columnMeasurePolicy(new Arrangement2(8.0f, true, new AlignmentLambda((byte) 25)), columnAlignment, composer, 54);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            ComposerState locals2 = composer.currentCompositionLocalMap();
            Modifier2 materialized2 = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, headerPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, locals2, setLocals);
            Strings.applyAll(keyHash2, composer, setKeyHash, composer, initNode);
            ComposeUpdater.setIfChanged(composer, materialized2, setModifier);
            // dirty & 14 hands icon's slot (bits 1-3) to CardIcon unchanged.
            ComposeHelpersKt2.CardIcon(icon, null, composer, dirty & 14);
            TextStyle titleStyle = ThemeDefaults.createBodyTextStyle(16, 24);
            long titleColor = ThemeDefaults.ThemeColor2;
            // (dirty >> 3) & 14 moves title's slot to bits 1-3, and 48 sets both bits of the
            // second slot.
            TextKt2.Text(title, SizeModifiers.weightHorizontal(modifierCompanion, 1.0f), titleColor, 0L, null, null, 0L, null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null, titleStyle, composer,
                    ((dirty >> 3) & 14) | 48, 0, 65016);
            // Closes the header column, so the message and buttons become siblings of it inside
            // the card column.
            composer.end(true);
            TextStyle messageStyle = ThemeDefaults.createAltTextStyle(14, 20);
            long messageColor = ThemeDefaults.ThemeColor3;
            Modifier2 messageModifier = PaddingModifiers.padSymmetricDefaults(20.0f, 0.0f, 2, SizeModifiers.weightHorizontal(modifierCompanion, 1.0f));
            TextStyleProvider messageAlign = new TextStyleProvider(3);
            // dirty >> 6 brings message's slot to bits 1-3. It is reused below, where & 57344
            // moves onDismiss from bits 19-21 to 13-15.
            int shifted = dirty >> 6;
            TextKt2.Text(message, messageModifier, messageColor, 0L, null, null, 0L, null, messageAlign, 0L, 0, false, 0, 0, null, messageStyle, composer, (shifted & 14) | 48, 0,
                    65016);
            Modifier2 buttonsModifier = PaddingModifiers.padSymmetric(SizeModifiers.weightHorizontal(modifierCompanion, 1.0f), 20.0f, 16.0f);
            ColumnLayout buttonsPolicy = ColumnLayouts.columnMeasurePolicy(new Arrangement2(4.0f, true, new AlignmentLambda((byte) 25)), Alignments.buttonColumnAlignment, composer, 6);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            ComposerState locals3 = composer.currentCompositionLocalMap();
            Modifier2 materialized3 = ModifierMaterializer.materialize(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, buttonsPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, locals3, setLocals);
            Strings.applyAll(keyHash3, composer, setKeyHash, composer, initNode);
            ComposeUpdater.setIfChanged(composer, materialized3, setModifier);
            // (dirty >> 9) & 14 moves confirmText into bits 1-3, and 432 sets both bits of the
            // second and third slots. dirty & 57344 keeps onConfirm's bits 13-15 where they are.
            ComposeHelpersKt2.CatalogRow(confirmText, 40, ThemeDefaults.createBodyTextStyle(14, 20), onConfirm, null, null, null, 0L, composer, ((dirty >> 9) & 14) | 432 | (dirty & 57344), 480);
            // The two branches use different group keys, so a switch between null and non-null
            // dismissText replaces the group instead of reusing it.
            if (dismissText != null) {
                composer.startReplaceGroup(2056353242);
                // (dirty >> 15) & 14 moves dismissText from bits 16-18 into bits 1-3.
                ComposeHelpersKt2.CatalogChip(dismissText, 40, ThemeDefaults.createBodyTextStyle(14, 20), onDismiss, null, composer, ((dirty >> 15) & 14) | 432 | (shifted & 57344));
            } else {
                composer.startReplaceGroup(2050285891);
            }
            composer.end(false);
            // Three nodes are still open at this point: the button column, the card column and the
            // outer box.
            ComposerEnds.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart captures the original changed, not dirty, so the comparisons run again
            // on restart.
            recomposeScope.updateBlock = new CardRestartLambda(icon, title, message, confirmText, onConfirm, dismissText, onDismiss, modifier, changed);
        }
    }

    /**
     * Card with fixed texts and a confirm button only, since dismissText is passed as null.
     */
    public static final void renderActionButton(int changed, Composer composer, Modifier2 modifier, Function1 onAction) {
        composer.startRestartGroup(1008554483);
        // 0x30 fills modifier's slot without comparing it. With onAction unchanged, dirty is
        // 2|0x30 = 50, and 50 & 19 = 18, which allows skipping.
        int dirty = (composer.changedInstance(onAction) ? 4 : 2) | changed | 0x30;
        Modifier2 resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ContextHolder icon = (ContextHolder) AppIcons.lazyValue15.getValue();
            String title = IconCoverUtils.resolveText((ResourceEntry) StringResources.primaryLabel.getValue(), composer);
            String message = IconCoverUtils.resolveText((ResourceEntry) StringResources.secondaryLabel.getValue(), composer);
            String confirmText = IconCoverUtils.resolveText((ResourceEntry) StringResources.tertiaryLabel.getValue(), composer);
            // True only when onAction was found changed. Then the confirm handler is rebuilt;
            // otherwise the stored one is reused.
            boolean actionChanged = (dirty & 14) == 4;
            Object confirm = composer.rememberedValue();
            ComposerStateBuffer empty = ComposerConstants.EMPTY;
            if (actionChanged || confirm == empty) {
                confirm = new ActionDispatcher8(onAction, (byte) 7);
                composer.updateRememberedValue(confirm);
            }
            Function0 onConfirm = (Function0) confirm;
            Object dismiss = composer.rememberedValue();
            // No change check here: the dismiss handler captures nothing from the arguments, so it
            // is built once and kept.
            if (dismiss == empty) {
                dismiss = new StaticAction((byte) 28);
                composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            resultModifier = ModifierCompanion.INSTANCE;
            // 14352384 (0xDB0000) sets both bits of the dismissText, onDismiss and modifier slots.
            renderCard(icon, title, message, confirmText, onConfirm, null, onDismiss, resultModifier, composer, 14352384);
        } else {
            composer.skipToGroupEnd();
            // When skipping, the caller's modifier goes to the restart lambda, because none was
            // replaced.
            resultModifier = modifier;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new TextRange3(onAction, resultModifier, changed, (byte) 4);
        }
    }

    /**
     * Same card as above, but the dismiss text comes from a resource. Both handlers are rebuilt
     * whenever onAction changes.
     */
    public static final void renderActionButtonWithLabel(int changed, Composer composer, Modifier2 modifier, Function1 onAction) {
        composer.startRestartGroup(-493357249);
        int dirty = (composer.changedInstance(onAction) ? 4 : 2) | changed | 0x30;
        Modifier2 resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ContextHolder icon = (ContextHolder) AppIcons.lazyValue14.getValue();
            String title = IconCoverUtils.resolveText((ResourceEntry) StringResources.titleLabel.getValue(), composer);
            String message = IconCoverUtils.resolveText((ResourceEntry) StringResources.subtitleLabel.getValue(), composer);
            String confirmText = IconCoverUtils.resolveText((ResourceEntry) StringResources.captionLabel.getValue(), composer);
            boolean actionChanged = (dirty & 14) == 4;
            Object confirm = composer.rememberedValue();
            ComposerStateBuffer empty = ComposerConstants.EMPTY;
            if (actionChanged || confirm == empty) {
                confirm = new ActionDispatcher8(onAction, (byte) 5);
                composer.updateRememberedValue(confirm);
            }
            Function0 onConfirm = (Function0) confirm;
            String dismissText = IconCoverUtils.resolveText((ResourceEntry) StringResources.badgeLabel.getValue(), composer);
            Object dismiss = composer.rememberedValue();
            if (actionChanged || dismiss == empty) {
                dismiss = new ActionDispatcher8(onAction, (byte) 6);
                composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            resultModifier = ModifierCompanion.INSTANCE;
            // 12582912 (0xC00000) sets both bits of the modifier slot only.
            renderCard(icon, title, message, confirmText, onConfirm, dismissText, onDismiss, resultModifier, composer, 12582912);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new TextRange3(onAction, resultModifier, changed, (byte) 3);
        }
    }

    /**
     * The context is created once per slot and then kept. Its locals are refreshed on every call
     * so that it sees the current composition locals.
     */
    public static final androidx.compose.runtime.a rememberCompositionContext(Composer composer) {
        composer.startGroup(206, GroupKeys.reference);
        if (composer.inserting) {
            SlotWriters.markGroup(composer.writer);
        }
        Object slot = composer.nextSlot();
        SlotHolder holder;
        if (slot instanceof SlotHolder) {
            holder = (SlotHolder) slot;
        } else {
            holder = null;
        }
        if (holder == null) {
            holder = new RememberedSlot(new CompositionContextHolder(new androidx.compose.runtime.a(composer, composer.compoundKeyHash, composer.collectingParameterInformation, composer.collectingSourceInformation, composer.composition.observerHolder)), -1);
            composer.updateValue(holder);
        }
        androidx.compose.runtime.a compositionContext = ((CompositionContextHolder) holder.value).context;
        ComposerState locals = composer.currentCompositionLocalMap();
        ((MutableValue) compositionContext.f).setValue(locals);
        composer.end(false);
        return compositionContext;
    }

    /**
     * Parts rejected by the predicate are dropped, and a part starting with "/" discards all
     * earlier parts. If all parts pass, ("a", "b", "/c", "d") gives "/c/d". Slashes are not
     * normalised, so "a/" plus "b" gives "a//b". No parts gives "".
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

    public static PathParts splitPath(String str) {
        // Splits at the last "/". "a/b/c" gives ("a/b", "c"), "/x" gives ("", "x"), and "x" with
        // no slash gives ("", "x").
        int lastIndexOf = str.lastIndexOf("/");
        return lastIndexOf == -1 ? new PathParts("", str) : new PathParts(str.substring(0, lastIndexOf), str.substring(lastIndexOf + 1));
    }

    public static final void TitledItemList(String title, ArrayList items, dq8 modifier, cv3 composer, int changed) {
        // getClass throws NullPointerException for a null title before anything is emitted.
        title.getClass();
        composer.d0(1970335276);
        // Each parameter owns a 3-bit slot from bit 1 up: title gets 4 or 2, items gets 32 or 16,
        // depending on composer.f and composer.h. The modifier slot (bits 7-9) is never computed
        // here and comes only from changed.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.h(items) ? 32 : 16);
        // 0x93 keeps bit 0 and the low bits of the title (2), items (16) and modifier (128) slots,
        // and 146 is 2 + 16 + 128. With changed = 0 and both checks false, dirty is 18 and the
        // masked value is 18, not 146. Bit 7 only ever comes from changed.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            jp3 measurePolicy = hp3.a(new pk1(8.0F, true, new q20((byte) 25)), lpb.n, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, modifier);
            tu3.r0.getClass();
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, measurePolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, compositeKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materialized, su3.d);
            iud titleStyle = it5.c;
            // 0xe passes title's slot through as the first argument's slot, and 0x180 fills the
            // third argument's slot.
            psd.b(title, null, ls5.c, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    dirty & 0xe | 0x180, 1572864, 65530);
            composer.b0(-1847489292);
            // Items render in list order. An empty list leaves only the title.
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                StringItem((String) iterator.next(), composer, 0);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // Holds the same arguments and the caller's changed, not dirty, so a new parameter
            // must be added here as well.
            scope.d = new s83(title, items, modifier, changed, (byte) 12);
        }
    }

    public static final void StringItem(String text, cv3 composer, int changed) {
        composer.d0(1662039285);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            lh2 verticalAlignment = lpb.l;
            tdb measurePolicy = sdb.a(new pk1(4.0F, true, new q20((byte) 25)), verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            aq8 modifierCompanion = aq8.a;
            dq8 materialized = xbg.e(composer, modifierCompanion);
            tu3.r0.getClass();
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, measurePolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, compositeKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materialized, su3.d);
            jlf.b(n27.a((j25) e25.t.getValue(), composer, 0), null, jbc.n(modifierCompanion, 16.0F), null, null, 0.0F,
                    null, composer, 440, 120);
            iud textStyle = it5.c;
            psd.b(text, null, ls5.b, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    dirty & 0xe | 0x180, 1572864, 65530);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new dh(text, changed, (byte) 14);
        }
    }

    public static final void InputSection(String title, String value, String placeholder, Function1 onValueChange,
            dq8 modifier, String errorText, String actionText, Function0 onAction, cv3 composer, int changed) {
        title.getClass();
        value.getClass();
        placeholder.getClass();
        onValueChange.getClass();
        composer.d0(1282326251);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(200) ? 2048 : 1024;
        }
        // The modifier slot (bits 16-18) is forced to 0x30000 rather than checked, so modifier
        // never takes part in the skip test below.
        int dirty2 = ((changed & 0x6000) == 0 ? dirty | (composer.h(onValueChange) ? 16384 : 8192) : dirty) | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirty2 |= composer.f(errorText) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty2 |= composer.f(actionText) ? 8388608 : 4194304;
        }
        int dirty3 = (0x6000000 & changed) == 0 ? dirty2 | (composer.h(onAction) ? 67108864 : 33554432) : dirty2;
        dq8 usedModifier;
        // The mask 0x2492493 keeps bit 0 plus the lowest bit of each 3-bit slot; 38347922 is
        // 0x2492492, so the second argument is false only when bit 0 is clear and every slot
        // carries exactly its low bit.
        if (composer.S(dirty3 & 1, (dirty3 & 0x2492493) != 38347922)) {
            Object requesterValue = composer.P();
            wo8 empty = vu3.a;
            // en2 is created only when the stored value read back is the empty marker vu3.a. After
            // that, the same requester is reused.
            if (requesterValue == empty) {
                requesterValue = new en2();
                composer.l0(requesterValue);
            }
            en2 bringIntoViewRequester = (en2) requesterValue;
            Object focusedValue = composer.P();
            if (focusedValue == empty) {
                focusedValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.l0(focusedValue);
            }
            qu8 focused = (qu8) focusedValue;
            WeakHashMap insetsCache = w8f.w;
            ua1 imeInsets = dbg.b(composer).c;
            om4 density = (om4) composer.j(ow3.h);
            int imeBottom = imeInsets.e().d;
            Boolean isFocused = (Boolean) focused.getValue();
            // getClass throws NullPointerException if the focus holder ever yields null.
            isFocused.getClass();
            Integer imeBottomKey = imeBottom;
            // The effect is rebuilt when the IME bottom inset or the requester changes. The focus
            // holder is not checked because it is the same object on every pass.
            boolean invalid = composer.d(imeBottom) | composer.h(bringIntoViewRequester);
            Object effect = composer.P();
            if (invalid || effect == empty) {
                effect = new dv(imeBottom, bringIntoViewRequester, focused, null);
                composer.l0(effect);
            }
            // keeps the focused input visible while the keyboard inset changes
            jc5.f(isFocused, imeBottomKey, (Function2) effect, composer);
            aq8 modifierCompanion = aq8.a;
            dq8 sectionModifier = egg.f(
                    alf.c(flf.b(jbc.d(modifierCompanion, 1.0F), bringIntoViewRequester), ls5.h, gdb.b(24.0F)), 16.0F);
            kh2 horizontalAlignment = lpb.o;
            jp3 measurePolicy = hp3.a(new pk1(12.0F, true, new q20((byte) 25)), horizontalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, sectionModifier);
            tu3.r0.getClass();
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, measurePolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, compositeKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materialized, su3.d);
            iud titleStyle = it5.d;
            psd.b(title, null, ls5.b, 0L, null, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null, titleStyle,
                    composer, dirty3 & 0xe | 0x180, 1572864, 65018);
            Object focusCallback = composer.P();
            if (focusCallback == empty) {
                focusCallback = new jt1(focused, (byte) 17);
                composer.l0(focusCallback);
            }
            Function1 onFocusChanged = (Function1) focusCallback;
            int shifted = dirty3 >> 3;
            TextInputField(value, placeholder, errorText, onValueChange, onFocusChanged, composer,
                    shifted & 0x380 | (shifted & 0xe | 0x30000 | shifted & 0x70) | dirty3 >> 9 & 0x1c00
                            | dirty3 & 0xe000);
            // The action is emitted only for a non-null actionText. A null one leaves just the
            // empty group opened by b0.
            if (actionText != null) {
                composer.b0(109940092);
                // Shifting by 21 brings the actionText slot (bits 22-24) and the onAction slot
                // (bits 25-27) down to bits 1-6.
                wng.b(dirty3 >> 21 & 0x7e, composer, null, actionText, onAction, false);
            } else {
                composer.b0(102492621);
            }
            composer.p(false);
            composer.p(true);
            usedModifier = modifierCompanion;
        } else {
            composer.V();
            usedModifier = modifier;
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new c80(title, value, placeholder, onValueChange, usedModifier, errorText, actionText, onAction,
                    changed);
        }
    }

    public static final void TextInputField(String value, String placeholder, String errorText,
            Function1 onValueChange, Function1 onFocusChanged, cv3 composer, int changed) {
        composer.d0(1484353963);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(placeholder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(200) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(errorText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onValueChange) ? 16384 : 8192;
        }
        int dirty2 = (0x30000 & changed) == 0 ? dirty | (composer.h(onFocusChanged) ? 131072 : 65536) : dirty;
        if (composer.S(dirty2 & 1, (dirty2 & 0x12493) != 74898)) {
            fdb shape = gdb.b(16.0F);
            // An error switches the border to ls5.e, the same color as the error text in the
            // footer.
            long borderColor = errorText != null ? ls5.e : ls5.f;
            aq8 modifierCompanion = aq8.a;
            dq8 fieldModifier = x3g.a(
                    alf.c(jbc.h(100.0F, 0.0F, 2, jbc.d(modifierCompanion, 1.0F)), so3.e, shape), 1.0F, borderColor,
                    shape);
            jp3 measurePolicy = hp3.a(sk1.c, lpb.n, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, fieldModifier);
            tu3.r0.getClass();
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, measurePolicy, setMeasurePolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            ra1 setCompositeKeyHash = su3.j;
            a5g.f(composer, keyHash, setCompositeKeyHash);
            ru3 updateKeyHash = su3.k;
            a5g.i(composer, updateKeyHash);
            ra1 setModifier = su3.d;
            a5g.j(composer, materialized, setModifier);
            dq8 inputBoxModifier = egg.j(jbc.d(modifierCompanion, 1.0F), 16.0F, 12.0F, 16.0F, 0.0F, 8);
            gc8 boxPolicy = lm2.c(lpb.b, false);
            int boxKeyHash = Long.hashCode(composer.T);
            a3a boxLocalMap = composer.l();
            dq8 boxMaterialized = xbg.e(composer, inputBoxModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, boxPolicy, setMeasurePolicy);
            a5g.j(composer, boxLocalMap, setLocalMap);
            y03.s(boxKeyHash, composer, setCompositeKeyHash, composer, updateKeyHash);
            a5g.j(composer, boxMaterialized, setModifier);
            // The placeholder is drawn only while value is empty. It is not tied to focus.
            if (value.length() == 0) {
                composer.b0(1851687893);
                iud placeholderStyle = it5.e;
                // Shifting by 3 moves the placeholder slot (bits 4-6) into the first argument's
                // slot.
                psd.b(placeholder, null, ls5.d, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        placeholderStyle, composer, dirty2 >> 3 & 0xe | 0x180, 1572864, 65530);
            } else {
                composer.b0(1843472211);
            }
            composer.p(false);
            iud inputStyle = iud.b(it5.e, ls5.b, 0L, null, null, 0L, 0L, null, null, 16777214);
            jfc cursorBrush = new jfc(ls5.a);
            dq8 textFieldModifier = jbc.h(48.0F, 0.0F, 2, jbc.d(modifierCompanion, 1.0F));
            // The focus wrapper is rebuilt only when the onFocusChanged slot equals 131072 (bit
            // 17), or when nothing is stored yet.
            int focusCallbackChanged = (dirty2 & 0x70000) == 131072 ? 1 : 0;
            Object focusCallback = composer.P();
            if (focusCallbackChanged != 0 || focusCallback == vu3.a) {
                focusCallback = new o4(onFocusChanged, (byte) 14);
                composer.l0(focusCallback);
            }
            vb2.b(value, onValueChange, eog.i(dcg.c(textFieldModifier, (Function1) focusCallback), "fake_door_input"),
                    false, false, inputStyle, null, null, false, 0, 0, null, null, null, cursorBrush, null, composer,
                    dirty2 & 0xe | dirty2 >> 9 & 0x70, 24576, 49112);
            composer.p(true);
            // The footer appears when there is text or an error. Without an error, the left text
            // is empty so the counter still shows.
            if (value.length() > 0 || errorText != null) {
                composer.b0(-1361076029);
                dq8 footerModifier = egg.g(jbc.d(modifierCompanion, 1.0F), 16.0F, 4.0F);
                lh2 verticalAlignment = lpb.l;
                tdb rowPolicy = sdb.a(sk1.f, verticalAlignment, composer, 54);
                int rowKeyHash = Long.hashCode(composer.T);
                a3a rowLocalMap = composer.l();
                dq8 rowMaterialized = xbg.e(composer, footerModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.o0();
                }
                a5g.j(composer, rowPolicy, setMeasurePolicy);
                a5g.j(composer, rowLocalMap, setLocalMap);
                y03.s(rowKeyHash, composer, setCompositeKeyHash, composer, updateKeyHash);
                a5g.j(composer, rowMaterialized, setModifier);
                String footerText = errorText == null ? "" : errorText;
                iud footerStyle = it5.f;
                psd.b(footerText, null, ls5.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle,
                        composer, 384, 1572864, 65530);
                // The counter is built from String.length, which counts UTF-16 units, so a
                // character outside the BMP adds 2.
                psd.b(lw5.h(value.length(), "/200"), null, ls5.d, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, footerStyle, composer, 384, 1572864, 65530);
                composer.p(true);
            } else {
                composer.b0(-1370043027);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new bz(value, placeholder, errorText, onValueChange, onFocusChanged, changed);
        }
    }

    public static final void FakeDoorHeader(zs5 content, dq8 modifier, cv3 composer, int changed) {
        composer.d0(1801988872);
        // The modifier slot is forced to 0x30 instead of checked.
        int dirty = changed | (composer.h(content) ? 4 : 2) | 0x30;
        dq8 usedModifier;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            fdb shape = gdb.b(24.0F);
            aq8 modifierCompanion = aq8.a;
            dq8 clipped = iag.b(jbc.d(modifierCompanion, 1.0F), shape);
            so3[] gradientColors = new so3[2];
            long startColor = ls5.l;
            gradientColors[0] = new so3(startColor);
            long endColor = ls5.m;
            gradientColors[1] = new so3(endColor);
            dq8 background = alf.b(clipped, ci3.z(CollectionsKt.listOf(gradientColors), 0.0F, 0.0F, 14), null, 6);
            gc8 boxPolicy = lm2.c(lpb.b, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, background);
            tu3.r0.getClass();
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, boxPolicy, setMeasurePolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            ra1 setCompositeKeyHash = su3.j;
            a5g.f(composer, keyHash, setCompositeKeyHash);
            ru3 updateKeyHash = su3.k;
            a5g.i(composer, updateKeyHash);
            ra1 setModifier = su3.d;
            a5g.j(composer, materialized, setModifier);
            wx9 illustration = n27.a((j25) e25.u.getValue(), composer, 0);
            mh2 illustrationAlignment = lpb.j;
            jlf.b(illustration, null, jbc.o(pm2.a.b(modifierCompanion, illustrationAlignment), 230.0F, 163.0F), null,
                    null, 0.0F, null, composer, 56, 120);
            dq8 contentModifier = egg.i(jbc.d(modifierCompanion, 1.0F), 16.0F, 16.0F, 16.0F, 20.0F);
            pk1 outerSpacing = new pk1(32.0F, true, new q20((byte) 25));
            kh2 horizontalAlignment = lpb.n;
            jp3 outerPolicy = hp3.a(outerSpacing, horizontalAlignment, composer, 6);
            int outerKeyHash = Long.hashCode(composer.T);
            a3a outerLocalMap = composer.l();
            dq8 outerMaterialized = xbg.e(composer, contentModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, outerPolicy, setMeasurePolicy);
            a5g.j(composer, outerLocalMap, setLocalMap);
            y03.s(outerKeyHash, composer, setCompositeKeyHash, composer, updateKeyHash);
            a5g.j(composer, outerMaterialized, setModifier);
            jp3 headerPolicy = hp3.a(new pk1(12.0F, true, new q20((byte) 25)), horizontalAlignment, composer, 6);
            int headerKeyHash = Long.hashCode(composer.T);
            a3a headerLocalMap = composer.l();
            dq8 headerMaterialized = xbg.e(composer, modifierCompanion);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, headerPolicy, setMeasurePolicy);
            a5g.j(composer, headerLocalMap, setLocalMap);
            y03.s(headerKeyHash, composer, setCompositeKeyHash, composer, updateKeyHash);
            a5g.j(composer, headerMaterialized, setModifier);
            jp3 titlePolicy = hp3.a(new pk1(2.0F, true, new q20((byte) 25)), horizontalAlignment, composer, 6);
            int titleKeyHash = Long.hashCode(composer.T);
            a3a titleLocalMap = composer.l();
            dq8 titleMaterialized = xbg.e(composer, modifierCompanion);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, titlePolicy, setMeasurePolicy);
            a5g.j(composer, titleLocalMap, setLocalMap);
            y03.s(titleKeyHash, composer, setCompositeKeyHash, composer, updateKeyHash);
            a5g.j(composer, titleMaterialized, setModifier);
            String title = hkf.e(content.b, composer);
            iud defaultStyle = it5.a;
            z26 titleFont = cjd.a();
            long titleSize = og.c(18);
            long titleLineHeight = og.c(26);
            p46 fontWeight = p46.j;
            iud titleStyle = new iud(0L, titleSize, fontWeight, null, titleFont, 0L, null, null, 0, titleLineHeight,
                    null, null, 16646105);
            psd.b(title, null, ls5.b, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    384, 0, 65530);
            String subtitle = hkf.e(content.c, composer);
            z26 subtitleFont = cjd.a();
            long subtitleSize = og.c(24);
            long subtitleLineHeight = og.c(32);
            iud subtitleStyle = new iud(0L, subtitleSize, fontWeight, null, subtitleFont, 0L, null, null, 0,
                    subtitleLineHeight, null, null, 16646105);
            psd.b(subtitle, null, ls5.a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    composer, 384, 0, 65530);
            composer.p(true);
            String description = hkf.e(content.d, composer);
            iud descriptionStyle = it5.c;
            psd.b(description, null, ls5.c, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    descriptionStyle, composer, 384, 1572864, 65530);
            composer.p(true);
            String itemsTitle = hkf.e((moc) tnc.I0.getValue(), composer);
            composer.b0(314477958);
            Iterable itemResources = (Iterable) content.e;
            ArrayList items = new ArrayList<>(CollectionsKt.l(itemResources));
            // content.e is cast to Iterable of moc, so a non-moc element throws
            // ClassCastException. Order is kept.
            for (moc itemResource : (Iterable<moc>) itemResources) {
                items.add(hkf.e(itemResource, composer));
            }
            composer.p(false);
            // 384 = 0x180 fills the modifier slot of TitledItemList and leaves title and items to
            // be checked there.
            TitledItemList(itemsTitle, items, egg.j(modifierCompanion, 0.0F, 0.0F, 80.0F, 0.0F, 11), composer, 384);
            composer.p(true);
            composer.p(true);
            usedModifier = modifierCompanion;
        } else {
            composer.V();
            usedModifier = modifier;
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new qm2(content, usedModifier, changed, (byte) 21);
        }
    }

    public static final void StatusBadge(int changed, cv3 composer, dq8 modifier, String text) {
        text.getClass();
        composer.d0(-252353274);
        // The modifier slot is forced to 0x30, so only text decides skipping.
        int dirty = changed | (composer.f(text) ? 4 : 2) | 0x30;
        dq8 usedModifier;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            aq8 modifierCompanion = aq8.a;
            dq8 badgeModifier = egg.i(alf.c(jbc.d(modifierCompanion, 1.0F), ls5.k, gdb.b(8.0F)), 8.0F, 6.0F, 12.0F,
                    6.0F);
            gc8 boxPolicy = lm2.c(lpb.f, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, badgeModifier);
            tu3.r0.getClass();
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, boxPolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, compositeKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materialized, su3.d);
            iud textStyle = it5.b;
            psd.b(text, null, ls5.a, 0L, null, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null, textStyle,
                    composer, dirty & 0xe | 0x180, 1572864, 65018);
            composer.p(true);
            usedModifier = modifierCompanion;
        } else {
            composer.V();
            usedModifier = modifier;
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new ps5(text, usedModifier, changed, (byte) 0);
        }
    }

    public static final void ModeCard(dq8 modifier, u27 icon, int titleRes, int descriptionRes,
            Object[] descriptionArgs, String videoUrl, boolean selected, boolean showNewBadge, Function0 onClick,
            cv3 composer, int changed, int defaults) {
        composer.d0(1188450358);
        // Only modifier (bits 1-3) and icon (bits 4-6) are checked here. The titleRes and
        // descriptionRes slots (bits 7-12) come only from changed. Both callers pass 3456 = 0x180
        // | 0xC00 for them, which sets bits 7 and 10 as the skip mask below expects.
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(icon) ? 32 : 16);
        int argsFlag;
        Object[] args;
        // Bit 0x10 of defaults marks descriptionArgs as omitted. Its slot then keeps only the low
        // 8192 value, and the value is swapped for an empty array further down.
        if ((defaults & 0x10) == 0) {
            args = descriptionArgs;
            if (composer.h(descriptionArgs)) {
                argsFlag = 16384;
            } else {
                argsFlag = 8192;
            }
        } else {
            args = descriptionArgs;
            argsFlag = 8192;
        }
        int dirty2 = dirty | argsFlag | (composer.f(videoUrl) ? 131072 : 65536)
                | (composer.g(selected) ? 1048576 : 524288);
        // Bit 0x80 of defaults marks showNewBadge as omitted. Its slot is then forced to 0xc00000
        // and the flag becomes false further down.
        int newBadgeDefault = defaults & 0x80;
        if (newBadgeDefault != 0) {
            dirty2 |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty2 |= composer.g(showNewBadge) ? 8388608 : 4194304;
        }
        int dirty3 = dirty2 | (composer.h(onClick) ? 67108864 : 33554432);
        if (composer.S(dirty3 & 1, (0x2492493 & dirty3) != 38347922)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaults & 0x10) != 0) {
                    dirty3 &= ~0xe000;
                }
            } else {
                // Defaults are applied only on this path. The fast and vivid cards pass defaults
                // 144 = 0x10 | 0x80 with null args, so null is replaced by an empty array before
                // Arrays.copyOf reads it.
                if ((defaults & 0x10) != 0) {
                    args = new Object[0];
                    dirty3 &= ~0xe000;
                }
                if (newBadgeDefault != 0) {
                    showNewBadge = false;
                }
            }
            composer.q();
            composer.b0(-360486432);
            dq8 clipped = iag.b(modifier, gdb.b(16.0F));
            // The click wrapper is rebuilt only when the onClick slot equals 67108864 (bit 26), or
            // when nothing is stored yet.
            int onClickChanged = (0xe000000 & dirty3) == 67108864 ? 1 : 0;
            Object clickCallback = composer.P();
            if (onClickChanged != 0 || clickCallback == vu3.a) {
                clickCallback = new rwc(onClick, (byte) 10);
                composer.l0(clickCallback);
            }
            dq8 cardModifier = dh3.b(clipped, false, null, (Function0) clickCallback, 15);
            if (selected) {
                composer.b0(1776024096);
                cardModifier = x3g.a(cardModifier, 1.0F, ((fp3) composer.j(gp3.a)).e(), gdb.b(16.0F));
                composer.p(false);
            } else {
                composer.b0(1776314907);
                composer.p(false);
            }
            composer.p(false);
            gc8 boxPolicy = lm2.c(lpb.b, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, cardModifier);
            tu3.r0.getClass();
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, boxPolicy, setMeasurePolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            ra1 setCompositeKeyHash = su3.j;
            a5g.f(composer, keyHash, setCompositeKeyHash);
            ru3 updateKeyHash = su3.k;
            a5g.i(composer, updateKeyHash);
            ra1 setModifier = su3.d;
            a5g.j(composer, materialized, setModifier);
            long cardBackground = wag.d(4294309365L);
            vo6 backgroundShape = plg.a;
            aq8 modifierCompanion = aq8.a;
            dq8 contentModifier = egg.g(alf.c(modifierCompanion, cardBackground, backgroundShape), 12.0F, 12.0F);
            jp3 columnPolicy = hp3.a(sk1.c, lpb.n, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            a3a columnLocalMap = composer.l();
            dq8 columnMaterialized = xbg.e(composer, contentModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, columnPolicy, setMeasurePolicy);
            a5g.j(composer, columnLocalMap, setLocalMap);
            y03.s(columnKeyHash, composer, setCompositeKeyHash, composer, updateKeyHash);
            a5g.j(composer, columnMaterialized, setModifier);
            lh2 verticalAlignment = lpb.l;
            tdb rowPolicy = sdb.a(sk1.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            a3a rowLocalMap = composer.l();
            dq8 rowMaterialized = xbg.e(composer, modifierCompanion);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, rowPolicy, setMeasurePolicy);
            a5g.j(composer, rowLocalMap, setLocalMap);
            y03.s(rowKeyHash, composer, setCompositeKeyHash, composer, updateKeyHash);
            a5g.j(composer, rowMaterialized, setModifier);
            gz6.a(icon, null, jbc.n(modifierCompanion, 20.0F), ((fp3) composer.j(gp3.a)).e(), composer,
                    dirty3 >> 3 & 0xe | 0x1b0, 0);
            String title = vw2.B(4.0F, titleRes, composer, composer, modifierCompanion);
            c2f typographyRef = b2f.a;
            c2f typography = b2f.a;
            iud titleStyle = typography.e;
            iud bodyStyle = typography.l;
            psd.b(title, null, to3.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    0, 0, 65530);
            r08.u(composer, true, modifierCompanion, 8.0F, composer);
            // Arrays.copyOf copies the array and throws NullPointerException on null, so args must
            // be non-null by this point.
            String description = ikf.d(descriptionRes, Arrays.copyOf(args, args.length), composer);
            b2f.a(composer).getClass();
            psd.b(description, null, to3.f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 0, 0, 65530);
            j97.e(composer, jbc.f(modifierCompanion, 8.0F));
            j97.e(composer, new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            zv7 lifecycleEvent = klg.m(composer);
            // the preview video is only shown while the screen is resumed or paused
            if (CollectionsKt.listOf(new zv7[]{zv7.ON_RESUME, zv7.ON_PAUSE}).contains(lifecycleEvent)) {
                composer.b0(-993797964);
                spe.a(iag.b(jkf.a(jbc.d(modifierCompanion, 1.0F), 1.0F), gdb.b(16.0F)), videoUrl,
                        new VideoPlayerOptions(0, true, false, 0.0F, 0, 21, null), null, null, null, composer,
                        dirty3 >> 12 & 0x70, 56);
                composer.p(false);
            } else {
                composer.b0(-993236554);
                // The placeholder passes 1.3333334F to jkf.a where the video passes 1.0F, so the
                // card's content changes size when the lifecycle state switches branches.
                lm2.a(iag.b(jkf.a(jbc.d(modifierCompanion, 1.0F), 1.3333334F), gdb.b(16.0F)), composer, 0);
                composer.p(false);
            }
            composer.p(true);
            if (showNewBadge) {
                composer.b0(896983160);
                String badgeText = ikf.c(R.string.script_text_label_new, composer);
                long badgeTextColor = so3.b;
                mh2 badgeAlignment = lpb.d;
                psd.b(badgeText,
                        egg.g(alf.c(pm2.a.b(modifierCompanion, badgeAlignment), wag.d(4291821437L),
                                gdb.d(0.0F, 16.0F, 0.0F, 16.0F, 5)), 12.0F, 3.0F),
                        badgeTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                        384, 0, 65528);
            } else {
                composer.b0(889363794);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new b8d(modifier, icon, titleRes, descriptionRes, args, videoUrl, selected, showNewBadge,
                    onClick, changed, defaults);
        }
    }

    public static final void TalkingPhotoModeSelectScreen(int changed, cv3 composer) {
        composer.d0(1269475113);
        // This method has no parameters, so only the value of changed decides the second argument.
        if (composer.S(changed & 1, changed != 0)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            pve viewModelStoreOwner = u38.a(composer);
            // Without a ViewModelStoreOwner the method ends here after hk5.s and never reaches the
            // scope assignment at its end.
            if (viewModelStoreOwner == null) {
                hk5.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Owners that are ii6 supply their own creation extras; all others get k64.b.
            l64 extras = viewModelStoreOwner instanceof ii6
                    ? ((ii6) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                    : k64.b;
            a8d viewModel = (a8d) g9g.c(Reflection.getOrCreateKotlinClass(a8d.class), viewModelStoreOwner, null,
                    extras, composer);
            v7d state = viewModel.a;
            ikc photoType = c84.d(state.J(), null, null, composer, 48, 2);
            ikc generationMode = c84.d(state.x0(), null, null, composer, 48, 2);
            ikc selectedImage = c84.d(state.q(), null, null, composer, 48, 2);
            dq8 screenModifier = gpg.d(jbc.c);
            kh2 horizontalAlignment = lpb.o;
            jp3 measurePolicy = hp3.a(sk1.c, horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, screenModifier);
            tu3.r0.getClass();
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, measurePolicy, setMeasurePolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            ra1 setCompositeKeyHash = su3.j;
            a5g.f(composer, keyHash, setCompositeKeyHash);
            ru3 updateKeyHash = su3.k;
            a5g.i(composer, updateKeyHash);
            ra1 setModifier = su3.d;
            a5g.j(composer, materialized, setModifier);
            ((om4) composer.j(ow3.h)).p0(16.0F);
            // The container ratio starts as null, and amc fills it from the size callback. Until
            // then the image takes the full-width branch below.
            Object containerRatioValue = composer.P();
            wo8 empty = vu3.a;
            if (containerRatioValue == empty) {
                containerRatioValue = androidx.compose.runtime.e.e(null);
                composer.l0(containerRatioValue);
            }
            qu8 containerRatio = (qu8) containerRatioValue;
            aq8 modifierCompanion = aq8.a;
            dq8 previewAreaModifier = jbc.d(egg.h(16.0F, 0.0F, 2, modifierCompanion), 1.0F)
                    .i(new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            Object sizeCallback = composer.P();
            if (sizeCallback == empty) {
                sizeCallback = new amc(containerRatio, (byte) 14);
                composer.l0(sizeCallback);
            }
            dq8 measuredModifier = nfg.n(previewAreaModifier, (Function1) sizeCallback);
            gc8 boxPolicy = lm2.c(lpb.f, false);
            int boxKeyHash = Long.hashCode(composer.T);
            a3a boxLocalMap = composer.l();
            dq8 boxMaterialized = xbg.e(composer, measuredModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, boxPolicy, setMeasurePolicy);
            a5g.j(composer, boxLocalMap, setLocalMap);
            y03.s(boxKeyHash, composer, setCompositeKeyHash, composer, updateKeyHash);
            a5g.j(composer, boxMaterialized, setModifier);
            // The image ratio starts at 1.0F and is handed to the mw success callback. A square
            // shape is used until an image has loaded.
            Object imageRatioValue = composer.P();
            if (imageRatioValue == empty) {
                imageRatioValue = androidx.compose.runtime.e.a(1.0F);
                composer.l0(imageRatioValue);
            }
            hec imageRatio = (hec) imageRatioValue;
            Number containerRatioNumber = (Float) containerRatio.getValue();
            dq8 imageSizeModifier;
            if (containerRatioNumber != null) {
                float containerRatioFloat = containerRatioNumber.floatValue();
                // a wider image fills the width, a taller one fills the height
                if (imageRatio.h() > containerRatioFloat) {
                    imageSizeModifier = jbc.d(modifierCompanion, 1.0F);
                } else {
                    imageSizeModifier = jbc.b(modifierCompanion, 1.0F);
                }
                if (imageSizeModifier == null) {
                    imageSizeModifier = jbc.d(modifierCompanion, 1.0F);
                }
            } else {
                imageSizeModifier = jbc.d(modifierCompanion, 1.0F);
            }
            dq8 imageModifier = iag.b(jkf.a(imageSizeModifier, imageRatio.h()), gdb.b(16.0F));
            TalkingPhotoImageSelectInfo selectedInfo = (TalkingPhotoImageSelectInfo) selectedImage.getValue();
            // With no image selected, null is passed as the model.
            Object imageModel = selectedInfo != null ? selectedInfo.getGetModelForCoil() : null;
            Object successCallback = composer.P();
            if (successCallback == empty) {
                successCallback = new mw(imageRatio, (byte) 4);
                composer.l0(successCallback);
            }
            tsg.a(imageModel, null, imageModifier, (Function1) successCallback, w04.b, composer, 1597488, 936);
            r08.u(composer, true, modifierCompanion, 16.0F, composer);
            dq8 modesRowModifier = gdg.b(jbc.d(egg.h(16.0F, 0.0F, 2, modifierCompanion), 1.0F), nb7.Min);
            lh2 verticalAlignment = lpb.l;
            tdb rowPolicy = sdb.a(new pk1(8.0F, true, new q20((byte) 25)), verticalAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            a3a rowLocalMap = composer.l();
            dq8 rowMaterialized = xbg.e(composer, modesRowModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, rowPolicy, setMeasurePolicy);
            a5g.j(composer, rowLocalMap, setLocalMap);
            y03.s(rowKeyHash, composer, setCompositeKeyHash, composer, updateKeyHash);
            a5g.j(composer, rowMaterialized, setModifier);
            qad currentType = (qad) photoType.getValue();
            qad portrait = qad.Portrait;
            vdb rowScope = vdb.a;
            // The fast card appears for every photo type except Portrait, including null, and the
            // vivid card only for Portrait. The row therefore always holds exactly two cards, one
            // of them flagship.
            if (currentType != portrait) {
                composer.b0(612702119);
                dq8 cardModifier = jbc.b(rowScope.a(modifierCompanion, 1.0F), 1.0F);
                // The vector is built on the first use only and kept in aj8.a, so later passes
                // reuse the same u27.
                u27 lightningIcon = aj8.a;
                if (lightningIcon == null) {
                    t27 builder = new t27("IconLightning", 20.0F, 20.0F, 20.0F, 20.0F, 0L, 0, false, 224);
                    jfc fill = new jfc(wag.d(4284582653L));
                    List emptyPath = rke.a;
                    v32 path = new v32((byte) 3);
                    path.p(7.73F, 11.456F);
                    path.k(4.376F);
                    path.h(3.938F, 11.456F, 3.636F, 11.018F, 3.792F, 10.609F);
                    path.m(7.124F, 1.861F);
                    path.h(7.17F, 1.742F, 7.25F, 1.641F, 7.354F, 1.569F);
                    path.h(7.458F, 1.497F, 7.582F, 1.458F, 7.708F, 1.458F);
                    path.k(13.333F);
                    path.h(13.776F, 1.458F, 14.079F, 1.908F, 13.911F, 2.319F);
                    path.m(11.971F, 7.082F);
                    path.k(15.624F);
                    path.h(16.161F, 7.082F, 16.448F, 7.716F, 16.094F, 8.119F);
                    path.m(7.137F, 18.326F);
                    path.h(6.701F, 18.822F, 5.894F, 18.392F, 6.063F, 17.754F);
                    vw2.x(path, 7.73F, 11.456F, 8.139F, 2.708F);
                    path.m(5.282F, 10.207F);
                    path.k(8.542F);
                    path.h(8.637F, 10.207F, 8.732F, 10.229F, 8.817F, 10.271F);
                    path.h(8.903F, 10.313F, 8.978F, 10.375F, 9.037F, 10.45F);
                    path.h(9.095F, 10.526F, 9.135F, 10.614F, 9.154F, 10.708F);
                    path.h(9.173F, 10.802F, 9.17F, 10.899F, 9.146F, 10.991F);
                    path.m(7.952F, 15.502F);
                    path.m(14.244F, 8.332F);
                    path.k(11.041F);
                    path.h(10.598F, 8.332F, 10.295F, 7.882F, 10.463F, 7.471F);
                    y03.u(path, 12.403F, 2.708F, 8.139F, 2.708F);
                    t27.d(builder, path.b, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                    lightningIcon = builder.e();
                    aj8.a = lightningIcon;
                }
                // Any type other than Anime, including null, gets the animal video.
                String videoUrl = (qad) photoType.getValue() == qad.Anime
                        ? "https://static.media.example/assets/prod/videos/talking_photo_anime_lite/index.m3u8"
                        : "https://static.media.example/assets/prod/videos/talking_photo_animal_lite/index.m3u8";
                boolean selected = (x7d) generationMode.getValue() == x7d.Fast;
                boolean viewModelChanged = composer.h(viewModel);
                Object selectCallback = composer.P();
                if (viewModelChanged || selectCallback == empty) {
                    selectCallback = new c8d(viewModel, (byte) 0);
                    composer.l0(selectCallback);
                }
                // defaults 144 makes the null descriptionArgs an empty array and showNewBadge
                // false, whatever is passed in.
                ModeCard(cardModifier, lightningIcon, R.string.general_fast_mode,
                        R.string.talking_photo_fast_mode_desc, null, videoUrl, selected, false,
                        (Function0) selectCallback, composer, 3456, 144);
            } else {
                composer.b0(600823167);
            }
            composer.p(false);
            if ((qad) photoType.getValue() == portrait) {
                composer.b0(613738759);
                dq8 cardModifier = jbc.b(rowScope.a(modifierCompanion, 1.0F), 1.0F);
                // Built on the first use only and kept in ocf.a.
                u27 professionalIcon = ocf.a;
                if (professionalIcon == null) {
                    t27 builder = new t27("IconProfessional", 20.0F, 20.0F, 20.0F, 20.0F, 0L, 0, false, 224);
                    jfc fill = new jfc(wag.d(4284582653L));
                    List emptyPath = rke.a;
                    v32 path = vw2.d(4.072F, 1.783F);
                    path.h(4.023F, 1.628F, 3.803F, 1.628F, 3.754F, 1.783F);
                    path.m(3.468F, 2.686F);
                    path.h(3.322F, 3.147F, 2.983F, 3.521F, 2.539F, 3.712F);
                    path.m(1.767F, 4.046F);
                    path.h(1.633F, 4.104F, 1.633F, 4.294F, 1.767F, 4.352F);
                    path.m(2.539F, 4.685F);
                    path.h(2.983F, 4.877F, 3.322F, 5.251F, 3.468F, 5.711F);
                    path.m(3.754F, 6.615F);
                    path.h(3.803F, 6.77F, 4.023F, 6.77F, 4.072F, 6.615F);
                    path.m(4.358F, 5.711F);
                    path.h(4.504F, 5.251F, 4.843F, 4.877F, 5.286F, 4.685F);
                    path.m(6.058F, 4.352F);
                    path.h(6.193F, 4.294F, 6.193F, 4.104F, 6.058F, 4.046F);
                    path.m(5.286F, 3.712F);
                    path.h(4.843F, 3.521F, 4.504F, 3.147F, 4.358F, 2.686F);
                    path.m(4.072F, 1.783F);
                    path.g();
                    t27.d(builder, path.b, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                    jfc secondFill = new jfc(wag.d(4284582653L));
                    v32 secondPath = vw2.d(11.02F, 2.383F);
                    secondPath.h(11.152F, 2.014F, 11.674F, 2.014F, 11.805F, 2.383F);
                    secondPath.m(13.047F, 5.865F);
                    secondPath.h(13.318F, 6.626F, 13.858F, 7.263F, 14.564F, 7.657F);
                    secondPath.m(17.426F, 9.251F);
                    secondPath.h(17.711F, 9.41F, 17.711F, 9.821F, 17.426F, 9.979F);
                    secondPath.m(14.564F, 11.574F);
                    secondPath.h(13.858F, 11.968F, 13.318F, 12.605F, 13.047F, 13.366F);
                    secondPath.m(11.805F, 16.848F);
                    secondPath.h(11.674F, 17.217F, 11.152F, 17.217F, 11.02F, 16.848F);
                    secondPath.m(9.779F, 13.366F);
                    secondPath.h(9.507F, 12.605F, 8.968F, 11.968F, 8.262F, 11.574F);
                    secondPath.m(5.4F, 9.979F);
                    secondPath.h(5.114F, 9.821F, 5.114F, 9.41F, 5.4F, 9.251F);
                    secondPath.m(8.262F, 7.657F);
                    secondPath.h(8.968F, 7.263F, 9.507F, 6.626F, 9.779F, 5.865F);
                    vw2.x(secondPath, 11.02F, 2.383F, 10.956F, 6.284F);
                    secondPath.m(11.413F, 5.004F);
                    secondPath.m(11.87F, 6.284F);
                    secondPath.h(12.243F, 7.332F, 12.984F, 8.208F, 13.956F, 8.749F);
                    secondPath.m(15.511F, 9.615F);
                    secondPath.m(13.956F, 10.482F);
                    secondPath.h(12.984F, 11.023F, 12.243F, 11.899F, 11.87F, 12.947F);
                    secondPath.m(11.413F, 14.227F);
                    secondPath.m(10.956F, 12.947F);
                    secondPath.h(10.583F, 11.899F, 9.841F, 11.023F, 8.87F, 10.482F);
                    secondPath.m(7.315F, 9.615F);
                    secondPath.m(8.87F, 8.749F);
                    secondPath.h(9.841F, 8.208F, 10.583F, 7.332F, 10.956F, 6.284F);
                    secondPath.g();
                    t27.d(builder, secondPath.b, 1, secondFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                    professionalIcon = builder.e();
                    ocf.a = professionalIcon;
                }
                boolean selected = (x7d) generationMode.getValue() == x7d.Vivid;
                boolean viewModelChanged = composer.h(viewModel);
                Object selectCallback = composer.P();
                if (viewModelChanged || selectCallback == empty) {
                    selectCallback = new c8d(viewModel, (byte) 1);
                    composer.l0(selectCallback);
                }
                ModeCard(cardModifier, professionalIcon, R.string.general_vivid_mode,
                        R.string.talking_photo_vivid_mode_desc, null,
                        "https://static.media.example/assets/prod/videos/talking_photo_guide_vivid/index.m3u8",
                        selected, false, (Function0) selectCallback, composer, 3456, 144);
            } else {
                composer.b0(600823167);
            }
            composer.p(false);
            dq8 flagshipCardModifier = jbc.b(rowScope.a(modifierCompanion, 1.0F), 1.0F);
            // Built on the first use only and kept in j97.c. Unlike the other two icons, its
            // viewport is 24 by 24.
            u27 flagshipIcon = j97.c;
            if (flagshipIcon == null) {
                t27 builder = new t27("IconFlagship", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                jfc fill = new jfc(wag.d(4284582653L));
                List emptyPath = rke.a;
                v32 path = vw2.d(11.642F, 2.121F);
                path.h(11.849F, 1.96F, 12.151F, 1.96F, 12.358F, 2.121F);
                path.h(13.327F, 2.878F, 16.219F, 4.822F, 20.5F, 4.965F);
                path.h(20.776F, 4.974F, 21.0F, 5.197F, 21.0F, 5.473F);
                path.s(11.831F);
                path.m(20.994F, 12.163F);
                path.h(20.881F, 15.591F, 19.015F, 18.732F, 16.039F, 20.468F);
                path.m(12.252F, 22.677F);
                path.m(12.192F, 22.706F);
                path.h(12.069F, 22.757F, 11.931F, 22.757F, 11.808F, 22.706F);
                path.m(11.748F, 22.677F);
                path.m(7.961F, 20.468F);
                path.h(4.985F, 18.732F, 3.119F, 15.591F, 3.006F, 12.163F);
                path.m(3.0F, 11.831F);
                path.h(3.0F, 9.86F, 3.0F, 7.611F, 3.0F, 5.473F);
                path.h(3.0F, 5.197F, 3.224F, 4.974F, 3.5F, 4.965F);
                path.h(7.781F, 4.822F, 10.673F, 2.878F, 11.642F, 2.121F);
                path.g();
                path.p(12.0F, 3.717F);
                path.h(10.677F, 4.632F, 8.083F, 6.074F, 4.5F, 6.403F);
                path.h(4.5F, 8.253F, 4.5F, 10.144F, 4.5F, 11.831F);
                path.h(4.5F, 14.854F, 6.105F, 17.649F, 8.717F, 19.172F);
                path.m(12.0F, 21.087F);
                path.m(15.283F, 19.172F);
                path.h(17.894F, 17.649F, 19.5F, 14.854F, 19.5F, 11.831F);
                path.s(6.403F);
                path.h(15.917F, 6.074F, 13.323F, 4.632F, 12.0F, 3.717F);
                path.g();
                path.p(11.196F, 7.085F);
                path.h(11.596F, 6.545F, 12.404F, 6.545F, 12.804F, 7.085F);
                path.m(14.014F, 8.718F);
                path.h(14.136F, 8.882F, 14.305F, 9.006F, 14.499F, 9.071F);
                path.m(16.426F, 9.717F);
                path.h(17.063F, 9.93F, 17.313F, 10.698F, 16.923F, 11.245F);
                path.m(15.743F, 12.9F);
                path.h(15.624F, 13.067F, 15.559F, 13.267F, 15.558F, 13.472F);
                path.m(15.539F, 15.504F);
                path.h(15.533F, 16.133F, 14.959F, 16.59F, 14.359F, 16.479F);
                path.m(14.239F, 16.449F);
                path.m(12.3F, 15.839F);
                path.h(12.105F, 15.778F, 11.895F, 15.778F, 11.7F, 15.839F);
                path.m(9.761F, 16.449F);
                path.m(9.641F, 16.479F);
                path.h(9.081F, 16.583F, 8.544F, 16.192F, 8.47F, 15.628F);
                path.m(8.461F, 15.504F);
                path.m(8.442F, 13.472F);
                path.h(8.441F, 13.318F, 8.404F, 13.167F, 8.336F, 13.031F);
                path.m(8.257F, 12.9F);
                path.m(7.077F, 11.245F);
                path.h(6.688F, 10.698F, 6.937F, 9.93F, 7.574F, 9.717F);
                path.m(9.501F, 9.071F);
                path.h(9.695F, 9.006F, 9.864F, 8.882F, 9.986F, 8.718F);
                vw2.x(path, 11.196F, 7.085F, 11.192F, 9.611F);
                path.h(10.887F, 10.023F, 10.463F, 10.33F, 9.978F, 10.493F);
                path.m(8.689F, 10.924F);
                path.m(9.479F, 12.03F);
                path.h(9.738F, 12.395F, 9.894F, 12.823F, 9.933F, 13.267F);
                path.m(9.942F, 13.458F);
                path.m(9.954F, 14.814F);
                path.m(11.249F, 14.408F);
                path.m(11.435F, 14.358F);
                path.h(11.807F, 14.271F, 12.193F, 14.271F, 12.565F, 14.358F);
                path.m(12.751F, 14.408F);
                path.m(14.045F, 14.814F);
                path.m(14.058F, 13.458F);
                path.m(14.067F, 13.267F);
                path.h(14.106F, 12.823F, 14.262F, 12.395F, 14.521F, 12.03F);
                path.m(15.31F, 10.924F);
                path.m(14.023F, 10.493F);
                path.h(13.537F, 10.33F, 13.113F, 10.023F, 12.808F, 9.611F);
                y03.u(path, 12.0F, 8.52F, 11.192F, 9.611F);
                t27.d(builder, path.b, 1, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                flagshipIcon = builder.e();
                j97.c = flagshipIcon;
            }
            // The single value 60 is passed as a format argument to the flagship description
            // string.
            Object[] descriptionArgs = {60};
            qad typeForVideo = (qad) photoType.getValue();
            int typeIndex;
            if (typeForVideo == null) {
                typeIndex = -1;
            } else {
                // A null type maps to -1. Index 1 selects the portrait video, index 2 the anime
                // video, and anything else the animal video.
                typeIndex = d8d.$EnumSwitchMapping$0[typeForVideo.ordinal()];
            }
            String flagshipVideoUrl = typeIndex != 1
                    ? typeIndex != 2
                    ? "https://static.media.example/assets/prod/videos/talking_photo_animal_flagship/index.m3u8"
                    : "https://static.media.example/assets/prod/videos/talking_photo_anime_flagship/index.m3u8"
                    : "https://static.media.example/assets/prod/videos/talking_photo_portrait_flagship/index.m3u8";
            boolean flagshipSelected = (x7d) generationMode.getValue() == x7d.Flagship;
            boolean viewModelChanged = composer.h(viewModel);
            Object flagshipCallback = composer.P();
            if (viewModelChanged || flagshipCallback == empty) {
                flagshipCallback = new c8d(viewModel, (byte) 2);
                composer.l0(flagshipCallback);
            }
            Function0 onFlagshipClick = (Function0) flagshipCallback;
            boolean enabled = false;
            // 12586368 is 0xC00000 | 3456. The 0xC00000 part fills the showNewBadge slot, and
            // defaults is 0, so {60} and true are used as given and the flagship card always shows
            // the badge.
            ModeCard(flagshipCardModifier, flagshipIcon, R.string.general_flagship_mode,
                    R.string.talking_photo_flagship_mode_desc, descriptionArgs, flagshipVideoUrl, flagshipSelected,
                    true, onFlagshipClick, composer, 12586368, 0);
            r08.u(composer, true, modifierCompanion, 16.0F, composer);
            // The confirm button stays disabled until a generation mode is chosen. A null mode
            // keeps enabled false.
            if ((x7d) generationMode.getValue() != null) {
                enabled = true;
            }
            dq8 buttonModifier = jbc.t(jbc.d(egg.h(16.0F, 0.0F, 2, modifierCompanion), 1.0F), 3);
            fdb buttonShape = gdb.a;
            mw9 defaultContentPadding = qp2.a;
            long primaryColor = ((fp3) composer.j(gp3.a)).e();
            long transparent = so3.e;
            tg4 buttonColors = qp2.a(primaryColor, transparent, to3.a, transparent, composer, 3120, 0);
            mw9 contentPadding = new mw9(16.0F, 12.0F, 16.0F, 12.0F);
            // The confirm callback is rebuilt when the photoType holder, the view model or the
            // context changes, so it never acts on a stale one.
            boolean invalid = composer.f(photoType) | composer.h(viewModel) | composer.h(context);
            Object confirmCallback = composer.P();
            if (invalid || confirmCallback == empty) {
                confirmCallback = new v1d(viewModel, context, photoType, (byte) 3);
                composer.l0(confirmCallback);
            }
            n4g.a((Function0) confirmCallback, buttonModifier, enabled, null, buttonShape, null, buttonColors,
                    contentPadding, a8g.a_4, composer, 905969712, 88);
            j97.e(composer, jbc.f(modifierCompanion, 16.0F));
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new wqb((byte) 26, changed);
        }
    }

    public static final void TalkingPhotoModeSelectHost(int changed, cv3 composer) {
        composer.d0(-2126955137);
        if (composer.S(changed & 1, changed != 0)) {
            pve viewModelStoreOwner = u38.a(composer);
            if (viewModelStoreOwner == null) {
                hk5.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            l64 extras = viewModelStoreOwner instanceof ii6
                    ? ((ii6) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                    : k64.b;
            // Only the photo type is collected here. Its holder is handed to the o7 content
            // lambda.
            qu8 photoType = c84.d(((a8d) g9g.c(Reflection.getOrCreateKotlinClass(a8d.class), viewModelStoreOwner, null,
                    extras, composer)).a.J(), null, null, composer, 48, 2);
            ixf.a(false, sbg.g(-243226635, new o7(photoType, (byte) 8), composer), composer, 48, 1);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new wqb((byte) 27, changed);
        }
    }

    /**
     * Fields a, b, c, d map to left, top, right, bottom. Inverted or empty rects pass through
     * unchanged.
     */
    public static final Rect toAndroidRect(da7 rect) {
        return new Rect(rect.a, rect.b, rect.c, rect.d);
    }

    public static final RectF toAndroidRectF(f1b rect) {
        return new RectF(rect.a, rect.b, rect.c, rect.d);
    }

    /**
     * int to float is exact only up to magnitude 16777216. Larger coordinates round.
     */
    public static final f1b toComposeRect(Rect rect) {
        return new f1b(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Coordinates are copied as they are, with no sorting or clamping.
     */
    public static final f1b toComposeRect(RectF rect) {
        return new f1b(rect.left, rect.top, rect.right, rect.bottom);
    }
}

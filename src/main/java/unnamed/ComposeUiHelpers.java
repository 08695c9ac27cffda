package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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
}

/*
 * Implements a Kotlin three-argument function whose behaviour is chosen by the byte kind, so one
 * class stands in for many unrelated blocks: editor canvases, chip, share and suggestion rows,
 * dialogs and sheets, text placeholders, a pager snap calculation and an animated modifier. invoke
 * switches on kind and either runs an inline case or calls one private method. Each path casts the
 * captured first and second to the types it expects, and reads p1, p2 and p3 as a scope or value,
 * a Composer and an int of change bits; kind 25 instead reads three floats. Most paths return
 * Unit.INSTANCE, but kind 25 returns a Float and the default path returns a Modifier. Objects
 * reused across calls follow one pattern: read composer.P(), and when a key check reports a change
 * or the read equals ComposerEmpty.VALUE, build a fresh one and hand it to composer.l0.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.rennovel.vlogger.android.aiavatar.watchtutorial.view.WatchTutorialViewsKt;
import com.rennovel.vlogger.android.airemoval.AiRemovalResultActivity;
import com.rennovel.vlogger.android.util.Constant$Key;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

/**
 * Composable content lambdas shared by several screens; {@code kind} selects which body runs.
 */
public final class AiRemovalContentLambda implements Function3 {

    /**
     * Fixed at construction. Bytes 0 to 12 and 21 run inline in invoke, 13 to 20 and 22 to 28 call
     * a private method, and any other value, negatives included, reaches the default path. That
     * path and kind 25 are the only ones whose result is not Unit.INSTANCE.
     */
    public final byte kind;
    /**
     * Its meaning depends on kind. Every path casts first and second straight to its own types, so
     * an instance built with objects that don't fit its kind throws ClassCastException only when
     * invoke runs, not when it is constructed. A null passes those casts; kind 10 is the one path
     * that tests first for null, and it then skips the tag.
     */
    public final Object first;
    /**
     * Paired with first by kind. In several paths it is a state holder read on every call, such as
     * the Boolean State that kind 5 uses to pick its message, or the MutableState that kind 2
     * writes the canvas size into.
     */
    public final Object second;

    /**
     * Every field is final, so an instance keeps one kind and one pair of captures for its whole
     * life; different behaviour needs a new instance. The parameter order puts kind last, unlike
     * the field order.
     */
    public AiRemovalContentLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 13: draws a tile whose box holds a column with a close icon over a text label. The
     * captured index decides whether the tile reacts to clicks: -1 gives only a 1-unit border with
     * 8-unit rounded corners and no click handler, while any other value wraps the tile with
     * clickableWithoutRipple calling onClick. The 0.5625 passed to AspectRatioKt.a equals 9 / 16.
     */
    private final Object renderCloseButton(Object p1, Object p2, Object p3) {
        // A null Integer passes this cast and then throws NullPointerException when it is unboxed
        // into selectedIndex.
        Integer index = (Integer) this.first;
        Function0 onClick = (Function0) this.second;
        GridItemScope scope = (GridItemScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        // This guard is used by kinds that do not check their scope. composer.S receives changed &
        // 1 and whether changed & 0x11 differs from 16. With changed 16 the second argument is
        // false; with 0 or 17 it is true. The body runs only when S returns true; otherwise the
        // only call is composer.V().
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            // This b0 is matched by the composer.p(false) after the if/else. Each branch adds its
            // own b0 and p(false) pair, so both paths make the calls in the order b0, b0, p, p.
            // Keep that pairing when editing either branch.
            composer.b0(573420737);
            int selectedIndex = index;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier container;
            if (selectedIndex == -1) {
                composer.b0(1586132589);
                composer.p(false);
                container = BorderKt.a(modifier, 1.0F, Color.e, RoundedCornerShapeKt.b(8.0F));
            } else {
                composer.b0(1586257302);
                boolean changedClick = composer.f(onClick);
                Object rememberedClick = composer.P();
                // The lambda is rebuilt only when composer.f reports that onClick changed, or when
                // the composer returns ComposerEmpty.VALUE. Otherwise the earlier CloseClickLambda
                // is reused, so the modifier gets the same object on later calls as long as
                // onClick stays the same.
                if (changedClick || rememberedClick == ComposerEmpty.VALUE) {
                    rememberedClick = new CloseClickLambda(onClick, (byte) 12);
                    composer.l0(rememberedClick);
                }
                container = EditorModifiersKt.clickableWithoutRipple(0, 7, composer, modifier, (Function0) rememberedClick, false);
                composer.p(false);
            }
            composer.p(false);
            // Sizing is applied to the container chosen above, so the border or click handler and
            // the 0.5625 ratio sit on the same element. The cardBackground colour with 8-unit
            // corners is added after them.
            Modifier sized = AspectRatioKt.a(SizeKt.d(container, 1.0F), 0.5625F);
            Typography textStyles = MaterialTheme.a;
            Modifier background = BackgroundKt.c(sized, ColorSchemeExtensionsKt.cardBackground(MaterialTheme.a(composer)), RoundedCornerShapeKt.b(8.0F));
            MeasurePolicy boxPolicy = BoxKt.c(Alignment.f, false);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = ComposedModifierKt.e(composer, background);
            ComposeUiNode.r0.getClass();
            NodeFactory constructor = ComposeNodeSetters.constructor;
            // This node sequence repeats throughout the class. It calls composer.f0(), then
            // k(constructor) when composer.S is true or o0() when it is false, then applies the
            // measure policy, local map, key hash and materialized modifier through Updater with
            // the ComposeNodeSetters entries. Each f0 is matched by a later composer.p(true). Here
            // the box and the inner column each take one, and the two p(true) calls at the end
            // close them.
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            NodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            Updater.j(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater setLocalMap = ComposeNodeSetters.setCompositionLocalMap;
            Updater.j(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            Updater.f(composer, keyHashValue, setKeyHash);
            NodeInitializer applyKeyHash = ComposeNodeSetters.applyKeyHash;
            Updater.i(composer, applyKeyHash);
            NodeUpdater setModifier = ComposeNodeSetters.setModifier;
            Updater.j(composer, materialized, setModifier);
            HorizontalBiasAlignment centerHorizontally = Alignment.o;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap columnLocalMap = composer.l();
            Modifier columnModifier = ComposedModifierKt.e(composer, modifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            Updater.j(composer, columnPolicy, setMeasurePolicy);
            Updater.j(composer, columnLocalMap, setLocalMap);
            ComposeOutlines.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.j(composer, columnModifier, setModifier);
            ImageVector closeIcon = (ImageVector) CloseIconKt.closeIcon.getValue();
            long tint = AppColors.iconTint;
            // The same tint value goes to the icon and to the label below, so both follow
            // AppColors.iconTint together.
            IconKt.a(closeIcon, null, null, tint, composer, 48, 4);
            // The label is a string literal, not a string resource, so it does not vary with the
            // device language the way the resource-based texts in kinds 18 and 22 do.
            TextKt.b("\u5173\u95ed", null, tint, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.a.r, composer, 6, 0,
                    65530);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 14: emits one box per entry in group.chips, in list order, and hands each chip's
     * position to its click lambda through the running index. A chip's background, border colour
     * and border width (1 when selected, 0 otherwise) follow chip.selected. Only selected chips
     * get the gradient star in a small box beside the label; the others open and close an empty
     * group. An empty chip list emits nothing but still passes the guard.
     */
    private final Object renderItemList(Object p1, Object p2, Object p3) {
        ChipGroup group = (ChipGroup) this.first;
        Function1 onChipClick = (Function1) this.second;
        FlowRowScope scope = (FlowRowScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            Iterator iterator = group.chips.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index starts at 0 and only grows, so it can turn negative only after passing
                // Integer.MAX_VALUE. In that case CollectionsKt.throwIndexOverflow throws, rather
                // than handing a wrapped index to a click lambda.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Chip chip = (Chip) next;
                MeasurePolicy outerPolicy = BoxKt.c(Alignment.b, false);
                int keyHash = Long.hashCode(composer.T);
                CompositionLocalMap localMap = composer.l();
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                Modifier materialized = ComposedModifierKt.e(composer, modifier);
                ComposeUiNode.r0.getClass();
                NodeFactory constructor = ComposeNodeSetters.constructor;
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.o0();
                }
                NodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                Updater.j(composer, outerPolicy, setMeasurePolicy);
                NodeUpdater setLocalMap = ComposeNodeSetters.setCompositionLocalMap;
                Updater.j(composer, localMap, setLocalMap);
                Integer keyHashValue = keyHash;
                NodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                Updater.f(composer, keyHashValue, setKeyHash);
                NodeInitializer applyKeyHash = ComposeNodeSetters.applyKeyHash;
                Updater.i(composer, applyKeyHash);
                NodeUpdater setModifier = ComposeNodeSetters.setModifier;
                Updater.j(composer, materialized, setModifier);
                // Read once per chip and used for four choices: the background colour, the border
                // width, the border colour (Color.h when unselected) and whether the star is
                // drawn.
                boolean selected = chip.selected;
                Modifier background = BackgroundKt.c(modifier, selected ? ChipColors.selectedBackground : ChipColors.background, RoundedCornerShapeKt.b(4.0F));
                float borderWidth = selected ? 1.0F : 0.0F;
                Modifier bordered = BorderKt.a(background, borderWidth, selected ? ChipColors.selectedBorder : Color.h, RoundedCornerShapeKt.b(4.0F));
                // The non-short-circuit | calls both composer.f and composer.d on every pass. Both
                // values are checked because IndexClickLambda captures both. If only onChipClick
                // were checked, a stored lambda could keep an old index after the chips are
                // reordered.
                boolean changedClick = composer.f(onChipClick) | composer.d(index);
                Object rememberedClick = composer.P();
                if (changedClick || rememberedClick == ComposerEmpty.VALUE) {
                    rememberedClick = new IndexClickLambda(onChipClick, index, (byte) 1);
                    composer.l0(rememberedClick);
                }
                // The chip modifier nests in this order: background, border, click handler, the 28
                // and 32 size calls, then the 6-unit padding. Reordering them changes which part
                // of the chip receives clicks and padding.
                Modifier chipModifier = PaddingKt.h(6.0F, 0.0F, 2,
                        SizeKt.f(SizeKt.q(28.0F, 0.0F, 14, ClickableKt.b(bordered, false, null, (Function0) rememberedClick, 15)), 32.0F));
                BiasAlignment center = Alignment.f;
                MeasurePolicy chipPolicy = BoxKt.c(center, false);
                int chipKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap chipLocalMap = composer.l();
                Modifier chipMaterialized = ComposedModifierKt.e(composer, chipModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.o0();
                }
                Updater.j(composer, chipPolicy, setMeasurePolicy);
                Updater.j(composer, chipLocalMap, setLocalMap);
                ComposeOutlines.updateKeyHash(chipKeyHash, composer, setKeyHash, composer, applyKeyHash);
                Updater.j(composer, chipMaterialized, setModifier);
                BasicTextKt.b(chip.label, null,
                        new TextStyle(Color.e, TextUnitKt.c(16), null, null, null, 0L, null, null, 0, TextUnitKt.c(24), null, null, 16646140),
                        null, 0, false, 0, 0, null, composer, 384, 1018);
                // Closes the label's node, so the star box that follows is a sibling of the label
                // inside the outer box, not its child.
                composer.p(true);
                if (selected) {
                    composer.b0(-1522781278);
                    BiasAlignment topEnd = Alignment.d;
                    Modifier starModifier = ComposeSupportKt.zIndex(OffsetKt.f(0.0F, -6.0F, 1, SizeKt.n(BoxScopeInstance.a.b(modifier, topEnd), 12.0F)), 1.0F);
                    MeasurePolicy starPolicy = BoxKt.c(center, false);
                    int starKeyHash = Long.hashCode(composer.T);
                    CompositionLocalMap starLocalMap = composer.l();
                    Modifier starMaterialized = ComposedModifierKt.e(composer, starModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    Updater.j(composer, starPolicy, setMeasurePolicy);
                    Updater.j(composer, starLocalMap, setLocalMap);
                    ComposeOutlines.updateKeyHash(starKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    Updater.j(composer, starMaterialized, setModifier);
                    ImageVector star = HighlightStarIconKt.highlightStar;
                    // The check reads a shared static field, so the vector is built on the first
                    // pass that draws any selected chip. Every later selected chip, in any chip
                    // group, reuses that same ImageVector.
                    if (star == null) {
                        // Built once and cached: three gradient-filled sparkle paths.
                        Color[] colors = new Color[2];
                        long startColor = ColorKt.d(4294965391L);
                        colors[0] = new Color(startColor);
                        long endColor = ColorKt.d(4294937600L);
                        colors[1] = new Color(endColor);
                        List gradientColors = CollectionsKt.listOf(colors);
                        // All four size arguments of the builder are 12.0, and every path point
                        // below lies within 0 to 12 on both axes. Read as (x, y), the large
                        // sparkle spans 4 to 12 by 0 to 12, the small one 2 to 5 by 8 to 12, and
                        // the tiny one 1 to 4 by 1 to 5.
                        ImageVectorBuilder builder = new ImageVectorBuilder("IconHighlightStar", 12.0F, 12.0F, 12.0F, 12.0F, 0L, 0, false, 224);
                        // Each gradient endpoint packs two floats into one long: the first is
                        // shifted into the high 32 bits and the second is masked into the low 32.
                        // Read as (x, y) against the path points, the large brush runs from (8, 0)
                        // to (8, 12), the top and bottom tips of the large sparkle, so the two
                        // colours blend over its full height.
                        long bigStart = (long) Float.floatToRawIntBits(8.0F) << 32
                                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                        long bigEndX = Float.floatToRawIntBits(8.0F);
                        LinearGradient bigBrush = Brush.w(8, bigStart, Float.floatToRawIntBits(12.0F) & 0xffffffffL | bigEndX << 32, gradientColors);
                        List emptyPath = VectorKt.a;
                        // The large sparkle's points, read as (x, y), are symmetric about (8, 6).
                        // The outer tips are at (8, 0), (12, 6), (8, 12) and (4, 6), and the inner
                        // corners sit 1.08036 horizontally and 1.62054 vertically from the centre,
                        // which narrows the shape between the tips. Keep the pairs mirrored if any
                        // value changes.
                        PathBuilder bigPath = ComposeOutlines.startPath(8.0F, 0.0F, 9.08036F, 4.37946F);
                        bigPath.m(12.0F, 6.0F);
                        bigPath.m(9.08036F, 7.62054F);
                        bigPath.m(8.0F, 12.0F);
                        bigPath.m(6.91964F, 7.62054F);
                        bigPath.m(4.0F, 6.0F);
                        ComposeOutlines.closePath(bigPath, 6.91964F, 4.37946F, 8.0F, 0.0F);
                        ImageVectorBuilder.addPath(builder, bigPath.b, 0, bigBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                        LinearGradient smallBrush = Brush.w(8,
                                (long) Float.floatToRawIntBits(3.5F) << 32 | Float.floatToRawIntBits(8.0F) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(3.5F) << 32
                                | Float.floatToRawIntBits(12.0F) & 0xffffffffL, gradientColors);
                        // The same four-tip shape, smaller, centred on (3.5, 10), with tips 1.5
                        // from the centre horizontally and 2 vertically. Its brush spans (3.5, 8)
                        // to (3.5, 12), again matching the top and bottom tips.
                        PathBuilder smallPath = ComposeOutlines.startPath(3.5F, 8.0F, 3.90514F, 9.45982F);
                        smallPath.m(5.0F, 10.0F);
                        smallPath.m(3.90514F, 10.5402F);
                        smallPath.m(3.5F, 12.0F);
                        smallPath.m(3.09486F, 10.5402F);
                        smallPath.m(2.0F, 10.0F);
                        ComposeOutlines.closePath(smallPath, 3.09486F, 9.45982F, 3.5F, 8.0F);
                        ImageVectorBuilder.addPath(builder, smallPath.b, 0, smallBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                        LinearGradient tinyBrush = Brush.w(8,
                                (long) Float.floatToRawIntBits(2.5F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(2.5F) << 32 | Float.floatToRawIntBits(5.0F) & 0xffffffffL,
                                gradientColors);
                        // The tiny sparkle is the small one shifted by (-1, -7): it is centred on
                        // (2.5, 3), and its brush runs from (2.5, 1) to (2.5, 5).
                        PathBuilder tinyPath = ComposeOutlines.startPath(2.5F, 1.0F, 2.90514F, 2.45982F);
                        tinyPath.m(4.0F, 3.0F);
                        tinyPath.m(2.90514F, 3.54018F);
                        tinyPath.m(2.5F, 5.0F);
                        tinyPath.m(2.09486F, 3.54018F);
                        tinyPath.m(1.0F, 3.0F);
                        ComposeOutlines.closePath(tinyPath, 2.09486F, 2.45982F, 2.5F, 1.0F);
                        ImageVectorBuilder.addPath(builder, tinyPath.b, 0, tinyBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                        // The static field is assigned only after all three paths are added, so it
                        // never holds a vector that is only partly built.
                        star = builder.build();
                        HighlightStarIconKt.highlightStar = star;
                    }
                    long unspecifiedTint = Color.i;
                    IconKt.a(star, null, SizeKt.n(modifier, 12.0F), unspecifiedTint, composer, 3504, 0);
                    composer.p(true);
                } else {
                    composer.b0(-1548675268);
                }
                // Closes the group opened by either b0 call above, whether or not the star was
                // drawn. The following p(true) then closes the chip's outer box.
                composer.p(false);
                composer.p(true);
                index = nextIndex;
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 15: creates a MenuBuilder only when composer.P() yields ComposerEmpty.VALUE and reuses
     * it on later passes. It is not keyed on buildItems or style, so a new buildItems fills the
     * same builder object.
     */
    private final Object renderSelectionMenu(Object p1, Object p2, Object p3) {
        Function1 buildItems = (Function1) this.first;
        MenuStyle style = (MenuStyle) this.second;
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            Object rememberedMenu = composer.P();
            if (rememberedMenu == ComposerEmpty.VALUE) {
                rememberedMenu = new MenuBuilder();
                composer.l0(rememberedMenu);
            }
            MenuBuilder menu = (MenuBuilder) rememberedMenu;
            // Clearing before buildItems runs keeps the reused builder from piling up entries.
            // Without it, each pass would append the same items again; a three-item menu would
            // show six after the second pass.
            menu.items.clear();
            buildItems.invoke(menu);
            menu.render(style, composer, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 16: shows LoadingOverlay for the captured loadingState, placed through the BoxScope
     * with Alignment.c, and visible according to the Boolean held in the captured state. Unlike
     * the 0x11 guard, this one first checks the scope: when changed & 6 is 0, bit 4 is set if
     * composer.f(scope) returns true and bit 2 if it returns false.
     */
    private final Object renderToggle(Object p1, Object p2, Object p3) {
        LoadingState loadingState = (LoadingState) this.first;
        State visible = (MutableState) this.second;
        BoxScope scope = (BoxScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        // Worked bits: changed 16 with composer.f false becomes 18, and 18 & 0x13 is 18, so
        // composer.S receives false. With composer.f true it becomes 20, 20 & 0x13 is 16, and S
        // receives true. A set bit 1 also makes the second argument true.
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            // The state's value is cast to Boolean; a state holding any other type throws
            // ClassCastException here.
            LoadingOverlayKt.LoadingOverlay((Boolean) visible.getValue(), loadingState, scope.b(ModifierCompanion.INSTANCE, Alignment.c), 0L, 0L, composer, 64);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 17: runs the supplied inner content first. Then, only when the captured text state
     * holds an empty string, it draws the placeholder in AppColors.hintText with
     * TypographyExtensionsKt.placeholderStyle, so the placeholder comes after the content in
     * emission order. Non-empty text only opens and closes a group. changed & 0xe forwards just
     * the bits that describe content itself.
     */
    private final Object renderTitleOrPlaceholder(Object p1, Object p2, Object p3) {
        String placeholder = (String) this.first;
        State text = (MutableState) this.second;
        Function2 content = (Function2) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        content.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.h(content) ? 4 : 2;
        }
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            content.invoke(composer, changed & 0xe);
            // A null value throws NullPointerException at length(). Only a truly empty string
            // shows the placeholder, so text made only of spaces hides it.
            if (((String) text.getValue()).length() == 0) {
                composer.b0(419253246);
                Typography textStyles = MaterialTheme.a;
                TextStyle style = TypographyExtensionsKt.placeholderStyle(MaterialTheme.b(composer));
                ColorScheme colorScheme = MaterialTheme.a(composer);
                int stable = AppColors.stable;
                colorScheme.getClass();
                TextKt.b(placeholder, null, AppColors.hintText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            } else {
                composer.b0(392487598);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 18: the entitlement rules dialog body. It shows a title resource, a message resource
     * formatted with three values from rules, and a primary button whose click runs onConfirm. All
     * of its text comes from string resources, so wording is changed in those resources rather
     * than here.
     */
    private final Object showEntitlementDialog(Object p1, Object p2, Object p3) {
        EntitlementRules rules = (EntitlementRules) this.first;
        Function0 onConfirm = (Function0) this.second;
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            String title = StringResourcesKt.c(com.rennovel.vlogger.R.string.dialog_title_ai_removal_entitlement_rules, composer);
            Typography textStyles = MaterialTheme.a;
            TextStyle titleStyle = textStyles.c;
            TextKt.b(title, null, Color.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65530);
            // The three values are passed in the order freeQuota, memberQuota, durationLimit. The
            // message resource's format placeholders must take them in the same order, or the
            // numbers land in the wrong places.
            String message = StringResourcesKt.d(com.rennovel.vlogger.R.string.dialog_message_ai_removal_entitlement_rules,
                    new Object[]{rules.freeQuota, rules.memberQuota, rules.durationLimit}, composer);
            TextStyle messageStyle = textStyles.g;
            TextKt.b(message, null, AppColors.iconTint, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65018);
            DialogButtonsKt.PrimaryButton(StringResourcesKt.c(com.rennovel.vlogger.R.string.general_got_it, composer), onConfirm, composer, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 19: shows VideoPreview for the guide's videoUri, with the captured PlayerController and
     * a PlayerConfig built from ScaleMode.FIT. The modifier arrives as p1 and goes straight
     * through to VideoPreview; its change bits are checked the same way the scope is in kind 16.
     */
    private final Object renderImage(Object p1, Object p2, Object p3) {
        GuideState guide = (GuideState) this.first;
        PlayerController controller = (PlayerController) this.second;
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        modifier.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.f(modifier) ? 4 : 2;
        }
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            String uri = guide.videoUri;
            LoopMode loopMode = LoopMode.OFF;
            ScaleMode scaleMode = ScaleMode.FIT;
            // changed << 3 & 0x70 moves p1's change bits from 0xe up three places, so 4 becomes 32
            // and 2 becomes 16. OR-ing 0xc00 then sets two more fixed bits.
            VideoPreviewKt.VideoPreview(uri, modifier, controller, new PlayerConfig(scaleMode, 116), null, null, composer, changed << 3 & 0x70 | 0xc00, 112);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 20: shows PermissionDialog for the captured request, with a ContextActionLambda built
     * from the captured Context. The PaddingValues argument is only passed to getClass(), which
     * throws NullPointerException for null; its values never reach the dialog.
     */
    private final Object renderPermissionRequest(Object p1, Object p2, Object p3) {
        PermissionRequest request = (PermissionRequest) this.first;
        Context context = (Context) this.second;
        PaddingValues padding = (PaddingValues) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        padding.getClass();
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            // Keyed on the Context alone, because it is the lambda's only capture; a different
            // Context produces a new ContextActionLambda.
            boolean changedContext = composer.h(context);
            Object rememberedAction = composer.P();
            if (changedContext || rememberedAction == ComposerEmpty.VALUE) {
                rememberedAction = new ContextActionLambda(context, (byte) 9);
                composer.l0(rememberedAction);
            }
            PermissionDialogKt.PermissionDialog(request, (Function1) rememberedAction, composer, 8);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22: a clickable row built on the full-width modifier. It holds a warning drawable with
     * 2.0 padding on one side, followed by the link-extractor tip string in
     * AppColors.secondaryText. The click lambda captures both the coroutine scope and the tip
     * state.
     */
    private final Object renderLinkTip(Object p1, Object p2, Object p3) {
        CoroutineScope coroutineScope = (CoroutineScope) this.first;
        MutableState tipState = (MutableState) this.second;
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        modifier.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.f(modifier) ? 4 : 2;
        }
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            VerticalBiasAlignment centerVertically = Alignment.l;
            Modifier fillWidth = SizeKt.d(modifier, 1.0F);
            boolean changedScope = composer.h(coroutineScope);
            Object rememberedClick = composer.P();
            // Only coroutineScope is checked. tipState is captured but is not part of the key, so
            // a different tipState paired with the same scope keeps the older TipClickLambda and
            // the state it captured.
            if (changedScope || rememberedClick == ComposerEmpty.VALUE) {
                rememberedClick = new TipClickLambda(coroutineScope, tipState, (byte) 0);
                composer.l0(rememberedClick);
            }
            Modifier clickable = ClickableKt.b(fillWidth, false, null, (Function0) rememberedClick, 15);
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = ComposedModifierKt.e(composer, clickable);
            ComposeUiNode.r0.getClass();
            NodeFactory constructor = ComposeNodeSetters.constructor;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            Updater.j(composer, rowPolicy, ComposeNodeSetters.setMeasurePolicy);
            Updater.j(composer, localMap, ComposeNodeSetters.setCompositionLocalMap);
            Updater.f(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
            Updater.i(composer, ComposeNodeSetters.applyKeyHash);
            Updater.j(composer, materialized, ComposeNodeSetters.setModifier);
            ImageKt.b(PainterResourcesKt.j(com.rennovel.vlogger.R.drawable.ic_warning_16dp, 6, composer), null,
                    PaddingKt.j(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 2.0F, 0.0F, 11), null, null, 0.0F, null, composer, 440, 120);
            String tip = StringResourcesKt.c(com.rennovel.vlogger.R.string.link_extractor_tip, composer);
            Typography textStyles = MaterialTheme.a;
            ColorScheme colorScheme = MaterialTheme.a(composer);
            int stable = AppColors.stable;
            colorScheme.getClass();
            TipTextKt.TipText(tip, null, 0, AppColors.secondaryText, MaterialTheme.b(composer).l, null, composer, 0, 102);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 23: always shows the chip for VideoFilter.ALL, labelled by filterLabel(ALL), and marks
     * it selected only when the captured current filter is ALL. selected starts true and is
     * cleared on any mismatch, so a null current also leaves the chip unselected. A click runs the
     * FilterClickLambda built around onSelect.
     */
    private final Object renderFilterChip(Object p1, Object p2, Object p3) {
        VideoFilter current = (VideoFilter) this.first;
        Function1 onSelect = (Function1) this.second;
        LazyItemScope scope = (LazyItemScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        boolean selected = true;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            VideoFilter all = VideoFilter.ALL;
            String label = VideoFilterKt.filterLabel(all);
            if (current != all) {
                selected = false;
            }
            boolean changedCallback = composer.f(onSelect);
            Object rememberedClick = composer.P();
            if (changedCallback || rememberedClick == ComposerEmpty.VALUE) {
                rememberedClick = new FilterClickLambda(onSelect, (byte) 22);
                composer.l0(rememberedClick);
            }
            VideoFilterKt.FilterChip(0, composer, label, (Function0) rememberedClick, selected);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 24: gives GuideOverlay three things: whether the guide lacks a current step, a click
     * lambda bound to the guide, and the captured GuideContent wrapped by
     * rememberComposableLambda. stepMissing is true only when currentStep() returns null.
     */
    private final Object renderGuideOverlay(Object p1, Object p2, Object p3) {
        GuideState guide = (GuideState) this.first;
        GuideContent content = (GuideContent) this.second;
        LazyItemScope scope = (LazyItemScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        boolean stepMissing = false;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            if (guide.currentStep() == null) {
                stepMissing = true;
            }
            boolean changedGuide = composer.h(guide);
            Object rememberedClick = composer.P();
            if (changedGuide || rememberedClick == ComposerEmpty.VALUE) {
                // Keyed on the guide only, the lambda's single capture; a new guide object brings
                // a new GuideClickLambda.
                rememberedClick = new GuideClickLambda((byte) 2, guide);
                composer.l0(rememberedClick);
            }
            GuideOverlayKt.GuideOverlay(stepMissing, (Function0) rememberedClick,
                    ComposeSupportKt.rememberComposableLambda(1457147904, new GuideContentLambda((byte) 23, content), composer), composer, 384);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Chooses the bound a pager fling should settle on, from the fling velocity and the current drag offset.
     */
    private final Object computeSnapPosition(Object p1, Object p2, Object p3) {
        // p1 is the fling velocity, and p2 and p3 are the two candidate bounds. Checked branch by
        // branch, the result is always one of those two bounds, returned boxed as a Float.
        PagerState pagerState = (PagerState) this.first;
        LayoutDirection layoutDirection = (LayoutDirection) this.second;
        float velocity = (Float) p1;
        float lowerBound = (Float) p2;
        float upperBound = (Float) p3;
        boolean forward = PagerSnapKt.isForward(pagerState, velocity);
        Orientation orientation = pagerState.n().e;
        Orientation vertical = Orientation.Vertical;
        int direction = 0;
        // For a pager whose orientation is not Vertical, a layout direction other than Ltr inverts
        // the forward flag, so forward is judged against the reversed page order. Vertical pagers
        // and Ltr layouts keep the result of isForward unchanged.
        if (orientation != vertical && layoutDirection != LayoutDirection.Ltr) {
            if (!forward) {
                forward = true;
            } else {
                forward = false;
            }
        }
        int pageSize = pagerState.n().b;
        float pageOffset;
        // A page size of 0 gives an offset of 0 instead of dividing by zero, which in float
        // arithmetic would give Infinity or NaN and break every comparison below.
        if (pageSize == 0) {
            pageOffset = 0.0F;
        } else {
            // Converts the drag delta into pages: a delta of 170 over a page size of 100 gives
            // 1.7.
            pageOffset = PagerSnapKt.dragGestureDelta(pagerState) / pageSize;
        }
        // Keeps only the fractional part, with the sign of pageOffset, because the int cast
        // truncates toward zero: 1.7 gives about 0.7, and -1.7 gives about -0.7.
        float overflow = pageOffset - (int) pageOffset;
        Density density = pagerState.q;
        // A speed at or above density.p0(400.0F) in magnitude counts as a fling: positive velocity
        // sets direction 1 and negative sets 2. Slower releases leave direction 0 and fall through
        // to the offset rules.
        if (!(Math.abs(velocity) < density.p0(400.0F))) {
            if (velocity > 0.0F) {
                direction = 1;
            } else {
                direction = 2;
            }
        }
        if (direction == 0) {
            // With no fling, a fractional part above one half is settled by the forward flag
            // alone: forward returns upperBound, otherwise lowerBound stays. For 1.7 pages the
            // part is 0.7, which exceeds 0.5. Exactly 0.5 does not exceed it and goes on to the
            // threshold test.
            if (Math.abs(overflow) > 0.5F) {
                if (forward) {
                    lowerBound = upperBound;
                }
            } else {
                float absOffset = Math.abs(pageOffset);
                Density thresholdDensity = pagerState.q;
                SnapPosition snapPosition = PagerLayoutKt.defaultPosition;
                // The threshold is |min(density.p0(56.0F), p() / 2) / p()|, a fraction of
                // pagerState.p(). When |pageOffset| reaches it, upperBound is returned only if
                // forward is false. Below it, the bound with the smaller magnitude wins and ties
                // go to upperBound: bounds -40 and 60 return -40, while -50 and 50 return 50.
                if (absOffset >= Math.abs(Math.min(thresholdDensity.p0(56.0F), pagerState.p() / 2.0F) / pagerState.p()) ? !forward
                        : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                    lowerBound = upperBound;
                }
            }
        } else if (direction != 1) {
            if (direction != 2) {
                lowerBound = 0.0F;
            }
        } else {
            // A fast positive fling (direction 1) returns upperBound, whatever the offset or the
            // forward flag.
            lowerBound = upperBound;
        }
        return lowerBound;
    }

    /**
     * Kind 26: builds a full-width column holding one ClickableText. Its content is the captured
     * text cut into five pieces: plain, bold, plain, a coloured link carrying a string annotation,
     * and a plain remainder. Text shorter than 34 characters makes substring throw
     * StringIndexOutOfBoundsException, and exactly 34 leaves an empty tail.
     */
    private final Object renderHighlightedText(Object p1, Object p2, Object p3) {
        Function0 onLinkClick = (Function0) this.first;
        String text = (String) this.second;
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        modifier.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.f(modifier) ? 4 : 2;
        }
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            Modifier fillWidth = SizeKt.d(modifier, 1.0F);
            HorizontalBiasAlignment centerHorizontally = Alignment.o;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = ComposedModifierKt.e(composer, fillWidth);
            ComposeUiNode.r0.getClass();
            NodeFactory constructor = ComposeNodeSetters.constructor;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            Updater.j(composer, columnPolicy, ComposeNodeSetters.setMeasurePolicy);
            Updater.j(composer, localMap, ComposeNodeSetters.setCompositionLocalMap);
            Updater.f(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
            Updater.i(composer, ComposeNodeSetters.applyKeyHash);
            Updater.j(composer, materialized, ComposeNodeSetters.setModifier);
            composer.b0(-1781706585);
            // The text is split at fixed positions: characters 5-10 are bold, 29-34 are the clickable link.
            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
            builder.append(text.substring(0, 5));
            // pushStyle returns an index that pop takes back. Calling pop in finally keeps the
            // style stack balanced even if append throws, so later appends are never left bold.
            int boldIndex = builder.pushStyle(new SpanStyle(0L, 0L, FontWeight.j, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            try {
                builder.append(text.substring(5, 10));
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(boldIndex);
            }
            builder.append(text.substring(10, 29));
            // The link colour is taken from the ColorScheme returned by
            // composer.j(ColorSchemeKt.a), not from a fixed colour value.
            int linkIndex = builder.pushStyle(new SpanStyle(((ColorScheme) composer.j(ColorSchemeKt.a)).e(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, 65534));
            try {
                String link = text.substring(29, 34);
                // The link text is passed as both arguments, so anything that reads this
                // annotation gets the same five characters the user sees.
                builder.pushStringAnnotation(link, link);
                builder.append(link);
            } finally {
                builder.pop(linkIndex);
            }
            builder.append(text.substring(34, text.length()));
            AnnotatedString annotated = builder.toAnnotatedString();
            // Closes the b0 opened before the string was built. The column node stays open until
            // the final p(true).
            composer.p(false);
            long fontSize = TextUnitKt.c(14);
            long color = AppColors.primaryText;
            TextStyle style = new TextStyle(color, fontSize, null, null, null, 0L, null, null, 0, 0L, null, null, 16777212);
            // Both values are checked with the non-short-circuit |, matching the two things
            // LinkClickLambda captures.
            boolean changedText = composer.f(annotated) | composer.f(onLinkClick);
            Object rememberedClick = composer.P();
            if (changedText || rememberedClick == ComposerEmpty.VALUE) {
                rememberedClick = new LinkClickLambda(annotated, onLinkClick, (byte) 9);
                composer.l0(rememberedClick);
            }
            ClickableTextKt.a(annotated, null, style, false, 0, 0, null, (Function1) rememberedClick, composer, 0, 122);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 27: a full-width row with one card per ShareChannel entry, spaced 12 apart. Each card
     * is a clickable rounded box with an icon above the channel label, and an 8-unit spacer
     * follows the row. Clicking a card runs ShareClickLambda with onShare and that card's channel.
     */
    private final Object renderShareOptions(Object p1, Object p2, Object p3) {
        ThemeColors colors = (ThemeColors) this.first;
        Function1 onShare = (Function1) this.second;
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier rowModifier = PaddingKt.j(SizeKt.d(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 4.0F, 7);
            RowMeasurePolicy rowPolicy = RowKt.a(new SpacedAligned(12.0F, true, new AlignLambda((byte) 25)), Alignment.k, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = ComposedModifierKt.e(composer, rowModifier);
            ComposeUiNode.r0.getClass();
            NodeFactory constructor = ComposeNodeSetters.constructor;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            Updater.j(composer, rowPolicy, ComposeNodeSetters.setMeasurePolicy);
            Updater.j(composer, localMap, ComposeNodeSetters.setCompositionLocalMap);
            Updater.f(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
            Updater.i(composer, ComposeNodeSetters.applyKeyHash);
            Updater.j(composer, materialized, ComposeNodeSetters.setModifier);
            composer.b0(1433298282);
            for (ShareChannel channel : (Iterable<ShareChannel>) ShareChannel.entries) {
                // RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE) returns 1.0, so every card gets the
                // same weight value. Each card also takes 81 from SizeKt.f and 16-unit rounded
                // corners on both the clip and the background.
                Modifier card = BackgroundKt.c(ClipKt.b(SizeKt.f(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 81.0F),
                        RoundedCornerShapeKt.b(16.0F)), colors.cardBackground, RoundedCornerShapeKt.b(16.0F));
                // The key includes channel.ordinal() because the lambda captures the channel, so
                // each card's lambda matches its own entry.
                boolean changedClick = composer.f(onShare) | composer.d(channel.ordinal());
                Object rememberedClick = composer.P();
                if (changedClick || rememberedClick == ComposerEmpty.VALUE) {
                    rememberedClick = new ShareClickLambda(onShare, channel, (byte) 18);
                    composer.l0(rememberedClick);
                }
                Modifier clickableCard = ClickableKt.b(card, false, null, (Function0) rememberedClick, 15);
                BiasAlignment center = Alignment.f;
                MeasurePolicy boxPolicy = BoxKt.c(center, false);
                int boxKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap boxLocalMap = composer.l();
                Modifier boxModifier = ComposedModifierKt.e(composer, clickableCard);
                ComposeUiNode.r0.getClass();
                NodeFactory itemConstructor = ComposeNodeSetters.constructor;
                composer.f0();
                if (composer.S) {
                    composer.k(itemConstructor);
                } else {
                    composer.o0();
                }
                NodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                Updater.j(composer, boxPolicy, setMeasurePolicy);
                NodeUpdater setLocalMap = ComposeNodeSetters.setCompositionLocalMap;
                Updater.j(composer, boxLocalMap, setLocalMap);
                Integer boxKeyHashValue = boxKeyHash;
                NodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                Updater.f(composer, boxKeyHashValue, setKeyHash);
                NodeInitializer applyKeyHash = ComposeNodeSetters.applyKeyHash;
                Updater.i(composer, applyKeyHash);
                NodeUpdater setModifier = ComposeNodeSetters.setModifier;
                Updater.j(composer, boxModifier, setModifier);
                HorizontalBiasAlignment centerHorizontally = Alignment.o;
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(new SpacedAligned(4.0F, true, new AlignLambda((byte) 25)), centerHorizontally, composer, 54);
                int columnKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap columnLocalMap = composer.l();
                Modifier columnModifier = ComposedModifierKt.e(composer, modifier);
                composer.f0();
                if (composer.S) {
                    composer.k(itemConstructor);
                } else {
                    composer.o0();
                }
                Updater.j(composer, columnPolicy, setMeasurePolicy);
                Updater.j(composer, columnLocalMap, setLocalMap);
                ComposeOutlines.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                Updater.j(composer, columnModifier, setModifier);
                // The icon is chosen by ordinal. Ordinals 0 and 1 draw a 32-unit ShareIcon of two
                // different types. Ordinal 2 draws a 16-unit BoxedShareIcon inside a 32-unit box
                // with 10-unit corners filled with colors.iconBackground. Any higher ordinal
                // reaches WhenBranches.noMatch and throws, so adding a ShareChannel entry needs a
                // matching branch here.
                int ordinal = channel.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw WhenBranches.noMatch(1138173863, composer, false);
                        }
                        composer.b0(1138186764);
                        Modifier iconBox = BackgroundKt.c(SizeKt.n(modifier, 32.0F), colors.iconBackground, RoundedCornerShapeKt.b(10.0F));
                        MeasurePolicy iconPolicy = BoxKt.c(center, false);
                        int iconKeyHash = Long.hashCode(composer.T);
                        CompositionLocalMap iconLocalMap = composer.l();
                        Modifier iconModifier = ComposedModifierKt.e(composer, iconBox);
                        composer.f0();
                        if (composer.S) {
                            composer.k(itemConstructor);
                        } else {
                            composer.o0();
                        }
                        Updater.j(composer, iconPolicy, setMeasurePolicy);
                        Updater.j(composer, iconLocalMap, setLocalMap);
                        ComposeOutlines.updateKeyHash(iconKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        Updater.j(composer, iconModifier, setModifier);
                        ShareIconsKt.BoxedShareIcon(ShareIconType.ShareLink, Color.e, null, 16.0F, null, composer, 3126, 20);
                        composer.p(true);
                        composer.p(false);
                        Unit unit = Unit.INSTANCE;
                    } else {
                        composer.b0(1138181574);
                        ShareIconsKt.ShareIcon(ShareIconType.ShareMoments, null, 32.0F, composer, 390);
                        composer.p(false);
                        Unit unit = Unit.INSTANCE;
                    }
                } else {
                    composer.b0(1138176741);
                    ShareIconsKt.ShareIcon(ShareIconType.ShareWechat, null, 32.0F, composer, 390);
                    composer.p(false);
                    Unit unit = Unit.INSTANCE;
                }
                // In every branch the label follows the icon, drawn from channel.label in
                // colors.labelColor at size 14.
                TextKt.b(channel.label, null, colors.labelColor, TextUnitKt.c(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                        131058);
                composer.p(true);
                composer.p(true);
            }
            // Closes the b0 opened before the loop, then the row node, so the spacer is emitted
            // after the row rather than inside it.
            composer.p(false);
            composer.p(true);
            SpacerKt.e(composer, SizeKt.f(modifier, 8.0F));
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 28: one clickable text per string in the captured list, with 8-unit rounded clipping, a
     * Color.e background, 12 by 4 padding and the secondary text colour. A click runs
     * SuggestionClickLambda with that suggestion and the query state. An empty list draws nothing.
     */
    private final Object renderSuggestions(Object p1, Object p2, Object p3) {
        List suggestions = (List) this.first;
        MutableState query = (MutableState) this.second;
        FlowRowScope scope = (FlowRowScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            for (String suggestion : (List<String>) suggestions) {
                Typography textStyles = MaterialTheme.a;
                TextStyle style = MaterialTheme.b(composer).l;
                long color = AppColors.secondaryText;
                Modifier clipped = ClipKt.b(PaddingKt.j(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 8.0F, 7), RoundedCornerShapeKt.b(8.0F));
                // Keyed on the suggestion string only. query is captured but not checked, so a
                // different query state paired with the same strings keeps the older lambdas.
                boolean changedSuggestion = composer.f(suggestion);
                Object rememberedClick = composer.P();
                if (changedSuggestion || rememberedClick == ComposerEmpty.VALUE) {
                    rememberedClick = new SuggestionClickLambda(suggestion, query, (byte) 1);
                    composer.l0(rememberedClick);
                }
                TextKt.b(suggestion, PaddingKt.g(BackgroundKt.c(ClickableKt.b(clipped, false, null, (Function0) rememberedClick, 15), Color.e, RectangleShapeKt.a), 12.0F, 4.0F), color, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * This is the entry point for every kind. The shared locals serve the inline cases.
     * changedFlag (4) and unchangedFlag (2) are the bits OR-ed into changed when the first
     * argument is checked. emptyValue is the marker compared with composer.P() results.
     * rectangleShape and baseModifier are reused by several cases. Kinds 13 to 20 and 22 to 28
     * return whatever their private method returns.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        Shape rectangleShape = RectangleShapeKt.a;
        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
        int changedFlag = 4;
        EmptyMarker emptyValue = ComposerEmpty.VALUE;
        int unchangedFlag = 2;
        Object second = this.second;
        Object first = this.first;
        boolean falseValue = false;
        boolean trueValue = true;
        switch (kind) {
            // Kind 0: the editor canvas. From the box-with-constraints scope it takes the maximum
            // size, keeps a transform lambda and a gesture state, and emits a full-size box
            // carrying TransformGestureElement. The box holds RemovalPlayer for the ExoPlayer and
            // then RemovalMask for the editor; the mask is always emitted after the player, so
            // swapping the two calls changes their order.
            case 0:
                {
                    AiRemovalEditorState editor = (AiRemovalEditorState) first;
                    ExoPlayer player = (ExoPlayer) second;
                    BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    long constraints = scope.b;
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(scope) ? 2 : changedFlag;
                    }
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        float maxWidth = Constraints.h(constraints);
                        float maxHeight = Constraints.g(constraints);
                        long widthBits = Float.floatToRawIntBits(maxWidth);
                        // Packs width into the high 32 bits and height into the low 32. widthBits
                        // is sign-extended from an int, but shifting left by 32 pushes those extra
                        // bits out, so the long holds exactly the two raw float bit patterns side
                        // by side.
                        long size = Float.floatToRawIntBits(maxHeight) & 0xffffffffL | widthBits << 32;
                        // The transform lambda is rebuilt when the editor or the packed size
                        // changes; 1080 by 1920 and 1920 by 1080, for example, give different
                        // longs.
                        boolean changedState = composer.h(editor) | composer.e(size);
                        Object rememberedTransform = composer.P();
                        if (changedState || rememberedTransform == emptyValue) {
                            rememberedTransform = new TransformLambda((byte) 1, size, editor);
                            composer.l0(rememberedTransform);
                        }
                        MutableState transformState = androidx.compose.runtime.e.f((Function3) rememberedTransform, composer);
                        Object rememberedGesture = composer.P();
                        // Created only when nothing is stored, and not keyed on anything. The
                        // first TransformGestureState and its TransformCallbackLambda, bound to
                        // the transformState of that pass, are kept for all later passes.
                        if (rememberedGesture == emptyValue) {
                            TransformCallbackLambda callback = new TransformCallbackLambda(transformState, (byte) 20);
                            TransformGestureState newGestureState = new TransformGestureState(callback);
                            composer.l0(newGestureState);
                            rememberedGesture = newGestureState;
                        }
                        TransformGestureState gestureState = (TransformGestureState) rememberedGesture;
                        Modifier fillSize = SizeKt.c;
                        // PanFilterLambda is created anew on each pass rather than taken from the
                        // composer.
                        PanFilterLambda panFilter = new PanFilterLambda((byte) 7);
                        Modifier gestureModifier = fillSize.i(new TransformGestureElement(gestureState, panFilter));
                        MeasurePolicy boxPolicy = BoxKt.c(Alignment.b, false);
                        int keyHash = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier materialized = ComposedModifierKt.e(composer, gestureModifier);
                        ComposeUiNode.r0.getClass();
                        NodeFactory constructor = ComposeNodeSetters.constructor;
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.o0();
                        }
                        Updater.j(composer, boxPolicy, ComposeNodeSetters.setMeasurePolicy);
                        Updater.j(composer, localMap, ComposeNodeSetters.setCompositionLocalMap);
                        Updater.f(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
                        Updater.i(composer, ComposeNodeSetters.applyKeyHash);
                        Updater.j(composer, materialized, ComposeNodeSetters.setModifier);
                        RemovalPlayerKt.RemovalPlayer(fillSize, player, editor, composer, 6);
                        RemovalMaskKt.RemovalMask(fillSize, editor, composer, 6);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 1: the preview layer. It passes the zoom scale twice, plus the two halves of
            // the offset below, to GraphicsLayerModifierKt.e on a full-size box. Then, by the
            // editor's mode, it draws a masked and bordered box (branch 1), an AreaSelector over
            // the captured regions (branch 2), or nothing (a null mode or branch 3). Any other
            // mapping value throws through WhenBranches.noMatch.
            case 1:
                {
                    AiRemovalEditorState editor = (AiRemovalEditorState) first;
                    List regions = (List) second;
                    BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    long constraints = scope.b;
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(scope) ? 2 : changedFlag;
                    }
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        float maxWidth = Constraints.h(constraints);
                        float maxHeight = Constraints.g(constraints);
                        long widthBits = Float.floatToRawIntBits(maxWidth);
                        long size = Float.floatToRawIntBits(maxHeight) & 0xffffffffL | widthBits << 32;
                        long contentSize = editor.contentSize();
                        ZoomState zoom = editor.zoom;
                        // Each offset component is a maximum dimension multiplied by the matching
                        // half of editor.contentSize(): with a maximum of 1000 by 500 and a
                        // content size of 0.1 by 0.2, the offset is (100, 100). contentSize() is
                        // called once per half, so both calls must return the same value for the
                        // two axes to agree.
                        float contentWidth = Float.intBitsToFloat((int) (contentSize >> 32));
                        float offsetX = Float.intBitsToFloat((int) (size >> 32)) * contentWidth;
                        float contentHeight = Float.intBitsToFloat((int) (editor.contentSize() & 0xffffffffL));
                        float offsetY = Float.intBitsToFloat((int) (size & 0xffffffffL)) * contentHeight;
                        long offsetXBits = Float.floatToRawIntBits(offsetX);
                        long offset = Float.floatToRawIntBits(offsetY) & 0xffffffffL | offsetXBits << 32;
                        FillElement fillSize = SizeKt.c;
                        Modifier layered = GraphicsLayerModifierKt.e(fillSize, zoom.scale(), zoom.scale(), 0.0F, Float.intBitsToFloat((int) (offset >> 32)),
                                Float.intBitsToFloat((int) (offset & 0xffffffffL)), 0.0F, null, 524260);
                        MeasurePolicy boxPolicy = BoxKt.c(Alignment.b, false);
                        int keyHash = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier materialized = ComposedModifierKt.e(composer, layered);
                        ComposeUiNode.r0.getClass();
                        NodeFactory constructor = ComposeNodeSetters.constructor;
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.o0();
                        }
                        Updater.j(composer, boxPolicy, ComposeNodeSetters.setMeasurePolicy);
                        Updater.j(composer, localMap, ComposeNodeSetters.setCompositionLocalMap);
                        Updater.f(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
                        Updater.i(composer, ComposeNodeSetters.applyKeyHash);
                        Updater.j(composer, materialized, ComposeNodeSetters.setModifier);
                        // editor.mode is read through ObservableValue. A null mode maps to -1;
                        // otherwise RemovalPreviewMappings turns the enum ordinal into the branch
                        // number tested below.
                        RemovalMode mode = (RemovalMode) ((ObservableValue) editor.mode).getValue();
                        int branch;
                        if (mode == null) {
                            branch = -1;
                        } else {
                            branch = RemovalPreviewMappings.$EnumSwitchMapping$0[mode.ordinal()];
                        }
                        if (branch != -1) {
                            if (branch == 1) {
                                composer.b0(1551376339);
                                BoxKt.a(BorderKt.a(BackgroundKt.c(fillSize, AppColors.overlayMask, rectangleShape), 1.0F, ((ColorScheme) composer.j(ColorSchemeKt.a)).e(), rectangleShape), composer, 0);
                                composer.p(false);
                            } else if (branch == 2) {
                                composer.b0(1551740527);
                                // NoOpCallbackLambda and NoOpActionLambda are stored once and
                                // never rebuilt. Only the EditorCallbackLambda depends on the
                                // editor, and it is rebuilt when composer.h reports a change. The
                                // overlay array is empty, and -1 is passed where kind 2 passes 0.
                                float[] matrix = Matrix.a();
                                Object rememberedSelect = composer.P();
                                if (rememberedSelect == emptyValue) {
                                    rememberedSelect = new NoOpCallbackLambda((byte) 19);
                                    composer.l0(rememberedSelect);
                                }
                                Function1 onSelect = (Function1) rememberedSelect;
                                Object rememberedAction = composer.P();
                                if (rememberedAction == emptyValue) {
                                    rememberedAction = new NoOpActionLambda((byte) 14);
                                    composer.l0(rememberedAction);
                                }
                                Function0 onAction = (Function0) rememberedAction;
                                boolean changedEditor = composer.h(editor);
                                Object rememberedChange = composer.P();
                                if (changedEditor || rememberedChange == emptyValue) {
                                    rememberedChange = new EditorCallbackLambda(editor, (byte) 1);
                                    composer.l0(rememberedChange);
                                }
                                Function1 onChange = (Function1) rememberedChange;
                                Function4[] overlays = new Function4[0];
                                AreaSelectorKt.AreaSelector(ModifierCompanion.INSTANCE, regions, false, false, null, matrix, -1, onSelect, onAction, onChange,
                                        overlays, 0, null, 0L, composer, 114822534, 0, 14352);
                                composer.p(false);
                            } else {
                                if (branch != 3) {
                                    throw WhenBranches.noMatch(1158421751, composer, false);
                                }
                                composer.b0(1158463587);
                                composer.p(false);
                            }
                        } else {
                            composer.b0(1158463587);
                            composer.p(false);
                        }
                        // Closes the layered box node in every mode, after the branch's own group
                        // is closed.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 2: the editing layer. On each pass through the guard it writes the scope's
            // width and height into the captured canvasSize state. Then, by mode, it draws a
            // masked and bordered box (branch 1), a text-area AreaSelector with two overlays and
            // scaled handles (branch 2), or a subtitle AreaSelector (branch 3). A null mode emits
            // an empty group and any other value throws. Each selector shows its first-time hint
            // only when fteKey holds that selector's own Constant$Key.
            case 2:
                {
                    AiRemovalEditorState editor = (AiRemovalEditorState) first;
                    MutableState fteKey = editor.fteKey;
                    MutableState canvasSize = (MutableState) second;
                    BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(scope) ? 2 : changedFlag;
                    }
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        float width = scope.d();
                        float height = scope.c();
                        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                        // Written on every such pass, not only on change, so readers of
                        // canvasSize, including the text-area overlay built below, get this
                        // layout's size.
                        canvasSize.setValue(new Size(size));
                        RemovalMode mode = (RemovalMode) ((ObservableValue) editor.mode).getValue();
                        ZoomState zoom = editor.zoom;
                        int branch;
                        if (mode == null) {
                            branch = -1;
                        } else {
                            branch = RemovalEditorMappings.$EnumSwitchMapping$0[mode.ordinal()];
                        }
                        if (branch != -1) {
                            if (branch != 1) {
                                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                                if (branch != 2) {
                                    if (branch != 3) {
                                        throw WhenBranches.noMatch(-1760321974, composer, false);
                                    }
                                    composer.b0(1268369270);
                                    AreaSelection subtitle = (AreaSelection) ((ObservableValue) editor.subtitleArea).getValue();
                                    List areas;
                                    // The subtitle rect goes through editor.mapArea before
                                    // display, so the selector gets a list with one mapped
                                    // rectangle. With no subtitle selection it receives an empty
                                    // list.
                                    if (subtitle == null || (areas = CollectionsKt.listOf(editor.mapArea(subtitle.rect))) == null) {
                                        areas = CollectionsKt.emptyList();
                                    }
                                    Constant$Key currentKey = (Constant$Key) ((ObservableValue) fteKey).getValue();
                                    Constant$Key key = Constant$Key.FTE_AI_REMOVAL_SUBTITLE_SELECTION;
                                    // Compares enum constants by reference: the hint is on only
                                    // while fteKey holds FTE_AI_REMOVAL_SUBTITLE_SELECTION, and a
                                    // null or any other key turns it off.
                                    boolean showFte = currentKey == key;
                                    AreaType areaType = AreaType.Subtitle;
                                    float scale = zoom.scale();
                                    // fitMatrix receives the packed canvas size, the editor's
                                    // content size and the zoom scale, so the matrix is recomputed
                                    // on every pass from current values.
                                    float[] matrix = EditorModifiersKt.fitMatrix(size, editor.contentSize(), scale);
                                    boolean changedEditor = composer.h(editor);
                                    Object rememberedChange = composer.P();
                                    if (changedEditor || rememberedChange == emptyValue) {
                                        rememberedChange = new EditorCallbackLambda(editor, (byte) 3);
                                        composer.l0(rememberedChange);
                                    }
                                    Function1 onChange = (Function1) rememberedChange;
                                    boolean changedEditorAction = composer.h(editor);
                                    Object rememberedAction = composer.P();
                                    if (changedEditorAction || rememberedAction == emptyValue) {
                                        rememberedAction = new EditorActionLambda(editor, (byte) 2);
                                        composer.l0(rememberedAction);
                                    }
                                    Function0 onAction = (Function0) rememberedAction;
                                    Object rememberedSelect = composer.P();
                                    if (rememberedSelect == emptyValue) {
                                        rememberedSelect = new NoOpCallbackLambda((byte) 21);
                                        composer.l0(rememberedSelect);
                                    }
                                    // The subtitle selector gets AreaType.Subtitle, no overlays
                                    // and 0L as its last size value. The text-area selector
                                    // instead passes null, two overlays and a packed handle size.
                                    AreaSelectorKt.AreaSelector(modifier, areas, showFte, true, areaType, matrix, 0, onChange, onAction, (Function1) rememberedSelect,
                                            new Function4[0],
                                            com.rennovel.vlogger.R.string.ai_removal_subtitle_area_fte, key, 0L, composer,
                                            806906886, 432, 8192);
                                    composer.p(false);
                                } else {
                                    composer.b0(1264923868);
                                    AreaSelection textArea = (AreaSelection) ((ObservableValue) editor.textArea).getValue();
                                    List areas;
                                    // Unlike the subtitle path, the text rect is passed on without
                                    // going through editor.mapArea.
                                    if (textArea == null || (areas = CollectionsKt.listOf(textArea.rect)) == null) {
                                        areas = CollectionsKt.emptyList();
                                    }
                                    Constant$Key currentKey = (Constant$Key) ((ObservableValue) fteKey).getValue();
                                    Constant$Key key = Constant$Key.FTE_AI_REMOVAL_TEXT_AREA_SELECTION;
                                    boolean showFte = currentKey == key;
                                    float scale = zoom.scale();
                                    float[] matrix = EditorModifiersKt.fitMatrix(size, editor.contentSize(), scale);
                                    // The handle size never drops below 32: a scale of 0.5 is
                                    // raised to 1 and gives 32, and a scale of 2 gives 64. The
                                    // same float fills both halves of the packed long, so the two
                                    // dimensions are always equal.
                                    float handleSize = RangesKt.coerceAtLeast(zoom.scale(), 1.0F) * 32.0F;
                                    long handleSizePacked = (long) Float.floatToRawIntBits(handleSize) << 32
                                            | Float.floatToRawIntBits(handleSize) & 0xffffffffL;
                                    // Two overlays are created through rememberComposableLambda,
                                    // each with its own key. TextAreaOverlayLambda captures the
                                    // editor and canvasSize; TextAreaHandleLambda captures the
                                    // editor.
                                    Function4[] overlays = {ComposeSupportKt.rememberComposableLambda(32251589, new TextAreaOverlayLambda(editor, canvasSize, (byte) 5), composer),
                                            ComposeSupportKt.rememberComposableLambda(-209445724, new TextAreaHandleLambda((byte) 1, editor), composer)};
                                    boolean changedEditor = composer.h(editor);
                                    Object rememberedChange = composer.P();
                                    if (changedEditor || rememberedChange == emptyValue) {
                                        rememberedChange = new EditorCallbackLambda(editor, (byte) 2);
                                        composer.l0(rememberedChange);
                                    }
                                    Function1 onChange = (Function1) rememberedChange;
                                    boolean changedEditorAction = composer.h(editor);
                                    Object rememberedAction = composer.P();
                                    if (changedEditorAction || rememberedAction == emptyValue) {
                                        rememberedAction = new EditorActionLambda(editor, (byte) 1);
                                        composer.l0(rememberedAction);
                                    }
                                    Function0 onAction = (Function0) rememberedAction;
                                    Object rememberedSelect = composer.P();
                                    if (rememberedSelect == emptyValue) {
                                        rememberedSelect = new NoOpCallbackLambda((byte) 20);
                                        composer.l0(rememberedSelect);
                                    }
                                    AreaSelectorKt.AreaSelector(modifier, areas, showFte, true, null, matrix, 0, onChange, onAction, (Function1) rememberedSelect,
                                            overlays, com.rennovel.vlogger.R.string.ai_removal_text_area_fte, key, handleSizePacked,
                                            composer, 806882310, 432, 16);
                                    composer.p(false);
                                }
                            } else {
                                // Branch 1 fills the whole area with AppColors.overlayMask and
                                // adds a 1-unit border coloured from the theme scheme, matching
                                // branch 1 of kind 1.
                                composer.b0(1264509584);
                                Modifier masked = BackgroundKt.c(SizeKt.c, AppColors.overlayMask, rectangleShape);
                                Typography textStyles = MaterialTheme.a;
                                BoxKt.a(BorderKt.a(masked, 1.0F, MaterialTheme.a(composer).e(), rectangleShape), composer, 0);
                                composer.p(false);
                            }
                        } else {
                            // A null mode only opens and closes a group; the canvas size has
                            // already been written above.
                            composer.b0(-1760160381);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 3: an avatar sheet. It shows a title from sheet.title, then a scrollable row of
            // 54 by 72 tiles spaced 8 apart, then a footer with sheet.subtitle and the shared
            // confirm text. Each tile shows its item image with 12-unit rounded corners and a
            // 16-unit CheckMark aligned to Alignment.d, and the check mark is drawn for every item
            // without exception.
            case 3:
                {
                    AvatarSheetState sheet = (AvatarSheetState) first;
                    AvatarCollection collection = (AvatarCollection) second;
                    SheetContentScope scope = (SheetContentScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        AvatarSheetKt.Title(ResourceStringsKt.stringResource(sheet.title, composer), composer, 0);
                        Modifier scrollable = PaddingKt.h(16.0F, 0.0F, 2, ScrollKt.f(LayerModifiersKt.withLayer(baseModifier, new LayerBlockLambda((byte) 14)), ScrollKt.e(0, 1, composer), false));
                        AlignLambda alignment = new AlignLambda((byte) 25);
                        RowMeasurePolicy rowPolicy = RowKt.a(new SpacedAligned(8.0F, true, alignment), Alignment.k, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier materialized = ComposedModifierKt.e(composer, scrollable);
                        ComposeUiNode.r0.getClass();
                        NodeFactory constructor = ComposeNodeSetters.constructor;
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.o0();
                        }
                        Updater.j(composer, rowPolicy, ComposeNodeSetters.setMeasurePolicy);
                        Updater.j(composer, localMap, ComposeNodeSetters.setCompositionLocalMap);
                        Updater.f(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
                        Updater.i(composer, ComposeNodeSetters.applyKeyHash);
                        Updater.j(composer, materialized, ComposeNodeSetters.setModifier);
                        composer.b0(-1102647177);
                        for (AvatarItem item : (List<AvatarItem>) collection.items) {
                            Modifier itemSize = SizeKt.o(baseModifier, 54.0F, 72.0F);
                            MeasurePolicy itemPolicy = BoxKt.c(Alignment.b, false);
                            int itemKeyHash = Long.hashCode(composer.T);
                            CompositionLocalMap itemLocalMap = composer.l();
                            Modifier itemModifier = ComposedModifierKt.e(composer, itemSize);
                            ComposeUiNode.r0.getClass();
                            NodeFactory itemConstructor = ComposeNodeSetters.constructor;
                            composer.f0();
                            if (composer.S) {
                                composer.k(itemConstructor);
                            } else {
                                composer.o0();
                            }
                            Updater.j(composer, itemPolicy, ComposeNodeSetters.setMeasurePolicy);
                            Updater.j(composer, itemLocalMap, ComposeNodeSetters.setCompositionLocalMap);
                            Updater.f(composer, itemKeyHash, ComposeNodeSetters.setCompositeKeyHash);
                            Updater.i(composer, ComposeNodeSetters.applyKeyHash);
                            Updater.j(composer, itemModifier, ComposeNodeSetters.setModifier);
                            AvatarSheetKt.ItemImage(item, SizeKt.c, RoundedCornerShapeKt.b(12.0F), true, composer, 3120);
                            BiasAlignment topEnd = Alignment.d;
                            CheckMarkKt.CheckMark(16.0F, PaddingKt.j(BoxScopeInstance.a.b(baseModifier, topEnd), 0.0F, 4.0F, 4.0F, 0.0F, 9), composer, 6, 0);
                            composer.p(true);
                        }
                        // Closes the loop's b0 and then the row node before the footer, so the
                        // footer is a sibling of the row.
                        composer.p(false);
                        composer.p(true);
                        AvatarSheetKt.Footer(ResourceStringsKt.stringResource(sheet.subtitle, composer),
                                ResourceStringsKt.stringResource((StringResource) Strings.confirmText.getValue(), composer), composer, 0);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 4: a full-size clickable box that runs DismissClickLambda, which captures the
            // coroutine scope and the sheet state. Both are in the key, checked with the
            // non-short-circuit |. The PaddingValues argument is only null-checked.
            case 4:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) first;
                    SheetState sheetState = (SheetState) second;
                    PaddingValues padding = (PaddingValues) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    padding.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        Modifier fill = SizeKt.b(SizeKt.d(baseModifier, 1.0F), 1.0F);
                        boolean changedState = composer.h(coroutineScope) | composer.f(sheetState);
                        Object rememberedClick = composer.P();
                        if (changedState || rememberedClick == emptyValue) {
                            rememberedClick = new DismissClickLambda(coroutineScope, sheetState, (byte) 17);
                            composer.l0(rememberedClick);
                        }
                        BoxKt.a(BackgroundKt.c(ClickableKt.b(fill, false, null, (Function0) rememberedClick, 15), Color.b(Color.b, 0.45F), rectangleShape), composer, 0);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 5: a dialog message for a failed background replacement, formatted with the
            // captured reason. When the retried State holds true it uses the retry-failed
            // resource; when false, the first-failure resource. A null value throws
            // NullPointerException at booleanValue().
            case 5:
                {
                    String reason = (String) first;
                    State retried = (State) second;
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // The ternary with falseValue yields the same boolean as the plain comparison;
                    // this is the 0x11 guard described in renderCloseButton.
                    if (composer.S(changed & 1, (changed & 0x11) != 16 ? true : falseValue)) {
                        DialogTextKt.DialogMessage(StringResourcesKt.d(((Boolean) retried.getValue()).booleanValue()
                                ? com.rennovel.vlogger.R.string.ai_avatar_bg_replacement_retry_failed_dialog_message
                                : com.rennovel.vlogger.R.string.ai_avatar_bg_replacement_failed_dialog_message,
                                new Object[]{reason}, composer), Color.b(Color.e, 0.7F), 3, 0L, composer, 48, 8);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 6: pads a box only by the inset from padding.d(), leaving the other three sides
            // at 0, and shows TutorialContent for the tutorial state and URL inside it. The
            // PaddingValues change bits are checked before the guard, as the scope is in kind 16.
            case 6:
                {
                    TutorialState tutorial = (TutorialState) first;
                    String url = (String) second;
                    PaddingValues padding = (PaddingValues) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(padding) ? 2 : changedFlag;
                    }
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        float top = padding.d();
                        Modifier padded = PaddingKt.j(ModifierCompanion.INSTANCE, 0.0F, top, 0.0F, 0.0F, 13);
                        MeasurePolicy boxPolicy = BoxKt.c(Alignment.b, false);
                        int keyHash = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier materialized = ComposedModifierKt.e(composer, padded);
                        ComposeUiNode.r0.getClass();
                        NodeFactory constructor = ComposeNodeSetters.constructor;
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.o0();
                        }
                        Updater.j(composer, boxPolicy, ComposeNodeSetters.setMeasurePolicy);
                        Updater.j(composer, localMap, ComposeNodeSetters.setCompositionLocalMap);
                        Updater.f(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
                        Updater.i(composer, ComposeNodeSetters.applyKeyHash);
                        Updater.j(composer, materialized, ComposeNodeSetters.setModifier);
                        WatchTutorialViewsKt.TutorialContent(tutorial, url, composer, 0);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 7: decoration for a text field. When the captured input is empty it draws a
            // fixed placeholder literal in colors.hintColor at 14 and 20 text units, and then it
            // always calls innerTextField. The placeholder is emitted before the field, the
            // reverse of kind 17, where the content comes first.
            case 7:
                {
                    String input = (String) first;
                    ThemeColors colors = (ThemeColors) second;
                    Function2 innerTextField = (Function2) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    innerTextField.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !composer.h(innerTextField) ? 2 : changedFlag;
                    }
                    if (composer.S(changed & 1, (changed & 0x13) == 18 ? false : trueValue)) {
                        // Tests the captured string, not live field state, so the placeholder
                        // reflects the input this instance was built with. A null input throws
                        // NullPointerException.
                        if (input.length() == 0) {
                            composer.b0(352353708);
                            TextKt.b("\u8bf7\u8f93\u5165\u6570\u5b57", null, colors.hintColor, TextUnitKt.c(14), null, null, 0L, null, null,
                                    TextUnitKt.c(20), 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
                        } else {
                            composer.b0(-1991888518);
                        }
                        composer.p(false);
                        // Receives only changed & 0xe, the bits that describe innerTextField
                        // itself.
                        innerTextField.invoke(composer, changed & 0xe);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 8: a full-width box that reports size changes through SizeChangeLambda and
            // shows PageContent for the captured content. The lambda is stored once with the first
            // sizeHolder and is not rebuilt for a later one.
            case 8:
                {
                    SizeHolder sizeHolder = (SizeHolder) first;
                    ComposableContent content = (ComposableContent) second;
                    LazyItemScope scope = (LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        Modifier fillWidth = SizeKt.d(baseModifier, 1.0F);
                        Object rememberedSizeChange = composer.P();
                        if (rememberedSizeChange == emptyValue) {
                            rememberedSizeChange = new SizeChangeLambda(sizeHolder, (byte) 2);
                            composer.l0(rememberedSizeChange);
                        }
                        Modifier measured = LayoutModifiersKt.onSizeChanged(fillWidth, (Function1) rememberedSizeChange);
                        MeasurePolicy boxPolicy = BoxKt.c(Alignment.b, false);
                        int keyHash = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier materialized = ComposedModifierKt.e(composer, measured);
                        ComposeUiNode.r0.getClass();
                        NodeFactory constructor = ComposeNodeSetters.constructor;
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.o0();
                        }
                        Updater.j(composer, boxPolicy, ComposeNodeSetters.setMeasurePolicy);
                        Updater.j(composer, localMap, ComposeNodeSetters.setCompositionLocalMap);
                        Updater.f(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
                        Updater.i(composer, ComposeNodeSetters.applyKeyHash);
                        Updater.j(composer, materialized, ComposeNodeSetters.setModifier);
                        PageContentKt.PageContent(0, content, composer, true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 9: the leave dialog for the result screen. There is no change-bit guard, so
            // every call builds or reuses both callbacks and shows LeaveDialog.
            // ResultDismissLambda is keyed on the view model; ResultConfirmLambda is keyed on both
            // the Context and the view model. p3 is only unboxed, so a null throws
            // NullPointerException.
            case 9:
                {
                    AiRemovalResultViewModel viewModel = (AiRemovalResultViewModel) first;
                    Context context = (Context) second;
                    ResultDialogScope scope = (ResultDialogScope) p1;
                    Composer composer = (Composer) p2;
                    ((Integer) p3).getClass();
                    int stable = AiRemovalResultActivity.stable;
                    scope.getClass();
                    boolean changedViewModel = composer.h(viewModel);
                    Object rememberedDismiss = composer.P();
                    if (changedViewModel || rememberedDismiss == emptyValue) {
                        rememberedDismiss = new ResultDismissLambda(viewModel, (byte) 0);
                        composer.l0(rememberedDismiss);
                    }
                    Function0 onDismiss = (Function0) rememberedDismiss;
                    boolean changedBoth = composer.h(context) | composer.h(viewModel);
                    Object rememberedConfirm = composer.P();
                    if (changedBoth || rememberedConfirm == emptyValue) {
                        rememberedConfirm = new ResultConfirmLambda(context, viewModel, (byte) 8);
                        composer.l0(rememberedConfirm);
                    }
                    ResultDialogsKt.LeaveDialog(onDismiss, (Function0) rememberedConfirm, composer, 0);
                    return Unit.INSTANCE;
                }
            // Kind 10: a flow-row heading. It shows the single-selling-video label in
            // AppColors.primaryText, followed by the captured tag on a brush background with 8 by
            // 2 padding when the tag is non-null. A null tag only opens and closes a group whose
            // key is one lower than the tag branch's.
            case 10:
                {
                    String tag = (String) first;
                    LinearGradient tagBrush = (LinearGradient) second;
                    FlowRowScope scope = (FlowRowScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : unchangedFlag;
                    }
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        String label = StringResourcesKt.c(com.rennovel.vlogger.R.string.avatar_module_single_selling_video, composer);
                        Typography textStyles = MaterialTheme.a;
                        Typography typography = MaterialTheme.a;
                        TextStyle labelStyle = typography.d;
                        ColorScheme colorScheme = MaterialTheme.a(composer);
                        int stable = AppColors.stable;
                        colorScheme.getClass();
                        TextKt.b(label, null, AppColors.primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 3072,
                                57338);
                        if (tag == null) {
                            composer.b0(-142507834);
                        } else {
                            composer.b0(-142507833);
                            Modifier tagModifier = PaddingKt.g(BackgroundKt.b(new PlainModifier(), tagBrush, RoundedCornerShapeKt.a(), 4), 8.0F, 2.0F);
                            TextStyle tagStyle = typography.n;
                            TextKt.b(tag, tagModifier, Color.e, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, tagStyle, composer, 384,
                                    3120, 55288);
                        }
                        composer.p(false);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 11: decoration for an answer field. A box holds innerTextField, followed by the
            // question's placeholder at size 12 when sheet.answers has no entry, or an empty one,
            // for question.id. Each case opens and closes its own group, and the box closes with
            // p(true).
            case 11:
                {
                    AnswerSheetState sheet = (AnswerSheetState) first;
                    QuestionItem question = (QuestionItem) second;
                    Function2 innerTextField = (Function2) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    innerTextField.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !composer.h(innerTextField) ? 2 : changedFlag;
                    }
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        MeasurePolicy boxPolicy = BoxKt.c(Alignment.b, false);
                        int keyHash = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier materialized = ComposedModifierKt.e(composer, baseModifier);
                        ComposeUiNode.r0.getClass();
                        NodeFactory constructor = ComposeNodeSetters.constructor;
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.o0();
                        }
                        Updater.j(composer, boxPolicy, ComposeNodeSetters.setMeasurePolicy);
                        Updater.j(composer, localMap, ComposeNodeSetters.setCompositionLocalMap);
                        Updater.f(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
                        Updater.i(composer, ComposeNodeSetters.applyKeyHash);
                        Updater.j(composer, materialized, ComposeNodeSetters.setModifier);
                        innerTextField.invoke(composer, changed & 0xe);
                        CharSequence answer = (CharSequence) sheet.answers.get(question.id);
                        if (answer != null && answer.length() != 0) {
                            composer.b0(2043882784);
                            composer.p(false);
                        } else {
                            composer.b0(2059660358);
                            // question.detail is cast to QuestionDetail, so a question with
                            // another detail type throws ClassCastException, but only when its
                            // answer is empty.
                            String placeholder = ((QuestionDetail) question.detail).placeholder;
                            TextStyle style = new TextStyle(0L, TextUnitKt.c(12), FontWeight.g, null, null, 0L, null, null, 0, 0L, null, null,
                                    16777209);
                            TextKt.b(placeholder, null, Color.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                                    384, 1572864, 65530);
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 12: the label of a pager action button. It shows one fixed string while
            // pagerState.l() is below questions.size() - 1, and the other string otherwise. With
            // five questions, values 0 to 3 get the first string and 4 gets the second. An empty
            // list makes the bound -1, so the second string shows.
            case 12:
                {
                    PagerState pagerState = (DefaultPagerState) first;
                    List questions = (List) second;
                    RowScope scope = (RowScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16 ? true : falseValue)) {
                        TextKt.b(pagerState.l() < questions.size() - 1 ? "\u4e0b\u4e00\u9898" : "\u5b8c\u6210", null, 0L, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                new TextStyle(0L, TextUnitKt.c(16), null, null, null, 0L, null, null, 0, 0L, null, null, 16777213),
                                composer, 0, 1572864, 65534);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            // Kinds 13 to 20 and 22 to 28 pass all three arguments unchanged to one private method
            // each and return its result.
            case 13:
                return renderCloseButton(p1, p2, p3);
            case 14:
                return renderItemList(p1, p2, p3);
            case 15:
                return renderSelectionMenu(p1, p2, p3);
            case 16:
                return renderToggle(p1, p2, p3);
            case 17:
                return renderTitleOrPlaceholder(p1, p2, p3);
            case 18:
                return showEntitlementDialog(p1, p2, p3);
            case 19:
                return renderImage(p1, p2, p3);
            case 20:
                return renderPermissionRequest(p1, p2, p3);
            // Kind 21: has no guard. The scope is only null-checked, and a SheetPageLambda
            // capturing the page state, scope and navigator is wrapped by rememberComposableLambda
            // and passed to SheetSurface.
            case 21:
                {
                    AvatarPageState pageState = (AvatarPageState) first;
                    PageNavigator navigator = (PageNavigator) second;
                    SheetPageScope scope = (SheetPageScope) p1;
                    Composer composer = (Composer) p2;
                    ((Integer) p3).getClass();
                    scope.getClass();
                    SheetSurfaceKt.SheetSurface(false, ComposeSupportKt.rememberComposableLambda(1195893508, new SheetPageLambda(pageState, scope, navigator, (byte) 1), composer), composer, 48, 1);
                    return Unit.INSTANCE;
                }
            case 22:
                return renderLinkTip(p1, p2, p3);
            case 23:
                return renderFilterChip(p1, p2, p3);
            case 24:
                return renderGuideOverlay(p1, p2, p3);
            case 25:
                return computeSnapPosition(p1, p2, p3);
            case 26:
                return renderHighlightedText(p1, p2, p3);
            case 27:
                return renderShareOptions(p1, p2, p3);
            case 28:
                return renderSuggestions(p1, p2, p3);
            // Default path for kinds outside 0 to 28: it builds an animated offset and returns the
            // Modifier that modifierFactory makes from a lambda tied to the animation state. The
            // target state and the Animatable are each stored once, and the effect is keyed on the
            // Animatable. All the work sits between composer.b0 and a final p(false), and the
            // result is the Modifier, not Unit.
            default:
                {
                    Function0 target = (Function0) first;
                    Function1 modifierFactory = (Function1) second;
                    Modifier modifier = (Modifier) p1;
                    Composer composer = (Composer) p2;
                    ((Integer) p3).getClass();
                    composer.b0(759876635);
                    Object rememberedTarget = composer.P();
                    if (rememberedTarget == emptyValue) {
                        // The target function is wrapped by SnapshotStateKt.b only on the first
                        // pass; later passes reuse that stored state.
                        rememberedTarget = SnapshotStateKt.b(target);
                        composer.l0(rememberedTarget);
                    }
                    State targetState = (State) rememberedTarget;
                    Object rememberedAnimatable = composer.P();
                    if (rememberedAnimatable == emptyValue) {
                        // The Animatable starts at the first target Offset and uses the converter
                        // and threshold from VisibilityThresholdsKt. It is created only on the
                        // first pass, so its start value never changes afterwards.
                        Offset initial = (Offset) targetState.getValue();
                        long packed = initial.a;
                        TwoWayConverter converter = VisibilityThresholdsKt.b;
                        long threshold = VisibilityThresholdsKt.c;
                        Offset visibilityThreshold = new Offset(threshold);
                        rememberedAnimatable = new Animatable(initial, converter, visibilityThreshold, 8);
                        composer.l0(rememberedAnimatable);
                    }
                    Animatable animatable = (Animatable) rememberedAnimatable;
                    Unit unit = Unit.INSTANCE;
                    boolean changedAnimatable = composer.h(animatable);
                    Object rememberedEffect = composer.P();
                    // The effect lambda captures the target state and the Animatable, and is
                    // rebuilt only when composer.h reports that the Animatable changed.
                    // EffectsKt.d receives Unit as its key value.
                    if (changedAnimatable || rememberedEffect == emptyValue) {
                        rememberedEffect = new AnimateEffectLambda(targetState, animatable, null, (byte) 24);
                        composer.l0(rememberedEffect);
                    }
                    EffectsKt.d(composer, unit, (Function2) rememberedEffect);
                    AnimationState animationState = animatable.c;
                    boolean changedAnimationState = composer.f(animationState);
                    Object rememberedValue = composer.P();
                    if (changedAnimationState || rememberedValue == emptyValue) {
                        rememberedValue = new AnimatedValueLambda(animationState, (byte) 5);
                        composer.l0(rememberedValue);
                    }
                    // modifierFactory receives the AnimatedValueLambda as a Function0, not as an
                    // Offset, so the animation state is read whenever that function is invoked
                    // rather than at this call.
                    Modifier result = (Modifier) modifierFactory.invoke((Function0) rememberedValue);
                    composer.p(false);
                    return result;
                }
        }
    }
}

/*
 * Five composable pieces of a screen, all built on one pattern: a bit mask made from the caller's
 * flags and argument checks decides through composer.S whether the body runs, and on the way out
 * each hands the composer's recompose scope a block holding its arguments so it can run again.
 * AddAudioPanel keeps an AudioOption state and a page selection state and feeds them, with three
 * caller content slots, into a themed surface. ToolGrid, SearchButton and AllToolsHeader emit
 * layout nodes directly, applying measure policy, density state, composite key hash, update
 * callback and modifier through ComposeUpdater in that order for every node. ToolGrid lays a
 * ToolGroup out in rows of four, SearchButton places a bordered search pill beside a clickable
 * search label, FullScreenDialog wraps caller content in a dialog, and AllToolsHeader shows a
 * title with a close control.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public abstract class ComposeScreens2 {
    /**
     * Builds the audio panel: it resolves the modifier, title and option, keeps a coroutine scope,
     * an option state and a page selection state in composer slots, and passes all of them, with
     * the three content slots, into a content lambda shown inside HttpSupport.ThemedSurface.
     */
    public static final void AddAudioPanel(Modifier2 modifier3, String str, final AudioOption audioOption, final Function1 function1, final ContentSlot composableLambda, final ContentSlot composableLambda2, final ContentSlot composableLambda3, Composer composer, final int i) {
        Modifier2 modifier2;
        int i2;
        String str2;
        AudioOption audioOption3;
        composer.d0(1072852621);
        // Unlike the other methods, this mask comes from no per-argument composer checks; it is
        // the caller's i with the bits of 406 set, and only this value feeds the test below.
        int iF = i | 406;
        if (composer.S(iF & 1, (599187 & iF) != 599186)) {
            composer.X();
            // Caller values are kept only when bit 0 of i is set and composer.B() returns false;
            // in every other case the branch below replaces all three.
            if ((i & 1) != 0 && !composer.B()) {
                composer.V();
                modifier2 = modifier3;
                str2 = str;
                audioOption3 = audioOption;
            } else {
                // Here the passed modifier, title and option are all dropped: the title comes from
                // the general_add_audio string, the option is TTS and the modifier is the empty
                // ModifierCompanion.
                str2 = StringResources.getStringResource(R.string.general_add_audio, composer);
                audioOption3 = AudioOption.TTS;
                modifier2 = ModifierCompanion.INSTANCE;
            }
            composer.q();
            Object objP = composer.P();
            EmptyValue empty = ComposerEmpty.EMPTY;
            // Each slot read follows the same rule: a value is built and handed to composer.l0
            // only when the read returns ComposerEmpty.EMPTY, so later runs take the stored object
            // instead of building a new one.
            if (objP == empty) {
                objP = EffectHelper.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.l0(objP);
            }
            CoroutineScope coroutineScopeThen = (CoroutineScope) objP;
            // Both values are read from composition locals and reach the panel only through
            // ComposeContentLambda9.
            KeyInputHandler keyInputHandler = (KeyInputHandler) composer.j(CompositionLocals.LocalKeyInputHandler);
            FocusCallback focusCallback = (FocusCallback) composer.j(CompositionLocals.LocalFocusCallback);
            Object objP1 = composer.P();
            if (objP1 == empty) {
                objP1 = androidx.compose.runtime.e.e(audioOption3);
                composer.l0(objP1);
            }
            MutableState2 mutableState2 = (MutableState2) objP1;
            // The initially selected page follows the audio option.
            int iOrdinal = audioOption3.ordinal();
            if (iOrdinal == 0) {
                i2 = 0;
            } else if (iOrdinal == 1) {
                i2 = 1;
            } else {
                // An ordinal other than 0, 1 or 2 is reported and the method returns at once, so
                // nothing is drawn and the recompose-scope block at the end is never set.
                if (iOrdinal != 2) {
                    ErrorReporter2.reportUnexpectedBranch();
                    return;
                }
                i2 = 2;
            }
            Object objP2 = composer.P();
            if (objP2 == empty) {
                // The factory is kept in a slot so the same Function0 instance goes to
                // rememberLazyItems on every run.
                objP2 = new TaggedFactory((byte) 17);
                composer.l0(objP2);
            }
            // i2 from the ordinal switch is the starting index given to rememberLazyItems; for
            // example, an option with ordinal 2 yields i2 = 2.
            PageSelectionState pageSelectionState = LayoutDefaults2.rememberLazyItems(i2, (Function0) objP2, composer, 384, 2);
            AudioOption value = (AudioOption) mutableState2.getValue();
            Object objP3 = composer.P();
            if (objP3 == empty) {
                // The lambda captures function1 and the option state, and it is built only once,
                // so a function1 passed on a later run is not taken up here.
                objP3 = new TemplateStateLambda(function1, mutableState2, null, (byte) 0);
                composer.l0(objP3);
            }
            // The effect gets the current option value as its key, so the key changes whenever the
            // state's value changes.
            EffectHelper.rememberScopedEffect(composer, value, (Function2) objP3);
            // The title str2 and modifier2 go to the surface, and its content is
            // ComposeContentLambda9 carrying the scope, focus callback, key handler, page state,
            // option state and the three caller slots.
            HttpSupport.ThemedSurface(modifier2, 0L, 0L, str2, null, null, ComposeHelpersKt2.rememberDelayedState(121177653, new ComposeContentLambda9(coroutineScopeThen, focusCallback, keyInputHandler, pageSelectionState, mutableState2, composableLambda, composableLambda2, composableLambda3, (byte) 0), composer), composer, 1572870, 54);
        } else {
            // When the body is skipped, the caller's own values are kept so the block below
            // carries them unchanged.
            composer.V();
            modifier2 = modifier3;
            str2 = str;
            audioOption3 = audioOption;
        }
        RecomposeScope recomposeScopeT = composer.t();
        if (recomposeScopeT != null) {
            // The block holds the resolved modifier, title and option rather than the raw
            // arguments, together with the original flags i.
            recomposeScopeT.d = new ComposeBlock(modifier2, str2, audioOption3, function1, composableLambda, composableLambda2, composableLambda3, i);
        }
    }

    /**
     * Draws a ToolGroup as a box holding a column of rows of four tool cells, followed by the
     * group's icon drawn over the box's center.
     */
    public static final void ToolGrid(final ToolGroup toolGroup, final Function1 function1, Composer composer, final int i) {
        Alignment4 alignment4Center = Alignments.CENTER;
        composer.d0(-210534350);
        int iF = (composer.f(toolGroup) ? 4 : 2) | i | (composer.h(function1) ? 32 : 16);
        if (composer.S(iF & 1, (iF & 19) != 18)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 modifierApplyColorFilter = PaddingKt2.applyColorFilter(SizeModifiers.weightHorizontal(modifierCompanion, 1.0F), CornerShapes.of(16.0F));
            Alignment2 alignment2ColorMapFor = BoxPolicies.colorMapFor(alignment4Center, false);
            int iHashCode = Long.hashCode(composer.T);
            ComposerState composerStateL = composer.l();
            Modifier2 modifierComposed = ModifierMaterializer.composed(composer, modifierApplyColorFilter);
            ComposeNodes.Constructor.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.Constructor;
            composer.f0();
            if (composer.S) {
                composer.k(composeNodeFactory);
            } else {
                composer.o0();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            // This order of setters, measure policy, density, key hash, update and then modifier,
            // is repeated for every node the file emits.
            ComposeUpdater.setIfChanged(composer, alignment2ColorMapFor, setMeasurePolicy);
            NodeSetter setDensity = ComposeNodeSetters.SetDensity;
            ComposeUpdater.setIfChanged(composer, composerStateL, setDensity);
            Integer integer = iHashCode;
            NodeSetter setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
            ComposeUpdater.setIfEnabled(composer, integer, setCompositeKeyHash);
            NodeUpdateCallback updateNode = ComposeNodeSetters.UpdateNode;
            ComposeUpdater.postUpdate(composer, updateNode);
            NodeSetter setModifier = ComposeNodeSetters.SetModifier;
            ComposeUpdater.setIfChanged(composer, modifierComposed, setModifier);
            // Rows are spaced 8 apart, and the column built from this arrangement centers them
            // horizontally.
            Arrangement2 arrangement2 = new Arrangement2(8.0F, true, new SpacedAlignment((byte) 25));
            Modifier2 modifierPadEachDefaults = PaddingModifiers.padEachDefaults(BackgroundModifiers.withSolidBackground(SizeModifiers.weightHorizontal(modifierCompanion, 1.0F), ComposeUtils10.resolveColor(R.color.background_page, composer), ColorPalette.DefaultShape), 0.0F, 32.0F, 0.0F, 12.0F, 5);
            ColumnPolicy columnPolicyRememberPair = ColumnLayouts.rememberPair(arrangement2, Alignments.HORIZONTAL_CENTER, composer, 6);
            int iHashCode2 = Long.hashCode(composer.T);
            ComposerState composerStateL2 = composer.l();
            Modifier2 modifierComposed2 = ModifierMaterializer.composed(composer, modifierPadEachDefaults);
            composer.f0();
            if (composer.S) {
                composer.k(composeNodeFactory);
            } else {
                composer.o0();
            }
            ComposeUpdater.setIfChanged(composer, columnPolicyRememberPair, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, composerStateL2, setDensity);
            Strings.applyAll(iHashCode2, composer, setCompositeKeyHash, composer, updateNode);
            ComposeUpdater.setIfChanged(composer, modifierComposed2, setModifier);
            composer.b0(-1603084784);
            // chunked splits toolGroup.items into lists of at most four in order; an empty items
            // list yields no rows at all.
            for (Iterator iterator = CollectionsKt.chunked((Iterable) toolGroup.items, 4).iterator(); iterator.hasNext();) {
                List list = (List) iterator.next();
                Modifier2 modifierWeightHorizontal = SizeModifiers.weightHorizontal(modifierCompanion, 1.0F);
                Icon3 iconRemember = ThemeDefaults3.rememberSpec(ArrangementDefaults.SpaceEvenly, Alignments.CENTER_VERTICAL, composer, 0);
                int iHashCode3 = Long.hashCode(composer.T);
                ComposerState composerStateL3 = composer.l();
                Modifier2 modifierComposed3 = ModifierMaterializer.composed(composer, modifierWeightHorizontal);
                ComposeNodes.Constructor.getClass();
                ComposeNodeFactory composeNodeFactory2 = ComposeNodeSetters.Constructor;
                composer.f0();
                if (composer.S) {
                    composer.k(composeNodeFactory2);
                } else {
                    composer.o0();
                }
                ComposeUpdater.setIfChanged(composer, iconRemember, ComposeNodeSetters.SetMeasurePolicy);
                ComposeUpdater.setIfChanged(composer, composerStateL3, ComposeNodeSetters.SetDensity);
                ComposeUpdater.setIfEnabled(composer, iHashCode3, ComposeNodeSetters.SetCompositeKeyHash);
                ComposeUpdater.postUpdate(composer, ComposeNodeSetters.UpdateNode);
                ComposeUpdater.setIfChanged(composer, modifierComposed3, ComposeNodeSetters.SetModifier);
                composer.b0(1001264128);
                for (ToolItem toolItem : (List<ToolItem>) list) {
                    ToolItemStyle toolItemStyle = ToolItemStyle.Sheet;
                    // The test compares the constant 1.0F with zero, so it is always true and the
                    // failure call never runs.
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    // coerceAtMost(1.0F, Float.MAX_VALUE) returns 1.0F, so every cell, real or
                    // spacer, gets the same weight and the four columns share the row width
                    // equally.
                    TextStyle4 weight = new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    // The click action is rebuilt when function1's bits in iF equal 32, when
                    // composer.f(toolItem) is true, or when the slot is empty; otherwise the
                    // stored ToolClickAction is reused.
                    boolean changed = (iF & 112) == 32 | composer.f(toolItem);
                    Object objP = composer.P();
                    if (changed || objP == ComposerEmpty.EMPTY) {
                        objP = new ToolClickAction(function1, toolItem, (byte) 0);
                        composer.l0(objP);
                    }
                    // Every cell uses the Sheet style, and its click lambda passes this toolItem
                    // to function1 by way of ToolClickAction.
                    HashUtil.renderToolItem(toolItem, toolItemStyle, weight, (Function0) objP, composer, 48);
                }
                composer.p(false);
                composer.b0(1001278680);
                // Fill the last row with empty cells so every row has four columns.
                int size = 4 - list.size();
                // For example, ten items chunk into rows of 4, 4 and 2, so the first two rows get
                // no spacers and the third gets 4 - 2 = 2.
                for (int i3 = 0; i3 < size; i3++) {
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    Spacers.ContentBox(composer, new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            // The icon loaded from toolGroup.iconRes is drawn after the column closes, aligned to
            // the outer box's center through AlignScope.
            IconKt2.renderLabel(PainterResourcesKt.loadDrawablePainter(toolGroup.iconRes, 0, composer), null, SizeModifiers.paddingSymmetric(AlignScope.INSTANCE.attachWith(modifierCompanion, alignment4Center), 130.0F, 40.0F), null, null, 0.0F, null, composer, 56, 120);
            composer.p(true);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScopeT = composer.t();
        if (recomposeScopeT != null) {
            // The block keeps toolGroup, function1 and the flags, so a re-run redraws the same
            // group.
            recomposeScopeT.d = new RemovalContent(toolGroup, function1, i, (byte) 26);
        }
    }

    /**
     * Shows caller content in a dialog whose dismiss callback is function0, with a
     * DimOverlayContent lambda holding both callbacks as its body.
     */
    public static final void FullScreenDialog(int i, Composer composer, Function0 function0, Function1 function1) {
        // Calling getClass on each callback throws NullPointerException for a null argument before
        // anything is composed.
        function1.getClass();
        function0.getClass();
        composer.d0(-1199575911);
        int iF = (composer.h(function1) ? 4 : 2) | i;
        if (composer.S(iF & 1, (iF & 19) != 18)) {
            // function0 is passed both as the dialog's first argument and into DimOverlayContent,
            // while function1 reaches only the content.
            androidx.compose.ui.window.a.a(function0, new DialogProperties(false, false, false, false, 39),
                    ComposeHelpersKt2.rememberDelayedState(996686192, new DimOverlayContent(function0, function1), composer), composer, 438, 0);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScopeT = composer.t();
        if (recomposeScopeT != null) {
            // The block is built with the callbacks in the reverse order and with i, through a
            // different DimOverlayContent constructor than the content lambda uses.
            recomposeScopeT.d = new DimOverlayContent(function1, function0, i, (byte) 2);
        }
    }

    /**
     * Draws a row holding a bordered pill, with a search icon and the caller's function3 content,
     * next to a search label that calls function0 when clicked while z is true.
     */
    public static final void SearchButton(Modifier2 modifier3, long j, boolean z, Function0 function0, Function3 function3, Composer composer, final int i, int i2) {
        int i3;
        composer.d0(2057282776);
        int iF = (composer.f(modifier3) ? 4 : 2) | i;
        // Bit 2 of i2 marks j as not supplied; the mask then sets bit 48 outright instead of
        // checking j with composer.e.
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 = iF | 48;
        } else {
            i3 = iF | (composer.e(j) ? 32 : 16);
        }
        // z is checked with composer.g only when neither bit of 384 is set in i; bit 2048 records
        // that composer.h(function0) returned true.
        int iH = ((i & 384) == 0 ? i3 | (composer.g(z) ? 256 : 128) : i3) | (composer.h(function0) ? 2048 : 1024);
        if (composer.S(iH & 1, (iH & 9363) != 9362)) {
            // Without a caller color the border uses ColorPalette2.BASE with alpha 0.15F.
            if (i5 != 0) {
                j = ColorPalette2.withAlpha(ColorPalette2.BASE, 0.15F);
            }
            Alignment5 alignment5 = Alignments.VERTICAL_ALIGNMENT;
            HorizontalArrangement horizontalArrangement = ArrangementDefaults.SpaceEvenly;
            Icon3 iconRemember = ThemeDefaults3.rememberSpec(horizontalArrangement, alignment5, composer, 48);
            int iHashCode = Long.hashCode(composer.T);
            ComposerState composerStateL = composer.l();
            Modifier2 modifierComposed = ModifierMaterializer.composed(composer, modifier3);
            ComposeNodes.Constructor.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.Constructor;
            composer.f0();
            if (composer.S) {
                composer.k(composeNodeFactory);
            } else {
                composer.o0();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            ComposeUpdater.setIfChanged(composer, iconRemember, setMeasurePolicy);
            NodeSetter setDensity = ComposeNodeSetters.SetDensity;
            ComposeUpdater.setIfChanged(composer, composerStateL, setDensity);
            Integer integer = iHashCode;
            NodeSetter setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
            ComposeUpdater.setIfEnabled(composer, integer, setCompositeKeyHash);
            NodeUpdateCallback updateNode = ComposeNodeSetters.UpdateNode;
            ComposeUpdater.postUpdate(composer, updateNode);
            NodeSetter setModifier = ComposeNodeSetters.SetModifier;
            ComposeUpdater.setIfChanged(composer, modifierComposed, setModifier);
            RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The pill takes all leftover row width through a weight of 1, has a border of width 1
            // in color j and corner shape 24, then a CONTENT background in the same shape and
            // padding of 8 and 6.
            Modifier2 modifierBorder = BorderModifiers.border(rowScope.weighted(modifierCompanion, 1.0F), 1.0F, j, CornerShapes.of(24.0F));
            long contentColor = ColorPalette2.CONTENT;
            Modifier2 modifierPadded = PaddingModifiers.padSymmetric(BackgroundModifiers.withSolidBackground(modifierBorder, contentColor, CornerShapes.of(24.0F)), 8.0F, 6.0F);
            Icon3 iconRemember2 = ThemeDefaults3.rememberSpec(horizontalArrangement, alignment5, composer, 48);
            int iHashCode2 = Long.hashCode(composer.T);
            ComposerState composerStateL2 = composer.l();
            Modifier2 modifierComposed2 = ModifierMaterializer.composed(composer, modifierPadded);
            composer.f0();
            if (composer.S) {
                composer.k(composeNodeFactory);
            } else {
                composer.o0();
            }
            ComposeUpdater.setIfChanged(composer, iconRemember2, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, composerStateL2, setDensity);
            Strings.applyAll(iHashCode2, composer, setCompositeKeyHash, composer, updateNode);
            ComposeUpdater.setIfChanged(composer, modifierComposed2, setModifier);
            // The search icon is drawn first and tinted ICON_TINT, so it sits before the caller
            // content inside the pill.
            VectorIcon searchIcon = VectorResources.load(R.drawable.ic_search_20dp, 54, composer);
            long iconTint = ColorPalette3.ICON_TINT;
            IconDrawer.draw(searchIcon, null, SizeModifiers.paddingEqual(modifierCompanion, 20.0F), iconTint, composer, 432, 0);
            // function3 receives the row scope, so the caller's content can use row modifiers such
            // as weighted.
            function3.invoke(rowScope, composer, 54);
            composer.p(true);
            Modifier2 modifierClipped = PaddingKt2.applyColorFilter(PaddingModifiers.padEachDefaults(modifierCompanion, 4.0F, 0.0F, 0.0F, 0.0F, 14), CornerShapes.of(24.0F));
            // The click wrapper is rebuilt only when the function0 bit of the mask is 2048 or the
            // slot is empty, so an unchanged function0 keeps the stored ClickHandler.
            boolean changed = (iH & 7168) == 2048;
            Object objP = composer.P();
            if (changed || objP == ComposerEmpty.EMPTY) {
                objP = new ClickHandler(function0, (byte) 24);
                composer.l0(objP);
            }
            // clickable gets z as its enabled value; the label's background comes from the theme's
            // fieldColor read through ThemeLocals.LocalColors, and padding of 16 and 6 follows.
            Modifier2 modifierButton = PaddingModifiers.padSymmetric(BackgroundModifiers.withSolidBackground(ClickModifiers.clickable(modifierClipped, z, null, (Function0) objP, 14), ((ThemeColors) composer.j(ThemeLocals.LocalColors)).fieldColor(), ColorPalette.DefaultShape), 16.0F, 6.0F);
            String searchLabel = StringResources.getStringResource(R.string.general_search, composer);
            TypographySet typographySet = AppTypography.DEFAULT;
            // The label text is the general_search string, drawn in CONTENT color with the current
            // typography's body style.
            TextKt2.Text(searchLabel, modifierButton, contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.current(composer).body, composer, 384, 0, 65528);
            composer.p(true);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScopeT = composer.t();
        if (recomposeScopeT != null) {
            // j in the block is the resolved color, so a re-run after defaulting passes the
            // BASE-derived value together with the original i2.
            recomposeScopeT.d = new ComposableLambdaInvoker(modifier3, j, z, function0, function3, i, i2);
        }
    }

    /**
     * Draws a header box with the all-tools title at its center start and a close icon at its
     * center end that calls function0 when tapped.
     */
    public static final void AllToolsHeader(final Function0 function0, Composer composer, final int i) {
        composer.d0(1922315439);
        // Only function0 is checked; bit 4 is set when composer.h returns true, otherwise bit 2.
        int iF = i | (composer.h(function0) ? 4 : 2);
        if (composer.S(iF & 1, (iF & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The header's modifier combines full width weight, the background_surface color and
            // SizeModifiers.fillWidth with 60.
            Modifier2 modifierFillWidth = SizeModifiers.fillWidth(BackgroundModifiers.withSolidBackground(SizeModifiers.weightHorizontal(modifierCompanion, 1.0F), ComposeUtils10.resolveColor(R.color.background_surface, composer), ColorPalette.DefaultShape), 60.0F);
            Alignment2 alignment2ColorMapFor = BoxPolicies.colorMapFor(Alignments.CENTER, false);
            int iHashCode = Long.hashCode(composer.T);
            ComposerState composerStateL = composer.l();
            Modifier2 modifierComposed = ModifierMaterializer.composed(composer, modifierFillWidth);
            ComposeNodes.Constructor.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.Constructor;
            composer.f0();
            if (composer.S) {
                composer.k(composeNodeFactory);
            } else {
                composer.o0();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            ComposeUpdater.setIfChanged(composer, alignment2ColorMapFor, setMeasurePolicy);
            NodeSetter setDensity = ComposeNodeSetters.SetDensity;
            ComposeUpdater.setIfChanged(composer, composerStateL, setDensity);
            Integer integer = iHashCode;
            NodeSetter setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
            ComposeUpdater.setIfEnabled(composer, integer, setCompositeKeyHash);
            NodeUpdateCallback updateNode = ComposeNodeSetters.UpdateNode;
            ComposeUpdater.postUpdate(composer, updateNode);
            NodeSetter setModifier = ComposeNodeSetters.SetModifier;
            ComposeUpdater.setIfChanged(composer, modifierComposed, setModifier);
            // The title text uses the DEFAULT title style and the text_primary color.
            String title = StringResources.getStringResource(R.string.home_v3_all_tools_title, composer);
            TextAppearance titleStyle = AppTypography.DEFAULT.title;
            long textColor = ComposeUtils10.resolveColor(R.color.text_primary, composer);
            Alignment4 alignment4CenterStart = Alignments.CENTER_START;
            AlignScope alignScope = AlignScope.INSTANCE;
            TextKt2.Text(title, alignScope.attachWith(modifierCompanion, alignment4CenterStart), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
            Modifier2 modifierPaddingEqual = SizeModifiers.paddingEqual(PaddingModifiers.padEachDefaults(alignScope.attachWith(modifierCompanion, Alignments.CENTER_END), 0.0F, 0.0F, 8.0F, 0.0F, 11), 48.0F);
            Object objP = composer.P();
            // When the slot is empty, the interaction object comes from Strings.readIntoNew; the
            // tap handler attached to this node is function0 itself, with no wrapper.
            Modifier2 modifier2CreateInputNode = ClickModifiers.createInputNode(modifierPaddingEqual, (ComposeState) (objP == ComposerEmpty.EMPTY ? Strings.readIntoNew(composer) : objP), null, false, null, function0, 28);
            Alignment2 alignment2ColorMapFor2 = BoxPolicies.colorMapFor(alignment4CenterStart, false);
            int iHashCode2 = Long.hashCode(composer.T);
            ComposerState composerStateL2 = composer.l();
            Modifier2 modifierComposed2 = ModifierMaterializer.composed(composer, modifier2CreateInputNode);
            composer.f0();
            if (composer.S) {
                composer.k(composeNodeFactory);
            } else {
                composer.o0();
            }
            ComposeUpdater.setIfChanged(composer, alignment2ColorMapFor2, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, composerStateL2, setDensity);
            Strings.applyAll(iHashCode2, composer, setCompositeKeyHash, composer, updateNode);
            ComposeUpdater.setIfChanged(composer, modifierComposed2, setModifier);
            // The close icon is drawn inside the clickable box, so a tap anywhere in that box, not
            // only on the icon, reaches function0.
            IconKt2.renderLabel(PainterResourcesKt.loadDrawablePainter(R.drawable.home_v3_ic_close, 6, composer), null, SizeModifiers.paddingEqual(modifierCompanion, 24.0F), null, null, 0.0F, null, composer, 440, 120);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScopeT = composer.t();
        if (recomposeScopeT != null) {
            // The block stores function0 and the flags, so a re-run draws the same header with the
            // same close callback.
            recomposeScopeT.d = new ComposeContentLambda7(function0, i, (byte) 23);
        }
    }
}

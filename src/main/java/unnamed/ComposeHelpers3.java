/*
 * Holds Compose helpers with separate jobs. rememberEffect keeps one AiAvatarBackgroundState per
 * composition and starts its effects. ShowContent draws an outlined or a filled button. toRoute,
 * toOffset, withOffset and resolveSelection turn packed offset ranges into text selection anchors.
 * markSelected flags background configs whose pattern key is in a set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComposeHelpers3 {
    /**
     * The state is rebuilt only when customBackgroundManager changes. Later changes to
     * avatarProject, f or z alone keep the earlier state.
     */
    public static final AiAvatarBackgroundState rememberEffect(CustomBackgroundManager customBackgroundManager, AvatarProject avatarProject, Function0 function0, float f, boolean z, UiComposer composer, int i) {
        boolean zF = composer.changed(customBackgroundManager);
        Object objP = composer.rememberedValue();
        AbsCompositeTaskThread absCompositeTaskThread = EmptyMarker.bytePool;
        // rememberedValue returns EmptyMarker.bytePool when nothing has been stored yet, so this
        // branch also covers the first composition.
        if (zF || objP == absCompositeTaskThread) {
            AiAvatarBackgroundState aiAvatarBackgroundState = new AiAvatarBackgroundState(customBackgroundManager, avatarProject, function0, f, z);
            composer.updateRememberedValue(aiAvatarBackgroundState);
            objP = aiAvatarBackgroundState;
        }
        AiAvatarBackgroundState aiAvatarBackgroundState2 = (AiAvatarBackgroundState) objP;
        MutableValue obj = androidx.compose.runtime.e.f(function0, composer);
        // The launch lambda is rebuilt when either the state or the wrapped function0 value
        // changes, and it is handed to launchOnComposition each time.
        boolean zF2 = composer.changed(aiAvatarBackgroundState2) | composer.changed(obj);
        Object objP2 = composer.rememberedValue();
        if (zF2 || objP2 == absCompositeTaskThread) {
            objP2 = new TaggedLambda2(aiAvatarBackgroundState2, obj, (byte) 10);
            composer.updateRememberedValue(objP2);
        }
        ComposeStateHelpers.launchOnComposition((Function0) objP2, composer);
        boolean zF3 = composer.changed(aiAvatarBackgroundState2);
        Object objP3 = composer.rememberedValue();
        if (zF3 || objP3 == absCompositeTaskThread) {
            // The suspend lambda is keyed on the state alone; rememberScopedEffect receives the
            // state as its key too.
            objP3 = new SuspendTaskLambda4(aiAvatarBackgroundState2, null, (byte) 1);
            composer.updateRememberedValue(objP3);
        }
        ComposeStateHelpers.rememberScopedEffect(composer, aiAvatarBackgroundState2, (Function2) objP3);
        return aiAvatarBackgroundState2;
    }

    /**
     * z chooses an outlined button with a primary-colour 1px border or a filled button with
     * elevation; i and num form the label. contextElement and function0 each add a
     * changed/unchanged bit pair (16384 or 8192, 131072 or 65536), and 0xc00 is always set.
     */
    public static final void ShowContent(int i, Integer num, boolean z, boolean z2, ContextElement contextElement, Function0 function0, UiComposer composer, int i2) {
        composer.startRestartGroup(-88347174);
        int i3 = i2 | 0xc00 | (composer.changed(contextElement) ? 16384 : 8192) | (composer.changedInstance(function0) ? 131072 : 65536);
        if (composer.shouldExecute(i3 & 1, (0x12493 & i3) != 74898)) {
            if (z) {
                composer.startReplaceGroup(864564120);
                ActionState actionStateA = BorderDefaults.defaultShape();
                composer.startReplaceGroup(997725569);
                long primary = ((ColorPalette2) composer.consume(ColorDefaults.LocalColorScheme)).getPrimary();
                composer.endGroup(false);
                OutlineStroke outlineStroke = PaddingValuesFactory.create(primary, 1.0f);
                ButtonPadding paddingValuesA = ButtonStyles.contentPadding;
                composer.startReplaceGroup(997730081);
                long secondaryPrimary = ((ColorPalette2) composer.consume(ColorDefaults.LocalColorScheme)).getPrimary();
                composer.endGroup(false);
                // i3 >> 15 & 14 moves function0's pair to bits 1-3, and i3 >> 9 & 112 moves
                // contextElement's pair to bits 4-6. For example, a changed function0 and an
                // unchanged contextElement give 4 | 16 | 0x36000000.
                Buttons.outlined(function0, contextElement, false, null, actionStateA, outlineStroke, ButtonStyles.outlinedColors(0L, secondaryPrimary, composer, 5), PaddingHelpers.symmetricInsets(0.0f, 9.0f, 1), ComposeHelpersKt2.rememberDelayedState(-436356441, new LabelContent(num, i, (byte) 1), composer), composer, i3 >> 15 & 14 | 0x36000000 | i3 >> 9 & 112, 28);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(865472234);
                ActionState actionStateA2 = BorderDefaults.defaultShape();
                ButtonPadding paddingValuesA3 = ButtonStyles.contentPadding;
                Buttons.filled(function0, contextElement, false, ButtonStyles.elevation(3510, 16, composer), actionStateA2, null, ButtonStyles.colors(0L, ColorValue.unselectedContainer, 0L, 0L, composer, 48, 13), PaddingHelpers.symmetricInsets(0.0f, 9.0f, 1), ComposeHelpersKt2.rememberDelayedState(1738886254, new LabelContent(num, i, (byte) 2), composer), composer, i3 >> 15 & 14 | 0x36000000 | i3 >> 9 & 112, 76);
                composer.endGroup(false);
            }
            // After the body runs, the restart lambda captures true for this flag.
            z2 = true;
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means no restart is needed. Otherwise the scope re-invokes ShowContent with
        // the same arguments.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DispatchingLambda5(i, num, z, z2, contextElement, function0, i2);
        }
    }

    /**
     * The anchors are computed from startOffset and endOffset, and the crossing is decided once
     * and passed to both calls.
     */
    public static final TextSelection2 toRoute(SharedStateHolder k, OffsetResolver offsetResolver) {
        SelectionCrossing crossing = k.crossing();
        Holder2 holder = (Holder2) k.state;
        boolean z = crossing == SelectionCrossing.CROSSED;
        return new TextSelection2(toOffset(holder, z, true, offsetResolver), toOffset(holder, z, false, offsetResolver), z);
    }

    /**
     * The resolver returns a packed range, with start in the high 32 bits and end in the low 32
     * bits. For 0x0000000500000009, an uncrossed start (z false, z2 true) takes 5 and an uncrossed
     * end takes 9; crossing swaps the halves.
     */
    public static final SelectionAnchor toOffset(Holder2 holder, boolean z, boolean z2, OffsetResolver offsetResolver) {
        long position2 = offsetResolver.resolve(z2 ? holder.startOffset : holder.endOffset, holder);
        long position;
        // Crossed handles take the other end of the packed range
        if (z ^ z2) {
            int unset = PackedRange.unset;
            position = position2 >> 32;
        } else {
            int unset = PackedRange.unset;
            position = 4294967295L & position2;
        }
        return holder.anchorAt((int) position);
    }

    /**
     * Keeps the anchor's selectableId, moves it to offset i and reads the bidi direction at i from
     * the layout.
     */
    public static final SelectionAnchor withOffset(SelectionAnchor anchor, Holder2 holder, int i) {
        BidiDirection direction = ((BackgroundEntry) holder.textLayout).directionAt(i);
        long selectableId = anchor.selectableId;
        return new SelectionAnchor(direction, i, selectableId);
    }

    /**
     * The moving handle is startOffset when canceled is set and endOffset otherwise. A
     * selectableId other than 1 always snaps. An unchanged offset keeps the current anchor. A line
     * change from previousOffset also snaps.
     */
    public static final SelectionAnchor resolveSelection(SharedStateHolder k, Holder2 codepointSelectionResolver, SelectionAnchor textSelection) {
        int i2 = codepointSelectionResolver.endOffset;
        int i = codepointSelectionResolver.startOffset;
        boolean z2 = k.canceled;
        int offset;
        if (z2) {
            offset = i;
        } else {
            offset = i2;
        }
        BackgroundEntry backgroundEntry = (BackgroundEntry) codepointSelectionResolver.textLayout;
        int i3 = codepointSelectionResolver.previousOffset;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // NONE mode means each lazy is computed at most once, without locking; the snapped anchor
        // reads the line lazily only if needed.
        Lazy lineLazy = LazyKt.lazy(mode, new OffsetLineLookup(codepointSelectionResolver, offset, (byte) 3));
        int otherOffset = z2 ? i2 : i;
        Lazy snappedLazy = LazyKt.lazy(mode, new SnappedAnchorLookup(codepointSelectionResolver, offset, otherOffset, k, lineLazy));
        if (1L != textSelection.selectableId) {
            return (SelectionAnchor) snappedLazy.getValue();
        }
        if (offset == i3) {
            return textSelection;
        }
        int previousLine = backgroundEntry.layoutResult.lineOf(i3);
        if (((Number) lineLazy.getValue()).intValue() != previousLine) {
            return (SelectionAnchor) snappedLazy.getValue();
        }
        int i4 = textSelection.offset;
        long jK = backgroundEntry.wordRangeAt(i4);
        // Crossing compares start and end directly: start < end is not crossed, start > end is
        // crossed, and equal is collapsed. The handle counts as growing when it moves below
        // previousOffset if crossed XOR canceled, and above it otherwise. No previous offset (-1)
        // also counts.
        if (i3 == -1 || offset != i3
                && ((i < i2 ? SelectionCrossing.NOT_CROSSED : i > i2 ? SelectionCrossing.CROSSED : SelectionCrossing.COLLAPSED) == SelectionCrossing.CROSSED ^ z2 ? offset < i3 : offset > i3)) {
            int unset = PackedRange.unset;
            // wordRangeAt packs word start high and word end low. With range 4..9 and anchor
            // offset 6, the anchor is inside a word, so the raw offset is used; an anchor on 4 or
            // 9 snaps.
            if (i4 != (int) (jK >> 32) && i4 != (int) (4294967295L & jK)) {
                return codepointSelectionResolver.anchorAt(offset);
            }
            return (SelectionAnchor) snappedLazy.getValue();
        }
        return codepointSelectionResolver.anchorAt(offset);
    }

    /**
     * Returns a new list of the same size and order with each config copied; an empty list gives
     * an empty list.
     */
    public static final ArrayList markSelected(List list, Set set) {
        Iterable<AvatarBgConfig> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.l(iterable));
        for (AvatarBgConfig avatarBgConfig : iterable) {
            arrayList.add(AvatarBgConfig.withSelected(avatarBgConfig, set.contains(avatarBgConfig.patternKey)));
        }
        return arrayList;
    }
}

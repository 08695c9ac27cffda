/*
 * Renders one caption row of a timeline list inside a Column. It is invoked with the column scope,
 * the row index, the Composer and change flags, and it looks up the CaptionTrack at that index in
 * items. When visibleState is true, the row is an editable VideoItem at the caption's start time,
 * with focus handling and edit, rewrite and tag actions. Otherwise it is a plain fileItemRow at
 * the caption's end time, selected when the index equals selection, with a seek action. Each
 * action object is remembered in composition and rebuilt only when its inputs change.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class TimelineItemComposable implements Function4 {
    /**
     * Indexed by the row index passed to invoke; an index outside the list throws from List.get.
     */
    public final List items;
    public final Function1 onItemClick;
    public final List headers;
    public final Function2 onHeaderAction;
    public final Function1 onSelect;
    public final CoroutineScope contentProvider;
    public final ListState2 scrollState;
    /**
     * Passed to CaptionSeekAction, and part of that action's rebuild check through changedLong.
     */
    public final long offset;
    public final MutableValue visibleState;
    public final MutableValue visibleFlag;
    public final IntState animationSpec;
    public final MutableValue expandedState;
    public final IntState hoverSpec;
    public final IntState selection;
    public final IntState focusSpec;
    public final MutableLongState layoutSpec;
    public final MutableValue tagState;

    public TimelineItemComposable(List list, Function1 function1, List list2, Function2 function2, Function1 function12, CoroutineScope coroutineScope, ListState2 listState2, long j, MutableValue mutableValue, MutableValue mutableValue2, IntState intState, MutableValue mutableValue3, IntState intState2, IntState intState3, IntState intState4, MutableLongState mutableLongState, MutableValue mutableValue4) {
        this.items = list;
        this.onItemClick = function1;
        this.headers = list2;
        this.onHeaderAction = function2;
        this.onSelect = function12;
        this.contentProvider = coroutineScope;
        this.scrollState = listState2;
        this.offset = j;
        this.visibleState = mutableValue;
        this.visibleFlag = mutableValue2;
        this.animationSpec = intState;
        this.expandedState = mutableValue3;
        this.hoverSpec = intState2;
        this.selection = intState3;
        this.focusSpec = intState4;
        this.layoutSpec = mutableLongState;
        this.tagState = mutableValue4;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope columnScope = (ColumnScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Mask 6 records whether columnScope changed. When the caller left those bits 0,
        // composer.changed fills them: 4 for changed, 2 for unchanged. Mask 48 does the same for
        // the index, with 32 and 16.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(columnScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changedInt(intValue) ? 32 : 16;
        }
        // The second argument is false only when flags & 147 equals 146. For example, flags 18 (2
        // | 16, both inputs unchanged) give 18 & 147 = 18, so the argument is true.
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
            CaptionTrack captionTrack = (CaptionTrack) this.items.get(intValue);
            // Groups close in reverse order of opening: this outer group ends at the last
            // endGroup, after the branch's inner group.
            composer.startReplaceableGroup(-1117391938);
            boolean visible = ((Boolean) this.visibleState.getValue()).booleanValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (visible) {
                composer.startReplaceableGroup(-1117440547);
                // Remembered slots are read by position, so each
                // rememberedValue/updateRememberedValue pair must keep its order within the group.
                // An EMPTY slot means first composition. The FocusRequester is created once and
                // then kept.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new FocusRequester();
                    composer.updateRememberedValue(rememberedValue);
                }
                FocusRequester focusRequester = (FocusRequester) rememberedValue;
                MutableValue mutableValue = this.visibleFlag;
                CodeHolder codeHolder = (CodeHolder) mutableValue.getValue();
                // indexFlags decides whether the index counts as changed. If flags & 112 is 32,
                // indexFlags is 16 and (flags & 48) == 32 makes the test true. If it is 16,
                // indexFlags is 32 and the test is false without asking the composer. If it is 0,
                // indexFlags is 48 > 32, so composer.changedInt decides.
                int indexFlags = (intValue2 & 112) ^ 48;
                boolean changedInt = (indexFlags > 32 && composer.changedInt(intValue)) || (intValue2 & 48) == 32;
                Object rememberedValue2 = composer.rememberedValue();
                if (changedInt || rememberedValue2 == empty) {
                    // Rebuilt only when the index changes. It captures the index, the visibleFlag
                    // state and the FocusRequester.
                    rememberedValue2 = new SubtitleCoroutine2(intValue, mutableValue, focusRequester, null);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ComposeStateHelpers.rememberScopedEffect(composer, codeHolder, (Function2) rememberedValue2);
                Duration.Companion durationCompanion = Duration.Companion;
                // This branch shows the caption's start time and the other branch shows endMs;
                // both convert milliseconds through DurationKt.toDuration.
                long toDuration = DurationKt.toDuration(captionTrack.startMs, DurationUnit.MILLISECONDS);
                String text = captionTrack.getText();
                // The edit action is rebuilt when the index, onItemClick, headers, the caption
                // object or onHeaderAction changes.
                boolean changedEdit = ((indexFlags > 32 && composer.changedInt(intValue)) || (intValue2 & 48) == 32) | composer.changed(this.onItemClick) | composer.changedInstance(this.headers) | composer.changedInstance(captionTrack) | composer.changed(this.onHeaderAction);
                Object rememberedValue3 = composer.rememberedValue();
                if (changedEdit || rememberedValue3 == empty) {
                    rememberedValue3 = new CaptionEditAction(intValue, this.onItemClick, this.headers, captionTrack, this.onHeaderAction, this.animationSpec);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function1 function1 = (Function1) rememberedValue3;
                // The rewrite action is rebuilt when the index, onItemClick, the caption,
                // onSelect, contentProvider or scrollState changes.
                boolean changedRewrite = ((indexFlags > 32 && composer.changedInt(intValue)) || (intValue2 & 48) == 32) | composer.changed(this.onItemClick) | composer.changedInstance(captionTrack) | composer.changed(this.onSelect) | composer.changedInstance(this.contentProvider) | composer.changed(this.scrollState);
                Object rememberedValue4 = composer.rememberedValue();
                if (changedRewrite || rememberedValue4 == empty) {
                    rememberedValue4 = new CaptionRewriteAction(intValue, this.onItemClick, captionTrack, this.contentProvider, this.expandedState, this.hoverSpec, this.animationSpec, this.selection, this.focusSpec, this.onSelect, this.layoutSpec, this.scrollState);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 function0 = (Function0) rememberedValue4;
                boolean changedTag = (indexFlags > 32 && composer.changedInt(intValue)) || (intValue2 & 48) == 32;
                Object rememberedValue5 = composer.rememberedValue();
                if (changedTag || rememberedValue5 == empty) {
                    rememberedValue5 = new ItemTagAction(intValue, this.tagState);
                    composer.updateRememberedValue(rememberedValue5);
                }
                VideoUiKt.VideoItem(toDuration, text, focusRequester, function1, function0, (Function0) rememberedValue5, composer, 3456);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1114434942);
                Duration.Companion durationCompanion = Duration.Companion;
                long toDuration2 = DurationKt.toDuration(captionTrack.endMs, DurationUnit.MILLISECONDS);
                String text2 = captionTrack.getText();
                // Marks the row selected when its index equals the current selection value, so
                // index 3 with selection 3 is selected and index 2 is not.
                boolean z = intValue == this.selection.getValue();
                // The seek action is rebuilt when headers, the index, offset, onSelect,
                // contentProvider or scrollState changes.
                boolean changedSeek = composer.changedInstance(this.headers) | ((((intValue2 & 112) ^ 48) > 32 && composer.changedInt(intValue)) || (intValue2 & 48) == 32) | composer.changedLong(this.offset) | composer.changed(this.onSelect) | composer.changedInstance(this.contentProvider) | composer.changed(this.scrollState);
                Object rememberedValue = composer.rememberedValue();
                if (changedSeek || rememberedValue == empty) {
                    Object initializerHint = new CaptionSeekAction(this.headers, intValue, this.offset, this.onSelect, this.contentProvider, this.scrollState, this.focusSpec, this.layoutSpec, this.selection, this.visibleState, this.visibleFlag);
                    composer.updateRememberedValue(initializerHint);
                    rememberedValue = initializerHint;
                }
                ExportDialogs.fileItemRow(toDuration2, text2, z, (Function0) rememberedValue, composer, 0);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        } else {
            // When the composer skips, the row keeps its last composed output and no action is
            // rebuilt.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

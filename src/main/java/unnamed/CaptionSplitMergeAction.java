/*
 * Edits the subtitle caption list held by a SubtitleCueEditor at the caption index read from
 * indexSource, using the cursor position taken from the text field selection in positionSource.
 * kind 0 splits the caption at the cursor, kind 1 moves the text before the cursor into the
 * previous caption, and any other kind moves the text after the cursor into the next caption. Each
 * branch copies the entries into a mutable list and rebuilds the affected captions. It then
 * reassigns the captions' per-text entries through updateCues, keyed by start time in milliseconds
 * cast to int. Finally it logs, publishes the new list through cueSource and starts a coroutine on
 * the editor's scope. An index outside the allowed range leaves everything unchanged and just
 * returns Unit.
 */
package unnamed;

import android.util.Log;

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * 字幕分割/合并操作：kind 为 0 时在光标处分割，为 1 时向上合并，其余向下合并。
 */
public final class CaptionSplitMergeAction implements Function0 {
    public final MutableValue indexSource;
    public final MutableValue positionSource;
    public final SubtitleCueEditor editor;

    /**
     * Fixed at construction; invoke branches on it every time it runs.
     */
    public final byte kind;

    public CaptionSplitMergeAction(SubtitleCueEditor subtitleCueEditor, MutableValue mutableValue, MutableValue mutableValue2, byte b) {
        this.kind = b;
        this.editor = subtitleCueEditor;
        this.indexSource = mutableValue;
        this.positionSource = mutableValue2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ValueProvider3 valueProvider3 = this.positionSource;
        MutableValue mutableValue = this.indexSource;
        switch (this.kind) {
            case 0:
                int intValue = ((Number) mutableValue.getValue()).intValue();
                long j = ((TextFieldValue) valueProvider3.getValue()).selection;
                int i = TextRange.c;
                // The upper 32 bits of the packed selection are taken as the cursor offset; a
                // value of (5L << 32) | 8 yields 5.
                int i2 = (int) (j >> 32);
                SubtitleCueEditor subtitleCueEditor = this.editor;
                List<CaptionTrack> entries = subtitleCueEditor.entries;
                // Guards the list access; an invalid index skips the whole edit.
                if (intValue >= 0 && intValue < entries.size()) {
                    CaptionTrack captionTrack = entries.get(intValue);
                    Pair splitSubtitle = SubtitleCueEditor.splitSubtitle(captionTrack, i2);
                    ProjectLanguage projectLanguage = captionTrack.language;
                    CaptionTrack captionTrack2 = (CaptionTrack) splitSubtitle.component1();
                    CaptionTrack captionTrack3 = (CaptionTrack) splitSubtitle.component2();
                    // The edit works on a copy; the editor sees the new list only when it is
                    // passed to cueSource below.
                    List<CaptionTrack> mutableList = CollectionsKt.toMutableList((Collection) entries);
                    // Inserting the second half first and then the first half at the same index
                    // leaves them in reading order: [A, X, B] becomes [A, X1, X2, B].
                    mutableList.remove(intValue);
                    mutableList.add(intValue, captionTrack3);
                    mutableList.add(intValue, captionTrack2);
                    // The first half's text offset and the full caption's text offset bound the
                    // entry slices: entries in [0, textOffset) go to the first half and
                    // [textOffset, textOffset2) to the second.
                    int textOffset = IconFactory2.textOffset(captionTrack2.getText(), projectLanguage);
                    int textOffset2 = IconFactory2.textOffset(captionTrack.getText(), projectLanguage);
                    List entriesFor = subtitleCueEditor.getEntriesFor(captionTrack);
                    // The original caption's cue key is its start time cast to int; the new keys
                    // are the two halves' start times.
                    List<Integer> listOf = CollectionsKt.listOf(Integer.valueOf((int) captionTrack.startMs));
                    Pair pair = new Pair(Integer.valueOf((int) captionTrack2.startMs), IconFactory2.sliceEntries(entriesFor, 0, textOffset));
                    Pair pair2 = new Pair(Integer.valueOf((int) captionTrack3.startMs), IconFactory2.sliceEntries(entriesFor, textOffset, textOffset2));
                    // updateCues receives the old start-time keys together with a map from each
                    // new start time to its entries, so cue data follows the text it belonged to.
                    subtitleCueEditor.updateCues(listOf, MapsKt.mapOf(pair, pair2));
                    String str = captionTrack.title;
                    String speaker = captionTrack.speaker;
                    int size = entriesFor.size();
                    StringBuilder m = Registry.startBuilder("split caption at ", intValue, ": style=", str, " advanced=");
                    m.append(speaker);
                    m.append(" highlights=");
                    m.append(size);
                    Log.d("packaging_template_caption", m.toString());
                    // Published only after the cue entries have been reassigned for the new start
                    // times.
                    subtitleCueEditor.cueSource.invoke(mutableList);
                    // The coroutine is given the second half of the split caption.
                    CoroutineStarter.startUndispatched(subtitleCueEditor.scope, null, new CaptionSyncLambda(subtitleCueEditor, captionTrack3, null, (byte) 1), 3);
                }
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Number) mutableValue.getValue()).intValue();
                long j2 = ((TextFieldValue) valueProvider3.getValue()).selection;
                int i3 = TextRange.c;
                int i4 = (int) (j2 >> 32);
                SubtitleCueEditor subtitleCueEditor2 = this.editor;
                List<CaptionTrack> entries2 = subtitleCueEditor2.entries;
                // Index 0 is rejected because a merge up needs a caption before the current one.
                if (intValue2 > 0 && intValue2 < entries2.size()) {
                    CaptionTrack captionTrack4 = entries2.get(intValue2);
                    CaptionTrack captionTrack5 = entries2.get(intValue2 - 1);
                    // The part before the cursor (captionTrack6) joins the previous caption; the
                    // part after (captionTrack7) stays in place.
                    Pair splitSubtitle2 = SubtitleCueEditor.splitSubtitle(captionTrack4, i4);
                    ProjectLanguage projectLanguage2 = captionTrack4.language;
                    CaptionTrack captionTrack6 = (CaptionTrack) splitSubtitle2.component1();
                    CaptionTrack captionTrack7 = (CaptionTrack) splitSubtitle2.component2();
                    String uuid = UUID.randomUUID().toString();
                    // The remaining part is copied with a freshly generated random UUID string as
                    // its first argument.
                    CaptionTrack copyWithRange = CaptionTrack.copyWithRange(captionTrack7, uuid, 0L, 0L, null, 14);
                    boolean isEmpty = copyWithRange.getText().length() == 0;
                    // With the cursor at the end, the remainder is empty, so the previous caption
                    // extends to the current caption's end and the current one is removed;
                    // otherwise it extends only to the end of the moved part.
                    long j3 = isEmpty ? captionTrack4.endMs : captionTrack6.endMs;
                    String text = captionTrack5.getText();
                    ProjectLanguage projectLanguage3 = captionTrack5.language;
                    // The previous caption keeps its own start and gets its text joined with the
                    // moved part, using the previous caption's language.
                    CaptionTrack copyWithRange2 = CaptionTrack.copyWithRange(captionTrack5, null, 0L, j3, IconFactory2.joinText(text, captionTrack6.getText(), projectLanguage3), 3);
                    List<CaptionTrack> mutableList2 = CollectionsKt.toMutableList((Collection) entries2);
                    mutableList2.set(intValue2 - 1, copyWithRange2);
                    mutableList2.set(intValue2, copyWithRange);
                    // Removal comes after both set calls so index intValue2 still points at the
                    // remainder when it is dropped.
                    if (isEmpty) {
                        mutableList2.remove(intValue2);
                    }
                    int textOffset3 = IconFactory2.textOffset(captionTrack5.getText(), projectLanguage3);
                    int textOffset4 = IconFactory2.textOffset(captionTrack6.getText(), projectLanguage2);
                    int textOffset5 = IconFactory2.textOffset(captionTrack4.getText(), projectLanguage2);
                    List entriesFor2 = subtitleCueEditor2.getEntriesFor(captionTrack4);
                    List entriesFor3 = subtitleCueEditor2.getEntriesFor(captionTrack5);
                    // Entries from the moved part are shifted by the previous caption's text
                    // offset and appended after the previous caption's own entries, keeping them
                    // aligned with the joined text.
                    List shiftEntries3 = IconFactory2.shiftEntries(textOffset3, IconFactory2.sliceEntries(entriesFor2, 0, textOffset4));
                    List plus = CollectionsKt.plus((Collection) entriesFor3, (Iterable) shiftEntries3);
                    // An empty remainder gets no entries, because its caption has just been
                    // removed from the list.
                    List remainingEntries = isEmpty ? CollectionsKt.emptyList() : IconFactory2.sliceEntries(entriesFor2, textOffset4, textOffset5);
                    // Both old start times are replaced by the merged caption's start and the
                    // remainder's start.
                    subtitleCueEditor2.updateCues(CollectionsKt.listOf((Object[]) new Integer[]{Integer.valueOf((int) captionTrack5.startMs), Integer.valueOf((int) captionTrack4.startMs)}), MapsKt.mapOf(new Pair(Integer.valueOf((int) copyWithRange2.startMs), plus), new Pair(Integer.valueOf((int) copyWithRange.startMs), remainingEntries)));
                    String str2 = captionTrack5.title;
                    String speaker2 = captionTrack5.speaker;
                    ConversionUtils.appendAndLogDebug(Registry.startBuilder("merge up at ", intValue2, ": inherit style=", str2, " advanced="), speaker2, "packaging_template_caption");
                    subtitleCueEditor2.cueSource.invoke(mutableList2);
                    // The coroutine receives both the merged caption and the previous caption as
                    // it was before the merge.
                    CoroutineStarter.startUndispatched(subtitleCueEditor2.scope, null, new SuspendActionLambda7(subtitleCueEditor2, copyWithRange2, captionTrack5, null, (byte) 0), 3);
                }
                return Unit.INSTANCE;
            default:
                int intValue3 = ((Number) mutableValue.getValue()).intValue();
                long j4 = ((TextFieldValue) valueProvider3.getValue()).selection;
                int i5 = TextRange.c;
                int i6 = (int) (j4 >> 32);
                SubtitleCueEditor subtitleCueEditor3 = this.editor;
                List<CaptionTrack> entries3 = subtitleCueEditor3.entries;
                // The index must be below the last index because a merge down needs a following
                // caption; a one-element list never qualifies.
                if (intValue3 >= 0 && intValue3 < CollectionsKt.getLastIndex(entries3)) {
                    CaptionTrack captionTrack8 = entries3.get(intValue3);
                    CaptionTrack captionTrack9 = entries3.get(intValue3 + 1);
                    Pair splitSubtitle3 = SubtitleCueEditor.splitSubtitle(captionTrack8, i6);
                    ProjectLanguage projectLanguage4 = captionTrack8.language;
                    long j5 = captionTrack8.startMs;
                    CaptionTrack captionTrack10 = (CaptionTrack) splitSubtitle3.component1();
                    CaptionTrack captionTrack11 = (CaptionTrack) splitSubtitle3.component2();
                    boolean isEmpty2 = captionTrack10.getText().length() == 0;
                    // With the cursor at the start, the first part is empty, so the whole caption
                    // moves down and the next caption takes over its original start; otherwise the
                    // next caption starts where the moved part started.
                    long j6 = isEmpty2 ? j5 : captionTrack11.startMs;
                    // The next caption gets the moved text placed before its own text, joined in
                    // the next caption's language, and keeps its end time.
                    CaptionTrack copyWithRange3 = CaptionTrack.copyWithRange(captionTrack9, null, j6, 0L, IconFactory2.joinText(captionTrack11.getText(), captionTrack9.getText(), captionTrack9.language), 5);
                    List<CaptionTrack> mutableList3 = CollectionsKt.toMutableList((Collection) entries3);
                    mutableList3.set(intValue3, captionTrack10);
                    mutableList3.set(intValue3 + 1, copyWithRange3);
                    // Removing at intValue3 after the set calls drops the empty first part and
                    // shifts the merged caption into its place.
                    if (isEmpty2) {
                        mutableList3.remove(intValue3);
                    }
                    int textOffset6 = IconFactory2.textOffset(captionTrack10.getText(), projectLanguage4);
                    int textOffset7 = IconFactory2.textOffset(captionTrack8.getText(), projectLanguage4);
                    List entriesFor4 = subtitleCueEditor3.getEntriesFor(captionTrack8);
                    // The next caption's entries shift by the length of the moved text: a full
                    // offset of 20 and a first-part offset of 8 shift them by 12.
                    List shiftEntries5 = IconFactory2.shiftEntries(textOffset7 - textOffset6, subtitleCueEditor3.getEntriesFor(captionTrack9));
                    // The merged caption's entries are the moved slice followed by the next
                    // caption's shifted entries.
                    List plus2 = CollectionsKt.plus((Collection) IconFactory2.sliceEntries(entriesFor4, textOffset6, textOffset7), (Iterable) shiftEntries5);
                    // The first part keeps entries [0, textOffset6), or none when it is empty and
                    // was removed.
                    subtitleCueEditor3.updateCues(CollectionsKt.listOf((Object[]) new Integer[]{Integer.valueOf((int) j5), Integer.valueOf((int) captionTrack9.startMs)}), MapsKt.mapOf(new Pair(Integer.valueOf((int) captionTrack10.startMs), isEmpty2 ? CollectionsKt.emptyList() : IconFactory2.sliceEntries(entriesFor4, 0, textOffset6)), new Pair(Integer.valueOf((int) copyWithRange3.startMs), plus2)));
                    String str3 = captionTrack9.title;
                    String speaker3 = captionTrack9.speaker;
                    ConversionUtils.appendAndLogDebug(Registry.startBuilder("merge down at ", intValue3, ": inherit style=", str3, " advanced="), speaker3, "packaging_template_caption");
                    subtitleCueEditor3.cueSource.invoke(mutableList3);
                    CoroutineStarter.startUndispatched(subtitleCueEditor3.scope, null, new CaptionSyncLambda(subtitleCueEditor3, copyWithRange3, null, (byte) 0), 3);
                }
                return Unit.INSTANCE;
        }
    }
}

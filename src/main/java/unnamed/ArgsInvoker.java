/*
 * Implements one Function2 whose invoke picks its behavior by the id byte set at construction.
 * Most ids treat the arguments as a Composer and a boxed Integer and call one composable, passing
 * BitMaskUtils.spreadBitPairs(1), or spreadBitPairs(7) for ids 8 and 15. The other ids check
 * activities, build a chapter key string, compute centered offsets from a size and a layout
 * direction, look up a character, or build a selection key list. Any id not handled by cases 0 to
 * 28 falls to the default branch, which checks the activity type.
 */
package unnamed;

import android.app.Activity;

import com.rennovel.vlogger.android.activity.LoginActivity;
import com.rennovel.vlogger.android.activity.LoginEntryActivity;
import com.rennovel.vlogger.android.dashboard.guest.GuestDashboardActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

// Runs one of several two-argument lambdas, chosen by id.
public final class ArgsInvoker implements Function2
{
    /**
     * Set once by either constructor and read on every invoke call to choose the branch.
     */
    public final byte id;

    public ArgsInvoker(byte b, int unused) {
        id = b;
    }
    public ArgsInvoker(byte b) {
        id = b;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        // allowed, shift and bias hold working values that only cases 24 to 26 and the default
        // branch read.
        boolean allowed = false;
        float shift = 0.0f;
        float bias = -1.0f;
        switch (id) {
            case 0:
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                AiAvatarVideoGenerateContentKt.EmptyPlaceholder(BitMaskUtils.spreadBitPairs(1), composer);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                AiAvatarVideoGenerateContentKt.AiAvatarVideoGenerateScreen(BitMaskUtils.spreadBitPairs(1), composer2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).getClass();
                ExportScreenKt.ProgressContent(BitMaskUtils.spreadBitPairs(1), composer3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) arg1;
                ((Integer) arg2).getClass();
                ExportScreenKt.ExportingContent(BitMaskUtils.spreadBitPairs(1), composer4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) arg1;
                ((Integer) arg2).getClass();
                AiAvatarResultPage.showAiAvatarResultScreen(BitMaskUtils.spreadBitPairs(1), composer5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) arg1;
                ((Integer) arg2).getClass();
                AiAvatarResultPage.showAiAvatarStatusBar(BitMaskUtils.spreadBitPairs(1), composer6);
                return Unit.INSTANCE;
            case 6:
                ActivityAnnotationChecks activityAnnotationChecks = (ActivityAnnotationChecks) arg1;
                Activity activity = (Activity) arg2;
                activityAnnotationChecks.getClass();
                activity.getClass();
                // Returns true when ActivityAnnotationChecks finds the value
                // "ai_avatar_video_save_success" on the activity.
                return Boolean.valueOf(ActivityAnnotationChecks.hasAnnotatedValue(activity, "ai_avatar_video_save_success"));
            case 7:
                ActivityAnnotationChecks activityAnnotationChecks2 = (ActivityAnnotationChecks) arg1;
                Activity activity2 = (Activity) arg2;
                activityAnnotationChecks2.getClass();
                activity2.getClass();
                // Returns the inverse of the check: true when the activity does not carry the
                // "Dashboard" value.
                return Boolean.valueOf(!ActivityAnnotationChecks.hasAnnotatedValue(activity2, "Dashboard"));
            case 8:
                Composer composer7 = (Composer) arg1;
                ((Integer) arg2).getClass();
                SttScriptDialogKt.LoadingPlaceholder(BitMaskUtils.spreadBitPairs(7), composer7);
                return Unit.INSTANCE;
            case 9:
                Composer composer8 = (Composer) arg1;
                ((Integer) arg2).getClass();
                AiCoverUi2.loadingIndicator(BitMaskUtils.spreadBitPairs(1), composer8);
                return Unit.INSTANCE;
            case 10:
                Composer composer9 = (Composer) arg1;
                ((Integer) arg2).getClass();
                AiCoverDialogs.showCoverGeneratingNotice(BitMaskUtils.spreadBitPairs(1), composer9);
                return Unit.INSTANCE;
            case 11:
                Composer composer10 = (Composer) arg1;
                ((Integer) arg2).getClass();
                FormComponentsKt.FormPlaceholder(BitMaskUtils.spreadBitPairs(1), composer10);
                return Unit.INSTANCE;
            case 12:
                Composer composer11 = (Composer) arg1;
                ((Integer) arg2).getClass();
                AiAvatarVideoGenerateContentKt.FooterNotice(BitMaskUtils.spreadBitPairs(1), composer11);
                return Unit.INSTANCE;
            case 13:
                Composer composer12 = (Composer) arg1;
                ((Integer) arg2).getClass();
                HistoryUi.StyledLabel(BitMaskUtils.spreadBitPairs(1), composer12);
                return Unit.INSTANCE;
            case 14:
                Composer composer13 = (Composer) arg1;
                ((Integer) arg2).getClass();
                AiCoverContent.IconButton(BitMaskUtils.spreadBitPairs(1), composer13);
                return Unit.INSTANCE;
            case 15:
                Composer composer14 = (Composer) arg1;
                ((Integer) arg2).getClass();
                AiCoverContent.BackIcon(BitMaskUtils.spreadBitPairs(7), composer14);
                return Unit.INSTANCE;
            case 16:
                Composer composer15 = (Composer) arg1;
                ((Integer) arg2).getClass();
                EventBus.Content(BitMaskUtils.spreadBitPairs(1), composer15);
                return Unit.INSTANCE;
            case 17:
                Composer composer16 = (Composer) arg1;
                ((Integer) arg2).getClass();
                PermissionGuideKt.ClickInterceptor(BitMaskUtils.spreadBitPairs(1), composer16);
                return Unit.INSTANCE;
            case 18:
                ((Integer) arg1).intValue();
                GuideChapter it = (GuideChapter) arg2;
                it.getClass();
                // Builds a key from the chapter's label and start time. For example, label "Intro"
                // with startTimeMs 1500 gives "Intro-1500".
                return it.label + "-" + it.startTimeMs;
            case 19:
                Composer composer17 = (Composer) arg1;
                ((Integer) arg2).getClass();
                AiRemovalUiKt.AiRemovalTitle(BitMaskUtils.spreadBitPairs(1), composer17);
                return Unit.INSTANCE;
            case 20:
                Composer composer18 = (Composer) arg1;
                ((Integer) arg2).getClass();
                ProjectListView.ProgressIndicator(BitMaskUtils.spreadBitPairs(1), composer18);
                return Unit.INSTANCE;
            case 21:
                Composer composer19 = (Composer) arg1;
                ((Integer) arg2).getClass();
                AndroidContextKt.updateContextProvider(BitMaskUtils.spreadBitPairs(1), composer19);
                return Unit.INSTANCE;
            case 22:
                TaskCreationState taskCreationState = (TaskCreationState) arg1;
                ((Integer) arg2).intValue();
                // Ids 22 and 23 only null-check the state and return Unit.
                taskCreationState.getClass();
                return Unit.INSTANCE;
            case 23:
                TaskCreationState taskCreationState2 = (TaskCreationState) arg1;
                ((Integer) arg2).intValue();
                taskCreationState2.getClass();
                return Unit.INSTANCE;
            case 24:
                int intValue = ((Integer) arg1).intValue();
                LayoutDirection direction = (LayoutDirection) arg2;
                // Because shift is 0, the result is Math.round(intValue / 2f), which is the same
                // in either layout direction. For example, 101 gives 50.5, which rounds to 51.
                return Integer.valueOf(Math.round(((1.0f + shift) * (((intValue - 0) / 2.0f) + shift))));
            case 25:
                int intValue2 = ((Integer) arg1).intValue();
                // For Ltr, bias stays -1, so the factor (1 + bias) is 0 and the result is 0. For
                // any other direction, bias becomes 1 and the result is Math.round(intValue2), for
                // example 101.
                if (((LayoutDirection) arg2) != LayoutDirection.Ltr) {
                    bias = 1.0f;
                }
                return Integer.valueOf(Math.round(((1.0f + bias) * ((intValue2 / 2.0f) + shift))));
            case 26:
                int intValue3 = ((Integer) arg1).intValue();
                if (((LayoutDirection) arg2) != LayoutDirection.Ltr) {
                    // 0.0f * -1.0f is -0.0f, so 1 + shift is still 1 and the result is
                    // Math.round(intValue3 / 2f) in both directions, as in case 24.
                    shift = 0.0f * -1.0f;
                }
                return Integer.valueOf(Math.round((1.0f + shift) * ((intValue3 - 0) / 2.0f)));
            case 27:
                CharSequence charSequence = (CharSequence) arg1;
                int intValue4 = ((Integer) arg2).intValue();
                charSequence.getClass();
                // charAt throws IndexOutOfBoundsException when the index is outside the sequence.
                return Character.valueOf(charSequence.charAt(intValue4));
            case 28:
                SelectionState4 selectionState4 = (SelectionState4) arg1;
                ReadableState it2 = (MutableState2) arg2;
                selectionState4.getClass();
                it2.getClass();
                // Reads the state's current StickerSink and turns it into a key list whose first
                // number marks its kind: an empty list for null, [1, id] for a ToolbarEntry, and
                // [2, startMs, endMs] for a SubtitleSection.
                StickerSink stickerSink = (StickerSink) it2.getValue();
                List list;
                if (stickerSink == null) {
                    list = CollectionsKt.emptyList();
                } else if (stickerSink instanceof ToolbarEntry) {
                    list = CollectionsKt.listOf(new Long[]{1L, ((ToolbarEntry) stickerSink).id});
                } else if (stickerSink instanceof SubtitleSection) {
                    SubtitleSection section = (SubtitleSection) stickerSink;
                    list = CollectionsKt.listOf(new Long[]{2L, section.startMs, section.endMs});
                } else {
                    // Any other StickerSink subtype is passed to ErrorReporter2.unreachable.
                    ErrorReporter2.unreachable();
                    list = null;
                }
                return list;
            default:
                ActivityAnnotationChecks activityAnnotationChecks3 = (ActivityAnnotationChecks) arg1;
                Activity activity3 = (Activity) arg2;
                // Returns true only when the activity is a GuestDashboardActivity, a
                // LoginEntryActivity or a LoginActivity.
                if ((activity3 instanceof GuestDashboardActivity) || (activity3 instanceof LoginEntryActivity) || (activity3 instanceof LoginActivity)) {
                    allowed = true;
                }
                return Boolean.valueOf(allowed);
        }
    }
}

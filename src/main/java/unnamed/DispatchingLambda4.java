/*
 * Two-argument callback that forwards the stored dq8 target to one of many UI functions. A
 * dispatch byte fixed at construction picks the function. Each call also passes the first
 * argument, cast to cv3, and the result of mng.e for a per-case number. The second argument is not
 * read, and every path returns Unit.INSTANCE, so callers get only the side effects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda4 implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 21 each have their own case.
     */
    public final byte $dispatchId;
    /**
     * Passed as the first argument to whichever function the dispatch byte selects.
     */
    public final dq8 $propertyName;

    public DispatchingLambda4(dq8 target, int call, byte dispatchId) {
        this.$dispatchId = dispatchId;
        this.$propertyName = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        dq8 target = this.$propertyName;
        // Any id outside 0 to 21, negative byte values included, runs the default branch,
        // ClippNavUtils.showClippAnimation.
        switch ($dispatchId) {
            case 0:
                // A p1 that is not a cv3 fails the cast with ClassCastException, while a null p1
                // passes the cast unchanged.
                MyVideosScreenKt.generationTips(target, (cv3) p1, mng.e(1));
                return Unit.INSTANCE;
            case 1:
                PackagingTutorialUi.TutorialHeader(target, (cv3) p1, mng.e(1));
                return Unit.INSTANCE;
            case 2:
                // Most cases pass mng.e(1); this case, case 13 and the default pass mng.e(7)
                // instead.
                PackagingTutorialUi.TutorialScaffold(target, (cv3) p1, mng.e(7));
                return Unit.INSTANCE;
            case 3:
                SubtitleMapper.Content(target, (cv3) p1, mng.e(1));
                return Unit.INSTANCE;
            case 4:
                ProjectItemComposables.EmptyPlaceholder(target, (cv3) p1, mng.e(1));
                return Unit.INSTANCE;
            case 5:
                QuickTrimComposables.TipText(target, (cv3) p1, mng.e(1));
                return Unit.INSTANCE;
            case 6:
                CropOverlayUi.ScaleHandleIcon(target, (cv3) p1, mng.e(1));
                return Unit.INSTANCE;
            case 7:
                WatermarkRemovalScreens.HandleBackPress(target, (cv3) p1, mng.e(1));
                return Unit.INSTANCE;
            case 8:
                SectionComposables.Section(target, (cv3) p1, mng.e(1));
                return Unit.INSTANCE;
            case 9:
                ComposeDialogs.Badge(target, (cv3) p1, mng.e(1));
                return Unit.INSTANCE;
            case 10:
                SaleVideoModeComposables.renderBadge(target, (cv3) p1, mng.e(1));
                return Unit.INSTANCE;
            case 11:
                ProjectScreens2.CreatedByLabel(target, (cv3) p1, mng.e(1));
                return Unit.INSTANCE;
            case 12:
                // The only case passing 3511: an id of 12 calls scaleTicks with the target, p1 and
                // mng.e(3511).
                PlaybackSpeedPanel.scaleTicks(target, (cv3) p1, mng.e(3511));
                return Unit.INSTANCE;
            case 13:
                GenerationQuotaDialogs.showIcon(target, (cv3) p1, mng.e(7));
                return Unit.INSTANCE;
            case 14:
                GenerationQuotaDialogs.showBackgroundIcon(target, (cv3) p1, mng.e(1));
                return Unit.INSTANCE;
            case 15:
                ProjectScreensKt.CreatorLabel(target, (cv3) p1, mng.e(1));
                return Unit.INSTANCE;
            case 16:
                SearchScreens.BackHandledScreen(target, (cv3) p1, mng.e(1));
                return Unit.INSTANCE;
            case 17:
                ListScreenComponents.AiAvatarListScreen(target, (cv3) p1, mng.e(1));
                return Unit.INSTANCE;
            case 18:
                ListScreenComponents.AiAvatarListContent(target, (cv3) p1, mng.e(1));
                return Unit.INSTANCE;
            case 19:
                ListScreenComponents.AiAvatarListScreen(target, (cv3) p1, mng.e(1));
                return Unit.INSTANCE;
            case 20:
                ComposeScreens.showVipBadge(target, (cv3) p1, mng.e(1));
                return Unit.INSTANCE;
            case 21:
                ComposeScreens.showSpinner(target, (cv3) p1, mng.e(1));
                return Unit.INSTANCE;
            default:
                ClippNavUtils.showClippAnimation(target, (cv3) p1, mng.e(7));
                return Unit.INSTANCE;
        }
    }
}

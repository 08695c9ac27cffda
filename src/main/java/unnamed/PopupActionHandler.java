/*
 * Runs one of several popup button actions when invoked with no arguments, using a context and a
 * shared value holder; the action byte is fixed at construction. A branch reads the holder, clears
 * it, resets it or sets it to false, may log an analytics event, and then opens the VIP center,
 * the PointsPurchaseV2 web page or the AI-copy rewrite screen, or finishes the activity. Every
 * branch returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.rennovel.vlogger.android.activity.VipCenterActivity;
import com.rennovel.vlogger.android.activity.WebViewActivity;
import com.rennovel.vlogger.android.aicopy.AiCopyActivity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit;
import com.rennovel.vlogger.android.bi.PointsPurchasePageVisit;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// actionId selects which popup button action runs
public final class PopupActionHandler implements Function0 {
    public final byte actionId;
    public final Context context;
    /**
     * Holder shared with the caller. Its expected value type depends on the action: a Pair for 0,
     * a RemovalLimitState for 7 and a ScriptState for 6. A value of another type makes the cast
     * throw ClassCastException.
     */
    public final ValueHolder state;

    public PopupActionHandler(final Context context, final ValueHolder state, final byte actionId) {
        this.actionId = actionId;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final byte actionId = this.actionId;
        final Context context = this.context;
        Activity activity = null;
        final ValueHolder state = this.state;
        switch (actionId) {
            // Clears the holder, logs the points-purchase page visit through both the analytics
            // logger and the event reporter, then opens the PointsPurchaseV2 page with an empty
            // string and the duration-insufficient source. Case 1 does exactly the same.
            case 8: {
                final MembershipCenterPageVisit.Source airemovalDurationInsufficientPopup = MembershipCenterPageVisit.Source.AiRemovalDurationInsufficientPopup;
                state.setValue(null);
                final AnalyticsLogger instance2 = AnalyticsLogger.INSTANCE;
                final PointsPurchasePageVisit pointsPurchasePageVisit = new PointsPurchasePageVisit(airemovalDurationInsufficientPopup.getValue());
                AnalyticsLogger.logEvent(pointsPurchasePageVisit);
                final EventReporter instance3 = EventReporter.INSTANCE;
                EventReporter.sendEvent(pointsPurchasePageVisit, PointsPurchasePageVisit.class);
                final WebViewNavigator navigator = WebViewActivity.Companion;
                final PageLink link = Tutorials.PointsPurchaseV2.get();
                WebViewNavigator.openWebView(navigator, this.context, link, "", airemovalDurationInsufficientPopup, 880);
                return Unit.INSTANCE;
            }
            case 7: {
                // The holder is read before it is cleared. Swapping the order would always give a
                // null source and fall back to the count-insufficient default.
                final RemovalLimitState obj77 = (RemovalLimitState) state.getValue();
                MembershipCenterPageVisit.Source source;
                if (obj77 != null) {
                    source = MembershipSourceMapper.toVisitSource(obj77);
                }
                else {
                    source = null;
                }
                MembershipCenterPageVisit.Source airemovalCountInsufficientPopup = source;
                // A null holder or a null mapping result both fall back to
                // AiRemovalCountInsufficientPopup.
                if (source == null) {
                    airemovalCountInsufficientPopup = MembershipCenterPageVisit.Source.AiRemovalCountInsufficientPopup;
                }
                state.setValue(null);
                final VipCenterActivityCompanion companion = VipCenterActivity.Companion;
                MembershipNavigator.launchVipCenter(context, airemovalCountInsufficientPopup, null, 60);
                return Unit.INSTANCE;
            }
            case 6: {
                final Lazy providerLazy = LazyProvider.lazy;
                final Lazy holderLazy = LazyHolder.lazy;
                // With no ScriptState or no script, nothing happens. Unlike the other branches,
                // this one leaves the holder as it is.
                final ScriptState scriptState = (ScriptState) state.getValue();
                if (scriptState != null) {
                    final String script = scriptState.script;
                    if (script != null) {
                        int stable = AiCopyActivity.stable;
                        // Opens the AI-copy rewrite with the stored script, tagged hot_script.
                        AppNavigator.startAiCopyRewrite(context, script, "hot_script", true);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Cases 5 and 3 are identical: reset the holder, log the generation-limit upgrade
                // click, and open the VIP center with the generation-limit source.
                StateHelpers.reset(0, state);
                EventTracker.logEvent(Event.SaleAvatarGenerationLimitUpgradeClick);
                final VipCenterActivityCompanion companion = VipCenterActivity.Companion;
                MembershipNavigator.launchVipCenter(context, MembershipCenterPageVisit.Source.SaleAvatarGenerationLimitPopupShow, null, 60);
                return Unit.INSTANCE;
            }
            case 4: {
                // Logs the acquire-points click, resets the holder, then opens the points page
                // with the sale-avatar points-limit source.
                EventTracker.logEvent(Event.SaleAvatarAcquirePointsClick);
                StateHelpers.reset(0, state);
                final WebViewNavigator navigator = WebViewActivity.Companion;
                final PageLink link = Tutorials.PointsPurchaseV2.get();
                final MembershipCenterPageVisit.Source source = MembershipCenterPageVisit.Source.SaleAvatarPointsLimitPopupShow;
                WebViewNavigator.openWebView(navigator, this.context, link, "", source, 880);
                return Unit.INSTANCE;
            }
            case 3: {
                StateHelpers.reset(0, state);
                EventTracker.logEvent(Event.SaleAvatarGenerationLimitUpgradeClick);
                final VipCenterActivityCompanion companion = VipCenterActivity.Companion;
                MembershipNavigator.launchVipCenter(context, MembershipCenterPageVisit.Source.SaleAvatarGenerationLimitPopupShow, null, 60);
                return Unit.INSTANCE;
            }
            case 2: {
                // Sets the flag to false. The host is finished only when the context is an
                // Activity; with any other context only the flag changes.
                state.setValue(Boolean.FALSE);
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final MembershipCenterPageVisit.Source airemovalDurationInsufficientPopup2 = MembershipCenterPageVisit.Source.AiRemovalDurationInsufficientPopup;
                state.setValue(null);
                final AnalyticsLogger instance4 = AnalyticsLogger.INSTANCE;
                final PointsPurchasePageVisit pointsPurchasePageVisit2 = new PointsPurchasePageVisit(airemovalDurationInsufficientPopup2.getValue());
                AnalyticsLogger.logEvent(pointsPurchasePageVisit2);
                final EventReporter instance5 = EventReporter.INSTANCE;
                EventReporter.sendEvent(pointsPurchasePageVisit2, PointsPurchasePageVisit.class);
                final WebViewNavigator navigator = WebViewActivity.Companion;
                final PageLink link = Tutorials.PointsPurchaseV2.get();
                WebViewNavigator.openWebView(navigator, this.context, link, "", airemovalDurationInsufficientPopup2, 880);
                return Unit.INSTANCE;
            }
            case 0: {
                // The ExhaustedState is the Pair's second element. A null holder, a null second
                // element or a null mapping result all lead to AiRemovalCountInsufficientPopup. As
                // in case 7, the holder is read before it is cleared.
                final Pair pair = (Pair) state.getValue();
                ExhaustedState exhaustedState;
                if (pair != null) {
                    exhaustedState = (ExhaustedState) pair.getSecond();
                }
                else {
                    exhaustedState = null;
                }
                MembershipCenterPageVisit.Source source2;
                if (exhaustedState != null) {
                    source2 = MembershipSourceMapper.toVisitSource(exhaustedState);
                }
                else {
                    source2 = null;
                }
                MembershipCenterPageVisit.Source aiRemovalCountInsufficientPopup = source2;
                if (source2 == null) {
                    aiRemovalCountInsufficientPopup = MembershipCenterPageVisit.Source.AiRemovalCountInsufficientPopup;
                }
                state.setValue(null);
                final VipCenterActivityCompanion companion = VipCenterActivity.Companion;
                MembershipNavigator.launchVipCenter(context, aiRemovalCountInsufficientPopup, null, 60);
                return Unit.INSTANCE;
            }
            default: {
                // Any other action byte, such as 9 or -1, lands here: it sets the flag to false
                // and opens the VIP center with the V2 calculation-detail source.
                state.setValue(Boolean.FALSE);
                final VipCenterActivityCompanion companion = VipCenterActivity.Companion;
                MembershipNavigator.launchVipCenter(context, MembershipCenterPageVisit.Source.SaleAvatarV2CalculationDetailPopupShow, null, 60);
                return Unit.INSTANCE;
            }
        }
    }
}

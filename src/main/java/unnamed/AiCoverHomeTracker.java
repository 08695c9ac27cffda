/*
 * Keeps the AI Cover home popup as one nullable state in popupFlow, where null means no popup is
 * open, and sends BI events for popups, pages and buttons. The two show methods log, send a quota
 * BI event and install a popup state only when none is open. The acquire, quota-limit and dismiss
 * methods clear the state to null, and the first two then call their optional callback. Every BI
 * event is built, passed to AnalyticsLogger.log, then sent through BiEventReporter with its class.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;
import com.rennovel.vlogger.android.bi.AICoverFreeTrialQuotaShow;
import com.rennovel.vlogger.android.bi.AICoverUsageQuotaShow;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.ButtonClick;
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit;
import com.rennovel.vlogger.android.bi.PageVisit;

import kotlin.jvm.functions.Function1;

/**
 * AI Cover 首頁的彈窗狀態與 BI 追蹤。
 *
 * ## 封裝內容
 *
 * | 類別 | 內容 |
 * |------|------|
 * | **彈窗狀態** | [popupFlow]、[popupStateFlow] |
 * | **彈窗指令** | [showInsufficientPointsPopup]、[showBuyPointsPopup]、
 * [onQuotaLimitPopupShow]、[onBuyPointsAcquire]、[dismissPopup] |
 * | **頁面瀏覽追蹤** | [trackPageVisit]（依頁面名稱發送對應 BI 事件） |
 * | **按鈕點擊追蹤** | [trackButtonClick] |
 *
 * ## 回呼函式
 *
 * | 回呼 | 觸發時機 |
 * |------|---------|
 * | [onQuotaLimitPopupShown] | [onQuotaLimitPopupShow] 時，傳遞固定的來源字串 |
 * | [onBuyPointsAcquired] | [onBuyPointsAcquire] 時，傳遞來源識別符 |
 */
public final class AiCoverHomeTracker implements AiCoverHomeActions {
    /**
     * Current popup state; null means no popup, and the show methods rely on that through
     * compareAndSet.
     */
    public final MutableStateFlow popupFlow;
    public final DelegatingFlow popupStateFlow;
    /**
     * Either callback may be null; each use checks before invoking.
     */
    public final Function1 onQuotaLimitPopupShown;
    public final Function1 onBuyPointsAcquired;

    public AiCoverHomeTracker(Function1 onQuotaLimitPopupShown, Function1 onBuyPointsAcquired) {
        this.onQuotaLimitPopupShown = onQuotaLimitPopupShown;
        this.onBuyPointsAcquired = onBuyPointsAcquired;
        // Starts from null so the first show call can install its popup.
        this.popupFlow = ExportDialogs.nullSafeWrap((Object) null);
        // Wraps this same popupFlow, so observers of popupStateFlow see every change the command
        // methods make.
        this.popupStateFlow = new DelegatingFlow(this.popupFlow);
    }

    /**
     * 依會員類型顯示點數不足彈窗：SVIP 改為 [showBuyPointsPopup]，
     * 其餘發送對應 BI 事件並更新 [popupFlow]。
     */
    public final void showInsufficientPointsPopup() {
        Object[] args = {"AICoverImageGenerationQuotaLimitPopupShow"};

        LogCategory category = LogCategory.App;
        Logger5.logError(category, "📊 AiCoverHome: insufficient_points_popup source=%s", args);
        // With no current membership, vip stays null and the user is handled like a FREE user
        // below.
        MembershipInfo membership = (MembershipInfo) MembershipRepository.membership.current();
        VipType vip = membership != null ? UserVipResolver.resolveVipType(membership) : null;
        // SVIP returns after delegating, so only the SVIP usage event from showBuyPointsPopup is
        // sent, not a free-trial or VIP event.
        if (vip == VipType.SVIP) {
            this.showBuyPointsPopup();
            return;
        }
        // Covers null and FREE; every other non-SVIP tier takes the else branch and is reported
        // with the fixed label VIP.
        if (vip == null || vip == VipType.FREE) {
            AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
            AICoverFreeTrialQuotaShow freeTrialShow = new AICoverFreeTrialQuotaShow();
            AnalyticsLogger.log(freeTrialShow);
            BiEventReporter.sendEvent(freeTrialShow, AICoverFreeTrialQuotaShow.class);
        } else {
            AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
            AICoverUsageQuotaShow usageShow = new AICoverUsageQuotaShow("VIP");
            AnalyticsLogger.log(usageShow);
            BiEventReporter.sendEvent(usageShow, AICoverUsageQuotaShow.class);
        }

        // Only VipType.VIP gets VIP_DAILY_EXHAUSTED; null, FREE and any other tier reaching here
        // get FREE_TRIAL_EXHAUSTED. This popup fills the third value with the monthly free points
        // and the second with 0.
        AiCoverPopupState state = new AiCoverPopupState(vip == VipType.VIP ? AiCoverPopupType.VIP_DAILY_EXHAUSTED : AiCoverPopupType.FREE_TRIAL_EXHAUSTED, 0, VipPointsLoader.loadMonthlyFreePoints(), 4);
        // Installs the state only if no popup is open; if one already is, this call has still sent
        // its BI event but leaves the existing popup in place.
        this.popupFlow.compareAndSet(null, state);
    }

    /** 關閉彈窗，並以來源識別符回呼 [onBuyPointsAcquired]。 */
    public final void onBuyPointsAcquire() {
        // Cleared before the callback runs, so the callback sees no popup in the flow.
        this.popupFlow.setValue((Object) null);
        // The same source value is both logged and handed to the callback.
        String source = MembershipCenterPageVisit.Source.AiCoverUsageQuotaShow.getValue();
        Object[] args = {source};

        LogCategory category = LogCategory.App;
        Logger5.logError(category, "📊 AiCoverHome: buy_points_acquire source=%s", args);
        if (this.onBuyPointsAcquired != null) {
            this.onBuyPointsAcquired.invoke(source);
        }
    }

    /** 只關閉彈窗，不執行任何後續動作。 */
    public final void dismissPopup() {
        this.popupFlow.setValue((Object) null);
    }

    /** 關閉彈窗，並以固定來源字串回呼 [onQuotaLimitPopupShown]。 */
    public final void onQuotaLimitPopupShow() {
        this.popupFlow.setValue((Object) null);
        if (this.onQuotaLimitPopupShown != null) {
            // Passes the same fixed string that showInsufficientPointsPopup logs as its source.
            this.onQuotaLimitPopupShown.invoke("AICoverImageGenerationQuotaLimitPopupShow");
        }
    }

    /**
     * 追蹤按鈕點擊事件。
     *
     * @param buttonName 按鈕名稱
     */
    public final void trackButtonClick(String buttonName) {
        AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
        ButtonClick analyticsEvent = new ButtonClick();
        // The name is stored as given; this method does not check it.
        analyticsEvent.button = buttonName;
        AnalyticsLogger.log(analyticsEvent);
        BiEventReporter.sendEvent(analyticsEvent, ButtonClick.class);
    }

    /**
     * 顯示 SVIP「購買點數」彈窗。
     * 發送 [AICoverUsageQuotaShow] BI 事件，並更新 [popupFlow]。
     */
    public final void showBuyPointsPopup() {
        Logger5.logError(LogCategory.App, "📊 AiCoverHome: buy_points_popup source=%s",
                "AICoverImageGenerationQuotaLimitPopupShow");
        AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
        AICoverUsageQuotaShow usageShow = new AICoverUsageQuotaShow("SVIP");
        AnalyticsLogger.log(usageShow);
        BiEventReporter.sendEvent(usageShow, AICoverUsageQuotaShow.class);
        // Unlike the insufficient-points popup, the second value here is the configured required
        // points and the third is 0.
        AiCoverPopupState state = new AiCoverPopupState(AiCoverPopupType.SVIP_BUY_POINTS, AiCoverPointsConfig.current().requiredPoints, 0, 8);
        // When reached from showInsufficientPointsPopup, nothing was installed earlier in that
        // call, so this succeeds unless an earlier popup is still open.
        this.popupFlow.compareAndSet(null, state);
    }

    /**
     * 根據目標頁面名稱發送對應的 BI 頁面瀏覽事件。
     *
     * 對映規則：
     * - `ai_cover_result`      → `ai_cover_result_view`
     * - `ai_cover_result_view` → `ai_cover_result_view`
     * - `ai_cover_history`     → `ai_cover_history`
     * - `ai_cover_cancel_popup`→ `ai_cover_cancel_popup`
     * - `ai_cover_loading`     → `ai_cover_loading`
     * - `ai_cover_home`        → （不發送）
     *
     * @param targetPage 目標頁面識別碼
     */
    public final void trackPageVisit(String targetPage) {

        // Switches on the hash first and then confirms with equals, so a different string with a
        // matching hash sends nothing; targetPage must not be null, since hashCode would throw.
        switch (targetPage.hashCode()) {
            case -1976711000:
                if (targetPage.equals("ai_cover_result_view")) {
                    AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                    PageVisit analyticsEvent7 = new PageVisit("ai_cover_result_view");
                    AnalyticsLogger.log(analyticsEvent7);
                    BiEventReporter.sendEvent(analyticsEvent7, PageVisit.class);
                    return;
                }
                return;
            case -2139847588:
                if (targetPage.equals("ai_cover_result")) {
                    AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                    PageVisit analyticsEvent5 = new PageVisit("ai_cover_result_view");
                    AnalyticsLogger.log(analyticsEvent5);
                    BiEventReporter.sendEvent(analyticsEvent5, PageVisit.class);
                    return;
                }
                return;
            case -2081378251:
                if (targetPage.equals("ai_cover_history")) {
                    AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                    PageVisit analyticsEvent4 = new PageVisit("ai_cover_history");
                    AnalyticsLogger.log(analyticsEvent4);
                    BiEventReporter.sendEvent(analyticsEvent4, PageVisit.class);
                    return;
                }
                return;
            case 319272158:
                targetPage.equals("ai_cover_home");
                return;
            case 1134890918:
                if (targetPage.equals("ai_cover_cancel_popup")) {
                    AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                    PageVisit analyticsEvent3 = new PageVisit("ai_cover_cancel_popup");
                    AnalyticsLogger.log(analyticsEvent3);
                    BiEventReporter.sendEvent(analyticsEvent3, PageVisit.class);
                    return;
                }
                return;
            case 1623305437:
                if (targetPage.equals("ai_cover_loading")) {
                    AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                    PageVisit analyticsEvent2 = new PageVisit("ai_cover_loading");
                    AnalyticsLogger.log(analyticsEvent2);
                    BiEventReporter.sendEvent(analyticsEvent2, PageVisit.class);
                    return;
                }
                return;
            // Any page outside the listed names sends no event.
            default:
                return;
        }
    }

}

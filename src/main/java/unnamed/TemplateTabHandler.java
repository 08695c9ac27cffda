/*
 * Handles two kinds of callbacks for an UploadTaskFragment, chosen by variant. In variant 0 the
 * argument is a tab index. Indices 0 to 4 map to a tab key for the click event. Each event goes to
 * both AnalyticsLogger.logEvent and Analytics2.sendEvent, and the fragment's state holder is told
 * about the tab last. In the other variants the argument must be a TemplateEntry.
 */
package unnamed;

import android.util.Log;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.HotScriptTabPageVisit;
import com.rennovel.vlogger.android.bi.TemplateLibraryTabClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// 模板库页顶部 Tab（variant 0）：
//   - Tab 点击：埋点 TemplateLibraryTabClick，再通知页面状态 Tab 变更；
//   - 第 2 个 Tab：额外上报 HotScriptTabPageVisit；
//   - 第 0 个 Tab：仅打印 Log.d 调试日志。
// 其他 variant：把收到的条目转交给页面回调。
public final class TemplateTabHandler implements Function1 {

    public final byte variant;
    public final UploadTaskFragment fragment;

    public TemplateTabHandler(UploadTaskFragment fragment, byte variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        UploadTaskFragment context = fragment;
        switch (variant) {
            case 0: {
                // Unboxing throws if the argument is null or not an Integer.
                int tabIndex = (Integer) o;
                String tabKey;
                switch (tabIndex) {
                    case 0: tabKey = "PackageTemplate"; break;
                    case 1: tabKey = "AICoverTemplate"; break;
                    case 2: tabKey = "HotScript"; break;
                    case 3: tabKey = "AIAvatar"; break;
                    case 4: tabKey = "DynamicSubtitle"; break;
                    // Indices outside 0 to 4 get no key, so no click event is sent, yet selectTab
                    // below still receives them.
                    default: tabKey = null;
                }
                if (tabKey != null) {
                    TemplateLibraryTabClick click = new TemplateLibraryTabClick(tabKey);
                    AnalyticsLogger.logEvent(click);
                    Analytics2.sendEvent(click, TemplateLibraryTabClick.class);
                }
                if (tabIndex == 2) {
                    HotScriptTabPageVisit visit = new HotScriptTabPageVisit();
                    visit.sourceType = "TemplateLibrary";
                    AnalyticsLogger.logEvent(visit);
                    Analytics2.sendEvent(visit, HotScriptTabPageVisit.class);
                }
                if (tabIndex == 0) {
                    Log.d("packaging_template_flow", "进入模板库包装模板页签");
                }
                context.stateHolder.selectTab(tabIndex);
                return Unit.INSTANCE;
            }
            default: {
                // A non-TemplateEntry argument fails this cast before the callback runs.
                TemplateEntry entry = (TemplateEntry) o;
                context.onEntryClick.invoke(entry);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Turns a zero-argument call into a one-argument callback call: invoke picks a branch by the
 * stored kind byte and hands the callback a fixed value, such as an auth action, record mode, tool
 * kind, project mode or prohibited-words source. The kind is set once at construction and never
 * changes, so each instance always takes the same branch. Most branches return Unit. Kind 4
 * instead builds and returns a drawer state holder, and kinds 0 and 12 make logging calls before
 * calling the callback.
 */
package unnamed;

import android.content.Context;

import com.rennovel.foundation.network.response.AuthFlowAction;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.ButtonClick;
import com.rennovel.vlogger.android.bi.Event;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher8 implements Function0 {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and anything else,
     * including negative bytes, falls to the default.
     */
    public final byte kind;
    /**
     * Receives the fixed value of the chosen branch; for kind 4 it is not called but stored in the
     * returned holder.
     */
    public final Function1 callback;

    /**
     * Kind is fixed at 4, so invoke returns a DrawerStateHolder starting Closed instead of calling
     * the callback.
     */
    public ActionDispatcher8(Function1 function1) {
        this.kind = 4;
        this.callback = function1;
    }

    /**
     * Only the callback and the kind byte are kept; the context, fragment and both strings are not
     * stored.
     */
    public ActionDispatcher8(Context context, androidx.fragment.app.u fragment, String str, String str2, Function1 function1, byte b) {
        this.kind = b;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Function1 function1 = this.callback;
        switch (kind) {
            // Sets the button name, passes the click to logClick and sendEvent, then tells the
            // callback to skip.
            case 0:
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                ButtonClick buttonClick = new ButtonClick();
                buttonClick.button = "skip_wechat_binding";
                AnalyticsLogger.logClick(buttonClick);
                BiEventReporter.sendEvent(buttonClick, ButtonClick.class);
                function1.invoke(AuthFlowAction.Skip);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(RecordMode.Capture);
                return Unit.INSTANCE;
            case 2:
                function1.invoke(RecordMode.HoverTeleprompter);
                return Unit.INSTANCE;
            case 3:
                function1.invoke(RecordMode.Teleprompter);
                return Unit.INSTANCE;
            // Builds a fresh holder on every call, so two invokes yield two distinct holders
            // sharing this callback.
            case 4:
                DrawerState drawerState = DrawerState.Closed;
                return new DrawerStateHolder(drawerState, function1);
            case 5:
                function1.invoke(PreviewAction.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                function1.invoke(EditAction.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                function1.invoke(ExportAction.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 8, 9 and 10 all pass the same UnitValue instance, so the callback alone cannot
            // tell them apart.
            case 8:
                function1.invoke(unitValue);
                return Unit.INSTANCE;
            case 9:
                function1.invoke(unitValue);
                return Unit.INSTANCE;
            case 10:
                function1.invoke(unitValue);
                return Unit.INSTANCE;
            case 11:
                function1.invoke(new ScopeEvent(QuotaTier.SVIP));
                return Unit.INSTANCE;
            // Passes the tutorial click event to EditMenuUi.logEvent before handing the callback a
            // fixed video address.
            case 12:
                EditMenuUi.logEvent(Event.SaleAvatarTutorialClick);
                function1.invoke("https://static.media.example/assets/prod/sale_anchor_tutorial/sales_anchor_video_tutorial.mp4");
                return Unit.INSTANCE;
            case 13:
                function1.invoke(ToolKind.Subtitling);
                return Unit.INSTANCE;
            case 14:
                function1.invoke(ToolKind.CustomizeAvatar);
                return Unit.INSTANCE;
            case 15:
                function1.invoke(ProjectSource.UserProject);
                return Unit.INSTANCE;
            case 16:
                function1.invoke(ProjectSource.PopularProject);
                return Unit.INSTANCE;
            case 17:
                function1.invoke("");
                return Unit.INSTANCE;
            case 18:
                function1.invoke(RecordActions.NavBack);
                return Unit.INSTANCE;
            case 19:
                function1.invoke(RecordActions.ChooseLivePlatform);
                return Unit.INSTANCE;
            case 20:
                function1.invoke(RecordActions.StartLive);
                return Unit.INSTANCE;
            case 21:
                function1.invoke(RecordActions.RemoveLiveWatermark);
                return Unit.INSTANCE;
            case 22:
                function1.invoke(DashboardFilter.ALL);
                return Unit.INSTANCE;
            case 23:
                function1.invoke(ProjectMode.HOST);
                return Unit.INSTANCE;
            case 24:
                function1.invoke(ProjectMode.HOST_WITH_AR);
                return Unit.INSTANCE;
            case 25:
                function1.invoke(ProjectMode.AR);
                return Unit.INSTANCE;
            case 26:
                function1.invoke(ProhibitedWordsSource.CopyScript);
                return Unit.INSTANCE;
            case 27:
                Lazy lazy = LazyHolder8.lazy;
                Lazy lazy2 = LazyStrings.lazyValue;
                function1.invoke(ProhibitedWordsSource.AIWrite);
                return Unit.INSTANCE;
            case 28:
                Lazy lazy3 = LazyHolder8.lazy;
                Lazy lazy4 = LazyStrings.lazyValue;
                function1.invoke(ProhibitedWordsSource.AIRewrite);
                return Unit.INSTANCE;
            // Covers every kind not matched above, such as 29 or -1.
            default:
                function1.invoke(ProhibitedWordsSource.PasteScript);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the given kind and callback as they are, with no range check on the kind.
     */
    public ActionDispatcher8(Function1 function1, byte b) {
        this.kind = b;
        this.callback = function1;
    }
}

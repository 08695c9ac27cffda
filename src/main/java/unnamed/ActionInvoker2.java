/*
 * Wraps a one-argument callback as a no-argument Kotlin function. Each instance stores a byte
 * selector and a callback. invoke() uses the selector to pick one constant and passes it to the
 * callback. The constants include record actions, quality levels, sales-video model modes, an
 * empty string and the integers 0 to 2. The caller always gets Unit back, so any value the
 * callback returns is dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ActionInvoker2 implements Function0 {
    /**
     * Fixed at construction, so each instance always runs the same case of the switch in invoke().
     */
    public final /* synthetic */ byte action;
    public final /* synthetic */ Function1 callback;

    public /* synthetic */ ActionInvoker2(Function1 function1, byte b) {
        this.action = b;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.callback;
        Object obj;
        // Several selectors give the same constant, so the callback cannot tell these pairs apart
        // by their argument: 2 and 7 give RecordChecked, 5 and 16 give ReCapture, 15 and 18 give
        // NavBack, and 22 and 25 give CUSTOM_REFERENCE_IMAGE.
        switch (this.action) {
            case 0:
                obj = ProhibitedWordsSource.ProhibitedWords;
                break;
            case 1:
                obj = ProjectSectionsKt.emptyTitle;
                break;
            case 2:
                obj = RecordActions.RecordChecked;
                break;
            case 3:
                obj = RecordActions.RecordTip;
                break;
            case 4:
                obj = RecordActions.RecordCancelChecked;
                break;
            case 5:
                obj = RecordActions.ReCapture;
                break;
            case 6:
                obj = RecordActions.SkipLastScript;
                break;
            case 7:
                obj = RecordActions.RecordChecked;
                break;
            case 8:
                obj = RecordActions.SkipNextScript;
                break;
            case 9:
                obj = RecordActions.RecordFinished;
                break;
            case 10:
                obj = RecordActions.VideoQuality;
                break;
            case 11:
                obj = RecordActions.ARAssistantChecked;
                break;
            case 12:
                obj = RecordActions.PictureRatioButtonClicked;
                break;
            case 13:
                obj = RecordActions.SwitchCameraChecked;
                break;
            case 14:
                obj = RecordActions.ErrorRemarkHelp;
                break;
            case 15:
                obj = RecordActions.NavBack;
                break;
            case 16:
                obj = RecordActions.ReCapture;
                break;
            case 17:
                obj = RecordActions.RecordStop;
                break;
            case 18:
                obj = RecordActions.NavBack;
                break;
            case 19:
                obj = QualityLevel.Standard;
                break;
            case 20:
                obj = QualityLevel.Lite;
                break;
            case 21:
                obj = SalesVideoModelMode.AUTO_GENERATE;
                break;
            case 22:
                obj = SalesVideoModelMode.CUSTOM_REFERENCE_IMAGE;
                break;
            case 23:
                obj = "";
                break;
            case 24:
                obj = SalesVideoModelMode.CUSTOM_TEXT_DESCRIPTION;
                break;
            case 25:
                obj = SalesVideoModelMode.CUSTOM_REFERENCE_IMAGE;
                break;
            case 26:
                // Selectors 26, 27 and 28 pass boxed Integers 0, 1 and 2, not enum constants.
                obj = 0;
                break;
            case 27:
                obj = 1;
                break;
            case 28:
                obj = 2;
                break;
            // Any other byte, negative values included, passes null, so the callback must accept a
            // null argument.
            default:
                obj = null;
                break;
        }
        // The callback runs on the calling thread, and any exception it throws goes out of
        // invoke() before Unit is returned.
        function1.invoke(obj);
        return Unit.INSTANCE;
    }
}

/*
 * Function2 that draws one of several two-string composables, chosen by kind, when invoked with a
 * Composer and a Number of change flags. Both stored strings are passed through in first, second
 * order.
 */
package unnamed;

import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenActionLambda implements Function2 {

    public final String first;
    public final String second;
    public final byte kind;
    public ScreenActionLambda(String str, String str2, byte b) {
        this.kind = b;
        this.first = str;
        this.second = str2;
    }

    /**
     * The int argument is not stored; this constructor differs from the other only in its
     * parameter order.
     */
    public ScreenActionLambda(byte b, int i, String str, String str2) {
        this.kind = b;
        this.first = str;
        this.second = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        String str = this.second;
        String str2 = this.first;
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // Most branches ignore the incoming flags and pass a fixed spreadBitPairs constant; only
        // kinds 2 and 6 read them.
        switch (b) {
            case 0:
                EventBus.TextPair(str2, str, composer, DialogComposables.spreadBitPairs(55));
                break;
            case 1:
                PermissionGuideKt.FingerprintHintCard(str2, str, composer, DialogComposables.spreadBitPairs(7));
                break;
            case 2:
                // Skips when bit 0 is clear and the low two bits equal 2. Example: flags 2 skip,
                // while flags 3 run.
                if (composer.shouldExecute(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    CaptionComposables.CaptionPositionLabel(str2, str, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                // Calls the same composable as kind 2 but always runs it, with spreadBitPairs(1)
                // as flags.
                CaptionComposables.CaptionPositionLabel(str2, str, composer, DialogComposables.spreadBitPairs(1));
                break;
            case 4:
                TemplateCatalog.TitleSubtitle(str2, str, composer, DialogComposables.spreadBitPairs(1));
                break;
            case 5:
                TemplateCatalog.LabelValue(str2, str, composer, DialogComposables.spreadBitPairs(1));
                break;
            case 6:
                int previewFlag = PreviewActivity.b;
                if (composer.shouldExecute(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    PreviewTexts.TextPair(str2, str, composer);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                // Kind 7 and any other byte outside 0 to 6 end up here.
                VideoQuotaUi.showStatValue(str2, str, composer, DialogComposables.spreadBitPairs(7));
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Holds all arguments for one FormComponentsKt.formField call and replays it as a composable
 * Function2. The replay takes the composer and an Integer from the caller, builds both change
 * masks with spreadBitPairs, and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormFieldContent implements Function2 {
    public final String draw;
    public final boolean image;
    public final List load;
    public final Integer mediaSource;
    public final QuotaTier push;
    public final CoverRatio readFrameInfo;
    public final String state;
    public final boolean tab;
    public final Function0 upload;
    public final Function1 view;
    public final Function0 withAlpha;
    public final Function1 workId;
    public final Function0 write;
    public final int position;
    public final Function0 onConfirm;
    public final int changedHigh;

    /**
     * The changed parameter is not stored; only changedHigh is kept and later used for the second
     * mask.
     */
    public FormFieldContent(boolean tab, String state, CoverRatio readFrameInfo, String draw, List load, Integer mediaSource, QuotaTier push, boolean image, Function0 write, Function1 view, Function0 upload, Function1 workId, Function0 onConfirm, Function0 withAlpha, int position, int changed, int changedHigh) {
        this.tab = tab;
        this.state = state;
        this.readFrameInfo = readFrameInfo;
        this.draw = draw;
        this.load = load;
        this.mediaSource = mediaSource;
        this.push = push;
        this.image = image;
        this.write = write;
        this.view = view;
        this.upload = upload;
        this.workId = workId;
        this.onConfirm = onConfirm;
        this.withAlpha = withAlpha;
        this.position = position;
        this.changedHigh = changedHigh;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The first mask comes from a fixed constant, and the second from the stored changedHigh;
        // both go through spreadBitPairs before being passed to formField.
        int spreadBitPairs = BitMaskUtils.spreadBitPairs(196615);
        int spreadBitPairs2 = BitMaskUtils.spreadBitPairs(this.changedHigh);
        FormComponentsKt.formField(this.tab, this.state, this.readFrameInfo, this.draw, this.load, this.mediaSource, this.push, this.image, this.write, this.view, this.upload, this.workId, this.onConfirm, this.withAlpha, this.position, composer, spreadBitPairs, spreadBitPairs2);
        return Unit.INSTANCE;
    }
}

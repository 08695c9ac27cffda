/*
 * Zero-argument action that launches a coroutine in the captured scope, running SelectIndexLambda
 * over the selection state, suggestions and view-all handler. The kind picks variant 0 or 1 of
 * that lambda. Each invoke starts a new coroutine and returns Unit without waiting for it.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackLaunchAction implements Function0 {
    public final byte kind;
    public final c44 $$this$launch;
    public final ClickState $selectLabel;
    public final List $suggestions;
    public final AudioSelectGroupItem $onViewAllClick;

    public PlaybackLaunchAction(c44 coroutineScope, ClickState selectLabel, List list, AudioSelectGroupItem onViewAllClick, byte b) {
        this.kind = b;
        this.$$this$launch = coroutineScope;
        this.$selectLabel = selectLabel;
        this.$suggestions = list;
        this.$onViewAllClick = onViewAllClick;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineStarter.launch(this.$$this$launch, null, new SelectIndexLambda(this.$selectLabel, this.$suggestions, this.$onViewAllClick, null, (byte) 0), 3);
                return Unit.INSTANCE;
            default:
                CoroutineStarter.launch(this.$$this$launch, null, new SelectIndexLambda(this.$selectLabel, this.$suggestions, this.$onViewAllClick, null, (byte) 1), 3);
                return Unit.INSTANCE;
        }
    }
}

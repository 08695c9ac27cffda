package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final TextState textState;

    public ClickableLinkSpan(final TextState textState) {
        super();
        this.textState = textState;
    }

    @Override
    public void onClick(final View view) {
        // A click only checks textState for null, throwing if it is null; nothing else happens.
        this.textState.getClass();
    }
}

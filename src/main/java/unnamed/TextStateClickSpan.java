/*
 * An Android span that holds a TextState. When attached to spannable text it makes that range
 * tappable, and each tap reaches onClick with the tapped view.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class TextStateClickSpan extends ClickableSpan {
    public final TextState textState;

    public TextStateClickSpan(final TextState textState) {
        super();
        this.textState = textState;
    }

    @Override
    public void onClick(final View view) {
        // A click only checks textState for null, throwing if it is null; nothing else happens.
        this.textState.getClass();
    }
}

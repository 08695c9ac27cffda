package unnamed;

import android.view.View;

/**
 * Adds nothing to the base holder apart from the constructor that takes a view.
 */
public final class SimpleViewHolder extends androidx.recyclerview.widget.j {
    public static final int TYPE_DEFAULT = 0;

    public SimpleViewHolder(View view) {
        super(view);
    }
}

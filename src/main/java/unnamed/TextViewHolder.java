package unnamed;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the TextView passed to super in a typed field, so it can be reached without a cast.
 */
public final class TextViewHolder extends RecyclerView.ViewHolder {

    public final TextView textView;

    public TextViewHolder(final TextView textView) {
        super(textView);
        this.textView = textView;
    }
}

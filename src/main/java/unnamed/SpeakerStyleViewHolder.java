/*
 * Keeps a reference to the item's speaker-style TextView, found once when the holder is created,
 * so binding does not search the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovel.vlogger.R;

public final class SpeakerStyleViewHolder extends RecyclerView.ViewHolder {
    public final TextView speakerStyleText;

    /**
     * Holds the speaker style label of a list item.
     */
    public SpeakerStyleViewHolder(FrameLayout layout) {
        super(layout);
        // A missing id leaves the field null, and a view that is not a TextView fails the cast.
        View findViewById = layout.findViewById(R.id.avatar_speaker_style);
        this.speakerStyleText = (TextView) findViewById;
    }
}

/*
 * Binds avatar speakers to text chips in a RecyclerView. Each chip shows the speaker's name and
 * selected flag, and adds an icon when emotion styles exist. A click is wrapped and passed on with
 * the row position. Only the first chip gets a large start margin.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.entity.AvatarSpeaker;

import java.util.ArrayList;
import java.util.Objects;

public final class SpeakerStyleAdapter extends RecyclerView.Adapter {
    public static final LogCategory DEFAULT_TYPE = LogCategory.Avatar;
    public ArControlClickHandler callback;
    /**
     * getItemCount and onBindViewHolder read this list directly, so after it changes the adapter
     * must be notified before the rows update.
     */
    public final ArrayList speakers = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.speakers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SpeakerStyleViewHolder2 speakerStyleViewHolder = (SpeakerStyleViewHolder2) viewHolder;
        speakerStyleViewHolder.getClass();
        AvatarSpeaker speaker = (AvatarSpeaker) this.speakers.get(i);
        speaker.getClass();
        TextView textView = speakerStyleViewHolder.styleText;
        textView.setText(speaker.displayName);
        textView.setSelected(speaker.selected);
        // Resource id 0 means no drawable, so speakers without emotion options show no right icon.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, speaker.emotionStyleOptions.isEmpty() ? 0 : R.drawable.ic_emotional_speaker, 0);
        // Captures the position the row had at bind time, and the click reports that position.
        textView.setOnClickListener(new ClickListenerWrapper(new ActionDispatcher4(this, i, (byte) 1)));
        Context context = speakerStyleViewHolder.itemView.getContext();
        ViewGroup.LayoutParams layoutParams = speakerStyleViewHolder.itemView.getLayoutParams();
        layoutParams.getClass();
        // The item's layout params must be ExtendableLayoutParams, or this cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams2 = (ExtendableLayoutParams) layoutParams;
        if (i == 0) {
            layoutParams2.setMarginStart(context.getResources().getDimensionPixelOffset(R.dimen.margin_large));
            return;
        }
        // Reset explicitly because holders are recycled: a holder first bound at position 0 would
        // otherwise keep the large margin.
        layoutParams2.setMarginStart(0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        // attachToRoot is false because RecyclerView attaches the view itself; viewGroup still
        // supplies the layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_avatar_speaker, viewGroup, false);
        return new SpeakerStyleViewHolder2(Objects.requireNonNull(inflate));
    }
}

/*
 * RecyclerView holder that looks up the speaker-style text view once, when the holder is created.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.rennovel.vlogger.R;
import androidx.recyclerview.widget.RecyclerView;

public final class SpeakerStyleViewHolder2 extends RecyclerView.ViewHolder {
   public final TextView styleText;

   public SpeakerStyleViewHolder2(View itemView) {
      super(itemView);
      View styleView = itemView.findViewById(R.id.avatar_speaker_style);
      // Throws ClassCastException if the view with that id is not a TextView.
      this.styleText = (TextView)styleView;
   }
}

/*
 * Holds the image and text views of one avatar mark button in a RecyclerView item. It looks each
 * view up by id once, when the holder is created, so binding code can reuse them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennovel.vlogger.R;

public final class AvatarMarkViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ShapeableImageView avatarMarkImage;
    public final TextView avatarMarkText;

    public AvatarMarkViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.imageView_avatar_mark_button);
        this.avatarMarkImage = (ShapeableImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.textView_avatar_mark_button);
        this.avatarMarkText = (TextView) findViewById2;
    }
}

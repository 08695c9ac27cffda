/*
 * Wraps an inflated view, keeping its player container and PlayerControlView as fields, and clears
 * the background of the control's bottom layout using the activity's transparent color.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.j;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.activity.ArTemplateActivity;

public final class ArTemplatePlayerViewHolder extends j
{
    public final ViewGroup playerContainer;
    public final PlayerControlView playerControl;
    
    public ArTemplatePlayerViewHolder(final ArTemplateActivity arTemplateActivity, final View view) {
        super(view);
        final View viewById = view.findViewById(R.id.ar_template_player_container);
        // getClass() throws NullPointerException here if the id is absent from the view.
        viewById.getClass();
        this.playerContainer = (ViewGroup)viewById;
        final View viewById2 = view.findViewById(R.id.ar_template_player_control);
        viewById2.getClass();
        this.playerControl = (PlayerControlView)viewById2;
        // Throws NullPointerException if the control lacks layout_bottom_player_controller.
        this.playerControl.findViewById(R.id.layout_bottom_player_controller).setBackgroundColor(arTemplateActivity.getColor(R.color.transparent));
    }
}

/*
 * Serves two unrelated callbacks, depending on which constructor built it. Built with a
 * CameraActivity and a project type, dismiss routes the type to the enabled or disabled handler.
 * Built with a track selector and parameters, create forwards the track group to the selector's
 * factory method. Calling the other role's method fails on the casts.
 */
package unnamed;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.rennovel.foundation.network.response.ProjectModelResponse$Type;
import com.rennovel.vlogger.android.activity.CameraActivity;

import java.util.List;

public final class CameraTrackFactory implements Dismissible, DefaultTrackSelector.TrackInfo.Factory {
public final Object target;
public final Object argument;
public final boolean enabled;

public CameraTrackFactory(DefaultTrackSelector target, DefaultTrackSelector.Parameters parameters, boolean enabled) {
super();
this.target = target;
this.argument = parameters;
this.enabled = enabled;
}

@Override
public void dismiss() {
CameraActivity activity = (CameraActivity) this.target;
ProjectModelResponse$Type type = (ProjectModelResponse$Type) this.argument;
// The enabled flag alone picks which activity handler receives the type.
if (this.enabled) {
activity.handleProjectTypeEnabled(type);
return;
}
activity.handleProjectTypeDisabled(type);
}

public CameraTrackFactory(boolean enabled, CameraActivity activity, ProjectModelResponse$Type type) {
super();
this.enabled = enabled;
this.target = activity;
this.argument = type;
}

@Override
public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
return DefaultTrackSelector.f(((DefaultTrackSelector) this.target), ((DefaultTrackSelector.Parameters) this.argument), this.enabled, rendererIndex, trackGroup, formatSupports);
}
}

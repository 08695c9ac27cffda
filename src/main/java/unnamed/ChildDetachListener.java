/*
 * Track listener that, when a transition is removed, deletes it from the list mapped to the host's
 * view group and then unregisters itself from that transition; a list must already be mapped for
 * that view group.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class ChildDetachListener extends EmptyTrackListener {

  public final ViewGroupHost host;
  public final ArrayBackedMap viewGroupMap;

  public ChildDetachListener(ViewGroupHost viewGroupHost, ArrayBackedMap arrayBackedMap) {
    this.host = viewGroupHost;
    this.viewGroupMap = arrayBackedMap;
  }

  @Override
  public final void onRemove(Transition2 transition) {
    ViewGroup host = this.host.viewGroup;
    ArrayList viewGroups = (ArrayList) this.viewGroupMap.get(host);
    viewGroups.remove(transition);
    transition.removeListener(this);
  }
}

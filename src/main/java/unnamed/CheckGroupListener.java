/*
 * Callback that receives a CheckGroup and an int when its check state changes.
 */
package unnamed;

import com.rennovel.vlogger.android.view.CheckGroup;

public interface CheckGroupListener {
    void onCheckChanged(CheckGroup checkGroup, int i);
}

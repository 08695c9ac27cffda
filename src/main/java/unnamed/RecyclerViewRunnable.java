/*
 * A Runnable whose mode byte selects one of two jobs on a RecyclerView. Mode 0 acts only when
 * field t is set and no layout is requested. It then requests a layout if r is clear, sets v if w
 * is set, and otherwise calls m(). Any other mode starts the pending animations of the item
 * animator L, treated as a ListItemAnimator. Removals start at once, moves and changes wait for
 * the removals, and additions wait for everything before them. That mode always ends by clearing
 * z1.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class RecyclerViewRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final byte mode;

    public RecyclerViewRunnable(RecyclerView recyclerView, byte b) {
        this.mode = b;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        int i = this.mode;
        RecyclerView recyclerView = this.recyclerView;
        switch (i) {
            case 0:
                // Nothing happens unless t is set and no layout request is already pending.
                if (!recyclerView.t || recyclerView.isLayoutRequested()) {
                    return;
                }
                if (!recyclerView.r) {
                    recyclerView.requestLayout();
                    return;
                } else if (recyclerView.w) {
                    recyclerView.v = true;
                    return;
                } else {
                    recyclerView.m();
                    return;
                }
            default:
                // In the other modes, if no animator is set, the only effect is clearing z1.
                androidx.recyclerview.widget.e animatorBase = recyclerView.L;
                if (animatorBase != null) {
                    ListItemAnimator itemAnimator = (ListItemAnimator) animatorBase;
                    long removeDuration = itemAnimator.removeDuration;
                    ArrayList removals = itemAnimator.pendingRemovals;
                    // Each list is checked for emptiness before any list is cleared; the later
                    // branches use these saved results, not the live lists.
                    boolean removalsEmpty = removals.isEmpty();
                    ArrayList moves = itemAnimator.pendingMoves;
                    boolean movesEmpty = moves.isEmpty();
                    ArrayList changes = itemAnimator.pendingChanges;
                    boolean changesEmpty = changes.isEmpty();
                    ArrayList additions = itemAnimator.pendingAdditions;
                    boolean additionsEmpty = additions.isEmpty();
                    // If all four lists are empty, nothing is scheduled.
                    if (!(removalsEmpty && movesEmpty && additionsEmpty && changesEmpty)) {
                        Iterator iterator = removals.iterator();
                        while (iterator.hasNext()) {
                            androidx.recyclerview.widget.j holder = (androidx.recyclerview.widget.j) iterator.next();
                            View view = holder.itemView;
                            ViewPropertyAnimator animate = view.animate();
                            itemAnimator.removeAnimations.add(holder);
                            // Each removal fades its item view to alpha 0 over removeDuration and
                            // is tracked in removeAnimations; the listener receives the animator,
                            // holder, property animator and view.
                            animate.setDuration(removeDuration).alpha(0.0f).setListener(new RecyclerAnimatorListener(itemAnimator, holder, animate, view)).start();
                        }
                        // The list is cleared only after every removal has started, because the
                        // loop above iterates over it.
                        removals.clear();
                        if (!movesEmpty) {
                            // The moves are copied into a new batch and recorded in movesList
                            // before the pending list is cleared, so the starter works on its own
                            // list.
                            ArrayList moveBatch = new ArrayList();
                            moveBatch.addAll(moves);
                            itemAnimator.movesList.add(moveBatch);
                            moves.clear();
                            AnimationStarter animationStarter = new AnimationStarter(itemAnimator, moveBatch, (byte) 0);
                            // If removals are running, the move batch is posted through the first
                            // item's view and starts after removeDuration; otherwise it starts
                            // now. With removeDuration at 120 ms, the moves start 120 ms later.
                            if (!removalsEmpty) {
                                View view2 = ((LayoutSnapshot) moveBatch.get(0)).anchorInfo.itemView;
                                WeakHashMap weakHashMap = ViewCompat2.viewTags;
                                view2.postOnAnimationDelayed(animationStarter, removeDuration);
                            } else {
                                animationStarter.run();
                            }
                        }
                        // Changes follow the same pattern as moves, using batch type 1,
                        // changesList and the first change's view holder.
                        if (!changesEmpty) {
                            ArrayList changeBatch = new ArrayList();
                            changeBatch.addAll(changes);
                            itemAnimator.changesList.add(changeBatch);
                            changes.clear();
                            AnimationStarter animationStarter2 = new AnimationStarter(itemAnimator, changeBatch, (byte) 1);
                            if (!removalsEmpty) {
                                View view3 = ((ChangeSnapshot) changeBatch.get(0)).viewHolder.itemView;
                                WeakHashMap weakHashMap2 = ViewCompat2.viewTags;
                                view3.postOnAnimationDelayed(animationStarter2, removeDuration);
                            } else {
                                animationStarter2.run();
                            }
                        }
                        if (!additionsEmpty) {
                            ArrayList additionBatch = new ArrayList();
                            additionBatch.addAll(additions);
                            itemAnimator.additionsList.add(additionBatch);
                            additions.clear();
                            AnimationStarter animationStarter3 = new AnimationStarter(itemAnimator, additionBatch, (byte) 2);
                            // Additions start immediately only when no removals, moves or changes
                            // were pending.
                            if (removalsEmpty && movesEmpty && changesEmpty) {
                                animationStarter3.run();
                            } else {
                                // Additions wait for removals plus the longer of moves and changes
                                long max = Math.max(movesEmpty ? 0L : itemAnimator.moveDuration, changesEmpty ? 0L : itemAnimator.changeDuration) + (removalsEmpty ? 0L : removeDuration);
                                // For example, with removeDuration 120, moveDuration 250 and
                                // changeDuration 300 and every list pending, the delay is 120 +
                                // 300 = 420 ms. If only changes were pending besides the
                                // additions, the delay is 300 ms.
                                View view4 = ((androidx.recyclerview.widget.j) additionBatch.get(0)).itemView;
                                WeakHashMap weakHashMap3 = ViewCompat2.viewTags;
                                view4.postOnAnimationDelayed(animationStarter3, max);
                            }
                        }
                    }
                }
                // This runs on every path through this mode, whether animations were scheduled or
                // there was nothing to do.
                recyclerView.z1 = false;
                return;
        }
    }
}

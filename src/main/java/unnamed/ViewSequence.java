/*
 * Returns an iterator chosen by kind. Kind 0 returns source itself as an Iterator; any other kind
 * iterates the children of source, taken as a RotatableConstraintLayout, through
 * ViewGroupKt.iterator.
 */
package unnamed;

import androidx.core.view.ViewGroupKt;
import com.rennovel.vlogger.android.view.RotatableConstraintLayout;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ViewSequence implements Sequence {
    public final byte kind;
    public final Object source;

    public ViewSequence(byte kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch(this.kind) {
            case 0: {
                // Every call returns the same Iterator object, so for kind 0 a second iteration
                // resumes where the first one stopped.
                return (Iterator)this.source;
            }
            default: {
                return ViewGroupKt.iterator(((RotatableConstraintLayout)this.source));
            }
        }
    }
}

/*
 * Span-size lookup for a virtual background grid. Only the last adapter position spans 5 columns,
 * and every other position spans 1. Kind 0 takes the item count from the view's custom adapter;
 * any other kind uses its selected adapter.
 */
package unnamed;

import com.rennovel.vlogger.android.view.control.VirtualBackgroundControlView;

public final class VirtualBackgroundDecorator extends GridSpanLookup {
    public final byte kind;
    public final VirtualBackgroundControlView view;

    public VirtualBackgroundDecorator(VirtualBackgroundControlView view0, byte b) {
        super((byte) 4);
        this.kind = b;
        this.view = view0;
    }

    @Override
    public final int getSpanSize(int v) {
        byte b = this.kind;
        VirtualBackgroundControlView virtualBackgroundControlView = this.view;
        int v1 = 5;
        switch(b) {
            case 0: {
                VirtualBackgroundAdapter3 virtualBackgroundAdapter30 = virtualBackgroundControlView.customAdapter;
                // A missing adapter counts as 0 items, so the last index is -1 and no real
                // position gets span 5. With 8 items, only position 7 spans 5.
                if(v != (virtualBackgroundAdapter30 == null ? 0 : virtualBackgroundAdapter30.getItemCount()) - 1) {
                    v1 = 1;
                }
                return v1;
            }
            default: {
                VirtualBackgroundAdapter3 virtualBackgroundAdapter31 = virtualBackgroundControlView.selectedAdapter;
                if(v != (virtualBackgroundAdapter31 == null ? 0 : virtualBackgroundAdapter31.getItemCount()) - 1) {
                    v1 = 1;
                }
                return v1;
            }
        }
    }
}

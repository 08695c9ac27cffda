/*
 * Rebuilds HVScrollView.SavedState from a Parcel. The state's constructor reads first, then
 * scrollX and scrollY are read as two ints in that order, so they must be written that way.
 */
package com.rennovel.vlogger.android.view;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        final HVScrollView.SavedState state = new HVScrollView.SavedState(parcel);
        state.scrollX = parcel.readInt();
        state.scrollY = parcel.readInt();
        return state;
    }

    @Override
    public final Object[] newArray(int size) {
        return new HVScrollView.SavedState[size];
    }
}

/*
 * Parcel creator for PreviewBoxes, which reads the aspect ratio first and then four floats.
 */
package com.rennovel.vlogger.android.aiavatar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class PreviewBoxesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The aspect ratio is a polymorphic Parcelable whose concrete type comes from the parcel.
        // The four floats fill x, y, width and height in order.
        return new AiAvatarDetailDto.PreviewBoxes((AiAvatarDetailDto.PreviewAspectRatio) parcel.readParcelable(AiAvatarDetailDto.PreviewBoxes.class.getClassLoader()), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
    }

    @Override
    public final Object[] newArray(int size) {
        return new AiAvatarDetailDto.PreviewBoxes[size];
    }
}

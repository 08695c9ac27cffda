// Stand-in for MMKV's ParcelableMMKV (com.tencent:mmkv), which hands an MMKV store's id and its two
// shared-memory descriptors to another process. The tree's merged creator (unnamed.TypedParcelCreator)
// reads it back as id, descriptor, descriptor, crypt key, and calls the four-value constructor from
// its own package, so that constructor is public here.
package com.tencent.mmkv;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.IOException;

public final class ParcelableMMKV implements Parcelable {
    private final String mmapID;
    private final int ashmemFD;
    private final int ashmemMetaFD;
    private final String cryptKey;

    public ParcelableMMKV(String mmapID, int ashmemFD, int ashmemMetaFD, String cryptKey) {
        this.mmapID = mmapID;
        this.ashmemFD = ashmemFD;
        this.ashmemMetaFD = ashmemMetaFD;
        this.cryptKey = cryptKey;
    }

    @Override
    public int describeContents() {
        return CONTENTS_FILE_DESCRIPTOR;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // fromFd duplicates the descriptors, so the written copies close after writing and
            // this object keeps its own.
            ParcelFileDescriptor fd = ParcelFileDescriptor.fromFd(ashmemFD);
            ParcelFileDescriptor metaFd = ParcelFileDescriptor.fromFd(ashmemMetaFD);
            dest.writeString(mmapID);
            fd.writeToParcel(dest, flags | PARCELABLE_WRITE_RETURN_VALUE);
            metaFd.writeToParcel(dest, flags | PARCELABLE_WRITE_RETURN_VALUE);
            dest.writeString(cryptKey);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

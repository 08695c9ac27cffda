/*
 * Recreates objects from a Parcel for whichever of thirty types the kind byte selects, so one
 * creator class serves many Parcelable types. Each instance is built with a fixed kind, and
 * newArray and createFromParcel both switch on that byte. Both map 0 through 28 to the same types
 * in the same order, and every other value, including negatives, falls to the last type. Branches
 * that read fields directly do so in exactly the order the matching type writes them, so a change
 * to a writer must be mirrored in its branch. Other branches hand the whole parcel to the type's
 * own constructor or creator.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.navigation.NavBackStackEntryState;
import androidx.versionedparcelable.ParcelImpl;

import coil.memory.MemoryCache$Key;

import com.google.android.material.badge.BadgeState$State;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.tencent.bugly.crashreport.biz.UserInfoBean;
import com.tencent.bugly.crashreport.common.info.PlugInBean;
import com.tencent.bugly.crashreport.common.strategy.StrategyBean;
import com.tencent.bugly.crashreport.crash.CrashDetailBean;
import com.tencent.mmkv.ParcelableMMKV;
import com.rennovel.foundation.network.response.AppUpdateResponse;
import com.rennovel.foundation.network.response.PromotionPage;
import com.rennovel.foundation.network.response.ReceiveTrigger;
import com.rennovel.vlogger.android.aiavatar.avatargenerate.usecase.AiAvatarGenerateLoopUseCase$AiAvatarGenerateRetryRequest;
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase$AiAvatarDetail;
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarDetailDto;
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgCreationParams;
import com.rennovel.vlogger.android.shoppinghost.photoblend.SelectedPresetAnchor;
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoImageSelectInfo;
import com.xingin.xhssharesdk.model.sharedata.XhsImageInfo;
import com.xingin.xhssharesdk.model.sharedata.XhsImageResourceBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the target type for both methods. It is final and set only in the constructor, so
     * one instance always serves one type.
     */
    public final byte kind;

    /**
     * Allocates an empty array of the selected type with length i for callers reading typed
     * arrays. A negative i throws NegativeArraySizeException, as any Java array allocation does.
     */
    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        // Case numbers here must stay aligned with createFromParcel. For instance, kind 14
        // allocates MemoryCache$Key[] here and reads a MemoryCache$Key there.
        switch (this.kind) {
            case 0:
                return new ActivityResult[i];
            case 1:
                return new AiAvatarBgCreationParams[i];
            case 2:
                return new AiAvatarGenerateLoopUseCase$AiAvatarGenerateRetryRequest[i];
            case 3:
                return new AiAvatarListUseCase$AiAvatarDetail[i];
            case 4:
                return new AppUpdateResponse[i];
            case 5:
                return new BadgeState$State[i];
            case 6:
                return new CrashDetailBean[i];
            case 7:
                return new DateValidatorPointForward[i];
            case 8:
                return new IntentSenderRequest[i];
            case 9:
                return new MediaBrowserCompat$MediaItem[i];
            case 10:
                return new MediaDescriptionCompat[i];
            case 11:
                return new MediaMetadataCompat[i];
            case 12:
                return new MediaSessionCompat$QueueItem[i];
            case 13:
                return new MediaSessionCompat$Token[i];
            case 14:
                return new MemoryCache$Key[i];
            case 15:
                return new NavBackStackEntryState[i];
            case 16:
                return new ParcelImpl[i];
            case 17:
                return new ParcelableMMKV[i];
            case 18:
                return new ParcelableVolumeInfo[i];
            case 19:
                return new PlaybackStateCompat[i];
            case 20:
                return new PlugInBean[i];
            case 21:
                return new PromotionPage[i];
            case 22:
                return new RatingCompat[i];
            case 23:
                return new ResultReceiver[i];
            case 24:
                return new SelectedPresetAnchor[i];
            case 25:
                return new StrategyBean[i];
            case 26:
                return new TalkingPhotoImageSelectInfo[i];
            case 27:
                return new UserInfoBean[i];
            case 28:
                return new XhsImageInfo[i];
            // Catches 29 and every other byte value, negatives included, so an unexpected kind
            // yields XhsImageResourceBean arrays.
            default:
                return new XhsImageResourceBean[i];
        }
    }

    /**
     * The byte passed here must use the numbering of both switches; new TypedParcelCreator((byte)
     * 7), for example, reads and allocates DateValidatorPointForward.
     */
    public TypedParcelCreator(byte b) {
        this.kind = b;
    }

    /**
     * Reads one object of the selected type starting at the parcel's current position, leaving the
     * position after its last field. Most branches return a new object, but cases 10 and 17 return
     * null when a nested platform object comes back null.
     */
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        boolean z;
        switch (this.kind) {
            case 0:
                // The result code comes first, then an int presence marker. Any nonzero marker
                // means an Intent follows and is read through Intent.CREATOR; zero means none was
                // written, so the data stays null.
                int readInt = parcel.readInt();
                Intent intent = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
                return new ActivityResult(readInt, intent);
            case 1:
                // Booleans travel as ints, with nonzero meaning true. The eleven values are read
                // in constructor order: boolean, string, boolean, four floats, boolean, three
                // strings.
                boolean z2 = parcel.readInt() != 0;
                String readString = parcel.readString();
                boolean z3 = parcel.readInt() != 0;
                float readFloat = parcel.readFloat();
                float readFloat2 = parcel.readFloat();
                float readFloat3 = parcel.readFloat();
                float readFloat4 = parcel.readFloat();
                boolean z4 = parcel.readInt() != 0;
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                return new AiAvatarBgCreationParams(z2, readString, z3, readFloat, readFloat2, readFloat3, readFloat4, z4, readString2, readString3, readString4);
            case 2:
                // Five strings in a row, passed to the constructor in the order read.
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                return new AiAvatarGenerateLoopUseCase$AiAvatarGenerateRetryRequest(readString5, readString6, readString7, readString8, readString9);
            case 3:
                // The nested AiAvatarDetailDto is read first through its own CREATOR, which moves
                // the parcel past it before the string and three int-encoded booleans are read.
                AiAvatarDetailDto createFromParcel = AiAvatarDetailDto.CREATOR.createFromParcel(parcel);
                String readString10 = parcel.readString();
                boolean z5 = parcel.readInt() != 0;
                boolean z6 = parcel.readInt() != 0;
                // Same nonzero test as the two lines above, written as an if/else; any nonzero int
                // gives true.
                if (parcel.readInt() != 0) {
                    z = true;
                } else {
                    z = false;
                }
                return new AiAvatarListUseCase$AiAvatarDetail(createFromParcel, readString10, z5, z6, z);
            case 4:
                // Java evaluates arguments left to right, so the reads happen in argument order:
                // string, int, string list, string, int, string, int, string. Reordering the
                // arguments would change which parcel value each one receives.
                return new AppUpdateResponse(parcel.readString(), parcel.readInt(), parcel.createStringArrayList(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString());
            case 5:
                // Builds the state field by field, and the sequence of readInt, readString and
                // readSerializable calls must match the writer exactly. Each readSerializable
                // result is cast, so a value of another type throws ClassCastException, while null
                // passes through the cast.
                BadgeState$State state = new BadgeState$State(0);
                state.i = 255;
                state.k = -2;
                state.l = -2;
                state.m = -2;
                state.t = Boolean.TRUE;
                state.a = parcel.readInt();
                state.b = (Integer) parcel.readSerializable();
                state.c = (Integer) parcel.readSerializable();
                state.d = (Integer) parcel.readSerializable();
                state.e = (Integer) parcel.readSerializable();
                state.f = (Integer) parcel.readSerializable();
                state.g = (Integer) parcel.readSerializable();
                state.h = (Integer) parcel.readSerializable();
                state.i = parcel.readInt();
                state.j = parcel.readString();
                state.k = parcel.readInt();
                state.l = parcel.readInt();
                state.m = parcel.readInt();
                state.o = parcel.readString();
                state.p = parcel.readString();
                state.q = parcel.readInt();
                state.s = (Integer) parcel.readSerializable();
                state.u = (Integer) parcel.readSerializable();
                state.v = (Integer) parcel.readSerializable();
                state.w = (Integer) parcel.readSerializable();
                state.x = (Integer) parcel.readSerializable();
                state.y = (Integer) parcel.readSerializable();
                state.z = (Integer) parcel.readSerializable();
                state.C = (Integer) parcel.readSerializable();
                state.A = (Integer) parcel.readSerializable();
                state.B = (Integer) parcel.readSerializable();
                state.t = (Boolean) parcel.readSerializable();
                state.n = (Locale) parcel.readSerializable();
                state.D = (Boolean) parcel.readSerializable();
                return state;
            case 6:
                // Like cases 9, 11, 12, 15, 16, 19, 20, 25, 27, 28 and the default, this hands the
                // parcel to the type's own constructor, so the field layout is defined in that
                // class.
                return new CrashDetailBean(parcel);
            case 7:
                // A single long is the whole payload.
                return new DateValidatorPointForward(parcel.readLong());
            case 8:
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The IntentSender is required: checkNotNull throws when readParcelable returns
                // null. The Intent read next may be null.
                Intrinsics.checkNotNull(readParcelable);
                // Left-to-right evaluation means the Intent is read before the two ints that
                // follow it.
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 9:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 10:
                // The platform MediaDescription is read first; a null result makes this branch
                // return null instead of a compat object.
                MediaDescription mediaDescription = MediaDescription.CREATOR.createFromParcel(parcel);
                if (mediaDescription == null) {
                    return null;
                }
                String mediaId = MediaDescriptionAccess.getMediaId(mediaDescription);
                CharSequence title = MediaDescriptionAccess.getTitle(mediaDescription);
                CharSequence subtitle = MediaDescriptionAccess.getSubtitle(mediaDescription);
                CharSequence description = MediaDescriptionAccess.getDescription(mediaDescription);
                Bitmap iconBitmap = MediaDescriptionAccess.getIconBitmap(mediaDescription);
                Uri iconUri = MediaDescriptionAccess.getIconUri(mediaDescription);
                Bundle extras = MediaDescriptionAccess.getExtras(mediaDescription);
                if (extras != null) {
                    // Extras go through MediaBundleUtils.unparcel before any key is looked up in
                    // them.
                    extras = MediaBundleUtils.unparcel(extras);
                }
                // With no extras there is nothing to look up, so mediaUri stays null and the
                // platform URI is used below.
                Uri mediaUri = extras != null ? (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI") : null;
                // The media URI may travel inside the extras; strip it and the marker so the caller sees the original extras
                Bundle descriptionExtras = null;
                if (mediaUri != null) {
                    // Example: extras holding only MEDIA_URI and NULL_BUNDLE_FLAG have size 2 and
                    // contain the flag, so this test fails and the compat object gets null extras.
                    // Extras holding MEDIA_URI plus one other key also have size 2 but lack the
                    // flag, so both marker keys are removed and the one remaining key is kept.
                    if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        descriptionExtras = extras;
                    }
                } else {
                    descriptionExtras = extras;
                }
                // A URI found in the extras wins. Only when none was found is the media URI taken
                // from the platform description through MediaDescriptionUriAccess.
                MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, descriptionExtras, mediaUri == null ? MediaDescriptionUriAccess.getMediaUri(mediaDescription) : mediaUri);
                mediaDescriptionCompat.i = mediaDescription;
                return mediaDescriptionCompat;
            case 11:
                return new MediaMetadataCompat(parcel);
            case 12:
                return new MediaSessionCompat$QueueItem(parcel);
            case 13:
                // The token payload is read with a null class loader, and the resulting Parcelable
                // is wrapped as is, even when it is null.
                Parcelable readParcelable2 = parcel.readParcelable(null);
                return new MediaSessionCompat$Token(readParcelable2);
            case 14:
                String readString11 = parcel.readString();
                // The key string is required; checkNotNull throws if it is null.
                Intrinsics.checkNotNull(readString11);
                int readInt2 = parcel.readInt();
                // The count read just above is both the number of entries that follow and the
                // initial map capacity. A negative count makes the LinkedHashMap constructor throw
                // IllegalArgumentException, and zero gives an empty map.
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt2);
                // Each entry is a key string then a value string, both required. LinkedHashMap
                // keeps entries in read order, and a repeated key keeps its first position but
                // takes the later value.
                for (int i = 0; i < readInt2; i++) {
                    String readString12 = parcel.readString();
                    Intrinsics.checkNotNull(readString12);
                    String readString13 = parcel.readString();
                    Intrinsics.checkNotNull(readString13);
                    linkedHashMap.put(readString12, readString13);
                }
                return new MemoryCache$Key(readString11, linkedHashMap);
            case 15:
                return new NavBackStackEntryState(parcel);
            case 16:
                return new ParcelImpl(parcel);
            case 17:
                // The name, both file descriptors and the final string are all read before the
                // null check, so the parcel ends past every field even when null is returned.
                String readString28 = parcel.readString();
                Parcelable.Creator<ParcelFileDescriptor> creator = ParcelFileDescriptor.CREATOR;
                ParcelFileDescriptor descriptor = creator.createFromParcel(parcel);
                ParcelFileDescriptor descriptor2 = creator.createFromParcel(parcel);
                String readString29 = parcel.readString();
                // If either descriptor is missing, the whole object is null.
                if (descriptor == null || descriptor2 == null) {
                    return null;
                }
                // detachFd takes each raw descriptor out of its ParcelFileDescriptor, so the
                // caller of ParcelableMMKV becomes responsible for closing them; closing the
                // wrappers afterwards would not close these descriptors.
                return new ParcelableMMKV(readString28, descriptor.detachFd(), descriptor2.detachFd(), readString29);
            case 18:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // Five ints are stored in the sequence shown, which must mirror the writer's
                // order.
                parcelableVolumeInfo.a = parcel.readInt();
                parcelableVolumeInfo.c = parcel.readInt();
                parcelableVolumeInfo.d = parcel.readInt();
                parcelableVolumeInfo.e = parcel.readInt();
                parcelableVolumeInfo.b = parcel.readInt();
                return parcelableVolumeInfo;
            case 19:
                return new PlaybackStateCompat(parcel);
            case 20:
                return new PlugInBean(parcel);
            case 21:
                // Sixteen values in constructor order. The Model comes back through
                // readSerializable and a cast, and the two booleans are int-encoded.
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                String readString16 = parcel.readString();
                boolean z8 = parcel.readInt() != 0;
                Model safeSerializable = (Model) parcel.readSerializable();
                String readString17 = parcel.readString();
                String readString18 = parcel.readString();
                int readInt3 = parcel.readInt();
                int readInt4 = parcel.readInt();
                int readInt5 = parcel.readInt();
                boolean z9 = parcel.readInt() != 0;
                String readString19 = parcel.readString();
                String readString20 = parcel.readString();
                // The trigger travels as its enum constant name. ReceiveTrigger.valueOf throws
                // IllegalArgumentException for a name not in the enum and NullPointerException for
                // null, so either fails the whole read.
                ReceiveTrigger valueOf = ReceiveTrigger.valueOf(parcel.readString());
                String readString21 = parcel.readString();
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                return new PromotionPage(readString14, readString15, readString16, z8, safeSerializable, readString17, readString18, readInt3, readInt4, readInt5, z9, readString19, readString20, valueOf, readString21, createStringArrayList);
            case 22:
                // The int rating style comes first, then the float value.
                int readInt6 = parcel.readInt();
                float readFloat5 = parcel.readFloat();
                return new RatingCompat(readInt6, readFloat5);
            case 23:
                ResultReceiver resultReceiver = new ResultReceiver();
                IBinder readStrongBinder = parcel.readStrongBinder();
                // A null binder leaves the receiver with a null interface; otherwise the local
                // implementation or a new proxy is stored.
                ResultReceiverInterface receiverInterface = null;
                if (readStrongBinder != null) {
                    // Use the local implementation when in-process, otherwise wrap the binder in a proxy
                    IInterface localInterface = readStrongBinder.queryLocalInterface(ResultReceiverInterface.DESCRIPTOR);
                    if (localInterface instanceof ResultReceiverInterface) {
                        receiverInterface = (ResultReceiverInterface) localInterface;
                    } else {
                        ResultReceiverProxy proxy = new ResultReceiverProxy();
                        receiverInterface = proxy;
                        proxy.remote = readStrongBinder;
                    }
                }
                resultReceiver.a = receiverInterface;
                return resultReceiver;
            case 24:
                // Four strings in constructor order.
                String readString22 = parcel.readString();
                String readString23 = parcel.readString();
                String readString24 = parcel.readString();
                String readString25 = parcel.readString();
                return new SelectedPresetAnchor(readString22, readString23, readString24, readString25);
            case 25:
                return new StrategyBean(parcel);
            case 26:
                // The Uri is read with this class's loader and cast, so a parcelable of another
                // type throws ClassCastException, while null passes the cast. Two strings follow,
                // and the int-encoded boolean is read last as the final argument.
                Object readParcelable3 = parcel.readParcelable(TalkingPhotoImageSelectInfo.class.getClassLoader());
                Uri uri = (Uri) readParcelable3;
                String readString26 = parcel.readString();
                String readString27 = parcel.readString();
                return new TalkingPhotoImageSelectInfo(uri, readString26, readString27, parcel.readInt() != 0);
            case 27:
                return new UserInfoBean(parcel);
            case 28:
                return new XhsImageInfo(parcel);
            // Covers 29 and all unexpected kinds, matching the default branch of newArray.
            default:
                return new XhsImageResourceBean(parcel);
        }
    }
}

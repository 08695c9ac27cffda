/*
 * One Function1 class serves many small Compose callbacks, each bound to a StateHolder and a byte
 * kind chosen at construction. invoke switches on that kind to decide how its argument becomes the
 * holder's new value. Most kinds store the argument as is, or after a length cut or check. Others
 * derive a value, dispatch an event through StateEvents, or start an audio import. Every path
 * returns Unit except kinds 26 and 27, which return an effect handle.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;

import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase$AiAvatarDetail;
import com.rennovel.vlogger.android.aicover.AiCoverSelectCoverActivity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class ValueSetterAction implements Function1 {
    /**
     * Values 0 to 28 pick a named case; any other value falls into the default case, which casts
     * the argument to Uri.
     */
    public final byte kind;
    public final StateHolder state;

    public ValueSetterAction(StateHolder stateHolder, byte b) {
        this.kind = b;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        StateHolder holder = this.state;
        int i = 0;
        switch (b) {
            case 0:
                ((Boolean) obj).getClass();
                holder.setValue((Boolean) obj);
                break;
            case 1:
                // Kind 1 ignores its argument and flips the held Boolean; the holder must already
                // hold a non-null Boolean or the unboxing throws.
                holder.setValue(Boolean.valueOf(!((Boolean) holder.getValue()).booleanValue()));
                break;
            case 2:
                ((String) obj).getClass();
                holder.setValue((String) obj);
                break;
            case 3:
                ((ImageErrorState) obj).getClass();
                // Kind 3 only records that an image error happened: any ImageErrorState sets true,
                // and nothing in this class resets it.
                holder.setValue(Boolean.TRUE);
                break;
            case 4:
                holder.setValue((PixelSize) obj);
                break;
            case 5:
                ((String) obj).getClass();
                // take keeps the first 30 characters, so longer input is cut rather than rejected;
                // a 35-character string keeps its first 30. Kinds 7 and 10 work the same way, and
                // kind 11 allows 100.
                holder.setValue(StringsKt.take((String) obj, 30));
                break;
            case 6:
                ((ActivityResult) obj).getClass();
                Intent intent = ((ActivityResult) obj).b;
                // A missing result Intent counts as false, the same as a missing extra.
                boolean booleanExtra = intent != null ? intent.getBooleanExtra("needOtherLanguage", false) : false;
                AiAvatarBackgroundController.Companion.getClass();
                String str = FrameDurations.DEFAULT_AVATAR;
                AppLog.d(str, "languageActivityResultLauncher, needOtherLanguage = " + booleanExtra);
                holder.setValue(Boolean.valueOf(booleanExtra));
                break;
            case 7:
                ((String) obj).getClass();
                holder.setValue(StringsKt.take((String) obj, 30));
                break;
            case 8:
                ((AiAvatarListUseCase$AiAvatarDetail) obj).getClass();
                holder.setValue((AiAvatarListUseCase$AiAvatarDetail) obj);
                break;
            case 9:
                ((AiAvatarListUseCase$AiAvatarDetail) obj).getClass();
                AnalyticsLogger.track(Event.AIAvatarCustomDeleteClick);
                holder.setValue((AiAvatarListUseCase$AiAvatarDetail) obj);
                break;
            case 10:
                ((String) obj).getClass();
                holder.setValue(StringsKt.take((String) obj, 30));
                break;
            case 11:
                ((String) obj).getClass();
                holder.setValue(StringsKt.take((String) obj, 100));
                break;
            case 12:
                ((String) obj).getClass();
                holder.setValue((String) obj);
                break;
            case 13:
                ((String) obj).getClass();
                // Unlike the take cases, kinds 13, 15 and 18 reject the whole edit when it is too
                // long. For example, a 21-character string here leaves the previous value
                // unchanged.
                if (((String) obj).length() <= 20) {
                    holder.setValue((String) obj);
                    break;
                }
                break;
            case 14:
                ((TextInputValue) obj).getClass();
                // The 2000-character limit applies to the text inside the TextInputValue, not to
                // the object itself.
                if (((TextInputValue) obj).content.text.length() <= 2000) {
                    holder.setValue((TextInputValue) obj);
                    break;
                }
                break;
            case 15:
                ((String) obj).getClass();
                if (((String) obj).length() <= 8000) {
                    holder.setValue((String) obj);
                    break;
                }
                break;
            case 16:
                ((String) obj).getClass();
                StringBuilder sb = new StringBuilder();
                String str2 = (String) obj;
                int length = str2.length();
                // Keeps only characters Character.isDigit accepts, then the first four of them:
                // "a1b2c3d4e5" becomes "1234", and input without digits stores an empty string.
                while (i < length) {
                    char charAt = str2.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                    i++;
                }
                holder.setValue(StringsKt.take(sb.toString(), 4));
                break;
            case 17:
                ((BackgroundEntry) obj).getClass();
                // packedSize holds two 32-bit halves; only the upper half is stored, as an
                // Integer.
                holder.setValue(Integer.valueOf((int) (((BackgroundEntry) obj).packedSize >> 32)));
                break;
            case 18:
                ((String) obj).getClass();
                if (((String) obj).length() <= 30) {
                    holder.setValue((String) obj);
                    break;
                }
                break;
            case 19:
                PickedVideo pickedVideo = (PickedVideo) obj;
                int requestCode = AiCoverSelectCoverActivity.requestCode;
                // A null pick changes nothing. When localFilePath is null, the log shows an empty
                // path, but the pick is still stored.
                if (pickedVideo != null) {
                    LogCategory logCategory = LogCategory.App;
                    String str3 = pickedVideo.localFilePath;
                    AppLog.e(logCategory, "📊 AiCoverSelectCover: reselect_video_picked path=%s", new Object[]{str3 != null ? str3 : ""});
                    holder.setValue(pickedVideo);
                    break;
                }
                break;
            case 20:
                ((CropState) obj).getClass();
                StateEvents.dispatch(holder, new LoadEvent((CropState) obj));
                break;
            case 21:
                holder.setValue((PixelSize) obj);
                break;
            case 22:
                ((SuccessState) obj).getClass();
                // The intrinsic size packs two float bit patterns into one long, with the width in
                // the high 32 bits and the height in the low 32 bits.
                long intrinsicSize = ((SuccessState) obj).painter.getIntrinsicSize();
                int widthBits = (int) (intrinsicSize >> 32);
                // abs(x) <= MAX_VALUE is false for NaN and infinity, so only finite, positive
                // sizes pass. For example, 1280.4 x 719.6 stores 1280 and 720, while a NaN or zero
                // size leaves the holder unchanged.
                if (Math.abs(Float.intBitsToFloat(widthBits)) <= Float.MAX_VALUE) {
                    int heightBits = (int) (intrinsicSize & 0xffffffffL);
                    if (Math.abs(Float.intBitsToFloat(heightBits)) <= Float.MAX_VALUE && Float.intBitsToFloat(widthBits) > 0.0f && Float.intBitsToFloat(heightBits) > 0.0f) {
                        // Rounded width in the high 32 bits, rounded height in the low 32 bits
                        long packed = (long) MathKt.roundToInt(Float.intBitsToFloat(widthBits)) << 32
                                | MathKt.roundToInt(Float.intBitsToFloat(heightBits)) & 0xffffffffL;
                        holder.setValue(new PixelSize(packed));
                        break;
                    }
                }
                break;
            case 23:
                holder.setValue((PixelSize) obj);
                break;
            case 24:
                PickedImage pickedImage = (PickedImage) obj;
                // A null pick dispatches nothing.
                if (pickedImage != null) {
                    AlbumImagePicked albumImagePicked = new AlbumImagePicked(pickedImage);
                    StateEvents.dispatch(holder, albumImagePicked);
                    break;
                }
                break;
            case 25:
                ((String) obj).getClass();
                holder.setValue((String) obj);
                break;
            case 26:
                ((ComposeScope) obj).getClass();
                // Kinds 26 and 27 return a StateEffectHandle tagged 0 or 1 in place of Unit; the
                // holder is not changed here.
                return new StateEffectHandle(holder, (byte) 0);
            case 27:
                ((ComposeScope) obj).getClass();
                return new StateEffectHandle(holder, (byte) 1);
            case 28:
                holder.setValue((ChildLayerAccessor) obj);
                break;
            default:
                Uri uri = (Uri) obj;
                // In the default case the holder holds an ImportState or null, and null means
                // nothing happens.
                ImportState importState = (ImportState) holder.getValue();
                if (importState != null) {
                    StateHolder pendingKeyword = importState.pendingKeyword;
                    KeywordInput keywordInput = (KeywordInput) pendingKeyword.getValue();
                    Log.d("packaging_template_import", "audio picker returned, picked=" + (uri != null));
                    // An import starts only when a Uri came back and a keyword is pending. The
                    // pending keyword is cleared first, so a second result finds none and does
                    // nothing.
                    if (uri != null && keywordInput != null) {
                        pendingKeyword.setValue(null);
                        ((SnapshotStateHolder) importState.loading).setValue(Boolean.TRUE);
                        importState.setProgress(0.0f);
                        CoroutineStarter.launch(importState.scope, null, new AsyncTaskLambda(importState, uri, keywordInput, null, (byte) 10), 3);
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

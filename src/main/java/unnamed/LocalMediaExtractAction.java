/*
 * Handles a picked local file or image list for script extraction and chooses the flow by kind: 0
 * validates a video, 1 checks an image list, 2 checks a document upload, and any other kind checks
 * a video upload. SttFileValidator supplies both the checks and the membership tier queries. The
 * Context backs dialogs and toasts, and onResult receives accepted media. Rejections end either in
 * a membership dialog tied to the fragment or in a toast.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.rennovel.foundation.network.response.CloudSpeechToTextResultResponse$FailedType;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit;
import com.rennovel.vlogger.android.bi.SttSource;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocalMediaExtractAction implements Function1 {
    /**
     * Selects the branch in invoke; the two four-argument constructors fix it to 1 or 0 and differ
     * only in parameter order.
     */
    public final byte kind;
    public final Context context;
    public final SttFileValidator extractor;
    public final androidx.fragment.app.u fragment;
    public final Function2 onResult;

    /**
     * Only constructor that can set kinds 2 and above.
     */
    public LocalMediaExtractAction(SttFileValidator sttFileValidator, Context context, Function2 function2, androidx.fragment.app.u uVar, byte b) {
        this.kind = b;
        this.extractor = sttFileValidator;
        this.context = context;
        this.onResult = function2;
        this.fragment = uVar;
    }

    public LocalMediaExtractAction(Context context, SttFileValidator sttFileValidator, androidx.fragment.app.u fragment, Function2 function2) {
        this.kind = 1;
        this.context = context;
        this.extractor = sttFileValidator;
        this.fragment = fragment;
        this.onResult = function2;
    }

    public LocalMediaExtractAction(SttFileValidator extractor, Context context, androidx.fragment.app.u fragment, Function2 onResult) {
        this.kind = 0;
        this.extractor = extractor;
        this.context = context;
        this.fragment = fragment;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function2 function2 = this.onResult;
        SttFileValidator sttFileValidator = this.extractor;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri is ignored and the call still returns Unit.
                if (uri != null) {
                    String[] strArr = ExtractMediaUtils.VIDEO_MIME_TYPES;
                    Context context = this.context;
                    CloudSpeechToTextResultResponse$FailedType cloudSpeechToTextResultResponse$FailedTypeCheckLocalVideo = sttFileValidator.checkLocalVideo(uri, context, strArr);
                    // A null failure type means the video passed, so it is handed on as a
                    // one-element list tagged as media.
                    if (cloudSpeechToTextResultResponse$FailedTypeCheckLocalVideo == null) {
                        function2.invoke(CollectionsKt.listOf(uri), ExtractCallback.Media);
                    } else {
                        String strFailureDialogTitle = SttScriptDialogKt.failureDialogTitle(cloudSpeechToTextResultResponse$FailedTypeCheckLocalVideo, context, sttFileValidator.isFreeUser(), sttFileValidator.isTrialOrGiftVip(), sttFileValidator.isSvip(), SttSource.LocalVideo);
                        Lazy lazy = LazyStrings.lazyValue;
                        // Failures limited for non-SVIP users open the membership dialog with a
                        // description; other failures only show a toast with the title.
                        if (sttFileValidator.isLimitedForNonSvip(cloudSpeechToTextResultResponse$FailedTypeCheckLocalVideo)) {
                            String strFailureDescription = SttScriptDialogKt.failureDescription(cloudSpeechToTextResultResponse$FailedTypeCheckLocalVideo, context, sttFileValidator.isFreeUser(), sttFileValidator.isTrialOrGiftVip(), sttFileValidator.isSvip(), SttSource.LocalVideo, null);
                            MembershipCenterPageVisit.Source source;
                            Event event;
                            // A duration limit hit by a VIP user is tracked as the long-video
                            // popup; every other case uses the general local video source and
                            // event.
                            if (cloudSpeechToTextResultResponse$FailedTypeCheckLocalVideo == CloudSpeechToTextResultResponse$FailedType.LimitedDuration && sttFileValidator.isVip()) {
                                source = MembershipCenterPageVisit.Source.LongLocalVideoExtractScript;
                                event = Event.LongLocalVideoExtractionPopupShow;
                            } else {
                                source = MembershipCenterPageVisit.Source.LocalVideoExtractScript;
                                event = Event.LocalVideoConversionPopupShow;
                            }
                            ExtractMediaUtils.showMembershipDialog(context, this.fragment, strFailureDialogTitle, strFailureDescription, event, source);
                        } else {
                            // For an SVIP user who hit the usage limit, the toast shows the daily
                            // limit message instead of the failure title.
                            if (cloudSpeechToTextResultResponse$FailedTypeCheckLocalVideo == CloudSpeechToTextResultResponse$FailedType.LimitedUsage && sttFileValidator.isSvip()) {
                                strFailureDialogTitle = SttScriptDialogKt.dailyLimitMessage(context, 4, true);
                            }
                            LayoutUtils2.showToast(context, strFailureDialogTitle);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                // getClass throws NullPointerException when the list is null.
                list.getClass();
                int size = list.size();
                Context context2 = this.context;
                // More than nine images are refused with a toast before any tier check; e.g. ten
                // images stop here and nine continue.
                if (size > 9) {
                    LayoutUtils2.showToastResource(context2, com.rennovel.vlogger.R.string.toast_extract_text_image_count_limit);
                    return Unit.INSTANCE;
                }
                // Several images at once need a VIP or SVIP membership
                boolean allowed;
                if (list.size() > 1) {
                    allowed = sttFileValidator.isSvip() || sttFileValidator.isVip();
                } else {
                    sttFileValidator.getClass();
                    // A single image passes without a tier query; this getClass only requires the
                    // validator to be non-null.
                    allowed = true;
                }
                if (!allowed) {
                    String string = context2.getString(com.rennovel.vlogger.R.string.dialog_message_vip_multiple_image_extract_script);
                    CollectionConstructor entries = MediaKind.entries;
                    // Event and source are both chosen from this one value, read from a fixed slot
                    // of EnumSwitchMappings2, so they stay paired: 1 is audio, 2 video, 3
                    // multi-image, and anything else calls noWhenBranchMatched and returns null.
                    int i2 = EnumSwitchMappings2.$EnumSwitchMapping$0[1];
                    Event event2;
                    switch (i2) {
                        case 1:
                            event2 = Event.LocalAudioConversionPopupShow;
                            break;
                        case 2:
                            event2 = Event.LocalVideoConversionPopupShow;
                            break;
                        case 3:
                            event2 = Event.LocalImageMultiConversionPopupShow;
                            break;
                        default:
                            Logger3.noWhenBranchMatched();
                            return null;
                    }
                    MembershipCenterPageVisit.Source source2;
                    switch (i2) {
                        case 1:
                            source2 = MembershipCenterPageVisit.Source.LocalAudioExtractScript;
                            break;
                        case 2:
                            source2 = MembershipCenterPageVisit.Source.LocalVideoExtractScript;
                            break;
                        case 3:
                            source2 = MembershipCenterPageVisit.Source.LocalImageMultiExtractScript;
                            break;
                        default:
                            Logger3.noWhenBranchMatched();
                            return null;
                    }
                    // The dialog has no title, only the multiple-image message.
                    ExtractMediaUtils.showMembershipDialog(context2, this.fragment, null, string, event2, source2);
                } else {
                    // onResult is wrapped with the context in a LambdaDispatcher2 and handed to
                    // filterValidImages with the list.
                    SttFileValidator.filterValidImages(context2, list, new LambdaDispatcher2(context2, function2, (byte) 20));
                }
                return Unit.INSTANCE;
            case 2:
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    // The check reports through an UploadResultCallback holding onResult, the Uri,
                    // context, validator and fragment, with flag 1 here and 0 for the video upload
                    // below.
                    sttFileValidator.checkDocumentUpload(this.context, uri2, new UploadResultCallback(function2, uri2, this.context, sttFileValidator, this.fragment, (byte) 1));
                }
                return Unit.INSTANCE;
            default:
                Uri uri3 = (Uri) obj;
                if (uri3 != null) {
                    sttFileValidator.checkVideoUpload(this.context, uri3, new UploadResultCallback(function2, uri3, this.context, sttFileValidator, this.fragment, (byte) 0));
                }
                return Unit.INSTANCE;
        }
    }
}

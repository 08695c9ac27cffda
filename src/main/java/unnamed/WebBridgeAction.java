/*
 * Handles requests paired with a JsCallback on behalf of a WebContainerFragment. Each instance is
 * fixed to one handler by the byte passed at construction. invoke() casts its first argument to
 * that handler's request type and its second to the callback used for replies. Handlers answer
 * through onCallBack with JSON from DateSerializerModule.lazyDefaultValue, change the last web
 * view in the fragment's webViewList, open dialogs on the parent fragment manager, or finish the
 * host activity. Some handlers store shareInfo, defaultCallback or pendingCallback on the fragment
 * before showing UI.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.bi.VipRewardDialogEvent;
import com.rennovel.vlogger.android.view.customview.CustomWebViewGroup;
import com.rennovel.vlogger.android.view.dialog.DialogHelper;
import com.rennovel.vlogger.android.webview.response.ShareToWxType;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class WebBridgeAction implements Function2 {
    /**
     * Selects the branch of invoke(). Values 0-23 pick specific handlers, and any other byte
     * value, negatives included, falls to the close-page handler.
     */
    public final byte actionType;
    public final WebContainerFragment fragment;

    public WebBridgeAction(WebContainerFragment webContainerFragment, byte b) {
        this.actionType = b;
        this.fragment = webContainerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared locals: "{}" is the fallback reply when encoding fails. json and result stay null
        // unless encoding succeeds. z is the refresh flag used when a request leaves it unset.
        String str = "{}";
        String json = null;
        Object result = null;
        boolean z = true;
        switch (this.actionType) {
            case 0:
                // Every branch casts both arguments to its expected types, so a request of the
                // wrong type throws ClassCastException. The getClass() calls that follow throw
                // NullPointerException on a null argument before any work is done.
                Unit unit = (Unit) obj;
                JsCallback jsCallback = (JsCallback) obj2;
                unit.getClass();
                jsCallback.getClass();
                // The host activity is finished only when popWebView() returns true.
                if (this.fragment.popWebView()) {
                    this.fragment.requireActivity().finish();
                }
                break;
            case 1:
                RefreshEnabledEvent refreshEnabledEvent = (RefreshEnabledEvent) obj;
                JsCallback jsCallback2 = (JsCallback) obj2;
                refreshEnabledEvent.getClass();
                jsCallback2.getClass();
                // lastOrNull yields null for an empty webViewList, and then the request is
                // ignored. The refresh, share, toolbar and close-page handlers use the same guard.
                CustomWebViewGroup customWebViewGroup = (CustomWebViewGroup) CollectionsKt.lastOrNull(this.fragment.webViewList);
                if (customWebViewGroup != null) {
                    Boolean bool = refreshEnabledEvent.enabled;
                    // A null enabled value keeps z at true, so such a request turns
                    // swipe-to-refresh on, while an explicit false turns it off.
                    if (bool != null) {
                        z = bool.booleanValue();
                    }
                    ((SwipeRefreshLayout) customWebViewGroup.binding.swipeRefreshLayout).setEnabled(z);
                    break;
                }
                break;
            case 2:
                Unit unit2 = (Unit) obj;
                JsCallback jsCallback3 = (JsCallback) obj2;
                unit2.getClass();
                jsCallback3.getClass();
                WebContainerFragment webContainerFragment = this.fragment;
                // Builds a cancelable two-button dialog. The purchase-membership and close buttons
                // each get a VipDialogClickListener on this fragment, told apart by the bytes 0
                // and 1.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                alertDialogBuilder.titleRes = R.string.dialog_title_user_customer;
                alertDialogBuilder.positiveClickListener = new VipDialogClickListener(webContainerFragment, (byte) 0);
                alertDialogBuilder.negativeClickListener = new VipDialogClickListener(webContainerFragment, (byte) 1);
                alertDialogBuilder.positiveTextRes = R.string.general_purchase_membership;
                alertDialogBuilder.negativeTextRes = R.string.general_close;
                alertDialogBuilder.cancelable = true;
                alertDialogBuilder.build().show(webContainerFragment.getParentFragmentManager(), null);
                break;
            case 3:
                Unit unit3 = (Unit) obj;
                JsCallback jsCallback4 = (JsCallback) obj2;
                unit3.getClass();
                jsCallback4.getClass();
                CustomWebViewGroup customWebViewGroup2 = (CustomWebViewGroup) CollectionsKt.lastOrNull(this.fragment.webViewList);
                if (customWebViewGroup2 != null) {
                    customWebViewGroup2.refresh();
                    break;
                }
                break;
            case 4:
                Unit unit4 = (Unit) obj;
                JsCallback jsCallback5 = (JsCallback) obj2;
                unit4.getClass();
                jsCallback5.getClass();
                // A cached binding goes straight to bindComposeContent with the callback. Without
                // one, a LongPressCoroutine holding the same fragment and callback is launched in
                // the view lifecycle owner's scope.
                BindingData cachedBinding = WechatBindingPrefetcher.getCachedBinding();
                if (cachedBinding != null) {
                    Logger5.info(this.fragment.logCategory, "wechat binding status served from cache");
                    this.fragment.bindComposeContent(cachedBinding, jsCallback5);
                    break;
                } else {
                    LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                    viewLifecycleOwner.getClass();
                    CoroutineStarter.launch(EditorScreens.lifecycleScope(viewLifecycleOwner), null, new LongPressCoroutine(this.fragment, jsCallback5, null), 3);
                    break;
                }
            case 5:
                Unit unit5 = (Unit) obj;
                JsCallback jsCallback6 = (JsCallback) obj2;
                unit5.getClass();
                jsCallback6.getClass();
                // Opens the VIP reward dialog on the parent fragment manager, with
                // VipLearningCenter as the source.
                VipRewardDialogEvent.Source source = VipRewardDialogEvent.Source.VipLearningCenter;
                FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
                parentFragmentManager.getClass();
                DialogHelper.showVipRewardDialog(parentFragmentManager, source);
                break;
            case 6:
                CreateProjectFromH5Request createProjectFromH5Request = (CreateProjectFromH5Request) obj;
                JsCallback jsCallback7 = (JsCallback) obj2;
                createProjectFromH5Request.getClass();
                jsCallback7.getClass();
                ((ProjectViewModel) this.fragment.lazyFactory.getValue()).createProjectFromH5(createProjectFromH5Request.templateId, createProjectFromH5Request.projectName, createProjectFromH5Request.projectType, true).observe(this.fragment, new LiveDataObserver2(new ActionDispatcher9(this.fragment, (byte) 0), (byte) 6));
                break;
            case 7:
                OpenUrlEvent openUrlEvent = (OpenUrlEvent) obj;
                JsCallback jsCallback8 = (JsCallback) obj2;
                openUrlEvent.getClass();
                jsCallback8.getClass();
                // The request is handed unchanged to fragment.openUrlEvent. Cases 13, 16 and 19
                // delegate the same way to onEvent, onOpenMembership and setCallback.
                this.fragment.openUrlEvent(openUrlEvent);
                break;
            case 8:
                BannerPresentedTimes bannerPresentedTimes = (BannerPresentedTimes) obj;
                JsCallback jsCallback9 = (JsCallback) obj2;
                bannerPresentedTimes.getClass();
                jsCallback9.getClass();
                LogCategory logCategory = this.fragment.logCategory;
                // Replies with how often the banner with this eventId has been displayed, encoded
                // as a new BannerPresentedTimes(count, eventId). A request with a null eventId
                // gets no reply at all.
                Logger5.debug(logCategory, "getBannerPresentedTimes " + bannerPresentedTimes);
                String str2 = bannerPresentedTimes.eventId;
                if (str2 != null) {
                    BannerPresentedTimes bannerPresentedTimes2 = new BannerPresentedTimes(Integer.valueOf(DialogHelper.getDisplayedCount(str2)), str2);
                    Logger5.debug(logCategory, "getBannerPresentedTimes onCallBack " + bannerPresentedTimes2);
                    // Encoding errors are reported under LogCategory.Util rather than thrown, so
                    // onCallBack is still invoked afterwards.
                    try {
                        JsonFormat jsonFormat = DateSerializerModule.lazyDefaultValue;
                        json = jsonFormat.encodeToString((Serializer) BannerPresentedTimes.Companion.serializer(), bannerPresentedTimes2);
                        result = json;
                    } catch (SerializationException e) {
                        CameraHelpers.reportSerializationError("Failed to serialize ", BannerPresentedTimes.class, " object to JSON: ", e, LogCategory.Util);
                    } catch (IllegalArgumentException e) {
                        CameraHelpers.reportIllegalArgument("Failed to serialize ", BannerPresentedTimes.class, " object to JSON: ", e, LogCategory.Util);
                    }
                    jsCallback9.onCallBack(json);
                    break;
                }
                break;
            case 9:
                BannerPresentedTimes bannerPresentedTimes3 = (BannerPresentedTimes) obj;
                JsCallback jsCallback10 = (JsCallback) obj2;
                bannerPresentedTimes3.getClass();
                jsCallback10.getClass();
                // Only records the display for the given eventId. Nothing is sent back, and a null
                // eventId is ignored.
                Logger5.debug(this.fragment.logCategory, "onBannerPresented " + bannerPresentedTimes3);
                String str3 = bannerPresentedTimes3.eventId;
                if (str3 != null) {
                    DialogHelper.recordDisplayed(str3, true);
                    break;
                }
                break;
            case 10:
                Unit unit6 = (Unit) obj;
                JsCallback jsCallback11 = (JsCallback) obj2;
                unit6.getClass();
                jsCallback11.getClass();
                // Result code 100 is set before finish() so it reaches the activity that started
                // this one.
                this.fragment.requireActivity().setResult(100);
                this.fragment.requireActivity().finish();
                break;
            case 11:
                Unit unit7 = (Unit) obj;
                JsCallback jsCallback12 = (JsCallback) obj2;
                unit7.getClass();
                jsCallback12.getClass();
                // Reports the fragment's pageUrl wrapped in ScriptText. If encoding fails, result
                // stays null and the callback receives "{}".
                ScriptText scriptText = new ScriptText(this.fragment.pageUrl);
                try {
                    JsonFormat jsonFormat2 = DateSerializerModule.lazyDefaultValue;
                    json = jsonFormat2.encodeToString((Serializer) ScriptText.Companion.serializer(), scriptText);
                    result = json;
                } catch (SerializationException e) {
                    CameraHelpers.reportSerializationError("Failed to serialize ", ScriptText.class, " object to JSON: ", e, LogCategory.Util);
                } catch (IllegalArgumentException e) {
                    CameraHelpers.reportIllegalArgument("Failed to serialize ", ScriptText.class, " object to JSON: ", e, LogCategory.Util);
                }
                jsCallback12.onCallBack(result != null ? json : str);
                break;
            case 12:
                OpenProjectTypeDialogFromH5Response openProjectTypeDialogFromH5Response = (OpenProjectTypeDialogFromH5Response) obj;
                JsCallback jsCallback13 = (JsCallback) obj2;
                openProjectTypeDialogFromH5Response.getClass();
                jsCallback13.getClass();
                // The dialog's root is the inflated primary layout. The secondary, tertiary and
                // quaternary cards share one BranchFunction1 and this dialog, and differ only by
                // the byte 0, 1 or 2 given to ProjectTypeClick.
                BranchFunction1 branchFunction1 = new BranchFunction1(this.fragment, openProjectTypeDialogFromH5Response, (byte) 5);
                AvatarMarkDialog avatarMarkDialog = new AvatarMarkDialog(this.fragment.requireContext());
                AppStateHolder inflateCreateProjectDialog = AppStateHolder.inflateCreateProjectDialog(this.fragment.getLayoutInflater());
                avatarMarkDialog.setContentView((LinearLayout) inflateCreateProjectDialog.primary);
                ((MaterialCardView) inflateCreateProjectDialog.secondary).setOnClickListener(new ClickListenerWrapper(new ProjectTypeClick(branchFunction1, avatarMarkDialog, (byte) 0)));
                ((MaterialCardView) inflateCreateProjectDialog.tertiary).setOnClickListener(new ClickListenerWrapper(new ProjectTypeClick(branchFunction1, avatarMarkDialog, (byte) 1)));
                ((MaterialCardView) inflateCreateProjectDialog.quaternary).setOnClickListener(new ClickListenerWrapper(new ProjectTypeClick(branchFunction1, avatarMarkDialog, (byte) 2)));
                avatarMarkDialog.show();
                break;
            case 13:
                OpenVipGroupDialogResponse openVipGroupDialogResponse = (OpenVipGroupDialogResponse) obj;
                JsCallback jsCallback25 = (JsCallback) obj2;
                openVipGroupDialogResponse.getClass();
                jsCallback25.getClass();
                this.fragment.onEvent(openVipGroupDialogResponse);
                break;
            case 14:
                FileUploadRequest fileUploadRequest = (FileUploadRequest) obj;
                JsCallback jsCallback14 = (JsCallback) obj2;
                fileUploadRequest.getClass();
                jsCallback14.getClass();
                // The reply is JSON of a newly constructed UploadFileResult; none of the request's
                // fields are read here.
                UploadFileResult uploadFileResult = new UploadFileResult();
                try {
                    JsonFormat jsonFormat3 = DateSerializerModule.lazyDefaultValue;
                    json = jsonFormat3.encodeToString((Serializer) UploadFileResult.Companion.serializer(), uploadFileResult);
                    result = json;
                } catch (SerializationException e) {
                    CameraHelpers.reportSerializationError("Failed to serialize ", UploadFileResult.class, " object to JSON: ", e, LogCategory.Util);
                } catch (IllegalArgumentException e) {
                    CameraHelpers.reportIllegalArgument("Failed to serialize ", UploadFileResult.class, " object to JSON: ", e, LogCategory.Util);
                }
                jsCallback14.onCallBack(json);
                break;
            case 15:
                SaveResourceToAlbumResponse2 saveResourceToAlbumResponse2 = (SaveResourceToAlbumResponse2) obj;
                JsCallback jsCallback15 = (JsCallback) obj2;
                saveResourceToAlbumResponse2.getClass();
                jsCallback15.getClass();
                // The save callback holds the request and its JsCallback. It is stored in
                // defaultCallback before the storage-permission dialog appears, so it is already
                // set when the user answers. The dialog gets its own FragmentActionRunner in mode
                // 3.
                this.fragment.defaultCallback = new ActionDispatcher11(saveResourceToAlbumResponse2, jsCallback15, this.fragment, (byte) 21);
                WebContainerFragment webContainerFragment2 = this.fragment;
                FragmentManager parentFragmentManager2 = webContainerFragment2.getParentFragmentManager();
                parentFragmentManager2.getClass();
                PermissionHelper.showStoragePermissionDialog(parentFragmentManager2, new FragmentActionRunner(webContainerFragment2, (byte) 3), null);
                break;
            case 16:
                OpenAppLinkResponse openAppLinkResponse = (OpenAppLinkResponse) obj;
                JsCallback jsCallback16 = (JsCallback) obj2;
                openAppLinkResponse.getClass();
                jsCallback16.getClass();
                this.fragment.onOpenMembership(openAppLinkResponse);
                break;
            case 17:
                ActionEvent actionEvent = (ActionEvent) obj;
                JsCallback jsCallback17 = (JsCallback) obj2;
                actionEvent.getClass();
                jsCallback17.getClass();
                this.fragment.getClass();
                break;
            case 18:
                ShareInfoResponse shareInfoResponse = (ShareInfoResponse) obj;
                JsCallback jsCallback18 = (JsCallback) obj2;
                shareInfoResponse.getClass();
                jsCallback18.getClass();
                this.fragment.getClass();
                // The share data is kept on the fragment, and the last web view's icon action
                // button is wired to ActionDispatcher9 in mode 1.
                this.fragment.shareInfo = shareInfoResponse;
                CustomWebViewGroup customWebViewGroup3 = (CustomWebViewGroup) CollectionsKt.lastOrNull(this.fragment.webViewList);
                if (customWebViewGroup3 != null) {
                    customWebViewGroup3.setIconActionButtonClickListener(new ClickListenerWrapper(new ActionDispatcher9(this.fragment, (byte) 1)));
                    break;
                }
                break;
            case 19:
                OrderResponseV2 orderResponseV2 = (OrderResponseV2) obj;
                JsCallback jsCallback19 = (JsCallback) obj2;
                orderResponseV2.getClass();
                jsCallback19.getClass();
                this.fragment.setCallback(orderResponseV2, jsCallback19);
                break;
            case 20:
                Unit unit8 = (Unit) obj;
                JsCallback jsCallback20 = (JsCallback) obj2;
                unit8.getClass();
                jsCallback20.getClass();
                // Replies with JSON of a default IapConfig. The reply text, or "{}" when encoding
                // failed, is logged before it is sent.
                IapConfig iapConfig = new IapConfig();
                try {
                    JsonFormat jsonFormat4 = DateSerializerModule.lazyDefaultValue;
                    json = jsonFormat4.encodeToString((Serializer) IapConfig.Companion.serializer(), iapConfig);
                    result = json;
                } catch (SerializationException e) {
                    CameraHelpers.reportSerializationError("Failed to serialize ", IapConfig.class, " object to JSON: ", e, LogCategory.Util);
                } catch (IllegalArgumentException e) {
                    CameraHelpers.reportIllegalArgument("Failed to serialize ", IapConfig.class, " object to JSON: ", e, LogCategory.Util);
                }
                if (result != null) {
                    str = json;
                }
                Logger5.debug(this.fragment.logCategory, "response getIAPConfig: ".concat(str));
                jsCallback20.onCallBack(str);
                break;
            case 21:
                Unit unit9 = (Unit) obj;
                JsCallback jsCallback21 = (JsCallback) obj2;
                unit9.getClass();
                jsCallback21.getClass();
                // Unlike the save-to-album handler, this keeps the JsCallback in pendingCallback
                // and sets defaultCallback to a FragmentActionRunner in mode 1. The permission
                // dialog's runner uses mode 2.
                this.fragment.pendingCallback = jsCallback21;
                this.fragment.defaultCallback = new FragmentActionRunner(this.fragment, (byte) 1);
                WebContainerFragment webContainerFragment3 = this.fragment;
                FragmentManager parentFragmentManager3 = webContainerFragment3.getParentFragmentManager();
                parentFragmentManager3.getClass();
                PermissionHelper.showStoragePermissionDialog(parentFragmentManager3, new FragmentActionRunner(webContainerFragment3, (byte) 2), null);
                break;
            case 22:
                ShareRequest shareRequest = (ShareRequest) obj;
                JsCallback jsCallback22 = (JsCallback) obj2;
                shareRequest.getClass();
                jsCallback22.getClass();
                int i = 0;
                // Copies the request field by field into a new ShareInfoResponse, which replaces
                // fragment.shareInfo.
                ShareInfoResponse shareInfoResponse2 = new ShareInfoResponse(shareRequest.title, shareRequest.description, shareRequest.url, shareRequest.thumbUrl, shareRequest.imageUrl, shareRequest.path, shareRequest.userName, shareRequest.miniProgramType, shareRequest.shareType);
                this.fragment.shareInfo = shareInfoResponse2;
                ShareToWxType shareToWxType = shareRequest.wxType;
                // WX_SCENE_TIMELINE sets i to 1 and falls through into WX_SCENE_SESSION, so
                // serialState is 1 for timeline and 0 for session. Any other value goes to
                // Logger3.throwNoWhenBranch. This branch returns from here instead of reaching the
                // final return.
                switch (shareToWxType) {
                    case WX_SCENE_TIMELINE:
                        i = 1;
                    case WX_SCENE_SESSION:
                        shareInfoResponse2.serialState = i;
                        // shareInfo is read back after the assignment, so the dialog receives the
                        // object whose serialState was just set.
                        ShareInfoResponse shareInfoResponse3 = this.fragment.shareInfo;
                        shareInfoResponse3.getClass();
                        this.fragment.showOpenWechatDialog(shareInfoResponse3);
                        result = Unit.INSTANCE;
                        break;
                    default:
                        Logger3.throwNoWhenBranch();
                        break;
                }
                return result;
            case 23:
                ToolbarResponse toolbarResponse = (ToolbarResponse) obj;
                JsCallback jsCallback23 = (JsCallback) obj2;
                toolbarResponse.getClass();
                jsCallback23.getClass();
                String str4 = toolbarResponse.iconBase64;
                // A base64 icon, when present, is decoded into iconBitmap. A decoded bitmap then
                // takes priority over the text label on the action button.
                if (str4 != null) {
                    toolbarResponse.iconBitmap = WebContainerFragment.decodeBase64Bitmap(str4);
                }
                CustomWebViewGroup customWebViewGroup4 = (CustomWebViewGroup) CollectionsKt.lastOrNull(this.fragment.webViewList);
                if (customWebViewGroup4 != null) {
                    // Button clicks go to a LambdaDispatcher6 in mode 26 that holds this fragment
                    // and toolbar request. The button is made visible (0 is View.VISIBLE) only
                    // after it is configured.
                    LambdaDispatcher6 lambdaDispatcher6 = new LambdaDispatcher6(this.fragment, toolbarResponse, (byte) 26);
                    MaterialButton materialButton = (MaterialButton) customWebViewGroup4.binding.actionButton;
                    Bitmap bitmap = toolbarResponse.iconBitmap;
                    if (bitmap != null) {
                        materialButton.setIcon(new BitmapDrawable(materialButton.getResources(), bitmap));
                    } else {
                        materialButton.setText(toolbarResponse.text);
                    }
                    materialButton.setOnClickListener(new ViewClickHandler((byte) 7, lambdaDispatcher6));
                    materialButton.setVisibility(0);
                    break;
                }
                break;
            default:
                // Handles every actionType outside 0-23 by passing closeByNative to the last web
                // view's setShouldClosePageByNative.
                ClosePageRequest closePageRequest = (ClosePageRequest) obj;
                JsCallback jsCallback24 = (JsCallback) obj2;
                closePageRequest.getClass();
                jsCallback24.getClass();
                CustomWebViewGroup customWebViewGroup5 = (CustomWebViewGroup) CollectionsKt.lastOrNull(this.fragment.webViewList);
                if (customWebViewGroup5 != null) {
                    customWebViewGroup5.setShouldClosePageByNative(closePageRequest.closeByNative);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

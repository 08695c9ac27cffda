/*
 * Each instance serves one bridge method, chosen by kind. handleResponse logs the raw JSON first,
 * so even failed payloads show up in the logs. For typed payloads it decodes the JSON with the
 * shared JsonProvider.json codec and the type's companion serializer. It then passes the result,
 * or Unit for methods without a payload, to the matching entry in platformConfig.config.callbacks,
 * along with the JsCallback so that entry can reply. A decoding failure is logged and swallowed,
 * and the callback entry is then not invoked. Every callback entry except dismissAction may be
 * null, which quietly skips that call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Handles a web bridge call: logs the request, parses its JSON payload where needed and
 * forwards it to the callback selected by {@code kind}.
 */
public final class ResponseCallback implements ResponseListener3 {
    /**
     * Values 0 to 27 each select one bridge method. Any other value, including negative values
     * since byte is signed, falls through to the default setToolBar branch.
     */
    public final byte kind;

    /**
     * Supplies both the platform tag used for logging and the callbacks table looked up on every
     * call.
     */
    public final PlatformConfig platformConfig;

    public ResponseCallback(PlatformConfig config, byte kind) {
        this.kind = kind;
        this.platformConfig = config;
    }

    @Override
    public final void handleResponse(String json, JsCallback callback) {
        // Stays null unless one of the decode calls below returns. A null after the try blocks
        // therefore marks a failed decode, and the callback is skipped.
        Object parsed = null;
        switch (this.kind) {
            // getResourceFromAlbum takes no payload. The JSON is only logged, and the action
            // receives Unit together with the JsCallback.
            case 0: {
                Logger5.e(this.platformConfig.platform, "getResourceFromAlbum : %s", json);
                WebBridgeAction action = (WebBridgeAction) this.platformConfig.config.callbacks.getResourceFromAlbum;
                if (action != null) {
                    action.invoke(Unit.INSTANCE, callback);
                }
                return;
            }
            // Same shape as case 0, but the getUserInfo entry is cast to WebBridgeAction2 instead
            // of WebBridgeAction.
            case 1: {
                Logger5.e(this.platformConfig.platform, "getUserInfo : %s", json);
                WebBridgeAction2 action = (WebBridgeAction2) this.platformConfig.config.callbacks.getUserInfo;
                if (action != null) {
                    action.invoke(Unit.INSTANCE, callback);
                }
                return;
            }
            // readClipboard logs through the prefix helper rather than a format string. Like the
            // other no-payload cases, it passes Unit, so any JSON content is ignored.
            case 2: {
                ExceptionFactory.logWithPrefix("readClipboard : response data json ", json, this.platformConfig.platform);
                WebBridgeAction2 action = (WebBridgeAction2) this.platformConfig.config.callbacks.readClipboard;
                if (action != null) {
                    action.invoke(Unit.INSTANCE, callback);
                }
                return;
            }
            // Cases 3 to 6 share one shape: a prefixed log line, then a nullable WebBridgeAction
            // invoked with Unit. Only the log prefix and the callback entry differ.
            case 3: {
                ExceptionFactory.logWithPrefix("openVIPServiceDialog : response data json ", json, this.platformConfig.platform);
                WebBridgeAction action = (WebBridgeAction) this.platformConfig.config.callbacks.openVipServiceDialog;
                if (action != null) {
                    action.invoke(Unit.INSTANCE, callback);
                }
                return;
            }
            // reloadPage passes Unit, so whatever the page sends in json has no effect on the
            // call.
            case 4: {
                ExceptionFactory.logWithPrefix("reloadPage : response data json ", json, this.platformConfig.platform);
                WebBridgeAction action = (WebBridgeAction) this.platformConfig.config.callbacks.reloadPage;
                if (action != null) {
                    action.invoke(Unit.INSTANCE, callback);
                }
                return;
            }
            // openWechatBinding follows the same no-payload path as cases 3 and 4.
            case 5: {
                ExceptionFactory.logWithPrefix("openWechatBinding : response data json ", json, this.platformConfig.platform);
                WebBridgeAction action = (WebBridgeAction) this.platformConfig.config.callbacks.openWechatBinding;
                if (action != null) {
                    action.invoke(Unit.INSTANCE, callback);
                }
                return;
            }
            // openVIPRewardDialog reads the openVipRewardDialog entry; note the different
            // capitalisation between the log text and the field name.
            case 6: {
                ExceptionFactory.logWithPrefix("openVIPRewardDialog : response data json ", json, this.platformConfig.platform);
                WebBridgeAction action = (WebBridgeAction) this.platformConfig.config.callbacks.openVipRewardDialog;
                if (action != null) {
                    action.invoke(Unit.INSTANCE, callback);
                }
                return;
            }
            // createProject is the first typed case. The JSON is logged to the platform tag and to
            // LogCategory.Web, then decoded as CreateProjectFromH5Request before dispatch.
            case 7: {
                Logger5.d(this.platformConfig.platform, "createProject : response data json " + json);
                Logger5.e(LogCategory.Web, "handleResponse: response json %s", json);
                // Only DecodingException and IllegalArgumentException are caught. Both are logged
                // under LogCategory.Util with a message that embeds the class and the raw JSON
                // between >> and <<. Any other exception from decode propagates to the caller of
                // handleResponse.
                try {
                    JsonCodec codec = JsonProvider.json;
                    parsed = codec.decode((Serializer) CreateProjectFromH5Request.Companion.serializer(), json);
                } catch (DecodingException e) {
                    LogHelpers.logDecodingFailure(LogHelpers.concat("Failed to deserialize ", CreateProjectFromH5Request.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                } catch (IllegalArgumentException e) {
                    LogHelpers.logArgumentFailure(LogHelpers.concat("Failed to deserialize ", CreateProjectFromH5Request.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                }
                // On a failed decode, only a verbose log line is written. The JsCallback is handed
                // to nothing, so this path sends no reply through it.
                if (parsed == null) {
                    Logger5.v(LogCategory.Web, "Can't parse the response: %s", json);
                } else {
                    CreateProjectFromH5Request request = (CreateProjectFromH5Request) parsed;
                    WebBridgeAction action = (WebBridgeAction) this.platformConfig.config.callbacks.createProject;
                    if (action != null) {
                        action.invoke(request, callback);
                    }
                }
                return;
            }
            // Cases 8 and 9 do no logging at all; they invoke action8 or action9 with Unit if
            // those entries are set.
            case 8: {
                WebBridgeAction action = (WebBridgeAction) this.platformConfig.config.callbacks.action8;
                if (action != null) {
                    action.invoke(Unit.INSTANCE, callback);
                }
                return;
            }
            case 9: {
                WebBridgeAction action = (WebBridgeAction) this.platformConfig.config.callbacks.action9;
                if (action != null) {
                    action.invoke(Unit.INSTANCE, callback);
                }
                return;
            }
            // openProjectTypeDialog decodes OpenProjectTypeDialogFromH5Response and logs only to
            // LogCategory.Web, not to the platform tag.
            case 10: {
                Logger5.e(LogCategory.Web, "handleResponse: response json %s", json);
                try {
                    JsonCodec codec = JsonProvider.json;
                    parsed = codec.decode((Serializer) OpenProjectTypeDialogFromH5Response.Companion.serializer(), json);
                } catch (DecodingException e) {
                    LogHelpers.logDecodingFailure(LogHelpers.concat("Failed to deserialize ", OpenProjectTypeDialogFromH5Response.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                } catch (IllegalArgumentException e) {
                    LogHelpers.logArgumentFailure(LogHelpers.concat("Failed to deserialize ", OpenProjectTypeDialogFromH5Response.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                }
                if (parsed == null) {
                    Logger5.v(LogCategory.Web, "Can't parse the response: %s", json);
                } else {
                    OpenProjectTypeDialogFromH5Response response = (OpenProjectTypeDialogFromH5Response) parsed;
                    WebBridgeAction action = (WebBridgeAction) this.platformConfig.config.callbacks.openProjectTypeDialog;
                    if (action != null) {
                        action.invoke(response, callback);
                    }
                }
                return;
            }
            // openOfficialAccounts only logs. No callback entry is looked up, and the JsCallback
            // is not used.
            case 11:
                ExceptionFactory.logWithPrefix("openOfficialAccounts : response data json ", json, this.platformConfig.platform);
                return;
            // Unlike every other case, the dismissAction entry is cast and invoked with no null
            // check. It must be set before this kind is used, or a NullPointerException is thrown.
            case 12:
                ((ScopeBlock) this.platformConfig.config.callbacks.dismissAction).invoke(Unit.INSTANCE, callback);
                return;
            // openWebview decodes an OpenWebviewResponse and forwards it to the openWebview entry,
            // using the same log-decode-dispatch steps as case 7.
            case 13: {
                Logger5.d(this.platformConfig.platform, "openWebview : response data json " + json);
                Logger5.e(LogCategory.Web, "handleResponse: response json %s", json);
                try {
                    JsonCodec codec = JsonProvider.json;
                    parsed = codec.decode((Serializer) OpenWebviewResponse.Companion.serializer(), json);
                } catch (DecodingException e) {
                    LogHelpers.logDecodingFailure(LogHelpers.concat("Failed to deserialize ", OpenWebviewResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                } catch (IllegalArgumentException e) {
                    LogHelpers.logArgumentFailure(LogHelpers.concat("Failed to deserialize ", OpenWebviewResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                }
                if (parsed == null) {
                    Logger5.v(LogCategory.Web, "Can't parse the response: %s", json);
                } else {
                    OpenWebviewResponse response = (OpenWebviewResponse) parsed;
                    WebBridgeAction action = (WebBridgeAction) this.platformConfig.config.callbacks.openWebview;
                    if (action != null) {
                        action.invoke(response, callback);
                    }
                }
                return;
            }
            // User behaviour tracking decodes a UserBehaviorTrackingResponse, logs only to
            // LogCategory.Web, and casts its entry to ScopeBlock rather than WebBridgeAction.
            case 14: {
                Logger5.e(LogCategory.Web, "handleResponse: response json %s", json);
                try {
                    JsonCodec codec = JsonProvider.json;
                    parsed = codec.decode((Serializer) UserBehaviorTrackingResponse.Companion.serializer(), json);
                } catch (DecodingException e) {
                    LogHelpers.logDecodingFailure(LogHelpers.concat("Failed to deserialize ", UserBehaviorTrackingResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                } catch (IllegalArgumentException e) {
                    LogHelpers.logArgumentFailure(LogHelpers.concat("Failed to deserialize ", UserBehaviorTrackingResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                }
                if (parsed == null) {
                    Logger5.v(LogCategory.Web, "Can't parse the response: %s", json);
                } else {
                    UserBehaviorTrackingResponse response = (UserBehaviorTrackingResponse) parsed;
                    ScopeBlock action = (ScopeBlock) this.platformConfig.config.callbacks.trackUserBehavior;
                    if (action != null) {
                        action.invoke(response, callback);
                    }
                }
                return;
            }
            // openVipGroupDialog decodes an OpenVipGroupDialogResponse and dispatches to the
            // openVipGroupDialog entry when decoding succeeds and the entry is set.
            case 15: {
                Logger5.d(this.platformConfig.platform, "openVipGroupDialog : response data json " + json);
                Logger5.e(LogCategory.Web, "handleResponse: response json %s", json);
                try {
                    JsonCodec codec = JsonProvider.json;
                    parsed = codec.decode((Serializer) OpenVipGroupDialogResponse.Companion.serializer(), json);
                } catch (DecodingException e) {
                    LogHelpers.logDecodingFailure(LogHelpers.concat("Failed to deserialize ", OpenVipGroupDialogResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                } catch (IllegalArgumentException e) {
                    LogHelpers.logArgumentFailure(LogHelpers.concat("Failed to deserialize ", OpenVipGroupDialogResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                }
                if (parsed == null) {
                    Logger5.v(LogCategory.Web, "Can't parse the response: %s", json);
                } else {
                    OpenVipGroupDialogResponse response = (OpenVipGroupDialogResponse) parsed;
                    WebBridgeAction action = (WebBridgeAction) this.platformConfig.config.callbacks.openVipGroupDialog;
                    if (action != null) {
                        action.invoke(response, callback);
                    }
                }
                return;
            }
            // trackSensorsEvent is the only case that casts its entry to TrackingCallback; the
            // decoded TrackSensorsEventResponse and the JsCallback are passed on.
            case 16: {
                Logger5.d(this.platformConfig.platform, "trackSensorsEvent : response data json " + json);
                Logger5.e(LogCategory.Web, "handleResponse: response json %s", json);
                try {
                    JsonCodec codec = JsonProvider.json;
                    parsed = codec.decode((Serializer) TrackSensorsEventResponse.Companion.serializer(), json);
                } catch (DecodingException e) {
                    LogHelpers.logDecodingFailure(LogHelpers.concat("Failed to deserialize ", TrackSensorsEventResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                } catch (IllegalArgumentException e) {
                    LogHelpers.logArgumentFailure(LogHelpers.concat("Failed to deserialize ", TrackSensorsEventResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                }
                if (parsed == null) {
                    Logger5.v(LogCategory.Web, "Can't parse the response: %s", json);
                } else {
                    TrackSensorsEventResponse response = (TrackSensorsEventResponse) parsed;
                    TrackingCallback action = (TrackingCallback) this.platformConfig.config.callbacks.trackSensorsEvent;
                    if (action != null) {
                        action.invoke(response, callback);
                    }
                }
                return;
            }
            // uploadFile decodes an UploadFileResponse. If decoding fails, the upload callback is
            // never reached and no reply goes through the JsCallback.
            case 17: {
                Logger5.d(this.platformConfig.platform, "uploadFile : response data json " + json);
                Logger5.e(LogCategory.Web, "handleResponse: response json %s", json);
                try {
                    JsonCodec codec = JsonProvider.json;
                    parsed = codec.decode((Serializer) UploadFileResponse.Companion.serializer(), json);
                } catch (DecodingException e) {
                    LogHelpers.logDecodingFailure(LogHelpers.concat("Failed to deserialize ", UploadFileResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                } catch (IllegalArgumentException e) {
                    LogHelpers.logArgumentFailure(LogHelpers.concat("Failed to deserialize ", UploadFileResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                }
                if (parsed == null) {
                    Logger5.v(LogCategory.Web, "Can't parse the response: %s", json);
                } else {
                    UploadFileResponse response = (UploadFileResponse) parsed;
                    WebBridgeAction action = (WebBridgeAction) this.platformConfig.config.callbacks.uploadFile;
                    if (action != null) {
                        action.invoke(response, callback);
                    }
                }
                return;
            }
            // The log label and callback entry say saveResourceToLocal, but the payload is decoded
            // as SaveResourceToAlbumResponse2. Changing either side means keeping both in step.
            case 18: {
                Logger5.e(this.platformConfig.platform, "saveResourceToLocal : %s", json);
                Logger5.e(LogCategory.Web, "handleResponse: response json %s", json);
                try {
                    JsonCodec codec = JsonProvider.json;
                    parsed = codec.decode((Serializer) SaveResourceToAlbumResponse2.Companion.serializer(), json);
                } catch (DecodingException e) {
                    LogHelpers.logDecodingFailure(LogHelpers.concat("Failed to deserialize ", SaveResourceToAlbumResponse2.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                } catch (IllegalArgumentException e) {
                    LogHelpers.logArgumentFailure(LogHelpers.concat("Failed to deserialize ", SaveResourceToAlbumResponse2.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                }
                if (parsed == null) {
                    Logger5.v(LogCategory.Web, "Can't parse the response: %s", json);
                } else {
                    SaveResourceToAlbumResponse2 response = (SaveResourceToAlbumResponse2) parsed;
                    WebBridgeAction action = (WebBridgeAction) this.platformConfig.config.callbacks.saveResourceToLocal;
                    if (action != null) {
                        action.invoke(response, callback);
                    }
                }
                return;
            }
            // insertTask logs at error level to the platform tag, then decodes an
            // InsertTaskResponse for the insertTask entry.
            case 19: {
                Logger5.e(this.platformConfig.platform, "insertTask : %s", json);
                Logger5.e(LogCategory.Web, "handleResponse: response json %s", json);
                try {
                    JsonCodec codec = JsonProvider.json;
                    parsed = codec.decode((Serializer) InsertTaskResponse.Companion.serializer(), json);
                } catch (DecodingException e) {
                    LogHelpers.logDecodingFailure(LogHelpers.concat("Failed to deserialize ", InsertTaskResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                } catch (IllegalArgumentException e) {
                    LogHelpers.logArgumentFailure(LogHelpers.concat("Failed to deserialize ", InsertTaskResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                }
                if (parsed == null) {
                    Logger5.v(LogCategory.Web, "Can't parse the response: %s", json);
                } else {
                    InsertTaskResponse response = (InsertTaskResponse) parsed;
                    WebBridgeAction action = (WebBridgeAction) this.platformConfig.config.callbacks.insertTask;
                    if (action != null) {
                        action.invoke(response, callback);
                    }
                }
                return;
            }
            // shareInfo decodes a ShareInfoResponse; both log lines are written before decoding,
            // so malformed payloads are still recorded.
            case 20: {
                Logger5.d(this.platformConfig.platform, "shareInfo : response data json " + json);
                Logger5.e(LogCategory.Web, "handleResponse: response json %s", json);
                try {
                    JsonCodec codec = JsonProvider.json;
                    parsed = codec.decode((Serializer) ShareInfoResponse.Companion.serializer(), json);
                } catch (DecodingException e) {
                    LogHelpers.logDecodingFailure(LogHelpers.concat("Failed to deserialize ", ShareInfoResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                } catch (IllegalArgumentException e) {
                    LogHelpers.logArgumentFailure(LogHelpers.concat("Failed to deserialize ", ShareInfoResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                }
                if (parsed == null) {
                    Logger5.v(LogCategory.Web, "Can't parse the response: %s", json);
                } else {
                    ShareInfoResponse response = (ShareInfoResponse) parsed;
                    WebBridgeAction action = (WebBridgeAction) this.platformConfig.config.callbacks.shareInfo;
                    if (action != null) {
                        action.invoke(response, callback);
                    }
                }
                return;
            }
            // callPayV2 decodes an OrderResponseV2 and forwards it to the callPayV2 entry with the
            // JsCallback for the result.
            case 21: {
                Logger5.d(this.platformConfig.platform, "callPayV2 : response data json " + json);
                Logger5.e(LogCategory.Web, "handleResponse: response json %s", json);
                try {
                    JsonCodec codec = JsonProvider.json;
                    parsed = codec.decode((Serializer) OrderResponseV2.Companion.serializer(), json);
                } catch (DecodingException e) {
                    LogHelpers.logDecodingFailure(LogHelpers.concat("Failed to deserialize ", OrderResponseV2.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                } catch (IllegalArgumentException e) {
                    LogHelpers.logArgumentFailure(LogHelpers.concat("Failed to deserialize ", OrderResponseV2.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                }
                if (parsed == null) {
                    Logger5.v(LogCategory.Web, "Can't parse the response: %s", json);
                } else {
                    OrderResponseV2 response = (OrderResponseV2) parsed;
                    WebBridgeAction action = (WebBridgeAction) this.platformConfig.config.callbacks.callPayV2;
                    if (action != null) {
                        action.invoke(response, callback);
                    }
                }
                return;
            }
            // openMiniProgram decodes an OpenMiniProgramResponse and casts its entry to
            // WebBridgeAction2, unlike most typed cases.
            case 22: {
                Logger5.d(this.platformConfig.platform, "openMiniProgram : response data json " + json);
                Logger5.e(LogCategory.Web, "handleResponse: response json %s", json);
                try {
                    JsonCodec codec = JsonProvider.json;
                    parsed = codec.decode((Serializer) OpenMiniProgramResponse.Companion.serializer(), json);
                } catch (DecodingException e) {
                    LogHelpers.logDecodingFailure(LogHelpers.concat("Failed to deserialize ", OpenMiniProgramResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                } catch (IllegalArgumentException e) {
                    LogHelpers.logArgumentFailure(LogHelpers.concat("Failed to deserialize ", OpenMiniProgramResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                }
                if (parsed == null) {
                    Logger5.v(LogCategory.Web, "Can't parse the response: %s", json);
                } else {
                    OpenMiniProgramResponse response = (OpenMiniProgramResponse) parsed;
                    WebBridgeAction2 action = (WebBridgeAction2) this.platformConfig.config.callbacks.openMiniProgram;
                    if (action != null) {
                        action.invoke(response, callback);
                    }
                }
                return;
            }
            // getSystemInfo takes no payload and invokes its WebBridgeAction2 entry with Unit.
            case 23: {
                ExceptionFactory.logWithPrefix("getSystemInfo : response data json ", json, this.platformConfig.platform);
                WebBridgeAction2 action = (WebBridgeAction2) this.platformConfig.config.callbacks.getSystemInfo;
                if (action != null) {
                    action.invoke(Unit.INSTANCE, callback);
                }
                return;
            }
            // getIAPConfig logs a fixed message without the JSON and passes Unit, so the request
            // body is neither recorded nor used.
            case 24: {
                Logger5.d(this.platformConfig.platform, "getIAPConfig invoked.");
                WebBridgeAction action = (WebBridgeAction) this.platformConfig.config.callbacks.getIapConfig;
                if (action != null) {
                    action.invoke(Unit.INSTANCE, callback);
                }
                return;
            }
            // shareToWx decodes a ShareToWxResponse and dispatches to the shareToWx entry when
            // decoding succeeds.
            case 25: {
                Logger5.d(this.platformConfig.platform, "shareToWx : response data json " + json);
                Logger5.e(LogCategory.Web, "handleResponse: response json %s", json);
                try {
                    JsonCodec codec = JsonProvider.json;
                    parsed = codec.decode((Serializer) ShareToWxResponse.Companion.serializer(), json);
                } catch (DecodingException e) {
                    LogHelpers.logDecodingFailure(LogHelpers.concat("Failed to deserialize ", ShareToWxResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                } catch (IllegalArgumentException e) {
                    LogHelpers.logArgumentFailure(LogHelpers.concat("Failed to deserialize ", ShareToWxResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                }
                if (parsed == null) {
                    Logger5.v(LogCategory.Web, "Can't parse the response: %s", json);
                } else {
                    ShareToWxResponse response = (ShareToWxResponse) parsed;
                    WebBridgeAction action = (WebBridgeAction) this.platformConfig.config.callbacks.shareToWx;
                    if (action != null) {
                        action.invoke(response, callback);
                    }
                }
                return;
            }
            // openAppLink casts its entry to the plain kotlin Function2, the only typed case using
            // the generic function interface.
            case 26: {
                Logger5.d(this.platformConfig.platform, "openAppLink : response data json " + json);
                Logger5.e(LogCategory.Web, "handleResponse: response json %s", json);
                try {
                    JsonCodec codec = JsonProvider.json;
                    parsed = codec.decode((Serializer) OpenAppLinkResponse.Companion.serializer(), json);
                } catch (DecodingException e) {
                    LogHelpers.logDecodingFailure(LogHelpers.concat("Failed to deserialize ", OpenAppLinkResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                } catch (IllegalArgumentException e) {
                    LogHelpers.logArgumentFailure(LogHelpers.concat("Failed to deserialize ", OpenAppLinkResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                }
                if (parsed == null) {
                    Logger5.v(LogCategory.Web, "Can't parse the response: %s", json);
                } else {
                    OpenAppLinkResponse response = (OpenAppLinkResponse) parsed;
                    Function2 action = (Function2) this.platformConfig.config.callbacks.openAppLink;
                    if (action != null) {
                        action.invoke(response, callback);
                    }
                }
                return;
            }
            // openPage decodes a PageResponse, logs only to LogCategory.Web, and forwards the
            // result to the openPage entry.
            case 27: {
                Logger5.e(LogCategory.Web, "handleResponse: response json %s", json);
                try {
                    JsonCodec codec = JsonProvider.json;
                    parsed = codec.decode((Serializer) PageResponse.Companion.serializer(), json);
                } catch (DecodingException e) {
                    LogHelpers.logDecodingFailure(LogHelpers.concat("Failed to deserialize ", PageResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                } catch (IllegalArgumentException e) {
                    LogHelpers.logArgumentFailure(LogHelpers.concat("Failed to deserialize ", PageResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                }
                if (parsed == null) {
                    Logger5.v(LogCategory.Web, "Can't parse the response: %s", json);
                } else {
                    PageResponse response = (PageResponse) parsed;
                    WebBridgeAction action = (WebBridgeAction) this.platformConfig.config.callbacks.openPage;
                    if (action != null) {
                        action.invoke(response, callback);
                    }
                }
                return;
            }
            // Reached for every kind outside 0 to 27. The JSON is decoded as ToolbarResponse and
            // passed to the setToolbar entry.
            default: {
                Logger5.d(this.platformConfig.platform, "setToolBar : response data json " + json);
                Logger5.e(LogCategory.Web, "handleResponse: response json %s", json);
                try {
                    JsonCodec codec = JsonProvider.json;
                    parsed = codec.decode((Serializer) ToolbarResponse.Companion.serializer(), json);
                } catch (DecodingException e) {
                    LogHelpers.logDecodingFailure(LogHelpers.concat("Failed to deserialize ", ToolbarResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                } catch (IllegalArgumentException e) {
                    LogHelpers.logArgumentFailure(LogHelpers.concat("Failed to deserialize ", ToolbarResponse.class, " object from JSON >> ", json, " <<: "), e, LogCategory.Util);
                }
                if (parsed == null) {
                    Logger5.v(LogCategory.Web, "Can't parse the response: %s", json);
                } else {
                    ToolbarResponse response = (ToolbarResponse) parsed;
                    WebBridgeAction action = (WebBridgeAction) this.platformConfig.config.callbacks.setToolbar;
                    if (action != null) {
                        action.invoke(response, callback);
                    }
                }
                return;
            }
        }
    }
}

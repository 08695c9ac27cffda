/*
 * Text-to-speech engine built on the native NUI library, feeding synthesized PCM audio and
 * lifecycle events into the holder's state. The constructor builds a ticket from stored
 * credentials and serializes it to JSON. It then initializes the lazily created NativeNui with
 * this object as callback and sets the output format and level parameters. speak picks the voice
 * from the speaker settings and starts synthesis. The engine then calls onTtsDataCallback with
 * audio chunks, which are written to a file per task, and onTtsEventCallback with events that
 * become TtsState updates.
 */
package unnamed;

import android.content.Context;

import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeTtsCallback;
import com.alibaba.idst.nui.NativeNui;
import com.rennovel.foundation.util.HardwareUtil;
import com.rennovel.vlogger.android.AppConfig;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class AliTtsSynthesizer extends TextToSpeechHolder implements INativeTtsCallback {

    /**
     * Voice identifiers as plain strings; speak falls back to "aitong", one of these, when no
     * speaker is configured.
     */
    public static final List VOICE_NAMES = CollectionsKt.listOf(new String[]{"xiaoyun", "xiaogang", "ruoxi", "siqi", "sijia", "sicheng", "aiqi", "aijia", "aicheng", "aida", "ninger", "ruilin", "siyue", "aiya", "aixia", "aimei", "aiyu", "aiyue", "aijing", "xiaomei", "aina", "yina", "sijing", "sitong", "xiaobei", "aitong", "aiwei", "aibao", "harry", "abby", "andy", "eric", "emily", "luna", "luca", "wendy", "william", "olivia", "shanshan", "aiyuan", "aiying", "aixiang", "aimo", "aiye", "aiting", "aifan", "lydia", "chuangirl", "aishuo", "aide", "qingqing", "cuijie", "xiaoze", "ainan", "aihao", "aiming", "aixiao", "aichu", "aiqian", "tomoka", "tomoya", "annie", "aishu", "airu", "jiajia", "indah", "taozi", "guijie", "stella", "stanley", "kenny", "rosa", "farah", "mashu", "zhiqi", "zhichu", "xiaoxian", "yuer", "maoxiaomei", "zhixiang", "zhijia", "zhinan", "zhiqian", "zhiru", "zhide", "zhifei", "aifei", "yaqun", "qiaowei", "dahu", "ava", "zhilun", "ailun", "jielidou", "zhiwei", "laotie", "laomei", "aikan", "tala", "annie_saodubi", "zhitian", "zhiqing"});
    
    /**
     * Created on the first getNativeNui call; Kotlin's lazy without a mode argument is
     * synchronized, so concurrent first calls share one instance.
     */
    public final Lazy nativeNuiLazy = LazyKt.lazy(new LazyValueFactory((byte) 15));

    public AliTtsSynthesizer(WeakReference contextRef) {
        super(contextRef);
        AliTicket ticket = new AliTicket();
        AliyunTtsTokenResponse tokenData = AppConfig.getAliyunTtsData();
        // A missing stored token becomes an empty string rather than null in the ticket.
        String token = tokenData != null ? tokenData.token : null;
        if (token == null) {
            token = "";
        }
        ticket.token = token;
        ticket.appKey = AppKind.AliTtsApp.toString();
        ticket.deviceId = HardwareUtil.deviceSerial;
        ticket.url = "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1";
        // The Context is read through the weak reference, so a cleared reference passes null here
        // and in the asset copy below.
        ticket.workspace = CommonUtils.getModelPath((Context)contextRef.get());
        ticket.modeType = "2";
        
        String accessToken = null;
        
        // Runs before tts_initialize; a failed copy is only logged and construction continues.
        if (CommonUtils.copyAssetsData((Context)contextRef.get())) {
            Logger5.info(defaultEngine, "copy assets data done");
        } else {
            Logger5.warning(defaultEngine, "copy assets failed");
        }
        // Debug builds get INFO logging from the engine, other builds WARNING.
        Constants.LogLevel logLevel = Constants.LogLevel.LOG_LEVEL_WARNING;
        if (BuildConfig.debugMode) {
            logLevel = Constants.LogLevel.LOG_LEVEL_INFO;
        }
        NativeNui nativeNui = getNativeNui();
        // The ticket is handed to the native engine as JSON
        try {
            JsonFormat format = DateSerializerModule.lazyDefaultValue;
            String json = format.serializeWith(AliTicket.Companion.serializer(), ticket);
            // Stays null if serialization throws, in which case tts_initialize receives null.
            accessToken = json;
        } catch (SerializationException e) {
            CameraHelpers.reportWithDetail("Failed to serialize ", AliTicket.class, " object to JSON: ", e, LogCategory.Util);
        } catch (IllegalArgumentException e) {
            CameraHelpers.reportIllegalArgument("Failed to serialize ", AliTicket.class, " object to JSON: ", e, LogCategory.Util);
        }
        // Passing this registers the object as the INativeTtsCallback; a nonzero result is only
        // logged, and the parameter calls below still run.
        int result = nativeNui.tts_initialize(this, accessToken, logLevel, false);
        if (result != 0) {
            Logger5.error(defaultEngine, "create failed: %d", result);
        }
        // Requests 16000 sample rate PCM output without subtitles, which is the data
        // onTtsDataCallback later writes out.
        getNativeNui().setparamTts("sample_rate", "16000");
        getNativeNui().setparamTts("enable_subtitle", "0");
        getNativeNui().setparamTts("encode_type", "pcm");
        // primaryEngine feeds the volume parameter and secondaryEngine the speed parameter below;
        // pitch uses a local ClampedInt that is not stored.
        this.primaryEngine = new ClampedInt(0, 100, 50, 1);
        this.secondaryEngine = new ClampedInt(-500, 500, 0, 1);
        ClampedInt pitchInt = new ClampedInt(-500, 500, 0, 1);
        pitchInt.setValueClamped(0);
        getNativeNui().setparamTts("pitch_level", "" + pitchInt.value);
        // Reads the current value and writes it back through setValueClamped, so the level sent to
        // the engine is the post-clamp value as a decimal string.
        ClampedInt secondarySavedCopy = this.secondaryEngine;
        double val0 = secondarySavedCopy.value;
        secondarySavedCopy = this.secondaryEngine;
        if (secondarySavedCopy != null) {
            double val = val0;
            ClampedInt savedClamped = secondarySavedCopy;
            savedClamped.setValueClamped((int) val);
            getNativeNui().setparamTts("speed_level", "" + savedClamped.value);
        }
        // Same read, clamp and send sequence for volume, using primaryEngine.
        ClampedInt primarySavedCopy = this.primaryEngine;
        double val1 = primarySavedCopy.value;
        primarySavedCopy = this.primaryEngine;
        if (primarySavedCopy != null) {
            double val = val1;
            ClampedInt savedClamped = primarySavedCopy;
            savedClamped.setValueClamped((int) val);
            getNativeNui().setparamTts("volume", "" + savedClamped.value);
        }
    }

    @Override
    public final void speak(String text) {
        String voiceName;
        Logger5.debugFormat(defaultEngine, "synthesize:%s", new Object[] {text});
        NativeNui nativeNui = getNativeNui();
        SpeakerInfo speechConfig = this.speechSettings;
        if (speechConfig != null) {
            // A null settings object or a null path both fall back to "aitong" below.
            voiceName = speechConfig.getPathWithoutProvider();
        } else {
            voiceName = null;
        }
        if (voiceName == null) {
            voiceName = "aitong";
        }
        // The voice is set on every call, so a change to speechSettings takes effect on the next
        // speak.
        nativeNui.setparamTts("font_name", voiceName);
        // Returns without waiting; audio and events arrive later through the callbacks below.
        getNativeNui().startTts("1", "", text);
    }
    
    public final NativeNui getNativeNui() {
        return (NativeNui)nativeNuiLazy.getValue();
    }

    @Override
    public final void onTtsDataCallback(String taskId, int size, byte[] audioData) {
        // Chunks with null data are dropped; otherwise each goes to the state holder's TtsManager2
        // under its task id, with a null id mapped to an empty string.
        if (audioData != null) {
            ItemSource stateHolder = this.speechState;
            if (stateHolder != null) {
                if (taskId == null) {
                    taskId = "";
                }
                TtsManager2 ttsManager = stateHolder.sourceState;
                if (ttsManager != null) {
                    ttsManager.writeFile(taskId, audioData);
                }
            }
        }
    }
    
    @Override
    public final void onTtsEventCallback(INativeTtsCallback.TtsEvent event, String taskId, int errorCode) {
        String message;
        message = "onTtsEventCallback:" + event + " error code:" + errorCode + " taskId:" + taskId;
        Logger5.debug(defaultEngine, message);
        // A null event is only logged; events other than the four handled cases are also only
        // logged.
        if (event != null) {
            switch (event) {
                case TTS_EVENT_START:
                    ItemSource stateHolder = this.speechState;
                    if (stateHolder != null) {
                        String str = taskId;
                        if (str == null) str = "";
                        stateHolder.launchTtsJob(TtsState.START, str);
                    }
                    break;
                case TTS_EVENT_END:
                    // Finishing only counts as success while the network is reachable
                    boolean connected = NetworkUtils.hasConnection((Context)contextRef.get(), 1000);
                    ItemSource stateHolder2 = this.speechState;
                    // Example: if hasConnection returns false when the end event arrives, the task
                    // id gets TtsState.ERROR even though synthesis ended.
                    if (connected) {
                        if (stateHolder2 != null) {
                            String str = taskId;
                            if (str == null) str = "";
                            stateHolder2.launchTtsJob(TtsState.FINISH, str);
                        }
                    } else if (stateHolder2 != null) {
                        String str = taskId;
                        if (str == null) str = "";
                        stateHolder2.launchTtsJob(TtsState.ERROR, str);
                    }
                    break;
                case TTS_EVENT_CANCEL:
                    ItemSource stateHolder3 = this.speechState;
                    if (stateHolder3 != null) {
                        String str = taskId;
                        if (str == null) str = "";
                        stateHolder3.launchTtsJob(TtsState.CANCEL, str);
                    }
                    break;
                case TTS_EVENT_ERROR:
                    ItemSource stateHolder4 = this.speechState;
                    if (stateHolder4 != null) {
                        String str = taskId;
                        if (str == null) str = "";
                        stateHolder4.launchTtsJob(TtsState.ERROR, str);
                    }
                default:
                    break;
            }
        }
    }

    @Override
    public final void onTtsVolCallback(int vol) {
        // Volume callbacks are only logged at verbose level.
        Logger5.verbose(defaultEngine, "onTtsVolCallback: %d", new Object[] {vol});
    }
}

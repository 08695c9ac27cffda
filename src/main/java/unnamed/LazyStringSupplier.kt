/*
 * Maps each kind byte to one lazily produced value. Most kinds return a Session descriptor or a
 * CollectionSerializer, often after first touching a companion or static member. Kinds 13 and 14
 * resolve a channel string at run time: one from MMKV with a fallback that is written back, the
 * other from the APK's channel JSON. Every call recomputes the value, and no state is kept between
 * calls.
 */
package unnamed

import android.text.TextUtils
import com.bytedance.hume.readapk.HumeSDK
import com.tencent.mmkv.MMKV
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.activity.CameraActivity
import com.rennovel.vlogger.android.bi.BeautySettingsConversionPopupShow
import com.rennovel.vlogger.android.bi.Benchmark
import com.rennovel.vlogger.android.bi.BottomPopupClick
import com.rennovel.vlogger.android.bi.BubbleClick
import com.rennovel.vlogger.android.bi.ButtonClick
import com.rennovel.vlogger.android.bi.BytedEffectsBeautySettings
import com.rennovel.vlogger.android.entity.EffectDataManager.FaceBeautyPresetType
import com.rennovel.vlogger.android.tedit.model.CanvasBackground
import com.rennovel.vlogger.android.tedit.model.Layer
import com.rennovel.vlogger.android.util.Constant.LegacyKey
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.HashMap

/**
 * Lazily computed values; [kind] selects which one [invoke] produces.
 */
class LazyStringSupplier(@JvmField val kind: Byte) : () -> Any? {
    /**
     * kind is read as an Int, so, for example, kind 13 takes the stored-channel branch, and any
     * kind outside 0..28 lands in else.
     */
    override fun invoke(): Any? {
        when (kind.toInt()) {
            // Kinds 0–6 and 8 build a Session from a fully qualified name, the matching holder
            // object and an empty annotation array.
            0 -> return Session("com.rennovel.vlogger.android.videoeditor.ui.workspace.beauty.BeautySettingScreenArgs", BeautySettingSerializerHolder, emptyArray<Annotation>())
            1 -> return Session("com.rennovel.vlogger.android.videoeditor.ui.workspace.beauty.BeautySettingScreenArgs.FilterScreen", DefaultAction, emptyArray<Annotation>())
            2 -> return Session("com.rennovel.vlogger.android.videoeditor.ui.workspace.beauty.BeautySettingScreenArgs.MakeupScreen", EmptyAction, emptyArray<Annotation>())

            3 -> return Session("com.rennovel.vlogger.android.videoeditor.ui.workspace.beauty.BeautySettingScreenArgs.PresetScreen", TitleAction, emptyArray<Annotation>())
            4 -> return Session("com.rennovel.vlogger.android.videoeditor.ui.workspace.beauty.BeautySettingScreenArgs.ShapeScreen", LazySerializerHolder, emptyArray<Annotation>())

            5 -> return Session("com.rennovel.vlogger.android.videoeditor.ui.workspace.beauty.BeautySettingScreenArgs.SkinScreen", SkinSerializerHolder, emptyArray<Annotation>())
            6 -> return Session("com.rennovel.vlogger.android.videoeditor.ui.workspace.beauty.BeautySettingScreenArgs.StyledMakeupScreen", StyledMakeupSerializerHolder, emptyArray<Annotation>())

            7 -> {
                // Touches the companion so its class is initialized first
                BeautySettingsConversionPopupShow.Companion
                // Kinds 7, 9, 11, 12, 15 and 16 all return this same CollectionSerializer over
                // StringSerializer.INSTANCE with byte 2. They differ only in which companion they
                // touch first.
                return CollectionSerializer(StringSerializer.INSTANCE, 2.toByte())
            }

            8 -> return Session("com.rennovel.vlogger.android.videoeditor.ui.workspace.beauty.BeautyWhiteningScreenArg", WhiteningSerializerHolder, emptyArray<Annotation>())
            9 -> {
                Benchmark.Companion
                return CollectionSerializer(StringSerializer.INSTANCE, 2.toByte())
            }

            10 -> {
                Benchmark.Companion
                val serializer = IntSerializer.INSTANCE
                // The same IntSerializer instance is passed as both arguments.
                return Session(serializer, serializer)
            }

            11 -> {
                BottomPopupClick.Companion
                return CollectionSerializer(StringSerializer.INSTANCE, 2.toByte())
            }

            12 -> {
                BubbleClick.Companion
                return CollectionSerializer(StringSerializer.INSTANCE, 2.toByte())
            }

            // The channel comes from storage when present and non-empty. Otherwise it is derived
            // from ChannelConfig and saved back through MmkvPrefs under the same key.
            13 -> {
                val key = LegacyKey.BUILD_CHANNEL.value
                val keyName = key.toString()
                val defaultMMKV = MMKV.q()
                var channel: String? = null
                // Reads the stored value as the requested type
                val valueType: Class<*> = String::class.java
                // When c returns false for the key, channel stays null and the fallback below is
                // taken.
                if (defaultMMKV.c(keyName)) {
                    if (valueType == Boolean::class.javaPrimitiveType || valueType == Boolean::class.javaObjectType) {
                        channel = defaultMMKV.d(keyName) as String
                    } else if (valueType == ByteArray::class.java) {
                        channel = defaultMMKV.f(keyName, null) as String
                    } else if (valueType == Double::class.javaPrimitiveType || valueType == Double::class.javaObjectType) {
                        channel = defaultMMKV.h(keyName) as String
                    } else if (valueType == Float::class.javaPrimitiveType || valueType == Float::class.javaObjectType) {
                        channel = defaultMMKV.j(keyName) as String
                    } else if (valueType == Int::class.javaPrimitiveType || valueType == Int::class.javaObjectType) {
                        channel = defaultMMKV.l(keyName) as String
                    } else if (valueType == Long::class.javaPrimitiveType || valueType == Long::class.javaObjectType) {
                        channel = defaultMMKV.n(keyName) as String
                    } else if (valueType == String::class.java || valueType == String::class.java) {
                        channel = defaultMMKV.o(keyName) as String
                    } else {
                        TODO("value type $valueType not supported")
                    }
                }
                val app = RecorderApp.instance.applicationContext
                // An empty stored string is treated like a missing one. When the APK channel
                // equals the literal compared below, the HumeSDK channel is appended after an
                // underscore, e.g. "x" from HumeSDK yields the literal plus "_x".
                if (channel == null || channel.length == 0) {
                    channel = ChannelConfig.apkChannel.value as String
                    if (channel == "bytedance") {
                        channel = channel + "_" + HumeSDK.getChannel(app)
                    }
                    MmkvPrefs.putMmkvValue(key, channel)
                }
                return channel
            }

            14 -> {
                val app = RecorderApp.instance.applicationContext
                // Any Throwable while reading the source directory, or a null applicationInfo,
                // leaves apkPath null.
                val apkPath: String? = try {
                    app.applicationInfo?.sourceDir
                } catch (e: Throwable) {
                    null
                }
                var response: RemoteFetchRequest? = null
                // TextUtils.isEmpty treats both null and "" as empty, so no File is built in
                // either case.
                if (!TextUtils.isEmpty(apkPath)) {
                    val apkFile = File(apkPath)
                    var metaData: HashMap<String, String>?
                    try {
                        val json = ApkChannelReader.readChannelInfo(apkFile)
                        if (json != null) {
                            val jsonObject = JSONObject(json)
                            val keys = jsonObject.keys()
                            metaData = HashMap<String, String>()
                            while (keys.hasNext()) {
                                val key = keys.next().toString()
                                metaData[key] = jsonObject.getString(key)
                            }
                        } else {
                            metaData = null
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        metaData = null
                    }
                    // For JSON {"channel":"a","k":"1"}, channel is "a" and the map passed on is
                    // {k=1}. A JSON object without "channel" gives a null channel.
                    if (metaData != null) {
                        val channel = metaData["channel"]
                        metaData.remove("channel")
                        response = RemoteFetchRequest(channel, metaData)
                    }
                }
                // "custom" is returned when the path is empty, the reader returns null, the JSON
                // fails to parse, or the response key is null.
                return response?.key ?: "custom"
            }

            15 -> {
                ButtonClick.Companion
                return CollectionSerializer(StringSerializer.INSTANCE, 2.toByte())
            }

            16 -> {
                BytedEffectsBeautySettings.Companion
                return CollectionSerializer(StringSerializer.INSTANCE, 2.toByte())
            }

            17 -> {
                BytedEffectsBeautySettings.Companion
                val presetTypes = FaceBeautyPresetType.values()
                // Kinds 17 and 28 pair a qualified enum name with that enum's values() array.
                return Session("com.rennovel.vlogger.android.entity.EffectDataManager.FaceBeautyPresetType", presetTypes)
            }

            // Kinds 18–20 only touch a static member or companion, and return Unit.
            18 -> {
                CameraActivity.isActive
                return Unit
            }

            19 -> {
                CameraRecordFragment.Companion
                return Unit
            }

            20 -> {
                CameraRecordFragment.Companion
                return Unit
            }

            21 -> {
                RecordViewModel.Companion
                return NetworkRepository()
            }

            22 -> {
                // The PlatformUtils instance is built and discarded, and only LanguageResolver is
                // returned.
                PlatformUtils(15.toByte())
                return LanguageResolver()
            }

            // Kinds 23–27 all return the same call's result.
            23 -> return KotlinUtils.isCantoneseDetectionEnabled()
            24 -> return KotlinUtils.isCantoneseDetectionEnabled()
            25 -> return KotlinUtils.isCantoneseDetectionEnabled()
            26 -> return KotlinUtils.isCantoneseDetectionEnabled()
            27 -> return KotlinUtils.isCantoneseDetectionEnabled()
            28 -> {
                CanvasBackground.Companion
                val layers = Layer.values()
                return Session("com.rennovel.vlogger.android.tedit.model.Layer", layers)
            }

            else -> return NetworkRepository()
        }
    }
}

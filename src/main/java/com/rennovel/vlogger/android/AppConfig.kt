/*
 * Singleton for app-wide settings: it picks the TTS SDK from device settings and keeps vendor
 * secrets and an Aliyun TTS token response in PreferenceStore's secure values. The token is stored
 * as JSON under one fixed key. Reads decode that JSON and log failures, returning null. Writes
 * encode it, report failures and store null in place of the JSON.
 */
package com.rennovel.vlogger.android

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import unnamed.AliyunTtsTokenResponse
import unnamed.DateSerializerModule
import unnamed.DeviceSettings
import unnamed.LogCategory
import unnamed.PreferenceStore
import unnamed.SerializationException
import unnamed.TtsSdkType
import unnamed.VendorType
import unnamed.buildMessage
import unnamed.logError
import unnamed.logIllegalArgumentError
import unnamed.reportIllegalArgument
import unnamed.reportWithDetail

/**
 * 用于配置应用级别参数的配置类
 */
object AppConfig {
    private const val AliyunTtsTokenKey = "AliyunTtsTokenKey"

    @JvmField
    var TTS_SDK: TtsSdkType = DeviceSettings.getSetting(
        TtsSdkType.AliAzureTts.name, "com.rennovel.vlogger.tts_sdk"
    ).lowercase().let { sdkName ->
        TtsSdkType.values().firstOrNull { it.sdkName == sdkName }
    } ?: TtsSdkType.AliAzureTts

    external fun getVendorSdkKey(type: Int): String?

    /**
     * 获取第三方SDK密钥。
     * @param type VendorType 第三方SDK类型
     */
    @JvmStatic
    fun getVendorSdkSecret(type: VendorType): String? {
        // The key is type.toString(), so get and set use the same entry for a given type.
        return PreferenceStore.store.loadSecureValue(type.toString())
    }

    /**
     * 设置第三方SDK密钥。
     * @param type VendorType 第三方SDK类型
     * @param secret String 第三方SDK密钥
     */
    @JvmStatic
    fun setVendorSdkSecret(type: VendorType, secret: String) {
        PreferenceStore.store.storeSecureValue(type.toString(), secret)
    }

    @JvmStatic
    fun getAliyunTtsData(): AliyunTtsTokenResponse? {
        // A missing entry returns null without parsing, and because the decode target is nullable,
        // a stored JSON null also yields null.
        return PreferenceStore.store.loadSecureValue(AliyunTtsTokenKey)?.let {
            try {
                DateSerializerModule.defaultJson.decodeFromString<AliyunTtsTokenResponse?>(it)
            } catch (e: SerializationException) {
                logError(
                    buildMessage(
                        "Failed to deserialize ", AliyunTtsTokenResponse::class.java, " object from JSON >> ", "<redacted>", " <<: "
                    ), e, LogCategory.Util
                )
                null
            } catch (e: IllegalArgumentException) {
                logIllegalArgumentError(buildMessage(
                    "Failed to deserialize ", AliyunTtsTokenResponse::class.java, " object from JSON >> ", "<redacted>", " <<: "
                ), e, LogCategory.Util)
                null
            }
        }
    }

    @JvmStatic
    fun getAliyunTtsToken(): String? {
        // Returns null when no data is stored or decoding failed.
        return getAliyunTtsData()?.token
    }

    @JvmStatic
    fun setAliyunTtsToken(token: AliyunTtsTokenResponse) {
        // If encoding fails, the value passed to storeSecureValue is null, so the write still
        // happens instead of being skipped.
        PreferenceStore.store.storeSecureValue(AliyunTtsTokenKey, try {
            DateSerializerModule.defaultJson.encodeToString(token)
        } catch (e: SerializationException) {
            reportWithDetail("Failed to serialize ", AliyunTtsTokenResponse::class.java, " object to JSON: ", e, LogCategory.Util)
            null
        } catch (e: IllegalArgumentException) {
            reportIllegalArgument("Failed to serialize ", AliyunTtsTokenResponse::class.java, " object to JSON: ", e, LogCategory.Util)
            null
        })
    }
}

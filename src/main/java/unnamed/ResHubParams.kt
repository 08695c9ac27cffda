/*
 * Carries resource-center settings: three constructor values plus fixed defaults. toString prints
 * all fourteen properties and hashCode mixes all of them. equals skips
 * completeCallbackOnMainThread, progressCallbackOnMainThread, configUpdateStrategy,
 * configUpdateInterval and enableLazyLoadInnerConfig. These are constants in every instance, so
 * equal objects still get equal hash codes.
 */
package unnamed

/**
 * 资源中心参数
 *
 * @property appVersion 客户端版本
 * @property deviceId 设备标识
 * @property isRdmTest 默认为 false
 */
class ResHubParams(
    val appVersion: String,
    val deviceId: String?,
    val isRdmTest: Boolean = false
) {
    val localPresetPath: String = "res_hub"
    val completeCallbackOnMainThread: Boolean = true
    val progressCallbackOnMainThread: Boolean = false
    val configStoreSuffix: String = "store"
    /**
     * Starts as an empty map rather than null, though the type allows null; hashCode maps null to
     * 0.
     */
    val variantMap: Map<String, Any?>? = emptyMap()
    val configUpdateStrategy: Int = 3
    /**
     * Computed in Int as 10800 and widened to Long, so there is no overflow.
     */
    val configUpdateInterval: Long = 60 * 60 * 3
    val multiProcessMode: Boolean = false
    /**
     * These nullable Booleans have three states; equals compares them with ==, so null matches
     * only null.
     */
    val is64Bit: Boolean? = null
    val enableRecordLastRequestTime: Boolean? = null
    val enableLazyLoadInnerConfig: Boolean = false

    /**
     * A missing deviceId prints as "null".
     */
    override fun toString(): String {
        return "ResHubParams(" +
            "appVersion=" + appVersion +
            ", deviceId=" + deviceId +
            ", isRdmTest=" + isRdmTest +
            ", localPresetPath=" + localPresetPath +
            ", completeCallbackOnMainThread=" + completeCallbackOnMainThread +
            ", progressCallbackOnMainThread=" + progressCallbackOnMainThread +
            ", configStoreSuffix=" + configStoreSuffix +
            ", variantMap=" + variantMap +
            ", configUpdateStrategy=" + configUpdateStrategy +
            ", configUpdateInterval=" + configUpdateInterval +
            ", multiProcessMode=" + multiProcessMode +
            ", is64Bit=" + is64Bit +
            ", enableRecordLastRequestTime=" + enableRecordLastRequestTime +
            ", enableLazyLoadInnerConfig=" + enableLazyLoadInnerConfig +
            ')'
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so the is check accepts only ResHubParams itself.
        if (other !is ResHubParams) return false

        if (appVersion != other.appVersion) return false
        if (deviceId != other.deviceId) return false
        if (isRdmTest != other.isRdmTest) return false
        if (localPresetPath != other.localPresetPath) return false
        if (configStoreSuffix != other.configStoreSuffix) return false
        if (variantMap != other.variantMap) return false
        if (multiProcessMode != other.multiProcessMode) return false
        if (is64Bit != other.is64Bit) return false
        if (enableRecordLastRequestTime != other.enableRecordLastRequestTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field; null fields add 0 and Booleans add 1
        // or 0.
        var result = appVersion.hashCode()
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (if (isRdmTest) 1 else 0)
        result = 31 * result + localPresetPath.hashCode()
        result = 31 * result + (if (completeCallbackOnMainThread) 1 else 0)
        result = 31 * result + (if (progressCallbackOnMainThread) 1 else 0)
        result = 31 * result + configStoreSuffix.hashCode()
        result = 31 * result + (variantMap?.hashCode() ?: 0)
        result = 31 * result + configUpdateStrategy.hashCode()
        result = 31 * result + configUpdateInterval.hashCode()
        result = 31 * result + (if (multiProcessMode) 1 else 0)
        result = 31 * result + (is64Bit?.hashCode() ?: 0)
        result = 31 * result + (enableRecordLastRequestTime?.hashCode() ?: 0)
        result = 31 * result + (if (enableLazyLoadInnerConfig) 1 else 0)
        return result
    }
}

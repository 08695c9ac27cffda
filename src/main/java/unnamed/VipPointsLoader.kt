/*
 * Reads the SVIP monthly free points from the value stored under vip_benefits, falling back to
 * 1500 when that value is absent, fails to decode, or lacks the field. When
 * BuildConfig.initialized is set, it first checks that VipBenefits carries the serialization
 * annotation; if it does not, it reports an error and returns 0.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.VipBenefits

object VipPointsLoader {
    @JvmStatic
    fun loadMonthlyFreePoints(): Int {
        val storeVal = FaceBeautyLicense.instance
        if (BuildConfig.initialized) {
            val dataClass = VipBenefits::class.java
            val name = dataClass.name
            if (!dataClass.isPrimitive && dataClass != String::class.java &&
                !name.startsWith("java.") && !name.startsWith("kotlin.") &&
                !dataClass.isAnnotationPresent(SerializableAnnotation::class.java)
            ) {
                ErrorReporter2.reportError("数据类 VipBenefits 缺少 @Serializable 注解！这会导致线上配置解析失败，请补充！")
                return 0
            }
        }

        // Decode failures are logged together with the raw JSON and then treated like a missing
        // value.
        val vipBenefits = storeVal.getValue("vip_benefits")?.let { json ->
            try {
                JsonHolder.json.decode(VipBenefits.serializer(), json) as VipBenefits
            } catch (e: DecodingException) {
                val errorMsg = "Failed to deserialize ${VipBenefits::class.java} object from JSON >> $json <<: "
                LogUtils.warnDecodeFailure(errorMsg, e, LogTag.Util)
                null
            } catch (e: IllegalArgumentException) {
                val errorMsg = "Failed to deserialize ${VipBenefits::class.java} object from JSON >> $json <<: "
                LogUtils.warnInvalidArgument(errorMsg, e, LogTag.Util)
                null
            }
        }

        // Any null along this chain gives 1500, unlike the 0 returned by the failed annotation
        // check.
        return vipBenefits?.svip?.monthlyFreePoints ?: 1500
    }
}

/*
 * Reports app activation, payment and retention events to a remote ads attribution API through a
 * service interface built in the constructor. uploadActiveData filters by channel and by per-type
 * bits kept in MMKV, builds an ActiveDataRequest from the stored OAID and client IP, signs the
 * serialized body plus timestamp with an MD5 hex digest, and posts it, turning error codes and
 * exceptions into analytics events. reportUserRetention reads retention flags, calls
 * uploadActiveData for RetentionD2 and RetentionD7, and records what it sent in a second MMKV
 * bitmask. Until oaid is set, events are added to pendingData instead of being sent.
 */
package unnamed

import com.rennovel.vlogger.android.bi.AnalyticsLogger
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.SerializationException

class OppoAdsReporter {
    /**
     * Retrofit-style proxy created in init; every upload in this class goes through it.
     */
    val api: UploadApi

    val encryptionKey: ByteArray

    /**
     * Null until assigned from outside this class; while null, uploadActiveData queues the type
     * instead of sending.
     */
    var oaid: String? = null

    val pendingData = CopyOnWriteArrayList<ActivationType>()

    val allowedEvents = setOf(
        "install",
        "RegistrationSuccess",
        "MembershipPaymentSuccess",
    )

    init {
        val client = NetworkClient()
        val builder = ServiceBuilder(24.toByte())
        builder.baseUrl("https://api.ads.heytapmobi.com/")
        val converter = JsonConverterFactory()
        (builder.converterFactories as ArrayList<Any?>).add(converter)
        builder.callFactory = ClientCallFactory(client)
        api = builder.build().create(UploadApi::class.java) as UploadApi

        val encodedKey = AppKeys.OppoAdsKey.toString()

        // The !! throws during construction if decodeBase64 returns null, so a bad key makes
        // object creation fail.
        encryptionKey = decodeBase64(encodedKey)!!.toByteArray()
        Logger5.d(logTag, "[OPPO] encryptionKey size: ${encryptionKey.size}")
    }

    suspend fun uploadActiveData(activationT: ActivationType, extra: String?) {
        if (LazyHolder.getString() != "oppo" && !BuildConfig.isDebug) {
            return
        }
        val reported = MmkvPrefs.getMmkvValue(
            key = "com.rennovel.vlogger.android.bi.oppo.reportedDataType",
            defaultValue = 0L
        )
        // Iap may be sent any number of times; every other type is sent once, tracked by its bit.
        // For a bit of 4 and a stored mask of 5, 5 and 4 is 4, so the call returns.
        if (activationT != ActivationType.Iap && (reported and activationT.bit) > 0L) {
            return
        }
        // The bit is saved before the OAID check and before the request is built, so it is set
        // even when the event is only queued.
        MmkvPrefs.putMmkvValue(
            "com.rennovel.vlogger.android.bi.oppo.reportedDataType",
            reported or activationT.bit
        )

        val oaid = oaid
        val req = if (oaid == null) {
            Logger5.d(logTag, "[OPPO] missing OAID")
            pendingData.add(activationT)
            return
        } else {

            Logger5.d(logTag, "[OPPO] reportData: ${activationT.name}")
            val attr = ClientInfoHolder.info
            ActiveDataRequest(
                oaid = oaid,
                ip = attr?.ip,
                activationType = activationT.bit,
            ).apply {
                // paymentAmount is filled only for Iap with extra JSON whose payment_amount value
                // is an Int; any other value type leaves it null.
                if (extra != null && activationT == ActivationType.Iap) {
                    val json = AnalyticsJson.parseJsonMap(extra).orEmpty()
                    paymentAmount = json["payment_amount"] as? Int
                }
            }
        }

        // Serialization errors are logged and post becomes null; the method still goes on to sign
        // and upload.
        val post = try {
            JsonHolder.json.encodeToString(ActiveDataRequest.serializer(), req)
        } catch (e: SerializationException) {
            LogHelper.logSerializationFailure(
                "Failed to serialize ",
                ActiveDataRequest::class.java,
                " object to JSON: ",
                e,
                LogTag.Util
            )
            null
        } catch (e: IllegalArgumentException) {
            LogHelper.logIllegalArgumentFailure(
                "Failed to serialize ",
                ActiveDataRequest::class.java,
                " object to JSON: ",
                e,
                LogTag.Util
            )
            null
        }

        // The signed text is the JSON body, then the request timestamp, then a fixed suffix; the
        // same timestamp is passed with the upload so both sides hash the same input.
        val plainText = "$post${req.timestamp}YOUR_OPPO_ADS_SECRET"

        val signature = plainText.md5().toHex()

        Logger5.d(logTag, "[OPPO] plainText: $post${req.timestamp}")
        Logger5.d(logTag, "[OPPO] signature: $signature")

        try {
            val data = api.uploadActiveData(
                sign = signature,
                timestamp = req.timestamp,
                info = req,
            )

            // A missing or non-zero code is logged as an analytics event carrying that code;
            // nothing is retried.
            if (data.code == null || data.code != 0) {
                AnalyticsLogger.logEvent(logTag, "OPPO_ADS_ERROR#${data.code}")
            }

            Logger5.d(logTag, "[OPPO] uploadActiveData DONE")
        } catch (e: Exception) {
            AnalyticsLogger.logEvent(logTag, "OPPO_ADS_ERROR#$e")
        }
    }

    suspend fun reportUserRetention() {
        val regDate = Analytics2.retentionFlags
        var reported = MmkvPrefs.getMmkvValue(
            key = "com.rennovel.vlogger.android.bi.oppo.reportedRetention",
            defaultValue = 0L,
        )
        Logger5.d(logTag, "[OPPO] reportUserRetention: $regDate reported: $reported")
        // Bit 1 (value 2) of the flags triggers RetentionD2, sent only while bit 1 of the reported
        // mask is clear.
        if (regDate and 0b10 > 0) {
            if (reported and 0b10 == 0L) {
                uploadActiveData(ActivationType.RetentionD2, null)
                reported = reported or 0b10
                MmkvPrefs.putMmkvValue("com.rennovel.vlogger.android.bi.oppo.reportedRetention", reported)
            }
        }
        // The mask 126 covers bits 1 through 6; any of them triggers RetentionD7, guarded by bit 6
        // (value 64) of the reported mask.
        if (regDate and 0b11_1111_0 > 0L) {
            if (reported and 0b100_0000 == 0L) {
                uploadActiveData(ActivationType.RetentionD7, null)
                MmkvPrefs.putMmkvValue(
                    "com.rennovel.vlogger.android.bi.oppo.reportedRetention",
                    reported or 0b100_0000
                )
            }
        }
    }

    companion object {
        val logTag = LogTag.Intelligence
    }
}

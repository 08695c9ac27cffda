/*
 * Turns z-reordering on or off for a Canvas, and holds a few small helpers. On API 29 and up,
 * setCanvasZ calls enableZ or disableZ directly. Below that, the first call looks up the two
 * barrier methods on Canvas by reflection, caches them in the method fields and sets
 * reflectionReady, so later calls reuse them. Enabling invokes the reorder barrier and disabling
 * invokes the inorder barrier. normalizeSubscription returns a copy of a MembershipState with both
 * VIP flags widened.
 */
package unnamed

import android.graphics.Canvas
import android.os.Build
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object CanvasZUtils {
    var insertReorderBarrier: Method? = null
    var insertInorderBarrier: Method? = null
    var reflectionReady = false

    /** Shared composable lambda instance. */
    val defaultInstance = ComposableLambdaInstance(-1620049690, ComposableBlock(10), false)

    fun setCanvasZ(canvas: Canvas, enabled: Boolean) {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 29) {
            if (enabled) {
                canvas.enableZ()
            } else {
                canvas.disableZ()
            }
            return
        }
        // reflectionReady is set even when the lookup throws, so a finished lookup is not
        // repeated. A failed lookup leaves the method fields null, and later calls then change
        // nothing.
        if (!reflectionReady) {
            try {
                if (sdk == 28) {
                    // Looks the barrier methods up through Class.getDeclaredMethod itself
                    val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                        "getDeclaredMethod",
                        String::class.java, arrayOf<Class<*>>()::class.java
                    )
                    insertReorderBarrier = getDeclaredMethod.invoke(
                        Canvas::class.java,
                        "insertReorderBarrier",
                        arrayOf<Class<*>>()
                    ) as Method?
                    insertInorderBarrier = getDeclaredMethod.invoke(
                        Canvas::class.java,
                        "insertInorderBarrier",
                        arrayOf<Class<*>>()
                    ) as Method?
                } else {
                    // API levels below 28 look the methods up with a plain getDeclaredMethod call.
                    insertReorderBarrier =
                        Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                    insertInorderBarrier =
                        Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                }
                // isAccessible lets the later invoke run whatever visibility the methods are
                // declared with.
                insertReorderBarrier?.apply {
                    isAccessible = true
                }
                insertInorderBarrier?.apply {
                    isAccessible = true
                }
            } catch (e: IllegalAccessException) {
                // Barriers stay unavailable
            } catch (e: InvocationTargetException) {
                // Barriers stay unavailable
            } catch (e: NoSuchMethodException) {
                // Barriers stay unavailable
            }
            reflectionReady = true
        }
        try {
            if (enabled) {
                insertReorderBarrier?.invoke(canvas)
            }
            if (!enabled) {
                insertInorderBarrier?.invoke(canvas)
            }
        } catch (e: IllegalAccessException) {
            // Barrier call failed; nothing is drawn differently
        } catch (e: InvocationTargetException) {
            // Barrier call failed; nothing is drawn differently
        }
    }

    /**
     * Reads a 5-bit field starting at bit offset. For value 108 (0b1101100) with offset 2, 108 shr
     * 2 is 27, and 27 and 0x1F is 27; with offset 0, 108 and 31 gives 12.
     */
    fun extractBits(value: Int, offset: Int): Int = (value shr offset) and 0x1F
}

/**
 * Either source of a flag is enough: isVip false with membershipTier "vip" comes back true, and
 * paymentType "gift" or "trial" sets tryVip. A flag that was already true stays true, and all
 * other fields are copied as they are.
 */
fun normalizeSubscription(se: MembershipState): MembershipState {
    val isVip = se.isVip || se.membershipTier == "vip"
    val isTryVip =
        se.tryVip || se.paymentType == "gift" || se.paymentType == "trial"

    return MembershipState(
        benefitId = se.benefitId,
        name = se.name,
        startedAt = se.startedAt,
        expiredAt = se.expiredAt,
        paymentType = se.paymentType,
        membershipTier = se.membershipTier,
        isVip = isVip,
        tryVip = isTryVip,
        isExpired = se.isExpired,
        userType = se.userType,
        isAutoRenewal = se.isAutoRenewal,
        permanent = se.permanent,
        vipType = se.vipType
    )
}

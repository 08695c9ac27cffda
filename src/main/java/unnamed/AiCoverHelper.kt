/*
 * Supports the AI cover flow with four helpers. A Compose wrapper draws content inside a Box with
 * the given modifier, and a JPEG writer saves a bitmap to a file. A loader merges membership,
 * credit and balance lookups into one AiCoverUserAssets, calling its lambdas in a fixed order. A
 * factory creates timestamped files in a cache subfolder.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.rennovel.foundation.network.response.UserType
import com.rennovel.foundation.network.response.VipType
import java.io.File
import java.io.IOException
import java.io.OutputStream
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object AiCoverHelper {
    var sharedState: OverlayStyle? = null

    @Composable
    fun ShowAiCoverPreview(modifier: Modifier, content: @Composable () -> Unit) {
        Box(modifier = modifier) { content() }
    }

    fun saveBitmapAsJpeg(bitmap: Bitmap, file: File) {
        // Writes at JPEG quality 92; a false from compress becomes an IOException, and use closes
        // the stream whether or not it throws.
        file.outputStream().use { os: OutputStream ->
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 92, os)) throw IOException("保存 JPEG 失败")
            os.flush()
        }
    }

    /**
     * 已登录时先刷新会员信息，并按用户类型重新获取额度；未登录时沿用传入的会员信息与额度。
     */
    suspend fun fetchQuotaState(
        isLoggedIn: Boolean, member: Membership3?,
        credits: Int?, getCredits: suspend () -> Membership3?, getVipInfo: suspend (UserType) -> Int?,
        getAiCoverBalance: () -> AiCoverBalance, verifyCaptcha: suspend () -> Int?,
    ): AiCoverUserAssets {
        // When logged in, a null from getCredits falls back to the passed member; when logged out,
        // neither getCredits nor getVipInfo is called and the passed values are used as is.
        val current = if (isLoggedIn) getCredits() ?: member else member
        // With no membership at all, credits are fetched for UserType.FREE.
        val resolvedCredits = if (isLoggedIn) getVipInfo(current?.userType ?: UserType.FREE) else credits
        val membershipType = VipTypeResolver.resolve(current)
        val balance = getAiCoverBalance()
        val plusCredits = verifyCaptcha()
        // Only VIP and SVIP map to their own tiers; every other resolved type becomes FREE.
        val tier = when (membershipType) {
            VipType.VIP -> MembershipTier.VIP
            VipType.SVIP -> MembershipTier.SVIP
            else -> MembershipTier.FREE
        }
        return AiCoverUserAssets(
            plusCredits, resolvedCredits,
            balance.videoBalance, balance.imageBalance,
            balance.advBalance, balance.ultraBalance,
            tier,
        )
    }

    fun createAiCoverFile(context: Context, round: String, stem: String): File {
        // Creates the ai_cover folder under the cache directory if it is missing, so the returned
        // file can be written directly.
        val dir = File(context.cacheDir, "ai_cover").apply { mkdirs() }
        // The name joins the prefix, round and current millisecond count with no separators, then
        // uses stem as the extension: round r, stem jpg and time 123 give ai_cover_r123.jpg.
        return File(dir, "ai_cover_${round}${System.currentTimeMillis()}.${stem}")
    }
}

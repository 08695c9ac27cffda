/*
 * Holds a WeChat binding check result, namely the masked mobile number, whether the account is
 * already bound, and the nickname; toString lists all three fields.
 */
package unnamed

data class WechatBindingEntry(
    val maskedMobileNumber: String,
    val alreadyBound: Boolean,
    val wechatNickname: String,
) {
    override fun toString(): String = buildString {
        append("WechatBindingEntry(maskedMobileNumber=")
        append(maskedMobileNumber)
        append(", alreadyBound=")
        append(alreadyBound)
        append(", wechatNickname=")
        append(wechatNickname)
        append(')')
    }
}

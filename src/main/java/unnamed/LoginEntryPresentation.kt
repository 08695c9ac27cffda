/*
 * Groups a main login method, secondary methods and a last-login badge flag, with one derived
 * check.
 */
package unnamed

import com.rennovel.vlogger.android.bi.LoginMethod

data class LoginEntryPresentation(
    val main: LoginMethod,
    val secondaries: ArrayList<LoginMethod>,
    val showsLastLoginBadge: Boolean,
) {

    val isWechatMainWithSecondaries: Boolean
        get() = main == LoginMethod.Wechat && !secondaries.isEmpty()
}

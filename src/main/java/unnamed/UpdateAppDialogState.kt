/*
 * Banner item carrying an app update response; toString prints it as UpdateAppDialog.
 */
package unnamed

import com.rennovel.foundation.network.response.AppUpdateResponse

data class UpdateAppDialogState(val info: AppUpdateResponse) :
    BannerItem() {
    override fun toString(): String = "UpdateAppDialog(info=$info)"
}

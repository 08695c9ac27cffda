/*
 * Groups a mobile-binding form's number, text code and countdown with the callbacks it calls to
 * edit, request, submit or reset.
 */
package unnamed

data class AuthFlowMobileBindingHandles(
    val mobileNumber: String,
    val onMobileNumberChange: (String) -> Unit,
    val textCode: String,
    val onTextCodeChange: (String) -> Unit,
    val countdownSeconds: Int,
    val onRequestTextCode: () -> Unit,
    val onSubmit: () -> Unit,
    val onReset: () -> Unit,
)

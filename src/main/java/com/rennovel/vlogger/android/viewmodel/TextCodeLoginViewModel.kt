/*
 * Handles the two steps of a login by text code. One call asks the network repository to send a
 * code to a mobile number. The other submits the number and the code for a second-stage login.
 * Each call runs in its own coroutine on the IO dispatcher and posts its outcome to one of the
 * LiveData fields.
 */
package com.rennovel.vlogger.android.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CloseableViewModel
import unnamed.LogCategory
import unnamed.MainThreadLiveData
import unnamed.NetworkRepository

class TextCodeLoginViewModel : CloseableViewModel() {

    val requestTextCodeStatus = MainThreadLiveData<RequestPhoneValidateResult>()

    val error = MainThreadLiveData<CommonError>()

    val mobileVerified = MainThreadLiveData<SecondStageLoginResult>()

    @JvmField
    val api = NetworkRepository()


    fun requestTextCode(mobileNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            requestTextCodeStatus.postValue(api.requestTextCode(mobileNumber))
        }
    }

    fun verifyMobileNumber(mobileNumber: String, textCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            api.secondStageLogin(LoginMode.MOBILE, mobileNumber, textCode).let {
                if (it is Success) {
                    mobileVerified.postValue(it)
                    return@launch
                }
                // A result that is neither Success nor Error posts nothing.
                if (it is Error<*>) {
                    error.postValue(it.error)
                    return@launch
                }
            }
        }
    }

    private companion object {
        private val TAG = LogCategory.Auth
    }

}

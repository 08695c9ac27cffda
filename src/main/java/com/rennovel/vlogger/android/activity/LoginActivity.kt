package com.rennovel.vlogger.android.activity

import android.os.Bundle
import com.rennovel.vlogger.R

/**
 * Sign-in with a text code sent to the user's mobile number (the layout holds
 * TextCodeLoginFragment, which also offers WeChat). The fragment starts the auth flow and
 * closes this page once the number is verified.
 */
class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
    }
}

/*
 * Restarts the app: as soon as it is created, the activity starts the package's launch intent in a
 * new task, finishes, calls AppAopHelper.onAppExit and kills its own process.
 */
package com.rennovel.foundation.util

import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.autotrack.aop.AppAopHelper

class InitializeDetectorRebootAct : AppCompatActivity() {

    fun doReboot() {
        Log.i("InitializeDetector", "InitializeDetectorRebootAct.doReboot")

        // With no launch intent, the process is still killed, but nothing is relaunched.
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        intent?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(it)
        }
        finish()
        AppAopHelper.onAppExit()
        Process.killProcess(Process.myPid())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        doReboot()
    }

}

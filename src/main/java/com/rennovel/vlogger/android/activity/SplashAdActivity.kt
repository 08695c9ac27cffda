package com.rennovel.vlogger.android.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.lifecycleScope
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.android.dashboard.DashboardActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AuthManager
import unnamed.BannerConfig
import unnamed.SplashAdCountdownTask
import unnamed.SplashAdLambda
import unnamed.SplashAdStore
import unnamed.UsageAllowanceManager

/**
 * Shows the saved splash ad (SplashAdStore) between the splash screen and the activity named by
 * the "next_activity" extra: the ad's image with a countdown, after which (or on skip) the next
 * activity starts. A tap on the ad is handled by SplashAdAction.
 */
class SplashAdActivity : AppCompatActivity() {
    lateinit var bannerConfig: BannerConfig

    /** Seconds left before the next activity starts; the screen shows it on the skip button. */
    val countdown = mutableIntStateOf(COUNTDOWN_SECONDS)

    /** The countdown; cancelled when the user leaves the ad earlier. */
    var loadJob: Job? = null

    /** Set once the ad is being left, so that only the first of skip, tap and timeout acts. */
    var isNavigating = false

    var startTimeMillis = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val nextClass = intent.getStringExtra("next_activity")?.let { Class.forName(it) } ?: DashboardActivity::class.java
        val userId = AuthManager.currentUser?.userId
        val banner = userId?.let { SplashAdStore.loadConfig(it) }
        if (banner == null) {
            navigateTo(nextClass)
            return
        }
        bannerConfig = banner
        startTimeMillis = System.currentTimeMillis()
        setContent { SplashAdLambda(this, nextClass, 0).Content() }
        loadJob = lifecycleScope.launch { SplashAdCountdownTask(COUNTDOWN_SECONDS, this@SplashAdActivity, nextClass).invoke(this) }
    }

    /** Leaves the ad for [target] (or just closes it when there is none). */
    fun navigateTo(target: Class<*>?) {
        if (isNavigating) return
        isNavigating = true
        loadJob?.cancel()
        loadJob = null
        if (target != null) {
            startActivity(Intent(this, target))
        }
        finish()
    }

    companion object {
        private const val COUNTDOWN_SECONDS = 3

        /** The user's membership as the splash ad's events report it. */
        @JvmStatic
        fun getVipTypeName(): String =
            (UsageAllowanceManager.membershipStatusAlias.value?.vipType ?: VipType.FREE).rawValue
    }
}

/*
 * Hosts the AI avatar list screen. It applies the default bar styles, sets the scrollable tab
 * row's minimum tab width to zero, and starts the overseas rights config load. It then composes
 * AvatarListScreen with the initial tab and source page taken from the launching intent.
 */
package com.rennovel.vlogger.android.aiavatar.avatarlist.view

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.rennovel.vlogger.android.activity.BaseActivity
import java.lang.reflect.Field
import kotlinx.coroutines.launch
import unnamed.AvatarListScreen
import unnamed.AvatarListTab
import unnamed.RightsConfigLoader
import unnamed.StringListAnnotation
import unnamed.SystemBarsHelper
import unnamed.SystemCompat
import unnamed.TabRowDimensions
import unnamed.setComposeContent

@StringListAnnotation("ai_avatar_list")
class AiAvatarListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }
        // Set the minimum tab width of scrollable tab rows to 0 via reflection
        try {
            // If the reflective lookup or write throws, the exception is only printed and the
            // screen still opens.
            val declaredField: Field = TabRowDimensions::class.java.getDeclaredField("ScrollableTabRowMinimumTabWidth")
            declaredField.isAccessible = true
            declaredField.set(this, 0.0f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The load runs in lifecycleScope without being awaited, so composition does not wait for
        // it.
        lifecycleScope.launch { RightsConfigLoader.get(region = RightsConfigLoader.Region.Oversea) }
        // A missing initTab extra, or one of another type, gives null. A missing sourcePage falls
        // back to AIAvatarVideoPage.
        val tab = intent.getSerializableExtra("initTab") as? AvatarListTab
        val source = intent.getStringExtra("sourcePage") ?: "AIAvatarVideoPage"
        setComposeContent {
            AvatarListScreen(tab, source)
        }
    }
}

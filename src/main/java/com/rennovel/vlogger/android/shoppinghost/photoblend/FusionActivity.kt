/*
 * Shows the photo-blend screen in Compose with default system bar styling, and finishes when the
 * screen reports a back click.
 */
package com.rennovel.vlogger.android.shoppinghost.photoblend

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.SystemBarsHelper
import unnamed.SystemCompat

class FusionActivity : BaseActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        SystemBarsHelper.applyDefaultBarStyles(this)
        // 关闭导航栏对比度强制
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The guard limits this call to Android Q and above, the level where navigation bar
            // contrast enforcement exists.
            SystemCompat.disableNavBarContrastEnforcement(window)
        }
        
        setContent {
            ShoppingHostThemeFixedTabletIfNightLayoutStub {
                // The padding PaddingCurve hands in is applied to ShuffleArtist's modifier; back
                // finishes this activity, and creation requests go to a LazyColumnEndHelper bound
                // to it.
                PaddingCurve(modifier = Modifier.fillMaxSize()) { innerPadding ->
                    ShuffleArtist(
                        modifier = Modifier.padding(innerPadding),
                        onBackClick = { this@FusionActivity.finish() },
                        onCreationRequested = LazyColumnEndHelper(this@FusionActivity)
                    )
                }
            }
        }
    }
}

@file:JvmName("AppMaterialType")

package unnamed

import androidx.compose.material.Typography

/** Type scale of the app's Material theme (AppMaterialTheme.ThemedButton): Material's default scale. */
@JvmField
val materialTypography: Typography = Typography()

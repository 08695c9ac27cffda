package unnamed

import androidx.fragment.app.Fragment

/** The mode switch checker of the camera screen: the recording state is read from [fragment]. */
class CameraModeSwitchChecker(@JvmField val fragment: Fragment) : ModeSwitchChecker

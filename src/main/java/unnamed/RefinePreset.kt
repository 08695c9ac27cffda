package unnamed

/** 다듬기 프리셋: 이름, 문구, biId. */
data class RefinePreset(val name: String, @JvmField val text: String, val biId: String)

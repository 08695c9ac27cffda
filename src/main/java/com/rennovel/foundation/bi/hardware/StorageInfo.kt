/*
 * Records whether any storage volume is removable and the path of the first removable one. The
 * path comes from StorageVolume.directory on API 30 and above; on older releases it comes from
 * calling getPath by reflection.
 */
package com.rennovel.foundation.bi.hardware

import android.content.Context
import android.os.Build
import android.os.storage.StorageManager
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class StorageInfo(
    var hasRemovableStorage: Boolean = false,
    var removableStoragePath: String? = null
) : DeviceModel() {

    @Transient
    override val type: String = "StorageInfo"

    override fun collect(context: Context?) {
        // A null context leaves both fields at their defaults.
        context ?: return
        (context.getSystemService(Context.STORAGE_SERVICE) as StorageManager).also {
            // Set from the full volume list, so it is true when at least one volume is removable.
            it.storageVolumes.any { it.isRemovable }.also {
                hasRemovableStorage = it
            }
            // find returns only the first removable volume, so when there are several only one
            // path is kept.
            removableStoragePath = it.storageVolumes.find { it.isRemovable }?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    it.directory?.path
                } else {
                    // StorageVolume.getPath() is hidden before API 30
                    try {
                        val pathMethod = it.javaClass.getMethod("getPath")
                        pathMethod.invoke(it) as? String
                    } catch (e: Exception) {
                        null
                    }
                }
            }
        }
    }
}

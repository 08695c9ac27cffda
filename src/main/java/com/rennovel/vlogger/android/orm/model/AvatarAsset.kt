/*
 * Describes one avatar's stored data and checks whether its files are present on the device.
 * AvatarAssetJsonAdapter fills the persisted fields, and compareTo walks them in a fixed order,
 * logging where lists differ. The path helpers choose a host-based root or the app's files
 * directory. isDownloaded builds on that base directory: every listed file must hold data and,
 * when md5 is set, a digest file in the directory must match it.
 */
package com.rennovel.vlogger.android.orm.model

import android.content.Context
import com.rennovel.vlogger.android.entity.AvatarAnimation
import com.rennovel.vlogger.android.entity.AvatarSpeaker
import java.io.File
import java.util.stream.Collectors
import unnamed.AdapterMarker
import unnamed.AvatarRemovePredicate
import unnamed.ConversionUtils
import unnamed.DatabaseModel
import unnamed.DispatchingFunction0
import unnamed.Identifiable
import unnamed.LogCategory
import unnamed.Logger5
import unnamed.Md5FileFilter
import unnamed.PathDataBuilder2
import unnamed.SwitchFunction1

@AdapterMarker(generateAdapter = true)
class AvatarAsset : DatabaseModel(), Identifiable, Comparable<AvatarAsset> {

    companion object {
        private val logCategory = LogCategory.Avatar

        /**
         * Orders lists by size first, so a shorter list sorts before a longer one, then by the
         * first unequal pair of items; equal lists return 0. Example: [a, b] against [a, c] gives
         * a.compareTo(a) = 0, then the result of b.compareTo(c).
         */
        private fun <T : Comparable<T>> compareLists(list1: List<T>, list2: List<T>): Int {
            var diff = list1.size.compareTo(list2.size)
            if (diff != 0) {
                Logger5.warn(
                    category = logCategory,
                    message = "list size not equal",
                )
            }
            if (diff == 0) {
                for ((item1, item2) in list1.zip(list2)) {
                    if (diff == 0) {
                        diff = item1.compareTo(item2)
                    }
                    if (diff != 0) {
                        Logger5.warn(
                            category = logCategory,
                            message = "obj diff",
                        )
                    }
                }
            }
            return diff
        }

        /**
         * Returns a digest only when the path is an existing directory holding exactly one file
         * accepted by Md5FileFilter; zero or several matches give null. The digest is that file's
         * name without its extension and without its first character, so a file named xabc.txt
         * yields abc.
         */
        private fun readMd5FromFile(path: File): String? {
            if (path.exists() && path.isDirectory) {
                val md5File = path
                    .listFiles(Md5FileFilter(0))
                    ?.takeIf { it.size == 1 }
                    ?.first()
                val md5Digest = md5File?.nameWithoutExtension?.substring(1)
                return md5Digest
            }
            return null
        }
    }

    override var id: String = ""

    var index: Int = 0

    var name: String = ""

    var host: String = ""

    var assetPath: String = ""

    var assetName: String = ""

    var assetList: List<String> = mutableListOf()

    var thumbnail: String = ""

    /**
     * assetsReady, assetsChecked, assetsValid and activeSpeaker are not read by
     * AvatarAssetJsonAdapter and keep their defaults after parsing.
     */
    @Transient
    var assetsReady: Boolean = false

    @Transient
    var assetsChecked: Boolean = false

    @Transient
    var assetsValid: Boolean = false

    var speaker: AvatarSpeaker? = null

    var activeSpeakerId: Long = 0

    @Transient
    var activeSpeaker: AvatarSpeaker? = null

    var enabled: Int = 0

    var avatarAnimations: List<AvatarAnimation>? by PathDataBuilder2(8, DispatchingFunction0(22, this))

    var animations: List<AvatarAnimation> = emptyList()

    var md5: String = ""

    var tier: String = ""

    /**
     * Stops at the first nonzero result, checking id, md5, index, name, host, assetPath,
     * assetName, assetList, thumbnail, tier, revision, speaker, then animations; a null speaker
     * sorts before a non-null one.
     */
    override fun compareTo(other: AvatarAsset): Int {
        var diff = id.compareTo(other.id)
        if (diff == 0) {
            diff = md5.compareTo(other.md5)
        }
        if (diff == 0) {
            diff = index.compareTo(other.index)
        }
        if (diff == 0) {
            diff = name.compareTo(other.name)
        }
        if (diff == 0) {
            diff = host.compareTo(other.host)
        }
        if (diff == 0) {
            diff = assetPath.compareTo(other.assetPath)
        }
        if (diff == 0) {
            diff = assetName.compareTo(other.assetName)
        }
        if (diff == 0) {
            diff = compareLists(assetList, other.assetList)
        }
        if (diff == 0) {
            diff = thumbnail.compareTo(other.thumbnail)
        }
        if (diff == 0) {
            diff = tier.compareTo(other.tier)
        }
        if (diff == 0) {
            diff = revision.compareTo(other.revision)
        }
        if (diff == 0) {
            if (speaker == null && other.speaker == null) {
                diff = 0
            } else {
                if (speaker == null) {
                    diff = -1
                } else if (other.speaker == null) {
                    diff = 1
                } else {
                    diff = speaker!!.compareTo(other.speaker!!)
                }
            }
        }
        if (diff == 0) {
            // This object's avatarAnimations are compared with the other object's animations list,
            // not with its avatarAnimations.
            val animationList = avatarAnimations
            // missing local animations always count as a difference
            diff = if (animationList != null) compareLists(animationList, other.animations) else -1
            if (diff != 0) {
                Logger5.debug(
                    category = logCategory,
                    message = "avatar animations changed",
                )
            }
            return diff
        } else {
            return diff
        }
    }

    var revision: Int = 0

    /**
     * Any non-empty tier other than exactly "free" counts as paid; an empty tier counts as free.
     */
    fun isPaid(): Boolean {
        return tier.isNotEmpty() && tier != "free"
    }

    fun getAssetRootDir(): String {
        return ConversionUtils.concat(host, assetPath)
    }

    /**
     * For a host starting with /sdcard, the base is host joined with assetPath. Otherwise host is
     * ignored, and assetPath is appended to the files directory with no separator inserted between
     * them.
     */
    private fun getAssetBaseDir(context: Context): String {
        if (host.startsWith("/sdcard")) {
            return getAssetRootDir()
        } else {
            return context.filesDir.toString() + assetPath
        }
    }

    /**
     * Needs avatarAnimations to be non-null, because the !! throws otherwise; returns a new list
     * of the entries the predicate keeps.
     */
    val downloadedAnimations: List<AvatarAnimation>
        get() = avatarAnimations!!.stream()
            .filter(AvatarRemovePredicate(1, SwitchFunction1(14)))
            .collect(Collectors.toList())

    fun getAssetFilePath(context: Context): String {
        if (host.startsWith("/sdcard")) {
            return ConversionUtils.concat3(getAssetRootDir(), "/", assetName)
        } else {
            return context.filesDir.toString() + assetPath + "/" + assetName
        }
    }

    /**
     * An empty assetList counts as downloaded, because all() is true on no elements. The md5 check
     * runs only when every file passed and md5 is non-empty. A missing or ambiguous digest file
     * makes readMd5FromFile return null, which never equals md5, so the result is false.
     */
    fun isDownloaded(context: Context): Boolean {
        val directory = File(getAssetBaseDir(context))
        var downloaded = assetList
            .all { File(directory, it).let { file -> file.exists() && file.length() > 0 } }
        if (downloaded && md5.isNotEmpty()) {
            downloaded = md5 == readMd5FromFile(directory)
            if (!downloaded) {
                Logger5.error(
                    category = LogCategory.Avatar,
                    message = "Local md5 doesn't match server: %s local: %s",
                    md5, readMd5FromFile(directory),
                )
            }
        }
        return downloaded
    }
}

// Extends the standard library's internal coroutine base class
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.aiavatar.avatardetail.usecase.AiAvatarDetailUseCase.AiAvatarDetail
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarDetailDto
import com.rennovel.vlogger.android.talkingphoto.imageselect.usecase.TalkingPhotoBuiltInImageConfig
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlin.throwOnFailure

/**
 * Suspend lambda that combines two lists, with kind choosing how. Kind 0 flags avatar details that
 * also appear in the second list, and kinds 1 and 2 keep first-list collections named by the
 * second list. Any other kind builds local and built-in image sources. The body has no suspension
 * points, so invoke returns the finished list directly.
 */
class TalkingPhotoListMerger(
    arity: Int,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : SuspendLambda(arity, continuation), Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var firstList: List<*>? = null

    @JvmField
    var secondList: List<*>? = null

    /**
     * Each call builds a fresh instance bound to the caller's continuation and the same kind, so
     * the list fields are set per call.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val merger = TalkingPhotoListMerger(3, p3 as Continuation<Any?>, kind)
        merger.firstList = p1 as List<*>
        merger.secondList = p2 as List<*>
        return merger.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val list1 = firstList
        val list2 = secondList
        // Rethrows if the lambda was resumed with a failure.
        result.throwOnFailure()
        when (kind.toInt()) {
            0 -> {
                val source2 = list2 as List<AiAvatarDetailDto>
                // For example, with avatars a and b in list1 and only b in list2, only b is
                // flagged. list2 is scanned once for each item in list1.
                return (list1 as List<AiAvatarDetailDto>).map { dto ->
                    AiAvatarDetail(dto, source2.any { it.avatarId == dto.avatarId })
                }
            }
            1, 2 -> {
                val catList = list1 as List<CollectionDto>
                val userCatList = list2 as List<UserEntity>
                val items = ArrayList<CollectionDto>()
                // Order and duplicates follow the second list. Each user entry whose name equals a
                // collection id adds the first matching collection, so a collection can appear
                // more than once, and unmatched entries are dropped.
                for (userCat in userCatList) {
                    val match = catList.firstOrNull { userCat.name == it.id }
                    if (match != null) {
                        items.add(match)
                    }
                }
                return items
            }
            else -> {
                val dbList = list2 as List<TalkingPhotoImageDb>
                val localItems = ArrayList<LocalStyleItem>()
                for (entry in dbList) {
                    val avatarUrl = entry.avatarUrl
                    val user = entry.user
                    var file: File? = null
                    // A file is only built when both avatarUrl and user are present. Its path is
                    // filesDir/talkingPhoto/userId/images/avatarUrl, and missing directories are
                    // created even if the item is later dropped for having no category.
                    if (avatarUrl != null && user != null) {
                        val userId = user.userId
                        val filesDir = RecorderApp.instance.applicationContext.filesDir
                        val rootDir = File(filesDir, "talkingPhoto")
                        if (!rootDir.exists()) {
                            rootDir.mkdirs()
                        }
                        val userDir = File(rootDir, userId)
                        if (!userDir.exists()) {
                            userDir.mkdirs()
                        }
                        val imagesDir = File(userDir, "images")
                        if (!imagesDir.exists()) {
                            imagesDir.mkdirs()
                        }
                        file = File(imagesDir, avatarUrl)
                    }
                    var localItem: LocalStyleItem? = null
                    if (file != null) {
                        // Entries whose nickname parses to no category are skipped. The item name
                        // is the entry's userId as a string.
                        val category = MediaType2.parseCategory(entry.nickname)
                        if (category != null) {
                            val itemName = entry.userId.toString()
                            localItem = LocalStyleItem(category, file, itemName)
                        }
                    }
                    if (localItem != null) localItems.add(localItem)
                }
                val configs = list1 as List<TalkingPhotoBuiltInImageConfig>
                val builtinResult = ArrayList<RemoteSource>()
                for (dto in configs) {
                    // Only the styleMode values human, anime and animal map to a category; configs
                    // with any other value are dropped.
                    val category = when (dto.styleMode) {
                        "human" -> MediaType2.Portrait
                        "anime" -> MediaType2.Anime
                        "animal" -> MediaType2.Animal
                        else -> null
                    }
                    var remoteItem: RemoteSource? = null
                    if (category != null) {
                        remoteItem = RemoteSource(category, dto.url, dto.ossBucket)
                    }
                    if (remoteItem != null) {
                        builtinResult.add(remoteItem)
                    }
                }
                // Local items come before built-in ones in the result.
                return localItems + builtinResult
            }
        }
    }
}

/*
 * Chooses the dialog shown when a sales video cannot be paid for. SVIP users get a points dialog,
 * and everyone else gets a free-trial dialog. In both dialogs, confirming first runs goBackClick
 * and then updates the status to SVIP. The file also copies a content URI into a video directory,
 * turns project record fields into media URIs or local files, and converts strings to URIs.
 */
package com.rennovel.vlogger.android.shoppinghost.video

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.rennovel.foundation.network.response.VipType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FreeTrialInsufficientDialog
import unnamed.GlUtil2
import unnamed.MediaFileUtils2
import unnamed.PointInsufficientDialog
import unnamed.ProjectRecord

@Composable
fun showRightsDialog(info: SalesVideoDialogInfo, updateVipStatus: (VipType) -> Unit, goBackClick: () -> Unit) {
    if (info.vipType == VipType.SVIP) {
        LaunchedEffect(Unit) {
        }

        // The caller must supply pointInsufficient for SVIP users, or this throws
        // NullPointerException.
        val pointInsufficient = info.pointInsufficient!!
        val remainingPoint = pointInsufficient.remainingPoint
        val targetCostPoint = info.targetCostPoint.toInt()
        // Keyed on updateVipStatus, so the lambda is rebuilt when that callback changes;
        // goBackClick is captured as it was at that point.
        val onConfirm = remember(updateVipStatus) {
            {
                goBackClick()
                updateVipStatus(VipType.SVIP)
            }
        }
        val onDismiss = remember { { goBackClick() } }
        PointInsufficientDialog(remainingPoint, targetCostPoint, onConfirm, onDismiss)
    } else {
        LaunchedEffect(Unit) {
        }

        val freeSeconds = info.freeDuration.inWholeSeconds.toInt()
        // Outside SVIP, currentCostDuration must be non-null.
        val costSeconds = info.currentCostDuration!!.inWholeSeconds.toInt()
        val generateWay = info.generateWay
        val onConfirm = remember(updateVipStatus) {
            {
                goBackClick()
                updateVipStatus(VipType.SVIP)
            }
        }
        val onDismiss = remember { { goBackClick() } }
        FreeTrialInsufficientDialog(freeSeconds, costSeconds, generateWay, onConfirm, onDismiss)
    }
}

suspend fun copyUriToFile(uri: Uri, context: Context, videoDir: File, filename: String?): File? {
    // Without a given filename, the name is read from the URI; a null or empty name returns null
    // before anything is written.
    val name = filename ?: MediaFileUtils2.getFileName(context, uri)
    if (name.isNullOrEmpty()) return null
    val destFile = File(videoDir, name)
    // Comparing canonical paths rejects names such as "../x" that would resolve outside videoDir.
    if (!destFile.canonicalFile.toPath().startsWith(videoDir.canonicalFile.toPath())) return null
    withContext(Dispatchers.IO) {
        context.contentResolver.openInputStream(uri)?.use { input ->
            destFile.outputStream().use { output -> input.copyTo(output) }
        }
    }
    return destFile
}

fun resolveMediaUri(record: ProjectRecord): Uri? {
    // Prefers an existing image file built from description, extra and the user id. Otherwise it
    // parses email as the URI. A missing description or email returns null.
    return try {
        ((record.description ?: return null).let { name ->
            record.extra?.let { fileName ->
                record.user?.userId?.let { userId ->
                    File(GlUtil2.getImagesDir(userId, name), fileName)
                }
            }
        }?.takeIf { it.exists() }?.let { Uri.fromFile(it) }) ?: (record.email ?: return null).let { Uri.parse(it) }
    } catch (unused: Throwable) {
        // Any exception while building the path yields null.
        null
    }
}

fun resolveLocalFile(record: ProjectRecord): File? {
    // Builds the path from description, lang and the user id without checking that the file
    // exists.
    return try {
        (record.description ?: return null).let { name ->
            record.lang?.let { fileName ->
                record.user?.userId?.let { userId ->
                    File(GlUtil2.getVideosDir(userId, name), fileName)
                }
            }
        }
    } catch (unused: Throwable) {
        null
    }
}

fun String.toUri(): Uri {
    val parse = Uri.parse(this)
    val scheme = parse.scheme
    return if (scheme.isNullOrEmpty()) {
        Uri.fromFile(File(this))
    } else {
        parse
    }
}

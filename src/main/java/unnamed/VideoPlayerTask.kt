/*
 * Extension helpers for VideoPlayerViewModel that listen for payment completion, cancel a pending
 * load, clean up orphan steps, reload the player, recompute the eligibility flag and refresh
 * quota.
 */
package unnamed

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel

/**
 * 持续收集会员支付完成事件，不会正常返回。
 */
private suspend fun VideoPlayerViewModel.`awaitFinishedEvent`() {
    MembershipPaymentManager.finishedEventChannel.flow.collectEvents { event ->
        onMembershipFinished(event)
    }
}

/**
 * 取消当前待处理的加载（如有）：标记为已取消，并取消其降噪与上传。
 */
private suspend fun VideoPlayerViewModel.`cancelDenoise`() {
    val load = this.pendingLoad ?: return
    load.cancelled = true
    load.denoiser?.cancelUpload()
    load.uploader?.cancel()
}

/**
 * 通过 [actionRunner] 执行孤儿步骤的清理。
 */
private suspend fun VideoPlayerViewModel.`cleanupOrphans`() {
    actionRunner.execute {
        cancelOrphanSteps()
    }
}

/**
 * 重新加载播放器，结束后清空 [loadJob]。
 */
private suspend fun VideoPlayerViewModel.`reloadPlayer`() {
    try {
        reload()
    } finally {
        // Runs even when reload throws or is cancelled, so loadJob never keeps pointing at a
        // finished job.
        this.loadJob = null
    }
}

/**
 * 根据本项目的使用情况、当前等级与功能目录计算结果并写入 [progressReporter]：
 * 使用情况与等级匹配，或任一所需功能既未授予又无剩余额度时为 true。
 */
private suspend fun VideoPlayerViewModel.`updateEligibility`() {
    val usage = loadProjectUsage().first
    val tier = exportQuotaGate.tierProvider()
    val features = FeatureCatalog.features.value
    // When features is null only matchesTier decides; ids missing from the catalog are skipped,
    // and a null remainingQuota counts as 0, so an ungranted feature with null quota makes the
    // result true.
    val result = matchesTier(usage, tier) || features != null && run {
        val featuresById = features.associateBy { it.id }
        usage.requiredFeatures().any { featureId ->
            val feature = featuresById[featureId]
            feature != null && !feature.granted && (feature.remainingQuota ?: 0) <= 0
        }
    }
    progressReporter.value = result
}

/**
 * 拉取一次导出额度列表，然后刷新状态。
 */
private suspend fun VideoPlayerViewModel.`refreshQuota`() {
    exportQuotaGate.quotaStore.fetchList()
    this.refreshState()
}

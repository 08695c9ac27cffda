package unnamed

/** Failed query of the editor feature quotas (ExportQuotaSettler.queryQuota); callers catch it via runCatching. */
class ExportQuotaQueryException(message: String) : Exception(message)

package unnamed

/** Which transfer a cloud-space video task is in: download (transcode) or upload. */
enum class TaskKind {
    Download,
    Upload,
}

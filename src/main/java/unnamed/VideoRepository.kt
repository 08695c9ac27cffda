package unnamed

/** The video and talking-photo requests of the server; Koin serves NetworkRepository. */
interface VideoRepository

package unnamed

/** The server's task endpoints (creating and querying generation tasks); Koin serves NetworkRepository. */
interface TaskService {
    /** The API service the calls go through. */
    fun api(): AppApiService
}

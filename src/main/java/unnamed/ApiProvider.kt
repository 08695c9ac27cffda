package unnamed

/** The AI avatar requests of the server; Koin serves NetworkRepository. */
interface ApiProvider {
    /** The API service the calls go through. */
    val service: AppApiService

    /** The object-storage upload credentials for the avatar's media. */
    suspend fun fetchServiceResult(): AudioBuffer
}

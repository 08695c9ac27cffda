/*
 * A functional interface for a suspending action that receives a Ktor HttpClient.
 */
package unnamed

import io.ktor.client.HttpClient

fun interface SuspendEventHandler {
    suspend fun handle(client: HttpClient)
}

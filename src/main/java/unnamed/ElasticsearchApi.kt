/*
 * Retrofit calls that either store one JSON document at index/type/id, discarding the response
 * body, or post a caller-built body to _bulk and return the raw response.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

interface ElasticsearchApi {
    @PUT("{index}/{type}/{id}")
    fun putDocument(
        @Path("index") index: String,
        @Path("type") type: String,
        @Path("id") id: String,
        @Body payload: JsonObject
    ): Call<Unit>

    @POST("_bulk")
    fun bulkIndex(@Body body: RequestBody): Call<ResponseBody>
}

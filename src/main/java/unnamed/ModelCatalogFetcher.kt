/*
 * Fetches a signed model catalog over HTTPS, or reads it from a local cache, then checks its
 * signature and sequence and records what was accepted. Both public entry points read the stored
 * sequence, the verified flag and the payload hash from settings, then pass the bytes to
 * verifyAndStore. That method limits the size, runs ModelCatalogVerifier, refuses a changed
 * payload at an unchanged sequence, caches newly downloaded bytes and writes the new state to
 * settings. The next call reads that state back, so each accepted catalog becomes the baseline for
 * the one after it.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no mutable fields; the state carried between calls lives in settings and catalogStore.
 */
class ModelCatalogFetcher(
    private val httpClient: SharedHelper,
    private val catalogStore: CatalogStore,
    private val settings: TaggedHolder2
) {
    /**
     * Created once per fetcher and passed to every verification call.
     */
    private val defaultProvider: TagSupplier = TagSupplier()

    /**
     * Returns null when the URL is not HTTPS with a host, when the key is not 32 bytes, or when
     * the payload is over the size limit; a rollback throws RollbackException.
     */
    suspend fun fetchVerifiedCatalog(url: URL, verifyingKey: ByteArray): ModelCatalog? {
        if (!url.protocol.equals("https", true) || url.host.isNullOrBlank()) {
            Logger3.i("The model catalog URL must be an absolute HTTPS URL.")
            return null
        }
        if (verifyingKey.size != 32) {
            Logger3.i("The catalog verifying key must contain 32 bytes.")
            return null
        }

        // When no catalog has been verified yet, the sequence defaults to 0 and the hash to null,
        // and the false flag turns off the rollback check in verifyAndStore.
        val anchor = withContext(Dispatchers.IO) { settings.getLong(PREF_CATALOG_LAST_SEQUENCE, 0) }.toULong()
        val hasPreviousCatalog = withContext(Dispatchers.IO) { settings.getBoolean(PREF_CATALOG_HAS_VERIFIED, false) }
        val previousPayloadHash = withContext(Dispatchers.IO) { settings.getString(PREF_CATALOG_LAST_PAYLOAD_HASH, null) }

        val minSequence = maxOf(0uL, anchor)
        val signatureUrl = URL(url.toExternalForm() + ".sig")
        val fetched = try {
            // The payload is fetched first and then the signature; a non-2xx status on either one
            // throws from checkResponse.
            val payloadResponse = withContext(Dispatchers.IO) { httpClient.get(url) }
            val payload = checkResponse(payloadResponse, url)
            val signatureResponse = withContext(Dispatchers.IO) { httpClient.get(signatureUrl) }
            val signature = checkResponse(signatureResponse, signatureUrl)
            Triple(payload, signature, false)
        } catch (exception: CancellationException) {
            // Cancellation is rethrown, never answered from the cache.
            throw exception
        } catch (exception: SSLException) {
            // TLS failures are rethrown rather than answered from the cache.
            throw exception
        } catch (transport: IOException) {
            // SSLException is a subclass of IOException, so its clause must stay above this one,
            // or TLS failures would be answered from the cache. Other transport errors fall back
            // to the stored payload and signature, which still go through full verification; if
            // nothing is stored, the original exception is rethrown.
            val cached = withContext(Dispatchers.IO) { catalogStore.load() }
                ?: throw transport
            // The true flag stops verifyAndStore from writing the cached bytes back into the
            // store.
            Triple(cached.payload, cached.signature, true)
        }

        return verifyAndStore(
            payload = fetched.first,
            signature = fetched.second,
            fromCache = fetched.third,
            verifyingKey = verifyingKey,
            minSequence = minSequence.toLong(),
            checkSequence = hasPreviousCatalog,
            currentSequence = anchor.toLong(),
            previousHash = previousPayloadHash
        )
    }

    /**
     * Verifies the stored catalog without using the network; if nothing is stored it throws
     * FileNotFoundException instead of returning null.
     */
    suspend fun loadCachedCatalog(verifyingKey: ByteArray): ModelCatalog? {
        if (verifyingKey.size != 32) {
            Logger3.i("The catalog verifying key must contain 32 bytes.")
            return null
        }
        val anchor = withContext(Dispatchers.IO) { settings.getLong(PREF_CATALOG_LAST_SEQUENCE, 0) }.toULong()
        val hasPreviousCatalog = withContext(Dispatchers.IO) { settings.getBoolean(PREF_CATALOG_HAS_VERIFIED, false) }
        val previousPayloadHash = withContext(Dispatchers.IO) { settings.getString(PREF_CATALOG_LAST_PAYLOAD_HASH, null) }
        val cached = withContext(Dispatchers.IO) { catalogStore.load() } ?: throw FileNotFoundException("No cached model catalog.")
        return verifyAndStore(
            payload = cached.payload,
            signature = cached.signature,
            fromCache = true,
            verifyingKey = verifyingKey,
            minSequence = maxOf(0uL, anchor).toLong(),
            checkSequence = hasPreviousCatalog,
            currentSequence = anchor.toLong(),
            previousHash = previousPayloadHash
        )
    }

    private suspend fun verifyAndStore(
        payload: ByteArray,
        signature: ByteArray,
        fromCache: Boolean,
        verifyingKey: ByteArray,
        minSequence: Long,
        checkSequence: Boolean,
        currentSequence: Long,
        previousHash: String?
    ): ModelCatalog? {
        // Bound the document before parsing it.
        if (payload.size > 1048576) {
            Logger3.i("The model catalog exceeds the 1 MiB limit.")
            return null
        }
        // Signature checking runs on the Default dispatcher, which is meant for CPU-bound work,
        // and the stored sequence is passed as the minimum.
        val result = withContext(Dispatchers.Default) {
            ModelCatalogVerifier.verify(payload, signature, verifyingKey, minSequence, defaultProvider)
        }
        // Lowercase hex SHA-256 of the raw bytes, 64 characters long, compared with the previous
        // hash and then saved in its place.
        val payloadHash = MessageDigest.getInstance("SHA-256").digest(payload).joinToString("") { "%02x".format(it) }
        // Stored sequence 7 with hash H1, followed by a payload that verifies as 7 but hashes to
        // H2, throws; the identical payload at 7 passes. Other sequences are not checked here.
        if (checkSequence && result.sequence == currentSequence.toULong() &&
            previousHash != null && payloadHash != previousHash
        ) {
            throw RollbackException("A signed catalog changed its payload without advancing the sequence.")
        }

        if (!fromCache) {
            // A failure to cache the verified catalog is ignored; cancellation is not.
            try {
                // The store write comes before the settings update, so a cancellation here leaves
                // the previous state in settings untouched.
                withContext(Dispatchers.IO) { catalogStore.store(payload, signature) }
            } catch (exception: Exception) {
                if (exception is CancellationException) {
                    throw exception
                }
            }
        }
        // All four values are written together in one transact block; the next call reads them
        // back as its anchor, flag and previous hash.
        withContext(Dispatchers.IO) {
            settings.transact {
                setLong(PREF_CATALOG_LAST_SEQUENCE, result.sequence.toLong())
                setLong(PREF_CATALOG_LAST_VERIFIED_AT, System.currentTimeMillis())
                setBoolean(PREF_CATALOG_HAS_VERIFIED, true)
                setString(PREF_CATALOG_LAST_PAYLOAD_HASH, payloadHash)
            }
        }
        return result.catalog
    }

    private companion object {
        /** Returns the response body, or throws when the status is not 2xx. */
        fun checkResponse(response: HttpResponse2, url: URL): ByteArray {
            // Statuses 500 to 599 throw ImageFormatException; any other status outside 200 to 299,
            // such as 404, throws IllegalStateException through error.
            val statusCode = response.statusCode
            if (statusCode in 500..599) {
                throw ImageFormatException("Model catalog server returned HTTP $statusCode.")
            }
            if (statusCode !in 200..299) {
                error("Request for $url returned HTTP $statusCode.")
            }
            return response.body
        }
    }
}

/*
 * Fetches a model by trying each source in order, calling fetch once per attempt and retrying a
 * source up to once per entry of backoffMillis (1000 and 4000). A ModelReady response returns
 * ModelFound, marked as a fallback when the source is not the first. A ModelStatus response
 * decides by ordinal: 0 retries the same source, 1 moves to the next source, and 2 ends the whole
 * fetch with Failure6. Running out of sources also gives Failure6, carrying the last status
 * message.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ModelFetcher {

	public final Function1 onResult;
	public final List backoffMillis;
	public static final RetryPolicy defaultRetry = new RetryPolicy();
	public final Function1 toCandidate;
	public static final LogCategory scriptCategory = LogCategory.Script;
	public ModelFetcher() {
		this.onResult = new SwitchFunction((byte) 16);
		this.toCandidate = new ReceiverDispatcher((byte) 28);
		List list = CollectionsKt.listOf(new Long[]{1000L, 4000L});
		list.getClass();
		this.backoffMillis = list;
	}

	public final FetchOutcome fetchFromSources(List sources, LambdaDispatcher4 fetch) {
		sources.getClass();
		// With no sources, the failure is reported through Logger3.fail, and null is returned if
		// that call comes back.
		if (((Collection)sources).isEmpty()) {
			Logger3.fail("a fetch needs at least one source");
			return null;
		}
		String unavailable = "unknown";

		List backoffSchedule = this.backoffMillis;
		boolean isFallback;
		int index = 0;
		for (ModelSourceKind source : (Iterable<ModelSourceKind>) sources) {
			int kk = index + 1;
			// Guards against the index wrapping negative, as Kotlin's indexed iteration does.
			if (index < 0) {
				CollectionsKt.throwIndexOverflow();
			}
			// False for the first source only, so a result from any later source is marked as a
			// fallback.
			isFallback = index > 0;
			int retryCount = backoffSchedule.size();
			// one first try plus one retry per backoff step
			attempts:
			for (int attempt = 0; attempt <= retryCount; attempt++) {
				FetchResponse response = (FetchResponse)fetch.invoke(source);
				if (response instanceof ModelReady) {
					return new ModelFound(source, isFallback);
				} else if (response instanceof ModelStatus) {
					ModelStatus modelUnavailable = (ModelStatus) response;
					unavailable = modelUnavailable.message;
					switch (modelUnavailable.status.ordinal()) {
						case 0:
							// Before every retry but the last, the step's delay value goes through
							// toCandidate and then onResult. Example with two steps: attempt 0
							// passes 1000, attempt 1 passes 4000, and attempt 2 passes nothing and
							// falls through to the next source.
							if (attempt != retryCount) {
								Object result1 = this.toCandidate.invoke(backoffSchedule.get(attempt));
								onResult.invoke(result1);
							}
							break;
						case 1:
							LogCategory cat = scriptCategory;
							Logger5.warn(cat, String.valueOf(source) + "'s copy is unusable (" + unavailable + "); failing over");
							// Leaves the labelled attempt loop, so this source gets no more
							// retries and the next source is tried.
							break attempts;
						case 2:
							Logger5.warn(scriptCategory, "kestrel model fetch is terminal: ".concat(unavailable));
							return new Failure6(unavailable);
						default:
							Logger3.unreachable();
							return null;
					}
				} else {
					Logger3.unreachable();
					return null;
				}
			}
			index = kk;
		}
		return new Failure6(unavailable);
	}


}

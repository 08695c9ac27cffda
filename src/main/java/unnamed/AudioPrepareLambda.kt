/*
 * Runs one of three coroutine bodies chosen by kind, sharing the generic value fields between
 * them. Kind 0 prepares audio for a view model and writes preparing, prepared or failed states
 * into its uiState. Kind 1 waits one tick, then decrements a countdown counter or clears it and
 * calls onFinish. Kind 2 launches one child import per uri and awaits them all. Each body saves
 * what it needs into fields before suspending, and resumed routes the next invokeSuspend into the
 * resume branch.
 */
package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

public class AudioPrepareLambda private constructor(
  public val kind: Byte,
  public var valueE: Any?,
  public val valueF: Any?,
  public val valueG: Any?,
  public var count: Int,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  /**
   * Kind 1 keeps its callbacks here across the suspension; kind 2 keeps the scope handed to
   * create.
   */
  public var valueD: Any? = null

  /**
   * Becomes true just before the body's only suspension point, so a later invokeSuspend continues
   * from that point instead of starting again.
   */
  public var resumed: Boolean = false

  /**
   * Kind 1: count starts at 0 and takes the counter's value only when the body first runs.
   */
  public constructor(
    counter: qu8<Int?>,
    callbacks: CountdownCallbacks,
    completion: Continuation<Any?>?
  ) : this(1, null, counter, callbacks, 0, completion)

  /**
   * Kind 0: the generation goes into count and is compared with viewModel.generation once
   * preparation finishes, so stale results are dropped.
   */
  public constructor(
    viewModel: AudioPrepareViewModel,
    generation: Int,
    request: AudioPrepareRequest,
    completion: Continuation<Any?>?
  ) : this(0, null, viewModel, request, generation, completion)

  /**
   * Kind 2: the uris sit in valueE and the total in count.
   */
  public constructor(
    uris: List<*>,
    importer: MediaImporter,
    indexMap: LinkedHashMap<*, *>,
    total: Int,
    completion: Continuation<Any?>?
  ) : this(2, uris, importer, indexMap, total, completion)

  /**
   * Builds a fresh instance from this one's arguments, so every run keeps its own state. Kind 0
   * keeps the incoming value in valueE, kind 2 keeps it in valueD, and kind 1 drops it.
   */
  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    @Suppress("UNCHECKED_CAST")
    val continuation = completion as Continuation<Any?>
    return when (this.kind.toInt()) {
      0 -> {
        val lambda = AudioPrepareLambda(this.valueF as AudioPrepareViewModel, this.count, this.valueG as AudioPrepareRequest, continuation)
        lambda.valueE = value
        lambda
      }
      1 -> AudioPrepareLambda(this.valueF as qu8<Int?>, this.valueG as CountdownCallbacks, continuation)
      else -> {
        val lambda = AudioPrepareLambda(this.valueE as List<*>, this.valueF as MediaImporter, this.valueG as LinkedHashMap<*, *>, this.count, continuation)
        lambda.valueD = value
        lambda
      }
    }
  }

  public override operator fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as c44
    val continuation = p2 as Continuation<*>
    return (create(scope, continuation) as AudioPrepareLambda).invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    when (this.kind.toInt()) {
      0 -> {
        val viewModel = this.valueF as AudioPrepareViewModel
        val input = viewModel.input
        val uiState = viewModel.uiState
        val suspended = COROUTINE_SUSPENDED
        val outcome: Result<PreparedAudio>
        if (this.resumed) {
          if (!this.resumed) {
            Errors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          outcome = try {
            Result.success(result.getOrThrow() as PreparedAudio)
          } catch (e: Throwable) {
            Result.failure(e)
          }
        } else {
          result.getOrThrow()
          // Show the preparing state before the audio is prepared.
          do {
            val current = uiState.value
          } while (!uiState.k(
              current,
              AudioPanelState.copyWith(current as AudioPanelState, false, null, false, AudioPreparing(input.path), null, null, null, null, null, 0, null, 2039)
            ))
          val request = this.valueG as AudioPrepareRequest
          outcome = try {
            // Set before prepare runs, so if prepare suspends, resumption enters the branch above
            // and takes its value from result.
            this.resumed = true
            val prepared = viewModel.prepare(request, input, this)
            // Here prepare has suspended; the prepared audio arrives later through result.
            if (prepared === suspended) {
              return suspended
            }
            Result.success(prepared as PreparedAudio)
          } catch (e: Throwable) {
            Result.failure(e)
          }
        }
        // A newer request has started meanwhile; drop this result.
        if (this.count != viewModel.generation) {
          return Unit
        }
        // For example, count 3 with generation still 3 reaches here, while generation 4 would
        // already have returned.
        if (outcome.isSuccess) {
          val prepared = outcome.getOrThrow()
          viewModel.preparedAudio = prepared
          do {
            val current = uiState.value
          } while (!uiState.k(
              current,
              AudioPanelState.copyWith(current as AudioPanelState, false, null, false, AudioPrepared(prepared.filePath, prepared.output.path), null, null, null, null, null, 0, null, 2039)
            ))
        }
        // On failure the saved audio is cleared. The panel shows the exception message, or a fixed
        // fallback text when the message is null.
        val error = outcome.exceptionOrNull()
        if (error != null) {
          viewModel.preparedAudio = null
          do {
            val current = uiState.value
          } while (!uiState.k(
              current,
              AudioPanelState.copyWith(
                current as AudioPanelState, false, null, false,
                AudioPrepareFailed(error.message ?: "\u97f3\u9891\u51c6\u5907\u5931\u8d25", input.path),
                null, null, null, null, null, 0, null, 2039
              )
            ))
        }
        return Unit
      }
      1 -> {
        var counter = this.valueF as qu8<Int?>
        val suspended = COROUTINE_SUSPENDED
        val remaining: Int
        val callbacks: CountdownCallbacks
        if (this.resumed) {
          if (!this.resumed) {
            Errors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          remaining = this.count
          counter = this.valueE as qu8<Int?>
          callbacks = this.valueD as CountdownCallbacks
          result.getOrThrow()
        } else {
          result.getOrThrow()
          // A null counter ends the run without waiting or ticking.
          val value = counter.value ?: return Unit
          callbacks = this.valueG as CountdownCallbacks
          remaining = value
          // Saves the callbacks, counter and value before waiting, so the resume branch can
          // restore them.
          this.valueD = callbacks
          this.valueE = counter
          this.count = remaining
          this.resumed = true
          // Tick once per second.
          if (el4.b(1000L, this) === suspended) {
            return suspended
          }
        }
        // Uses the value read before the wait: 3 becomes 2, 1 clears the counter and fires
        // onFinish, and 0 or less changes nothing.
        if (remaining > 1) {
          counter.value = remaining - 1
        } else if (remaining == 1) {
          counter.value = null
          callbacks.onFinish.invoke()
        }

        return Unit
      }
      else -> {
        val scope = this.valueD as c44
        // On resumption the awaited results are returned as they are.
        if (this.resumed) {
          if (this.resumed) {
            return result.getOrThrow()
          } else {
            Errors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        result.getOrThrow()
        val uris = this.valueE as List<*>
        val importer = this.valueF as MediaImporter
        val indexMap = this.valueG as LinkedHashMap<*, *>
        val total = this.count
        val deferreds = ArrayList<Any?>(uris.size)

        // Start one import per uri and wait for all of them.
        for ((index, uri) in uris.withIndex()) {
          deferreds.add(
            fp2.a(scope, null, AudioPrepareLambda2(importer, uri as Uri, indexMap, index, total, null), 3)
          )
        }

        // Set before awaiting, so resumption returns the awaited value through the branch above.
        this.resumed = true
        return w1g.a(deferreds, this)
      }
    }
  }
}

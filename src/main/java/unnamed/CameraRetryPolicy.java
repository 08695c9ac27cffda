/*
 * Retry policy for camera initialization built as a short chain. Type 1 wraps a
 * DurationRetryPolicy whose scheduler uses a fixed delay of the given duration, and any other type
 * wraps a type-1 instance. getDuration and resolveRetry unwrap one or two levels to reach that
 * DurationRetryPolicy. Type 0 also reinterprets the inner outcome according to the failure's
 * cause.
 */
package unnamed;

public final class CameraRetryPolicy implements RetryPolicy {
    
    public final RetryPolicy delegate;
    public final byte type;

    public CameraRetryPolicy(long duration, byte b) {
        this.type = b;
        switch (b) {
            case 1: {
                DurationRetryPolicy policy = new DurationRetryPolicy(duration, new FixedDelayScheduler(duration));
                this.delegate = (RetryPolicy)policy;
                return;
            }
            default: {
                // Any type other than 1 nests a type-1 policy, so the delegate chain is at most
                // two levels deep.
                CameraRetryPolicy policy = new CameraRetryPolicy(duration, (byte)1);
                this.delegate = (RetryPolicy)policy;
                return;
            }
        }
    }

    @Override
    public final long getDuration() {
        // Type 0 unwraps two levels; the default branch expects the delegate to be the
        // DurationRetryPolicy itself, as it is for type 1.
        switch (this.type) {
            case 0: {
                return ((DurationRetryPolicy)((CameraRetryPolicy)
                        this.delegate).delegate).duration;
            }
            default: {
                return ((DurationRetryPolicy)this
                        .delegate).duration;
            }
        }
    }

    @Override
    public final RetryResult resolveRetry(RetryContext retryContext) {
        switch (this.type) {
            case 0: {
                RetryPolicy policy = ((CameraRetryPolicy)this.delegate).delegate;
                // The inner DurationRetryPolicy decides first; type 0 only reinterprets its
                // answer.
                RetryResult result = ((DurationRetryPolicy)policy).resolveRetry(retryContext);
                // When the inner policy is not finished, a CameraMissingException with cameraId
                // above 0 finishes and anything else stops. A finished inner result maps to DONE.
                if (!result.finished) {
                    Throwable cause = retryContext.cause;
                    if (cause instanceof CameraMissingException) {
                        boolean matchesCameraId;
                        // Logged for every CameraMissingException once the inner policy has not
                        // finished, whatever its cameraId.
                        Logger2.logError("CameraX", "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.");
                        matchesCameraId = ((CameraMissingException) cause).cameraId > 0;
                        if (matchesCameraId) {
                            result = RetryResult.DONE;
                            return result;
                        }
                    }
                    result = RetryResult.STOP;
                }
                else {
                    result = RetryResult.DONE;
                }
                return result;
            }
            default:
                return ((DurationRetryPolicy)this.delegate).resolveRetry(retryContext);
        }
    }
}

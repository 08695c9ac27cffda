/*
 * Builds a transport event from an Event2, stamped with wall-clock and monotonic times and
 * carrying an encoded byte payload, then queues it as an UploadTask on the event store executor.
 */
package unnamed;

import java.util.HashMap;

// Hands SDK events to the transport runtime for upload.
public final class EventUploader {
    public final TransportContext backend;

    public final EventEncoder encoder;

    public final Transformer4 transformer;        // Transforms an event payload to bytes

    public final TransportRuntime dependencies;

    public EventUploader(TransportContext backend, EventEncoder encoder,
            Transformer4 transformer, TransportRuntime dependencies) {
        this.backend = backend;
        this.encoder = encoder;
        this.transformer = transformer;
        this.dependencies = dependencies;
    }

    public final void upload(Event2 event) {
        String backendName;
        ExecutorBundle bundle;
        bundle = this.dependencies
                .eventStore;
        Priority priority = event.priority;
        TransportContext context;
        backendName = this.backend.backendName;
        // A null backend name ends the call with throwNullPointer("Null backendName") before any
        // event is built.
        if (backendName != null) {
            // The new context copies the backend's name and extras, but its priority comes from
            // the event.
            context = new TransportContext(backendName, this.backend.extras, priority);
            SharedStateHolder2 builder = new SharedStateHolder2((byte) 2);
            builder.extraTwo = new HashMap<>();
            // Both clocks are sampled at build time: wall time goes into quaternary and monotonic
            // time into extra.
            builder.quaternary = this.dependencies.wallClock.now();
            builder.extra = this.dependencies.monotonicClock.now();
            builder.primary = "FIREBASE_ML_SDK";
            // The transformer turns the raw payload into bytes, which are then paired with this
            // uploader's encoder.
            builder.tertiary = new EventPayload(this.encoder, (byte[]) this.transformer.apply(event.payload));
            builder.secondary = null;
            // The upload runs on the bundle's executor, so this method returns before the task
            // executes.
            bundle.executor.execute(new UploadTask(bundle, context, builder.buildEvent()));
            return;
        }
        Preconditions2.throwNullPointer("Null backendName");
    }
}

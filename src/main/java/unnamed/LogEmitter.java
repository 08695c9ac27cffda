/*
 * Turns a log request into encoded bytes and hands them to an uploader that is created lazily. The
 * constructor sets up z4e with the context and obtains a helper for LogEncodings, which both
 * lazies use. emit first clears two flags on the request's builder and stores a snapshot of it in
 * the holder. It then encodes a ParamsBundle through an encoder registry filled in by
 * IndustryMemory and uploads the bytes as an Event2.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogEmitter implements LogSink {
    public final SynchronizedLazy transport;
    public final VisionLoggingOptions config;

    public LogEmitter(Context context, VisionLoggingOptions config) {
        this.config = config;

        LogEncodings encoding = LogEncodings.INSTANCE;
        z4e.b(context);
        DelegatingHelper helper = z4e.a().c(encoding);

        if (LogEncodings.SUPPORTED_ENCODINGS.contains(new EncodingName("json"))) {
            new SynchronizedLazy(new UploaderInitializer((byte) 2, helper));
        }

        // Lazy, so the uploader is created only when emit first calls get.
        transport = new SynchronizedLazy(new UploaderInitializer((byte) 3, helper));
    }

    @Override
    public final void emit(TypeRegistry2 logRequest) {
        EventUploader uploader = (EventUploader) transport.get();

        IndustryMemory memory = IndustryMemory.INSTANCE;
        MultiHolder holder = (MultiHolder) logRequest.keyType;
        ConfigBuilder2 builder = (ConfigBuilder2) logRequest.registry;
        // Both flags are cleared before the snapshot is taken, so the snapshot sees them as false.
        builder.flag = false;
        builder.optionalFlag = Boolean.FALSE;
        holder.data = new ConfigSnapshot(builder);

        byte[] bytes;
        try {
            PlatformUtils.ensureInstance();
            ParamsBundle bundle = new ParamsBundle(holder);

            TypeRegistry2 registry = new TypeRegistry2();
            memory.configure(registry);
            // The writer receives copies of the configured maps, so anything it does to them does
            // not change the registry's own maps.
            HashMap keyTypeMap = new HashMap((HashMap) registry.keyType);
            HashMap registryMap = new HashMap((HashMap) registry.registry);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            try {
                ObjectWriter writer = new ObjectWriter(stream, keyTypeMap, registryMap);
                // The encoder for the bundle is looked up by its class in the copied map.
                Consumer2 consumer = (Consumer2) keyTypeMap.get(ParamsBundle.class);
                if (consumer != null) {
                    consumer.encode(bundle, writer);
                } else {
                    throw new gf5("No encoder for " + String.valueOf(ParamsBundle.class));
                }
            } catch (IOException e) {
                // Encoding errors are ignored; whatever was written so far is sent.
            }

            bytes = stream.toByteArray();
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }

        // Wrapped with the VERY_LOW value and handed to the uploader.
        Event2 logEvent = new Event2(bytes, xea.VERY_LOW);
        uploader.upload(logEvent);
    }
}

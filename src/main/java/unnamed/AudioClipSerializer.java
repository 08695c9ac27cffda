package unnamed;

import kotlin.Lazy;

/**
 * Reads and writes AudioClip in field-index order; id, asset, kind, pts and duration are required,
 * the other four are optional.
 */
public final class AudioClipSerializer implements cc6 {
    public static final AudioClipSerializer instance = new AudioClipSerializer();
    private static final q2c descriptor;

    @Override
    public final Object a(mf4 decoder) {
        q2c serialDescriptor = descriptor;
        gv3 composite = decoder.c(serialDescriptor);
        Lazy[] lazyArr = AudioClip.childSerializers;
        // Bit i is set once field i has been read, e.g. id and pts give 0b1001 = 9; the
        // constructor receives this mask.
        int mask = 0;
        boolean loop = false;
        String id = null;
        AssetRef asset = null;
        String kind = null;
        long pts = 0L;
        long duration = 0L;
        float volume = 0.0F;
        float speed = 0.0F;
        boolean reading = true;
        String displayName = null;
        while (reading) {
            int index = composite.w(serialDescriptor);
            switch (index) {
                // -1 ends the structure, so the loop stops.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = composite.j(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    // The asset serializer is created lazily from childSerializers[1], and the
                    // earlier value is passed in.
                    asset = (AssetRef) composite.y(serialDescriptor, 1, (th7) lazyArr[1].getValue(), asset);
                    mask |= 2;
                    continue;
                case 2:
                    kind = composite.j(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    pts = composite.r(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    duration = composite.r(serialDescriptor, 4);
                    mask |= 16;
                    continue;
                case 5:
                    volume = composite.v(serialDescriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    speed = composite.v(serialDescriptor, 6);
                    mask |= 64;
                    continue;
                case 7:
                    loop = composite.C(serialDescriptor, 7);
                    mask |= 128;
                    continue;
                case 8:
                    displayName = (String) composite.o(serialDescriptor, 8, qoc.a, displayName);
                    mask |= 256;
                    continue;
                // An index outside 0..8 is reported, and decoding then returns null.
                default:
                    ErrorReporter.e(index);
                    return null;
            }
        }
        composite.b(serialDescriptor);
        return new AudioClip(mask, id, asset, kind, pts, duration, volume, speed, loop, displayName);
    }

    @Override
    public final void b(bf5 encoder, Object obj) {
        AudioClip value = (AudioClip) obj;
        value.getClass();
        q2c serialDescriptor = descriptor;
        StructuredEncoder output = encoder.c(serialDescriptor);
        Lazy[] lazyArr = AudioClip.childSerializers;
        output.s(serialDescriptor, 0, value.id);
        output.k(serialDescriptor, 1, (th7) lazyArr[1].getValue(), value.asset);
        output.s(serialDescriptor, 2, value.kind);
        output.g(serialDescriptor, 3, value.pts);
        output.g(serialDescriptor, 4, value.duration);
        // Volume and speed are written only when they differ from 1.0 or output.e returns true;
        // loop only when true, displayName only when non-null.
        if (output.e(serialDescriptor) || Float.compare(value.volume, 1.0f) != 0) {
            output.J(serialDescriptor, 5, value.volume);
        }
        if (output.e(serialDescriptor) || Float.compare(value.speed, 1.0f) != 0) {
            output.J(serialDescriptor, 6, value.speed);
        }
        if (output.e(serialDescriptor) || value.loop) {
            output.j(serialDescriptor, 7, value.loop);
        }
        if (output.e(serialDescriptor) || value.displayName != null) {
            output.t(serialDescriptor, 8, qoc.a, value.displayName);
        }
        output.b(serialDescriptor);
    }

    static {
        a8a generated = new a8a("com.rennovel.vlogger.tedit.packaging.AudioClip", instance, 9);
        generated.j("id", false);
        generated.j("asset", false);
        generated.j("kind", false);
        generated.j("pts", false);
        generated.j("duration", false);
        // true marks the last four fields as optional.
        generated.j("volume", true);
        generated.j("speed", true);
        generated.j("loop", true);
        generated.j("display_name", true);
        descriptor = generated;
    }

    @Override
    public final th7[] c() {
        return EmptySerializers.a;
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final th7[] d() {
        Lazy[] lazyArr = AudioClip.childSerializers;
        qoc stringSerializer = qoc.a;
        // Order must match the descriptor indices; display_name alone is wrapped by
        // BuiltinSerializers.c as nullable.
        return new th7[]{stringSerializer, (th7) lazyArr[1].getValue(), stringSerializer, w78.a, w78.a, dy5.a, dy5.a, wj2.a, BuiltinSerializers.c(stringSerializer)};
    }
}

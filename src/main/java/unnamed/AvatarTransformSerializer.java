package unnamed;

import com.rennovel.vlogger.android.entity.AvatarTransform;

/**
 * Serializes AvatarTransform as six optional float elements. The descriptor order fixes the
 * indices 0 to 5 that a, b and d rely on.
 */
public final class AvatarTransformSerializer implements cc6 {
    public static final AvatarTransformSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        AvatarTransformSerializer serializer = new AvatarTransformSerializer();
        INSTANCE = serializer;
        a8a internalSerialDesc = new a8a("com.rennovel.vlogger.android.entity.AvatarTransform", serializer, 6);
        internalSerialDesc.j("position_x", true);
        internalSerialDesc.j("position_y", true);
        internalSerialDesc.j("rotation_x", true);
        internalSerialDesc.j("rotation_y", true);
        internalSerialDesc.j("rotation_z", true);
        internalSerialDesc.j("scale", true);
        descriptor = internalSerialDesc;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor2 = descriptor;
        gv3 beginStructure = decoder.c(descriptor2);
        int bitMask = 0;
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        float f4 = 0.0f;
        float f5 = 0.0f;
        float f6 = 0.0f;
        boolean running = true;
        while (running) {
            int index = beginStructure.w(descriptor2);
            switch (index) {
                // -1 ends the structure. Any index outside 0-5 goes to UnknownFieldHandler.e and
                // the method returns null.
                case -1:
                    running = false;
                    break;
                case 0:
                    f = beginStructure.v(descriptor2, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    f2 = beginStructure.v(descriptor2, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    f3 = beginStructure.v(descriptor2, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    f4 = beginStructure.v(descriptor2, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    f5 = beginStructure.v(descriptor2, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    f6 = beginStructure.v(descriptor2, 5);
                    bitMask |= 32;
                    break;
                default:
                    UnknownFieldHandler.e(index);
                    return null;
            }
        }
        beginStructure.b(descriptor2);
        return new AvatarTransform(bitMask, f, f2, f3, f4, f5, f6);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        AvatarTransform self = (AvatarTransform) value;
        self.getClass();
        q2c serialDescriptor = descriptor;
        hv3 beginStructure = encoder.c(serialDescriptor);
        // An element is written when beginStructure.e(...) is true or the value differs from its
        // default, which is 0 for positions and rotations and 1 for scale. Float.compare treats
        // -0.0f as different from 0.0f, so -0.0f is written, and so is NaN.
        if (beginStructure.e(serialDescriptor) || Float.compare(self.positionX, 0.0f) != 0) {
            beginStructure.J(serialDescriptor, 0, self.positionX);
        }
        if (beginStructure.e(serialDescriptor) || Float.compare(self.positionY, 0.0f) != 0) {
            beginStructure.J(serialDescriptor, 1, self.positionY);
        }
        if (beginStructure.e(serialDescriptor) || Float.compare(self.rotationX, 0.0f) != 0) {
            beginStructure.J(serialDescriptor, 2, self.rotationX);
        }
        if (beginStructure.e(serialDescriptor) || Float.compare(self.rotationY, 0.0f) != 0) {
            beginStructure.J(serialDescriptor, 3, self.rotationY);
        }
        if (beginStructure.e(serialDescriptor) || Float.compare(self.rotationZ, 0.0f) != 0) {
            beginStructure.J(serialDescriptor, 4, self.rotationZ);
        }
        if (beginStructure.e(serialDescriptor) || Float.compare(self.scale, 1.0f) != 0) {
            beginStructure.J(serialDescriptor, 5, self.scale);
        }
        beginStructure.b(serialDescriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        // There is one float serializer per element, in descriptor order.
        dy5 floatSerializer = dy5.a;
        return new th7[]{floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}

// Stand-in for the BytePlus/ByteDance effects SDK (com.effectsar.labcv), which no registry serves.
package com.effectsar.labcv.effectsdk;

public final class EffectsSDKEffectConstants {
    private EffectsSDKEffectConstants() {
    }

    public enum Rotation {
        CLOCKWISE_ROTATE_0, CLOCKWISE_ROTATE_90, CLOCKWISE_ROTATE_180, CLOCKWISE_ROTATE_270
    }

    public enum LogLevel {
        BEF_AI_LOG_LEVEL_NONE(0), BEF_AI_LOG_LEVEL_DEFAULT(1), BEF_AI_LOG_LEVEL_VERBOSE(2),
        BEF_AI_LOG_LEVEL_DEBUG(3), BEF_AI_LOG_LEVEL_INFO(4), BEF_AI_LOG_LEVEL_WARN(5),
        BEF_AI_LOG_LEVEL_ERROR(6), BEF_AI_LOG_LEVEL_FATAL(7), BEF_AI_LOG_LEVEL_SILENT(8);

        private final int value;

        LogLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum IntensityType {
        Filter(12);

        private final int id;

        IntensityType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}

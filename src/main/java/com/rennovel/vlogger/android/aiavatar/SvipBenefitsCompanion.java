/*
 * Returns the shared SvipBenefitsSerializer instance as this type's serializer.
 */
package com.rennovel.vlogger.android.aiavatar;

import kotlinx.serialization.KSerializer;


public final class SvipBenefitsCompanion {
    public final KSerializer serializer() {
        return SvipBenefitsSerializer.INSTANCE;
    }
}

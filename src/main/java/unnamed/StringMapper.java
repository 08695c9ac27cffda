/*
 * A one-argument function that casts its argument to String and returns what the stored
 * PackagingTemplateStore's resolve returns for it. Every kind value, including those with no case,
 * makes the same call, so the result doesn't depend on kind. A non-String argument throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class StringMapper implements Function1 {
    public final /* synthetic */ byte kind;
    public final /* synthetic */ PackagingTemplateStore resolver;

    public /* synthetic */ StringMapper(PackagingTemplateStore packagingTemplateStore, byte b) {
        this.kind = b;
        this.resolver = packagingTemplateStore;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return this.resolver.resolve((String) obj);
            case 1:
                return this.resolver.resolve((String) obj);
            case 2:
                return this.resolver.resolve((String) obj);
        }
        return this.resolver.resolve((String) obj);
    }
}

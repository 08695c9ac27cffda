/*
 * Compose lambda that draws an icon through its host. invoke takes a composer and an Integer of
 * change flags and null-checks the flags by unboxing. It then calls host.render with the stored
 * icon and DialogComposables.spreadBitPairs(49); the kind 0 branch and the default branch make the
 * same call.
 */
package unnamed;

import android.graphics.drawable.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconActionRenderer implements Function2 {
    public final byte kind;
    public final IndustryMemory host;
    public final Icon icon;

    public IconActionRenderer(IndustryMemory industryMemory, Icon icon, int i, byte b) {
        this.kind = b;
        this.host = industryMemory;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Icon icon = this.icon;
        IndustryMemory industryMemory = this.host;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (b) {
            case 0:
                industryMemory.render(icon, composer, DialogComposables.spreadBitPairs(49));
                break;
            default:
                industryMemory.render(icon, composer, DialogComposables.spreadBitPairs(49));
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Supplies the shared SaleAvatarVideoProjectCreateEventSerializer instance each time serializer()
 * is called.
 */
package unnamed;

import com.rennovel.vlogger.android.shoppinghost.data.bi.SaleAvatarVideoProjectCreateEventSerializer;

public final class SerializerProvider28 {
    public final th7 serializer() {
        return SaleAvatarVideoProjectCreateEventSerializer.INSTANCE;
    }
}

/*
 * Unpacks a MultiHolder's data, link and extra slots into three typed fields.
 */
package unnamed;

//조합 객체
public final class ServiceBundle {

    //Field
    public final MessageState repository;
    public final FloatValue session;
    public final WrappedValueHolder cache;

    //Ctor
    public ServiceBundle(MultiHolder holder) {
        // A slot holding the wrong type throws ClassCastException here, at construction.
        this.repository = (MessageState) holder.data;
        this.session = (FloatValue) holder.link;
        this.cache = (WrappedValueHolder) holder.extra;
    }
}

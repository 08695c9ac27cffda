/*
 * Implements FormattedMessageProvider by forwarding every call to a MessageFactory5 fixed at
 * construction. The only exception is wrap, which builds a bac around the CharSequence without
 * touching the delegate. Each format overload from one to nine arguments passes its arguments on
 * with the same arity. The varargs form passes the array through as given.
 */
package unnamed;

import java.util.Objects;

public class DelegatingFormatter implements FormattedMessageProvider {
    /**
     * Never null after construction, because the constructor rejects null.
     */
    private final MessageFactory5 delegate;

    public DelegatingFormatter(MessageFactory5 messageFactory5) {
        // Rejects a null factory here with NullPointerException, so no later call can fail on a
        // null delegate.
        Objects.requireNonNull(messageFactory5);
        this.delegate = messageFactory5;
    }

    @Override // unnamed.FormattedMessageProvider
    public final LogMessage format(String str, Object... objArr) {
        return this.delegate.format(str, objArr);
    }

    public final MessageFactory5 getDelegate() {
        return this.delegate;
    }

    @Override // unnamed.FormattedMessageProvider
    public final LogMessage formatPlain(String str) {
        return this.delegate.named(str);
    }

    @Override // unnamed.FormattedMessageProvider
    public final LogMessage wrap(CharSequence charSequence) {
        // The only method that does not use the delegate.
        return new bac(charSequence);
    }

    @Override // unnamed.FormattedMessageProvider
    public final LogMessage format(String str, Object obj) {
        return this.delegate.format(str, obj);
    }

    @Override // unnamed.FormattedMessageProvider
    public final LogMessage formatObject(Object obj) {
        return this.delegate.of(obj);
    }

    @Override // unnamed.FormattedMessageProvider
    public final LogMessage format(String str, Object obj, Object obj2) {
        return this.delegate.format(str, obj, obj2);
    }

    @Override // unnamed.FormattedMessageProvider
    public final LogMessage format(String str, Object obj, Object obj2, Object obj3) {
        return this.delegate.format(str, obj, obj2, obj3);
    }

    @Override // unnamed.FormattedMessageProvider
    public final LogMessage format(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        return this.delegate.format(str, obj, obj2, obj3, obj4);
    }

    @Override // unnamed.FormattedMessageProvider
    public final LogMessage format(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return this.delegate.format(str, obj, obj2, obj3, obj4, obj5);
    }

    @Override // unnamed.FormattedMessageProvider
    public final LogMessage format(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        return this.delegate.format(str, obj, obj2, obj3, obj4, obj5, obj6);
    }

    @Override // unnamed.FormattedMessageProvider
    public final LogMessage format(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        return this.delegate.format(str, obj, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    @Override // unnamed.FormattedMessageProvider
    public final LogMessage format(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        return this.delegate.format(str, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    @Override // unnamed.FormattedMessageProvider
    public final LogMessage format(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        return this.delegate.format(str, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }
}

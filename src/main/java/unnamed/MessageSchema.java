/*
 * Gives one object per message type that performs each operation on a message passed in as an
 * argument. Because of that, one schema can serve every instance of its type, and newInstance
 * supplies a fresh message.
 */
package unnamed;

/**
 * Per-message operations for one message type: immutability, hashing, parsing, merging, sizing,
 * writing, equality and initialization checks.
 */
public abstract interface MessageSchema {
    public abstract void makeImmutable(Object message);

    /**
     * Hashing and equality take ytf, while the other operations accept any Object.
     */
    public abstract int computeHashCode(ytf message);

    /**
     * Parses data from offset up to limit into message.
     */
    public abstract void mergeFrom(Object message, byte[] data, int offset, int limit, ReaderState state) throws ProcessingException2;

    public abstract void merge(Object message, Object other);

    public abstract int computeSize(BaseDecoder decoder);

    public abstract void writeTo(Object message, PayloadHolder output);

    public abstract boolean equalMessages(ytf first, ytf second);

    public abstract boolean isInitialized(Object message);

    public abstract Object newInstance();
}

/*
 * Keeps the channel data source and builds a ChannelDelegate from the same capacity, dispatcher,
 * data source and overflow setting.
 */
package unnamed;

public final class ChannelHolder {
    public final CopyOptions dataSource;
    public final ChannelDelegate delegate;

    public ChannelHolder(long capacity, CoroutineDispatcherBase coroutineDispatcherBase, CopyOptions channelDataSource, FileConstants bufferOverflow) {
        this.dataSource = channelDataSource;
        this.delegate = new ChannelDelegate(capacity, coroutineDispatcherBase, channelDataSource, bufferOverflow);
    }
}

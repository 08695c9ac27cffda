/*
 * SessionListener whose callbacks are all empty and whose currentItem returns null, so installing
 * it ignores every session event.
 */
package unnamed;

public final class NoOpListener implements SessionListener
{
	@Override
	public final BoundItem currentItem() {
		return null;
	}
	
	@Override
	public final void onStarted() {
	}
	
	@Override
	public final void onStopped() {
	}
	
	@Override
	public final void onIndexChanged(int p0) {
	}
	
	@Override
	public final void onItemBound(final BoundItem item) {
	}
	
	@Override
	public final void onSessionStateChanged(final Camera2PreviewConfig previewConfig) {
	}
}

/*
 * Forwards every Recorder call unchanged to the wrapped delegate and returns its result for
 * getRecorder, adding no state or checks of its own. The delegate is fixed at construction and
 * public, so a null recorder fails only on the first forwarded call.
 */
package unnamed;

public final class DelegatingRecorder implements Recorder {
    public final Recorder delegate;

    public DelegatingRecorder(Recorder recorder) {
        this.delegate = recorder;
    }

    @Override
    public final void setRecorderListener(RecorderListener recorderListener) {
        this.delegate.setRecorderListener(recorderListener);
    }

    @Override
    public final void setState(int i) {
        this.delegate.setState(i);
    }

    @Override
    public final void setConfig(Clearable2 clearable2) {
        this.delegate.setConfig(clearable2);
    }

    @Override
    public final void setSource(Camera2PreviewConfig camera2PreviewConfig) {
        this.delegate.setSource(camera2PreviewConfig);
    }

    @Override
    public final RecorderListener getRecorder() {
        return this.delegate.getRecorder();
    }

    @Override
    public final void start() {
        this.delegate.start();
    }

    @Override
    public final void stop() {
        this.delegate.stop();
    }
}

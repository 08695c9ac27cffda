/*
 * A mutable holder with public fields and no checks; a zero or negative value is stored as given.
 */
package unnamed;

/**
 * Settings of the automatic gain control stage ({@link AgcProcessor}): mode is the AGC mode
 * (a device setting may replace it), channels the channel count (2 runs one AGC per channel),
 * sampleRate the sample rate in Hz, and forceEnabled runs the stage even when it is not active.
 */
public final class AgcConfig {
    public int mode;
    public int channels;
    public int sampleRate;
    public boolean forceEnabled;
}

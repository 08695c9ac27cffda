package unnamed;

/**
 * What a decoder or a preview hands to the code that draws over its frames: the overlay pass
 * (OverlayRenderer), whose canvases and textures the callers use.
 */
public interface RenderCallback2 {
}

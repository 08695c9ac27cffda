/*
 * A two-value enum: RGBA takes four bytes per pixel and R8 takes one.
 */
package unnamed;

/**
 * Storage of a render pass's color textures: four 8-bit channels, or one (red).
 */
public enum PixelFormat {
    RGBA,
    R8
}

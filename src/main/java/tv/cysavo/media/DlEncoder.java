package tv.cysavo.media;

/**
 * The recorder's encoder settings (used by DlCameraView, which samples the
 * preview's frame rate once per group of pictures). The legacy value is not in the tree: 48 frames,
 * two seconds at the 24 fps the caller's own example uses.
 */
public class DlEncoder {
    public static final int VGOP = 48;
}

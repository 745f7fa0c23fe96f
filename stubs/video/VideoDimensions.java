// Stand-in for ExoPlayer's VideoSize.
package video;

/**
 * Compares by identity, unlike ExoPlayer's VideoSize.
 */
public class VideoDimensions {
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final float pixelRatio;

    public VideoDimensions(int width, int height, int rotationDegrees, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.pixelRatio = pixelRatio;
    }
}

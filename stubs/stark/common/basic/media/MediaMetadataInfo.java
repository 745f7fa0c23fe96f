// Stand-in for the stark MediaMetadataInfo: what MediaUtil reads from a media file.
package stark.common.basic.media;

public class MediaMetadataInfo {
    private final int width;
    private final int height;
    private final long duration;
    private final int bitrate;

    public MediaMetadataInfo(int width, int height, long duration, int bitrate) {
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.bitrate = bitrate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** In milliseconds. */
    public long getDuration() {
        return duration;
    }

    /** In bits per second. */
    public int getBitrate() {
        return bitrate;
    }
}

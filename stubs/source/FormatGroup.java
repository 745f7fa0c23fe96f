// Stand-in for ExoPlayer's TrackGroup: the formats of one group.
package source;

import com.google.android.exoplayer2.Format;

public class FormatGroup {
    public final int length;
    public final Format[] formats;

    /**
     * This stub accepts zero formats, unlike ExoPlayer's TrackGroup, which throws on an empty
     * list.
     */
    public FormatGroup(Format... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}

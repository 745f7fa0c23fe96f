// Stand-in for ExoPlayer's Format: the frame size of one track (-1 when unknown).
package com.google.android.exoplayer2;

public class Format {
    public final int width;
    public final int height;

    public Format(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

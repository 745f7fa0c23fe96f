// Stand-in for ExoPlayer's Tracks: the player is a renderer, so this is a plain value passed to listeners.
package com.google.android.exoplayer2;

public class Tracks {
}

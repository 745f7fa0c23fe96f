// Stand-in for ExoPlayer's Metadata: the player is a renderer, so this is a plain value passed to listeners.
package com.google.android.exoplayer2.metadata;

public class Metadata {
}

// Stand-in for ExoPlayer's Player: the player is a renderer, so only the types listeners receive.
package com.google.android.exoplayer2;

public interface Player {

    final class Commands {
    }
}

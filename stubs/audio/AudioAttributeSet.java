// Stand-in for ExoPlayer's AudioAttributes: a plain value passed to listeners.
package audio;

public class AudioAttributeSet {
}

// Stand-in for ExoPlayer's CueGroup: a plain value passed to listeners.
package text;

/**
 * Empty, unlike ExoPlayer's CueGroup, which holds a list of cues.
 */
public class CueBatch {
}

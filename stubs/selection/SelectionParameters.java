// Stand-in for ExoPlayer's TrackSelectionParameters: a plain value passed to listeners.
package selection;

/**
 * This stub holds no settings, unlike ExoPlayer's TrackSelectionParameters, which carries the
 * selection constraints.
 */
public class SelectionParameters {
}

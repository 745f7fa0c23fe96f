// Stand-in for ExoPlayer's DefaultAnalyticsCollector: keeps the latest event time of each event.
package analytics;

import android.util.SparseArray;

public class AnalyticsCollector {
    public final SparseArray<PlaybackAnalyticsListener.EventTime> eventTimes = new SparseArray<>();
}

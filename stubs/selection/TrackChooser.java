// Stand-in for ExoPlayer's DefaultTrackSelector: viewport settings and the per-format candidates.
package selection;

import com.google.android.exoplayer2.Format;

import java.util.List;

import source.FormatGroup;

public class TrackChooser {
    public static class Settings {
        public final int viewportWidth;
        public final int viewportHeight;
        public final boolean viewportOrientationMayChange;

        public Settings(int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange) {
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
            this.viewportOrientationMayChange = viewportOrientationMayChange;
        }
    }

    public abstract static class Candidate {
        public final int groupIndex;
        public final FormatGroup group;
        public final int index;
        public final Format format;

        protected Candidate(int groupIndex, FormatGroup group, int index) {
            this.groupIndex = groupIndex;
            this.group = group;
            this.index = index;
            this.format = group.formats[index];
        }

        public interface Factory {
            List selectVideoTracks(int groupIndex, FormatGroup group, int[] formatSupport);
        }
    }

    public static final class VideoCandidate extends Candidate {
        public final Settings settings;
        public final int formatSupport;
        public final int groupSupport;
        public final boolean withinMaxSize;

        public VideoCandidate(int groupIndex, FormatGroup group, int index, Settings settings, int formatSupport, int groupSupport, boolean withinMaxSize) {
            super(groupIndex, group, index);
            this.settings = settings;
            this.formatSupport = formatSupport;
            this.groupSupport = groupSupport;
            this.withinMaxSize = withinMaxSize;
        }
    }

    public static final class TextCandidate extends Candidate {
        public final Settings settings;
        public final int formatSupport;
        public final String language;

        public TextCandidate(int groupIndex, FormatGroup group, int index, Settings settings, int formatSupport, String language) {
            super(groupIndex, group, index);
            this.settings = settings;
            this.formatSupport = formatSupport;
            this.language = language;
        }
    }
}

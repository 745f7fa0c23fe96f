// Stand-in for ExoPlayer's AudioRendererEventListener and its EventDispatcher.
package audio;

public interface AudioEventListener {
    void onSkipSilenceEnabledChanged(boolean enabled);

    final class Dispatcher {
        public final AudioEventListener listener;

        public Dispatcher(AudioEventListener listener) {
            this.listener = listener;
        }
    }
}

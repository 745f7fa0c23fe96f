// Stand-in for ExoPlayer's ListenerSet: only the callbacks it hands each listener.
package playerutil;

public final class ListenerRegistry {
    private ListenerRegistry() {
    }

    public interface Event {
        void invoke(Object listener);
    }

    public interface IterationFinishedCallback {
        void dispatchEvents(Object listener, EventFlags flags);
    }
}

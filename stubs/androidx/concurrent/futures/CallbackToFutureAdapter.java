// Stand-in for androidx.concurrent's CallbackToFutureAdapter: a completer over a CompletableFuture.
package androidx.concurrent.futures;

import java.util.concurrent.CompletableFuture;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    public interface Resolver {
        Object attachCompleter(Completer completer);
    }

    /**
     * A public CompletableFuture here; the library's Completer feeds a ListenableFuture made by
     * getFuture.
     */
    public static final class Completer {
        public final CompletableFuture<Object> future = new CompletableFuture<>();

        public boolean set(Object value) {
            return future.complete(value);
        }
    }
}

// Stand-in for the base library's async loader (not served anywhere): runs doBackground on one
// worker thread; each value it emits reaches accept on the main thread.
package p.b.e.i;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import i.a.s.b.d_2;

public final class AsyncLoader {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "AsyncLoader");
        thread.setDaemon(true);
        return thread;
    });

    private AsyncLoader() {
    }

    public static <T> void execute(final LoadCallback<T> callback) {
        WORKER.execute(() -> callback.doBackground(
                value -> new Handler(Looper.getMainLooper()).post(() -> callback.accept(value))));
    }

    public interface LoadCallback<T> {
        /** Runs on the worker thread; emits its result through result.a(value). */
        void doBackground(d_2<T> result);

        /** Runs on the main thread with each emitted value. */
        void accept(T value);
    }
}

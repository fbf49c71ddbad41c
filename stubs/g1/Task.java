// Stand-in for Firebase's Task API (stubs/, not the SDK): a task that completes once, calling its listeners.
package g1;

import java.util.ArrayList;
import java.util.List;

public class Task {
    private final List<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private boolean successful;

    public Task b(OnCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    public synchronized boolean m() {
        return successful;
    }

    /** Completes the task (the stand-ins call this on the main looper) and calls the waiting listeners. */
    public void complete(boolean success) {
        List<OnCompleteListener> waiting;
        synchronized (this) {
            complete = true;
            successful = success;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : waiting) {
            listener.onComplete(this);
        }
    }
}

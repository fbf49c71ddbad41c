package tasks;

import android.content.Context;

import com.privanex.spacesong.MainActivity;

/**
 * Start-up work that belongs off the main thread: the preferences file is read once here, so the
 * start-up's later reads on the main thread find it loaded.
 */
public final class StartupTask implements Runnable {
    public final int mode;
    final MainActivity activity;

    public StartupTask(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        activity.getPreferences(Context.MODE_PRIVATE).getAll();
    }
}

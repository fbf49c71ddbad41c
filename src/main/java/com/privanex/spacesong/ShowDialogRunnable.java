/*
 * UI-thread task that builds and shows a new ConsentDialog for the activity it reaches through the
 * posting thread, its listener and their holder.
 */
package com.privanex.spacesong;

final class ShowDialogRunnable implements Runnable
{
    final DelayedUiThread2 task;

    ShowDialogRunnable(final DelayedUiThread2 task)
    {
        this.task = task;
    }

    @Override
    public void run()
    {
        new ConsentDialog(task.owner.dialogHolder.activity).show();
    }
}

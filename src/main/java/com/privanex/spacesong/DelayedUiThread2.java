/*
 * Background thread that posts a ShowDialogRunnable to the activity's UI thread, so the
 * ConsentDialog is built there and not on this thread.
 */
package com.privanex.spacesong;

final class DelayedUiThread2 extends Thread
{
    final DialogDismissAndRunClickListener owner;

    DelayedUiThread2(final DialogDismissAndRunClickListener listener)
    {
        owner = listener;
    }

    @Override
    public void run()
    {
        try
        {
            owner.dialogHolder.activity.runOnUiThread(new ShowDialogRunnable(this));
            // The sleep comes after posting, so it does not delay the dialog; an interrupt only
            // prints the stack trace.
            Thread.sleep(10);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }
}

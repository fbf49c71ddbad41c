// Stand-in for AndEngine's BaseModifier: a change over a duration, with start and finish callbacks (stubs/, not the engine)
package org.andengine.util.modifier;

public abstract class BaseModifier<T> {
    private float mDuration;
    private float mSecondsElapsed;
    private boolean mStarted;
    private boolean mFinished;

    protected BaseModifier(float pDuration) {
        mDuration = pDuration;
    }

    protected void setDuration(float pDuration) {
        mDuration = pDuration;
    }

    public boolean isFinished() {
        return mFinished;
    }

    public void reset() {
        mSecondsElapsed = 0;
        mStarted = false;
        mFinished = false;
    }

    /** Moves the item on by the given seconds; starts on the first call, finishes once the duration has passed. */
    public void onUpdate(float pSecondsElapsed, T pItem) {
        if (mFinished) {
            return;
        }
        if (!mStarted) {
            mStarted = true;
            onModifierStarted(pItem);
        }
        mSecondsElapsed = Math.min(mSecondsElapsed + pSecondsElapsed, mDuration);
        onSetValues(pItem, mDuration > 0 ? mSecondsElapsed / mDuration : 1);
        if (mSecondsElapsed >= mDuration) {
            mFinished = true;
            onModifierFinished(pItem);
        }
    }

    /** Sets the item's values at the given share (0 to 1) of the duration. */
    protected abstract void onSetValues(T pItem, float pPercentageDone);

    protected void onModifierStarted(T pItem) {
    }

    protected void onModifierFinished(T pItem) {
    }
}

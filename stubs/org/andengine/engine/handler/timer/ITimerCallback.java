// Stand-in for AndEngine's ITimerCallback (stubs/, not the engine)
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
    void onTimePassed(TimerHandler pTimerHandler);
}

// Stand-in for AndEngine's IUpdateHandler: called by the engine on each update (stubs/, not the engine)
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);

    void reset();
}

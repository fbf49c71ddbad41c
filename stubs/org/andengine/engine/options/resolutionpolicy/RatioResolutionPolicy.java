// Stand-in for AndEngine's RatioResolutionPolicy: keeps the ratio it is given (stubs/, not the engine)
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {
    private final float mRatio;

    public RatioResolutionPolicy(float pRatio) {
        mRatio = pRatio;
    }
}

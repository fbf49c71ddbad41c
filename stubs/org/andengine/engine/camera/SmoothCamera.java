// Stand-in for AndEngine's SmoothCamera: a Camera that keeps its speed limits (stubs/, not the engine)
package org.andengine.engine.camera;

public class SmoothCamera extends Camera {
    private final float mMaxVelocityX;
    private final float mMaxVelocityY;
    private final float mMaxZoomFactorChange;

    public SmoothCamera(float pX, float pY, float pWidth, float pHeight, float pMaxVelocityX, float pMaxVelocityY, float pMaxZoomFactorChange) {
        super(pX, pY, pWidth, pHeight);
        mMaxVelocityX = pMaxVelocityX;
        mMaxVelocityY = pMaxVelocityY;
        mMaxZoomFactorChange = pMaxZoomFactorChange;
    }
}

// Stand-in for AndEngine's Scene: the root entity, its background and its touch areas (stubs/, not the engine)
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private final List<IEntity> mTouchAreas = new ArrayList<>();

    public void setBackground(Background pBackground) {
        // Nothing is drawn: the background is not kept.
    }

    public void registerTouchArea(IEntity pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    public boolean unregisterTouchArea(IEntity pTouchArea) {
        return mTouchAreas.remove(pTouchArea);
    }

    /** Offers the touch to the areas holding its point, last registered first, until one takes it. */
    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        float x = pSceneTouchEvent.getX();
        float y = pSceneTouchEvent.getY();
        // A copy: the handlers register and unregister areas.
        List<IEntity> touchAreas = new ArrayList<>(mTouchAreas);
        for (int i = touchAreas.size() - 1; i >= 0; i--) {
            IEntity touchArea = touchAreas.get(i);
            if (touchArea.contains(x, y)
                    && touchArea.onAreaTouched(pSceneTouchEvent, x - getSceneX(touchArea), y - getSceneY(touchArea))) {
                return true;
            }
        }
        return false;
    }
}

// Stand-in for AndEngine's IEntity: a node of the scene graph and a possible touch area (stubs/, not the engine)
package org.andengine.entity;

import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.BaseModifier;

public interface IEntity {
    float getX();

    float getY();

    void setPosition(float pX, float pY);

    float getWidth();

    float getHeight();

    void setScale(float pScale);

    void setScale(float pScaleX, float pScaleY);

    float getScaleX();

    float getScaleY();

    void setScaleCenter(float pScaleCenterX, float pScaleCenterY);

    void setColor(Color pColor);

    void setColor(float pRed, float pGreen, float pBlue);


    void setAlpha(float pAlpha);


    void setVisible(boolean pVisible);

    boolean isVisible();

    void setIgnoreUpdate(boolean pIgnoreUpdate);


    void setZIndex(int pZIndex);

    int getZIndex();

    IEntity getParent();

    void setParent(IEntity pParent);

    void attachChild(IEntity pChild);

    boolean detachChild(IEntity pChild);

    boolean detachSelf();

    int getChildCount();

    IEntity getChildByIndex(int pIndex);

    void sortChildren();

    void registerEntityModifier(BaseModifier<? super IEntity> pModifier);

    boolean unregisterEntityModifier(BaseModifier<? super IEntity> pModifier);

    void onUpdate(float pSecondsElapsed);

    boolean contains(float pSceneX, float pSceneY);

    boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}

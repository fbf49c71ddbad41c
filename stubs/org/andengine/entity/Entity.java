// Stand-in for AndEngine's Entity: position, scale, children, modifiers and touch-area box; draws nothing (stubs/, not the engine)
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.BaseModifier;

public class Entity implements IEntity {
    private float mX;
    private float mY;
    private float mScaleX = 1;
    private float mScaleY = 1;
    private boolean mVisible = true;
    private boolean mIgnoreUpdate;
    private int mZIndex;
    private IEntity mParent;
    private final List<IEntity> mChildren = new ArrayList<>();
    private final List<BaseModifier<? super IEntity>> mModifiers = new ArrayList<>();

    public Entity() {
        this(0, 0);
    }

    public Entity(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    @Override
    public float getX() {
        return mX;
    }

    @Override
    public float getY() {
        return mY;
    }

    @Override
    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    @Override
    public float getWidth() {
        return 0;
    }

    @Override
    public float getHeight() {
        return 0;
    }

    @Override
    public void setScale(float pScale) {
        setScale(pScale, pScale);
    }

    @Override
    public void setScale(float pScaleX, float pScaleY) {
        mScaleX = pScaleX;
        mScaleY = pScaleY;
    }

    @Override
    public float getScaleX() {
        return mScaleX;
    }

    @Override
    public float getScaleY() {
        return mScaleY;
    }

    @Override
    public void setScaleCenter(float pScaleCenterX, float pScaleCenterY) {
        // Nothing is drawn and touch boxes are unscaled: the centre is not kept.
    }

    @Override
    public void setColor(Color pColor) {
        // Nothing is drawn: colour and alpha are not kept.
    }

    @Override
    public void setColor(float pRed, float pGreen, float pBlue) {
    }

    @Override
    public void setAlpha(float pAlpha) {
    }

    @Override
    public void setVisible(boolean pVisible) {
        mVisible = pVisible;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public void setIgnoreUpdate(boolean pIgnoreUpdate) {
        mIgnoreUpdate = pIgnoreUpdate;
    }

    @Override
    public void setZIndex(int pZIndex) {
        mZIndex = pZIndex;
    }

    @Override
    public int getZIndex() {
        return mZIndex;
    }

    @Override
    public IEntity getParent() {
        return mParent;
    }

    @Override
    public void setParent(IEntity pParent) {
        mParent = pParent;
    }

    @Override
    public void attachChild(IEntity pChild) {
        if (pChild.getParent() != null) {
            throw new IllegalStateException("The entity to attach already has a parent.");
        }
        mChildren.add(pChild);
        pChild.setParent(this);
    }

    @Override
    public boolean detachChild(IEntity pChild) {
        boolean removed = mChildren.remove(pChild);
        if (removed) {
            pChild.setParent(null);
        }
        return removed;
    }

    @Override
    public boolean detachSelf() {
        return mParent != null && mParent.detachChild(this);
    }

    @Override
    public int getChildCount() {
        return mChildren.size();
    }

    @Override
    public IEntity getChildByIndex(int pIndex) {
        return mChildren.get(pIndex);
    }

    @Override
    public void sortChildren() {
        // List.sort is stable: children with equal z indexes keep their attach order.
        mChildren.sort(Comparator.comparingInt(IEntity::getZIndex));
    }

    @Override
    public void registerEntityModifier(BaseModifier<? super IEntity> pModifier) {
        mModifiers.add(pModifier);
    }

    @Override
    public boolean unregisterEntityModifier(BaseModifier<? super IEntity> pModifier) {
        return mModifiers.remove(pModifier);
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        if (mIgnoreUpdate) {
            return;
        }
        // Copies: a modifier's callback may register another, an update may attach or detach.
        for (BaseModifier<? super IEntity> modifier : new ArrayList<>(mModifiers)) {
            modifier.onUpdate(pSecondsElapsed, this);
            if (modifier.isFinished()) {
                mModifiers.remove(modifier);
            }
        }
        for (IEntity child : new ArrayList<>(mChildren)) {
            child.onUpdate(pSecondsElapsed);
        }
    }

    @Override
    public boolean contains(float pSceneX, float pSceneY) {
        float left = getSceneX(this);
        float top = getSceneY(this);
        return pSceneX >= left && pSceneX <= left + getWidth() && pSceneY >= top && pSceneY <= top + getHeight();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }

    /** The entity's position plus its parents' positions. */
    protected static float getSceneX(IEntity pEntity) {
        float x = 0;
        // Only the positions add up, so a parent's scale neither moves nor stretches its children
        // here, unlike the engine, which maps scene coordinates through each entity's full
        // transformation.
        for (IEntity entity = pEntity; entity != null; entity = entity.getParent()) {
            x += entity.getX();
        }
        return x;
    }

    protected static float getSceneY(IEntity pEntity) {
        float y = 0;
        for (IEntity entity = pEntity; entity != null; entity = entity.getParent()) {
            y += entity.getY();
        }
        return y;
    }
}

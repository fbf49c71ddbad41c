// Stand-in for AndEngine's ScaleModifier: moves an entity's scale linearly over its duration (stubs/, not the engine)
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

public class ScaleModifier extends BaseModifier<IEntity> {
    private float mFromScaleX;
    private float mToScaleX;
    private float mFromScaleY;
    private float mToScaleY;

    public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
        this(pDuration, pFromScale, pToScale, pFromScale, pToScale);
    }

    public ScaleModifier(float pDuration, float pFromScaleX, float pToScaleX, float pFromScaleY, float pToScaleY) {
        super(pDuration);
        mFromScaleX = pFromScaleX;
        mToScaleX = pToScaleX;
        mFromScaleY = pFromScaleY;
        mToScaleY = pToScaleY;
    }

    public void reset(float pDuration, float pFromScaleX, float pToScaleX, float pFromScaleY, float pToScaleY) {
        setDuration(pDuration);
        mFromScaleX = pFromScaleX;
        mToScaleX = pToScaleX;
        mFromScaleY = pFromScaleY;
        mToScaleY = pToScaleY;
        reset();
    }

    @Override
    protected void onSetValues(IEntity pItem, float pPercentageDone) {
        pItem.setScale(mFromScaleX + (mToScaleX - mFromScaleX) * pPercentageDone,
                mFromScaleY + (mToScaleY - mFromScaleY) * pPercentageDone);
    }
}

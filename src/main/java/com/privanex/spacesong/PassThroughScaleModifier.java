package com.privanex.spacesong;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

/**
 * Scale modifier that only forwards its start and finish callbacks to ScaleModifier. It adds no
 * behaviour of its own.
 */
final class PassThroughScaleModifier extends ScaleModifier {
    final TouchableSprite sprite;

    PassThroughScaleModifier(TouchableSprite touchableSprite) {
        // Duration 1 s at constant scale 1.
        super(1.0f, 1.0f, 1.0f, 1.0f, 1.0f);
        this.sprite = touchableSprite;
    }

    @Override // org.andengine.entity.modifier.ScaleModifier, org.andengine.util.modifier.BaseModifier
    protected final void onModifierFinished(IEntity iEntity) {
        super.onModifierFinished(iEntity);
    }

    @Override // org.andengine.entity.modifier.ScaleModifier, org.andengine.util.modifier.BaseModifier
    protected final void onModifierStarted(IEntity iEntity) {
        super.onModifierStarted(iEntity);
    }
}

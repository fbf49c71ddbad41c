package com.privanex.spacesong;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

/**
 * Scale modifier that, once finished, restarts the sprite's shared scaleModifier to ease back up
 * to full size.
 */
final class PulseModifier extends ScaleModifier {
    final TouchableSprite sprite;

    PulseModifier(TouchableSprite touchableSprite) {
        // Duration 1 s, scale held at 1, so this pass changes nothing visible.
        super(1.0f, 1.0f, 1.0f, 1.0f, 1.0f);
        this.sprite = touchableSprite;
    }

    @Override // org.andengine.entity.modifier.ScaleModifier, org.andengine.util.modifier.BaseModifier
    protected final void onModifierFinished(IEntity iEntity) {
        TouchableSprite touchableSprite = this.sprite;
        // Over scaleStep seconds (0.07), scale goes from scaleLimit (0.85) back to 1 on both axes.
        touchableSprite.scaleModifier.reset(touchableSprite.scaleStep, touchableSprite.scaleLimit, 1.0f, touchableSprite.scaleLimit, 1.0f);
        touchableSprite.self.registerEntityModifier(touchableSprite.scaleModifier);
        super.onModifierFinished(iEntity);
    }

    @Override // org.andengine.entity.modifier.ScaleModifier, org.andengine.util.modifier.BaseModifier
    protected final void onModifierStarted(IEntity iEntity) {
        super.onModifierStarted(iEntity);
    }
}

package com.privanex.spacesong;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

/**
 * Scale modifier that hides its sprite and freezes its updates once the scale finishes.
 */
final class HideOnFinishModifier extends ScaleModifier {
    final TouchableSprite sprite;

    HideOnFinishModifier(TouchableSprite touchableSprite) {
        super(1.0f, 1.0f, 1.0f, 1.0f, 1.0f);
        this.sprite = touchableSprite;
    }

    @Override // org.andengine.entity.modifier.ScaleModifier, org.andengine.util.modifier.BaseModifier
    protected final void onModifierFinished(IEntity iEntity) {
        Entity entity = this.sprite;
        entity.setVisible(false);
        // Ignoring updates also stops any other modifiers on the sprite until updates are
        // re-enabled.
        entity.setIgnoreUpdate(true);
        super.onModifierFinished(iEntity);
    }

    @Override // org.andengine.entity.modifier.ScaleModifier, org.andengine.util.modifier.BaseModifier
    protected final void onModifierStarted(IEntity iEntity) {
        super.onModifierStarted(iEntity);
    }
}

/*
 * Fixed text label reading Earth at 470, 760, built through ScalableText with the scene's
 * activity.
 */
package com.privanex.spacesong;

import org.andengine.opengl.font.Font;

final class EarthLabel extends ScalableText
{
    final GameMenuScene scene;

    EarthLabel(final GameMenuScene gameMenuScene, final Font font)
    {
        super(gameMenuScene.activity, 470, 760, "Earth", font);
        scene = gameMenuScene;
    }
}

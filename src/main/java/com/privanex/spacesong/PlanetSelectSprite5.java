/*
 * Touchable sprite that toggles the activity's backgroundMusic on touch down: it pauses the music
 * if it is playing and plays it if not, and while musicPrepared is false it asks the activity for
 * track 5 instead.
 */
package com.privanex.spacesong;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

final class PlanetSelectSprite5 extends TouchableSprite
{
    final GameMenuScene scene;

    PlanetSelectSprite5(final GameMenuScene gameMenuScene, final TextureRegion textRegion)
    {
        super(gameMenuScene.activity, 0, 0, textRegion);
        scene = gameMenuScene;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        if (pSceneTouchEvent.isActionDown())
        {
            MainActivity act = scene.activity;
            // With musicPrepared set, the current player is toggled whichever track it holds, and
            // a null backgroundMusic leaves the touch without effect; track 5 is requested only
            // before music is prepared.
            if (act.musicPrepared)
            {
                if ((act.backgroundMusic != null) && act.backgroundMusic.isPlaying())
                {
                    scene.activity.backgroundMusic.pause();
                }
                else
                {
                    if ((scene.activity.backgroundMusic != null) &&
                            !scene.activity.backgroundMusic.isPlaying())
                    {
                        scene.activity.backgroundMusic.play();
                    }
                }
            }
            else
            {
                act.playMusicTrack(5);
            }
        }

        // The touch is consumed for every event, including moves and releases.
        return true;
    }
}

/*
 * Fixed 80 by 40 sprite at 5, 755 that ends the music on touch down. It pauses playback, calls
 * startLoadingIfReady, and then stops and releases the player, clearing backgroundMusic and
 * musicPrepared.
 */
package com.privanex.spacesong;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class StopMusicSprite extends Sprite
{
    final GameMenuScene scene;

    StopMusicSprite(final GameMenuScene gameMenuScene, final TextureRegion textRegion,
                    final VertexBufferObjectManager vertexBufferObjectManager)
    {
        super(5, 755, 80, 40, textRegion, vertexBufferObjectManager);
        scene = gameMenuScene;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        if (pSceneTouchEvent.isActionDown())
        {
            MainActivity act = scene.activity;
            // A failure while pausing is ignored, so the loading call and the release still run.
            try
            {
                if ((act.backgroundMusic != null) && act.backgroundMusic.isPlaying())
                {
                    act.backgroundMusic.pause();
                }
            }
            catch (Exception e) { }
            act.startLoadingIfReady();
            if (act.backgroundMusic != null)
            {
                act.backgroundMusic.stop();
                act.backgroundMusic.release();
                act.backgroundMusic = null;
                // Clearing musicPrepared sends the next planet touch to playMusicTrack rather than
                // to the toggle.
                act.musicPrepared = false;
            }
        }

        return true;
    }
}

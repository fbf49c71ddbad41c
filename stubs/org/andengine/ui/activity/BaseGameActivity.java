// Stand-in for AndEngine's BaseGameActivity: the engine's activity, with a plain View in place of the GL surface (stubs/, not the engine)
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface {
    public Engine mEngine;
    private boolean mGameCreationStarted;
    private boolean mGameCreated;

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        // The engine is built here from the options alone, whereas AndEngine passes them through
        // an overridable onCreateEngine hook.
        mEngine = new Engine(onCreateEngineOptions());
        setContentView(new GameView(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mGameCreated) {
            onResumeGame();
        } else if (!mGameCreationStarted) {
            // The engine creates the game once its surface exists; here that is the first resume.
            mGameCreationStarted = true;
            onCreateResources(this::onResourcesCreated);
        }
    }

    private void onResourcesCreated() {
        onCreateScene(this::onSceneCreated);
    }

    private void onSceneCreated(Scene pScene) {
        mEngine.setScene(pScene);
        onPopulateScene(pScene, this::onScenePopulated);
    }

    private void onScenePopulated() {
        mGameCreated = true;
        onResumeGame();
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPauseGame();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only stops the engine, whereas AndEngine's activity also destroys the engine and calls
        // onDestroyResources and onGameDestroyed.
        mEngine.stop();
    }

    @Override
    public void onResumeGame() {
        mEngine.start();
    }

    @Override
    public void onPauseGame() {
        mEngine.stop();
    }

    public TextureManager getTextureManager() {
        return mEngine.getTextureManager();
    }

    public FontManager getFontManager() {
        return mEngine.getFontManager();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mEngine.getVertexBufferObjectManager();
    }

    /** Takes the surface's place: draws nothing, turns touches into engine touches in camera coordinates. */
    private final class GameView extends View {
        GameView(Context pContext) {
            super(pContext);
        }

        @Override
        public boolean onTouchEvent(MotionEvent pEvent) {
            float x = pEvent.getX();
            float y = pEvent.getY();
            if (getWidth() > 0 && getHeight() > 0) {
                Camera camera = mEngine.getCamera();
                // Scales view pixels to camera units here; in AndEngine the engine converts
                // surface touches through the camera itself.
                x = x * camera.getWidth() / getWidth();
                y = y * camera.getHeight() / getHeight();
            }
            mEngine.onTouch(TouchEvent.obtain(x, y, pEvent.getActionMasked()));
            return true;
        }
    }
}

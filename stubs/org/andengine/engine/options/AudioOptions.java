// Stand-in for AndEngine's AudioOptions: whether the game wants music and sound (stubs/, not the engine)
package org.andengine.engine.options;

public class AudioOptions {
    private boolean mNeedsMusic;
    private boolean mNeedsSound;

    public void setNeedsMusic(boolean pNeedsMusic) {
        mNeedsMusic = pNeedsMusic;
    }

    public void setNeedsSound(boolean pNeedsSound) {
        mNeedsSound = pNeedsSound;
    }
}

// Stand-in for AndEngine's Music: keeps the player's state; no sound output (stubs/, not the engine)
package org.andengine.audio.music;

public class Music {
    private boolean mPlaying;
    private boolean mLooping;
    private boolean mReleased;

    Music() {
    }

    /**
     * Only a flag changes and no sound plays, unlike the engine, whose Music drives an Android
     * MediaPlayer.
     */
    public void play() {
        assertNotReleased();
        mPlaying = true;
    }

    public void pause() {
        assertNotReleased();
        mPlaying = false;
    }

    public void stop() {
        assertNotReleased();
        mPlaying = false;
    }

    public void release() {
        assertNotReleased();
        mPlaying = false;
        mReleased = true;
    }

    public boolean isPlaying() {
        assertNotReleased();
        return mPlaying;
    }

    public void setLooping(boolean pLooping) {
        assertNotReleased();
        mLooping = pLooping;
    }

    public boolean isLooping() {
        assertNotReleased();
        return mLooping;
    }

    public boolean isReleased() {
        return mReleased;
    }

    private void assertNotReleased() {
        if (mReleased) {
            throw new IllegalStateException("The music was already released.");
        }
    }
}

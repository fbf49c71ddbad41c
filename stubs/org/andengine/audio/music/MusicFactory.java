// Stand-in for AndEngine's MusicFactory: checks the track's asset and makes a Music (stubs/, not the engine)
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public final class MusicFactory {
    private MusicFactory() {
    }

    public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath) throws IOException {
        // Opened (and closed) so that an absent asset throws, as in the engine.
        pContext.getAssets().open(pAssetPath).close();
        return new Music();
    }
}

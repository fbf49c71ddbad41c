// Stand-in for AndEngine's MusicManager: only marks the type (stubs/, not the engine)
package org.andengine.audio.music;

public class MusicManager {
}

// Stand-in for AndEngine's Background: the scene's clear colour; nothing is drawn (stubs/, not the engine)
package org.andengine.entity.scene.background;

public class Background {
    public Background(float pRed, float pGreen, float pBlue) {
    }
}

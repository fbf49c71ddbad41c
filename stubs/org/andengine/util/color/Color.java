// Stand-in for AndEngine's Color: red, green and blue from 0 to 1; nothing is drawn, so nothing reads them (stubs/, not the engine)
package org.andengine.util.color;

public class Color {
    public Color(float pRed, float pGreen, float pBlue) {
    }
}

/*
 * Builds the in-game scene and swaps which planet view is live. The constructor creates the stop
 * control, its label, twelve planet buttons and a name label, adds the buttons to the activity's
 * shared itemList, then sizes, places, registers and attaches everything in that list.
 * selectPlanet moves the engine to the loading scene, leaves only the button whose planetIndex
 * matches registered and visible, starts that index's music track and retitles the name label.
 */
package com.privanex.spacesong;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

import ui.BaseScene;

/**
 * Twelve full-size buttons stacked at one spot, a faint stop button with its label, and a name
 * label. Only visibility and touch registration decide which button is active.
 */
public final class GameMenuScene extends BaseScene {

    /**
     * Host activity, which supplies fonts, texture regions, the vertex buffer manager and the
     * shared itemList.
     */
    final MainActivity activity;
    Sprite stopButton;
    ScalableText stopLabel;
    TouchableSprite planetButton1;
    TouchableSprite planetButton12;
    TouchableSprite planetButton3;
    TouchableSprite planetButton2;
    TouchableSprite planetButton5;
    TouchableSprite planetButton4;
    TouchableSprite planetButton10;
    TouchableSprite planetButton11;
    TouchableSprite planetButton9;
    TouchableSprite planetButton8;
    TouchableSprite planetButton7;
    TouchableSprite planetButton6;
    ScalableText earthLabel;

    public GameMenuScene(final MainActivity activityRef) {
        activity = activityRef;
        setBackground(new Background(0, 0, 0));
        // The stop button is a touch area at z 1, below its label (2) and the name label (5). Alpha
        // 0.25 keeps it faint.
        stopButton = new StopMusicSprite(this, activity.menuRegion, activity.vertexBufferManager);
        // The stop button is attached and registered directly, not through itemList, so
        // selectPlanet never hides it.
        attachChild(stopButton);
        registerTouchArea(stopButton);
        stopButton.setZIndex(1);
        stopButton.setAlpha(0.25f);

        // The label's x is half the stop button's width plus 5, so the button must exist first.
        stopLabel = new ScalableText(activity, stopButton.getWidth() / 2 + 5, 757, activity.getResources().getString(R.string.stop_button_label), activity.mediumFont);
        stopLabel.setAlignedText(1, activity.getResources().getString(R.string.stop_button_label));
        attachChild(stopLabel);
        stopLabel.setZIndex(2);
        stopLabel.setAlpha(0.45f);
        // planetIndex is the 1-to-12 index that selectPlanet matches on. Each value must be unique,
        // or several buttons show at once.
        planetButton1 = new PlanetSelectSprite1(this, activity.earthRegion);
        // Adding to itemList, not attaching here, leaves sizing, placing, registration and
        // attachment to the loop below.
        activity.itemList.add(planetButton1);
        planetButton1.planetIndex = 1;
        planetButton2 = new PlanetSelectSprite2(this, activity.ioRegion);
        activity.itemList.add(planetButton2);
        planetButton2.planetIndex = 2;
        planetButton3 = new PlanetSelectSprite3(this, activity.jupiterRegion);
        activity.itemList.add(planetButton3);
        planetButton3.planetIndex = 3;
        planetButton4 = new PlanetSelectSprite4(this, activity.marsRegion);
        activity.itemList.add(planetButton4);
        planetButton4.planetIndex = 4;
        planetButton5 = new PlanetSelectSprite5(this, activity.mercuryRegion);
        activity.itemList.add(planetButton5);
        planetButton5.planetIndex = 5;
        planetButton6 = new PlanetSelectSprite6(this, activity.mirandaRegion);
        activity.itemList.add(planetButton6);
        planetButton6.planetIndex = 6;
        planetButton7 = new PlanetSelectSprite7(this, activity.neptuneRegion);
        activity.itemList.add(planetButton7);
        planetButton7.planetIndex = 7;
        // Slot 8 uses MusicToggleButton, whose own touch handler pauses or resumes the music, or
        // starts track 8 when none is prepared, instead of a planet select sprite.
        planetButton8 = new MusicToggleButton(this, activity.saturnRegion);
        activity.itemList.add(planetButton8);
        planetButton8.planetIndex = 8;
        planetButton9 = new PlanetSelectSprite9(this, activity.saturnRingsRegion);
        activity.itemList.add(planetButton9);
        planetButton9.planetIndex = 9;
        planetButton10 = new PlanetSelectSprite10(this, activity.spaceRegion);
        activity.itemList.add(planetButton10);
        planetButton10.planetIndex = 10;
        planetButton11 = new PlanetSelectSprite11(this, activity.uranusRegion);
        activity.itemList.add(planetButton11);
        planetButton11.planetIndex = 11;
        planetButton12 = new PlanetSelectSprite12(this, activity.uranusRingsRegion);
        activity.itemList.add(planetButton12);
        planetButton12.planetIndex = 12;
        // The literal "Earth" holds until selectPlanet sets a localized name.
        earthLabel = new EarthLabel(this, activity.mediumFont);
        earthLabel.setAlignedText(2, "Earth");
        earthLabel.setZIndex(5);
        attachChild(earthLabel);
        earthLabel.setColor(1.0f, 1.0f, 1.0f);
        earthLabel.setAlpha(0.45f);

        // The loop covers every entry in itemList, including any left there earlier, so the list
        // must hold only this scene's buttons when the constructor runs.
        for (TouchableSprite planetButton : activity.itemList) {
            planetButton.setSize(480, 480);
            // With all twelve at (0, 160), each spans x 0 to 480 and y 160 to 640.
            planetButton.setPosition(0, 160);
            // Scaling pivots on the box centre, (240, 240) in local space, so a scale keeps the
            // button centred in place.
            planetButton.setScaleCenter(480 / 2.0f, 480 / 2.0f);
            registerTouchArea(planetButton);
            this.attachChild(planetButton);
        }
        // Sorting after all attaches applies the z indexes. The buttons keep the default z 0, so
        // they draw beneath the stop button.
        this.sortChildren();
    }

    /**
     * index is expected in 1 to 12; any other value hides and unregisters every button, leaves the
     * label text unchanged, and still passes the index to playMusicTrack.
     */
    public void selectPlanet(final int index) {
        // The engine shows the loading scene here, not this scene, and currentSceneName records
        // that state.
        activity.mEngine.setScene(activity.loadingScene);
        activity.currentSceneName = "loadingInGameScene2";
        // Hiding and unregistering every button first, then restoring the match, leaves at most
        // one live button even if several were live before. Example: selectPlanet(3) hides all
        // twelve and re-enables only planetButton3.
        for (TouchableSprite planetButton : activity.itemList) {
            planetButton.setVisible(false);
            this.unregisterTouchArea(planetButton);
            if (planetButton.planetIndex == index) {
                planetButton.setVisible(true);
                this.registerTouchArea(planetButton);
            }
        }
        // The same index picks the track, so planet 8 plays track 8, as MusicToggleButton also
        // does.
        activity.playMusicTrack(index);
        // Each index has its own name string, and this chain must stay in step with the planetIndex
        // values above.
        if (index == 1) {
            earthLabel.setAlignedText(2, activity.getResources().getString(R.string.planet_earth));
        } else if (index == 2) {
            earthLabel.setAlignedText(2, activity.getResources().getString(R.string.planet_io));
        } else if (index == 3) {
            earthLabel.setAlignedText(2, activity.getResources().getString(R.string.planet_jupiter));
        } else if (index == 4) {
            earthLabel.setAlignedText(2, activity.getResources().getString(R.string.planet_mars));
        } else if (index == 5) {
            earthLabel.setAlignedText(2, activity.getResources().getString(R.string.planet_mercury));
        } else if (index == 6) {
            earthLabel.setAlignedText(2, activity.getResources().getString(R.string.planet_miranda));
        } else if (index == 7) {
            earthLabel.setAlignedText(2, activity.getResources().getString(R.string.planet_neptune));
        } else if (index == 8) {
            earthLabel.setAlignedText(2, activity.getResources().getString(R.string.planet_saturn));
        } else if (index == 9) {
            earthLabel.setAlignedText(2, activity.getResources().getString(R.string.planet_saturn_rings));
        } else if (index == 10) {
            earthLabel.setAlignedText(2, activity.getResources().getString(R.string.planet_space));
        } else if (index == 11) {
            earthLabel.setAlignedText(2, activity.getResources().getString(R.string.planet_uranus));
        } else if (index == 12) {
            earthLabel.setAlignedText(2, activity.getResources().getString(R.string.planet_uranus_rings));
        }
    }
}

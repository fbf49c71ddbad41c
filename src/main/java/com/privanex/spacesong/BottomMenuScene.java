package com.privanex.spacesong;

import ui.BaseScene;

import org.andengine.entity.scene.background.Background;

/**
 * Main menu scene: a 3×4 grid of square buttons, then a row of small icons along the bottom edge.
 */
public final class BottomMenuScene extends BaseScene {
	final MainActivity activity;
	TouchableSprite playButton;
	TouchableSprite settingsButton;
	TouchableSprite helpButton;
	TouchableSprite soundButton;
	TouchableSprite musicButton;
	TouchableSprite scoreButton;
	TouchableSprite level7Button;
	TouchableSprite level8Button;
	TouchableSprite level9Button;
	TouchableSprite modeSelectButton10;
	TouchableSprite modeSelectButton11;
	TouchableSprite modeSelectButton12;
	TouchableSprite moreButton;

	public BottomMenuScene(MainActivity activity) {
		this.activity = activity;
		setBackground(new Background(0, 0, 0));
		// Grid cell size equals activity.defaultSpeed, the same value TouchableSprite uses for its
		// width and height. Rows start 110 px down. With defaultSpeed 150, column 2 of row 1 sits
		// at (300, 260).
		playButton = new Level1Button(this, 0 * activity.defaultSpeed, 0 * activity.defaultSpeed + 110, activity.spriteRegion01);
		// Each button must be both registered and attached. Attached alone draws but gets no
		// touches; registered alone takes touches but is never drawn.
		registerTouchArea(playButton);
		attachChild(playButton);
		settingsButton = new Level2Button(this, 1 * activity.defaultSpeed, 0 * activity.defaultSpeed + 110, activity.spriteRegion02);
		registerTouchArea(settingsButton);
		attachChild(settingsButton);
		helpButton = new Level3Button(this, 2 * activity.defaultSpeed, 0 * activity.defaultSpeed + 110, activity.spriteRegion03);
		registerTouchArea(helpButton);
		attachChild(helpButton);
		soundButton = new Level4Button(this, 0 * activity.defaultSpeed, 1 * activity.defaultSpeed + 110, activity.spriteRegion04);
		registerTouchArea(soundButton);
		attachChild(soundButton);
		musicButton = new Level5Button(this, 1 * activity.defaultSpeed, 1 * activity.defaultSpeed + 110, activity.spriteRegion05);
		registerTouchArea(musicButton);
		attachChild(musicButton);
		scoreButton = new Level6Button(this, 2 * activity.defaultSpeed, 1 * activity.defaultSpeed + 110, activity.spriteRegion06);
		registerTouchArea(scoreButton);
		attachChild(scoreButton);
		level7Button = new Level7Button(this, 0 * activity.defaultSpeed, 2 * activity.defaultSpeed + 110, activity.spriteRegion07);
		registerTouchArea(level7Button);
		attachChild(level7Button);
		level8Button = new Level8Button(this, 1 * activity.defaultSpeed, 2 * activity.defaultSpeed + 110, activity.spriteRegion08);
		registerTouchArea(level8Button);
		attachChild(level8Button);
		level9Button = new Level9Button(this, 2 * activity.defaultSpeed, 2 * activity.defaultSpeed + 110, activity.spriteRegion09);
		registerTouchArea(level9Button);
		attachChild(level9Button);
		modeSelectButton10 = new ModeSelectButton10(this, 0 * activity.defaultSpeed, 3 * activity.defaultSpeed + 110, activity.spriteRegion10);
		registerTouchArea(modeSelectButton10);
		attachChild(modeSelectButton10);
		modeSelectButton11 = new ModeSelectButton11(this, 1 * activity.defaultSpeed, 3 * activity.defaultSpeed + 110, activity.spriteRegion11);
		registerTouchArea(modeSelectButton11);
		attachChild(modeSelectButton11);
		modeSelectButton12 = new ModeSelectButton12(this, 2 * activity.defaultSpeed, 3 * activity.defaultSpeed + 110, activity.spriteRegion12);
		registerTouchArea(modeSelectButton12);
		attachChild(modeSelectButton12);
		// The icon row is sized 50×50 and spaced 55 px apart (x = 5, 60, 115, 170, 225), all at y
		// = 745.
		activity.introScene = new FacebookLinkButton(this, activity.spriteRegion13);
		activity.optionsScene = new InstagramLinkButton(this, activity.spriteRegion14);
		activity.creditsScene = new StartGameButton(this, activity.spriteRegion15);
		activity.introScene.setSize(50, 50);
		activity.introScene.setPosition(5, 745);
		// zIndex 4 puts these icons ahead of children left at the default index whenever the scene
		// sorts its children.
		activity.introScene.setZIndex(4);
		attachChild(activity.introScene);
		registerTouchArea(activity.introScene);
		activity.optionsScene.setSize(50, 50);
		activity.optionsScene.setPosition(60, 745);
		activity.optionsScene.setZIndex(4);
		attachChild(activity.optionsScene);
		registerTouchArea(activity.optionsScene);
		activity.creditsScene.setSize(50, 50);
		activity.creditsScene.setPosition(115, 745);
		activity.creditsScene.setZIndex(4);
		attachChild(activity.creditsScene);
		registerTouchArea(activity.creditsScene);
		activity.helpScene = new HelpButton(this, activity.spriteRegion17);
		activity.helpScene.setSize(50, 50);
		activity.helpScene.setPosition(170, 745);
		activity.helpScene.setZIndex(4);
		attachChild(activity.helpScene);
		registerTouchArea(activity.helpScene);
		activity.settingsScene = new SettingsButton(this, activity.spriteRegion18);
		activity.settingsScene.setSize(50, 50);
		activity.settingsScene.setPosition(225, 745);
		activity.settingsScene.setZIndex(4);
		attachChild(activity.settingsScene);
		registerTouchArea(activity.settingsScene);
		// The wider 200×50 button starts at x = 278, 3 px past the last icon's right edge at 275.
		moreButton = new MoreButtonSprite(this, activity.spriteRegion16);
		moreButton.setSize(200, 50);
		moreButton.setPosition(278, 745);
		moreButton.setZIndex(4);
		attachChild(moreButton);
		registerTouchArea(moreButton);
	}
}

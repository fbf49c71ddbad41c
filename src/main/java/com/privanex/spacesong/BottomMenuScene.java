package com.privanex.spacesong;

import ui.BaseScene;

import org.andengine.entity.scene.background.Background;

/**
 * Main menu scene: a 3×4 grid of square buttons, then a row of small icons along the bottom edge.
 */
public final class BottomMenuScene extends BaseScene {
	final MainActivity activity;
	TouchableSprite level1Button;
	TouchableSprite level2Button;
	TouchableSprite level3Button;
	TouchableSprite level4Button;
	TouchableSprite level5Button;
	TouchableSprite level6Button;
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
		// Grid cell size equals activity.cellSize, the same value TouchableSprite uses for its
		// width and height. Rows start 110 px down. With cellSize 150, column 2 of row 1 sits
		// at (300, 260).
		level1Button = new Level1Button(this, 0 * activity.cellSize, 0 * activity.cellSize + 110, activity.earthRegion);
		// Each button must be both registered and attached. Attached alone draws but gets no
		// touches; registered alone takes touches but is never drawn.
		registerTouchArea(level1Button);
		attachChild(level1Button);
		level2Button = new Level2Button(this, 1 * activity.cellSize, 0 * activity.cellSize + 110, activity.ioRegion);
		registerTouchArea(level2Button);
		attachChild(level2Button);
		level3Button = new Level3Button(this, 2 * activity.cellSize, 0 * activity.cellSize + 110, activity.jupiterRegion);
		registerTouchArea(level3Button);
		attachChild(level3Button);
		level4Button = new Level4Button(this, 0 * activity.cellSize, 1 * activity.cellSize + 110, activity.marsRegion);
		registerTouchArea(level4Button);
		attachChild(level4Button);
		level5Button = new Level5Button(this, 1 * activity.cellSize, 1 * activity.cellSize + 110, activity.mercuryRegion);
		registerTouchArea(level5Button);
		attachChild(level5Button);
		level6Button = new Level6Button(this, 2 * activity.cellSize, 1 * activity.cellSize + 110, activity.mirandaRegion);
		registerTouchArea(level6Button);
		attachChild(level6Button);
		level7Button = new Level7Button(this, 0 * activity.cellSize, 2 * activity.cellSize + 110, activity.neptuneRegion);
		registerTouchArea(level7Button);
		attachChild(level7Button);
		level8Button = new Level8Button(this, 1 * activity.cellSize, 2 * activity.cellSize + 110, activity.saturnRegion);
		registerTouchArea(level8Button);
		attachChild(level8Button);
		level9Button = new Level9Button(this, 2 * activity.cellSize, 2 * activity.cellSize + 110, activity.saturnRingsRegion);
		registerTouchArea(level9Button);
		attachChild(level9Button);
		modeSelectButton10 = new ModeSelectButton10(this, 0 * activity.cellSize, 3 * activity.cellSize + 110, activity.spaceRegion);
		registerTouchArea(modeSelectButton10);
		attachChild(modeSelectButton10);
		modeSelectButton11 = new ModeSelectButton11(this, 1 * activity.cellSize, 3 * activity.cellSize + 110, activity.uranusRegion);
		registerTouchArea(modeSelectButton11);
		attachChild(modeSelectButton11);
		modeSelectButton12 = new ModeSelectButton12(this, 2 * activity.cellSize, 3 * activity.cellSize + 110, activity.uranusRingsRegion);
		registerTouchArea(modeSelectButton12);
		attachChild(modeSelectButton12);
		// The icon row is sized 50×50 and spaced 55 px apart (x = 5, 60, 115, 170, 225), all at y
		// = 745.
		activity.facebookButton = new FacebookLinkButton(this, activity.facebookLogoRegion);
		activity.instagramButton = new InstagramLinkButton(this, activity.instagramLogoRegion);
		activity.rateButton = new StartGameButton(this, activity.rateRegion);
		activity.facebookButton.setSize(50, 50);
		activity.facebookButton.setPosition(5, 745);
		// zIndex 4 puts these icons ahead of children left at the default index whenever the scene
		// sorts its children.
		activity.facebookButton.setZIndex(4);
		attachChild(activity.facebookButton);
		registerTouchArea(activity.facebookButton);
		activity.instagramButton.setSize(50, 50);
		activity.instagramButton.setPosition(60, 745);
		activity.instagramButton.setZIndex(4);
		attachChild(activity.instagramButton);
		registerTouchArea(activity.instagramButton);
		activity.rateButton.setSize(50, 50);
		activity.rateButton.setPosition(115, 745);
		activity.rateButton.setZIndex(4);
		attachChild(activity.rateButton);
		registerTouchArea(activity.rateButton);
		activity.shareButton = new HelpButton(this, activity.shareRegion);
		activity.shareButton.setSize(50, 50);
		activity.shareButton.setPosition(170, 745);
		activity.shareButton.setZIndex(4);
		attachChild(activity.shareButton);
		registerTouchArea(activity.shareButton);
		activity.infoButton = new SettingsButton(this, activity.infoRegion);
		activity.infoButton.setSize(50, 50);
		activity.infoButton.setPosition(225, 745);
		activity.infoButton.setZIndex(4);
		attachChild(activity.infoButton);
		registerTouchArea(activity.infoButton);
		// The wider 200×50 button starts at x = 278, 3 px past the last icon's right edge at 275.
		moreButton = new MoreButtonSprite(this, activity.moreRegion);
		moreButton.setSize(200, 50);
		moreButton.setPosition(278, 745);
		moreButton.setZIndex(4);
		attachChild(moreButton);
		registerTouchArea(moreButton);
	}
}

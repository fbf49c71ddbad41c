/*
 * Black scene with a centred "Loading..." label over an outlined bar in the fade colour, whose
 * black inset fill can be scaled; AdOverlayScene extends it.
 */
package com.privanex.spacesong;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

import ui.BaseScene;

public class LoadingScene extends BaseScene {

    ScalableText label;
    Sprite progressBar;
    Sprite progressFill;
    org.andengine.entity.modifier.ScaleModifier fillAnimation;

    public LoadingScene(final MainActivity activity) {
        label = new ScalableText(activity, 240, 340, activity.getResources().getString(R.string.loading) + "...", activity.largeFont);
        setBackground(new Background(0, 0, 0));
        this.attachChild(label);
        label.setZIndex(10);
        label.setAlignedText(1, activity.getResources().getString(R.string.loading) + "...");
        label.setColor(activity.fadeColor);
        // The bar matches the label width, is centred on x 240 and sits 20 below the label; a
        // 200-wide label whose y plus height is 380 gives a bar at (140, 400), 200 by 30.
        progressBar = new Sprite(
                240 - label.getWidth() / 2, label.getY() + label.getHeight() + 20,
                label.getWidth(), 30, activity.rectangleRegion, activity.vertexBufferManager);
        progressBar.setColor(activity.fadeColor);
        this.attachChild(progressBar);
        progressBar.setZIndex(10);
        // The fill sits 5 inside each edge of the bar, so its width is the label width less 10 and
        // its height 20.
        progressFill = new Sprite(
                240 - label.getWidth() / 2 + 5, label.getY() + label.getHeight() + 20 + 5,
                label.getWidth() - 10, 20, activity.rectangleRegion, activity.vertexBufferManager);
        progressFill.setColor(0, 0, 0);
        this.attachChild(progressFill);
        progressFill.setZIndex(11);
        // Scale pivots on the fill's right edge, so an x-scale keeps that edge fixed.
        progressFill.setScaleCenter(progressFill.getWidth(), 0);
        fillAnimation = new org.andengine.entity.modifier.ScaleModifier(0.f, 0.f, 0.f);
        this.sortChildren();
    }
}

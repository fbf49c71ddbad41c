/*
 * Loading scene with a promo panel layered on top and wired to an AdEventListener; readiness is
 * answered by asking the panel.
 */
package com.privanex.spacesong;

import promo.PromoPanel;

public final class AdOverlayScene extends LoadingScene {

    final MainActivity activity;
    PromoPanel adView;

    public AdOverlayScene(MainActivity activity) {
        super(activity);
        this.activity = activity;
        adView = new PromoPanel(activity.activityRef,
                activity.largeFont, activity.rectangleRegion, this, new AdEventListener(this));
        attachChild(adView);
        // Z 20 sits above the inherited loading label (10) and fill (11).
        adView.setZIndex(20);
        this.sortChildren();
    }

    public boolean isAdReady() {
        return adView.isReady();
    }
}

// Stand-in for the house promo panel (stubs/, not the promo library): the panel's event listener.
package promo;

public interface PromoListener {
    void onPrimaryEvent(String name, String value);

    void onSecondaryEvent(String name, String value);

    void onAdClosed();

    void onAdDismissed();
}

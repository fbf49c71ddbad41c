// Stand-in for Google Mobile Ads (stubs/, not the SDK): the request configuration.
package m0;

public class r {
    public final String maxAdContentRating;
    public final boolean tagForUnderAgeOfConsent;

    r(String maxAdContentRating, boolean tagForUnderAgeOfConsent) {
        this.maxAdContentRating = maxAdContentRating;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }
}

// Stand-in for Google Mobile Ads (stubs/, not the SDK): the request configuration builder.
package m0;

public class p {
    private String maxAdContentRating;
    private boolean tagForUnderAgeOfConsent;

    public p b(String rating) {
        maxAdContentRating = rating;
        return this;
    }

    public p c() {
        tagForUnderAgeOfConsent = true;
        return this;
    }

    public r a() {
        return new r(maxAdContentRating, tagForUnderAgeOfConsent);
    }
}

// Stand-in for Google Mobile Ads (stubs/, not the SDK): the request configuration and its builder.
package com.google.android.gms.ads;

public class RequestConfiguration {
    public final String maxAdContentRating;
    public final boolean tagForUnderAgeOfConsent;

    RequestConfiguration(String maxAdContentRating, boolean tagForUnderAgeOfConsent) {
        this.maxAdContentRating = maxAdContentRating;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public static class Builder {
        private String maxAdContentRating;
        private boolean tagForUnderAgeOfConsent;

        public Builder setMaxAdContentRating(String rating) {
            maxAdContentRating = rating;
            return this;
        }

        /**
         * Only ever sets the tag on, unlike the SDK setter, which takes an int value.
         */
        public Builder setTagForUnderAgeOfConsent() {
            tagForUnderAgeOfConsent = true;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(maxAdContentRating, tagForUnderAgeOfConsent);
        }
    }
}

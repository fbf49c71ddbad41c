// Stand-in for Firebase Remote Config (stubs/, not the SDK): gives the one config.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {
    private static final a_2 config = new a_2();

    public static a_2 getInstance() {
        return config;
    }
}

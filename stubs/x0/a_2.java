// Stand-in for Google Mobile Ads (stubs/, not the SDK): the interstitial; loads answer on the main looper, filled unless fill is off.
package x0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    public static boolean fill = true;
    public static String lastAdUnitId;
    public static m0.g_2 lastRequest;

    public boolean shown;

    public static void c(Context context, String adUnitId, m0.g_2 request, b_2 callback) {
        lastAdUnitId = adUnitId;
        lastRequest = request;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                callback.onAdLoaded(new a_2());
            } else {
                callback.onAdFailedToLoad();
            }
        });
    }

    public void show(Activity activity) {
        shown = true;
    }
}

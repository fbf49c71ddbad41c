/*
 * Defers building a measurement wrapper: the a2_2 instance and origin string are stored at
 * construction and combined only when call runs, which returns a new A7 wrapping a c2_2 built from
 * them.
 */
package app.measurement.tasks;

import com.google.android.gms.internal.measurement.A7;
import com.google.android.gms.measurement.internal.a2_2;
import com.google.android.gms.measurement.internal.c2_2;

import java.util.concurrent.Callable;

public final class MeasurementCallable implements Callable {
    private a2_2 appMeasurement;
    private String origin;

    public MeasurementCallable(a2_2 appMeasurement, String str) {
        this.appMeasurement = appMeasurement;
        this.origin = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        a2_2 appMeasurement = this.appMeasurement;
        String str = this.origin;
        // Each call builds fresh objects, and nothing is cached between calls.
        return new A7(new c2_2(appMeasurement, str));
    }
}

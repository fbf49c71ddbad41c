// Stand-in for Google's consent SDK (stubs/, not the SDK): the form error (no form outside a consent region, a failed request).
package com.google.android.ump;

public class FormError {
}

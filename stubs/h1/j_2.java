// Stand-in for Google's consent SDK (stubs/, not the SDK): the form error (no form outside a consent region).
package h1;

public class j_2 {
}

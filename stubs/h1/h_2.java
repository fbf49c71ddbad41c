// Stand-in for Google's consent SDK (stubs/, not the SDK): the request parameters builder.
package h1;

public class h_2 {
    public h_2 b() {
        return this;
    }

    public i a() {
        return new i();
    }
}

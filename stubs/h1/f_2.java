// Stand-in for Google's consent SDK (stubs/, not the SDK): the listener called when the consent information is updated.
package h1;

public interface f_2 {
    void a();
}

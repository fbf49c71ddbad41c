// Stand-in for Google's consent SDK (stubs/, not the SDK): the listener called when the consent form failed to load.
package h1;

public interface k_2 {
    void b(j_2 error);
}

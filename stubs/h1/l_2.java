// Stand-in for Google's consent SDK (stubs/, not the SDK): the listener called when the consent form is loaded.
package h1;

public interface l_2 {
    void a(d_2 form);
}

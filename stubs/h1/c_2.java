// Stand-in for Google's consent SDK (stubs/, not the SDK): the listener called when the consent form is dismissed.
package h1;

public interface c_2 {
    void a();
}

// Stand-in for Google's consent SDK (stubs/, not the SDK): the consent request parameters.
package h1;

public class i {
}

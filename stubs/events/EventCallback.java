// Stand-in for Google's consent SDK (stubs/, not the SDK): the failure callback of the consent request.
package events;

public interface EventCallback {
    void onEvent();
}

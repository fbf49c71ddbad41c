// Stand-in for Firebase's Task API (stubs/, not the SDK): the completion listener.
package g1;

public interface OnCompleteListener {
    void onComplete(Task task);
}

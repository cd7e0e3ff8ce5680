/* Stand-in for the Mono runtime's IGCUserPeer: the interface that its GC bridge calls on each wrapper. */
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}

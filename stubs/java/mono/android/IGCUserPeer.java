/*
 * Stand-in for the Xamarin.Android runtime, which no registry serves: the interface of a Java
 * object that has a managed peer. The peer asks it to keep objects reachable and to let them go.
 */
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}

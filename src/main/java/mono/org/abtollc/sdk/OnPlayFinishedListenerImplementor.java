/*
 * Forwards play-finished events into managed code. The static block registers the peer type and
 * one native method with the Mono runtime, and the constructor activates the managed peer.
 * onPlayFinished then calls its native counterpart.
 */
package mono.org.abtollc.sdk;

public class OnPlayFinishedListenerImplementor
	implements
		mono.android.IGCUserPeer
	,
		org.abtollc.sdk.OnPlayFinishedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onPlayFinished:()V:GetOnPlayFinishedHandler:Org.Abtollc.Sdk.IOnPlayFinishedListenerInvoker, SDKBind\n" +
			"";
		mono.android.Runtime.register ("Org.Abtollc.Sdk.IOnPlayFinishedListenerImplementor, SDKBind", OnPlayFinishedListenerImplementor.class, __md_methods);
	}


	public OnPlayFinishedListenerImplementor ()
	{
		super ();
		if (getClass () == OnPlayFinishedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Abtollc.Sdk.IOnPlayFinishedListenerImplementor, SDKBind", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The method takes no arguments, matching the ()V signature, so the native call carries only
	 * the event itself.
	 */
	public void onPlayFinished ()
	{
		n_onPlayFinished ();
	}

	private native void n_onPlayFinished ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}

/*
 * Forwards remote alerting callbacks into managed code. The static block registers the peer type
 * and one native method with the Mono runtime, and the constructor activates the managed peer.
 * onRemoteAlerting passes two ints and a long straight through.
 */
package mono.org.abtollc.sdk;

public class OnRemoteAlertingListenerImplementor
	implements
		mono.android.IGCUserPeer
	,
		org.abtollc.sdk.OnRemoteAlertingListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// (IIJ)V is two ints followed by a long, the same order in which onRemoteAlerting passes
		// them.
		__md_methods = 
			"n_onRemoteAlerting:(IIJ)V:GetOnRemoteAlerting_IIJHandler:Org.Abtollc.Sdk.IOnRemoteAlertingListenerInvoker, SDKBind\n" +
			"";
		mono.android.Runtime.register ("Org.Abtollc.Sdk.IOnRemoteAlertingListenerImplementor, SDKBind", OnRemoteAlertingListenerImplementor.class, __md_methods);
	}


	public OnRemoteAlertingListenerImplementor ()
	{
		super ();
		if (getClass () == OnRemoteAlertingListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Abtollc.Sdk.IOnRemoteAlertingListenerImplementor, SDKBind", "", this, new java.lang.Object[] {  });
	}


	public void onRemoteAlerting (int p0, int p1, long p2)
	{
		n_onRemoteAlerting (p0, p1, p2);
	}

	private native void n_onRemoteAlerting (int p0, int p1, long p2);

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

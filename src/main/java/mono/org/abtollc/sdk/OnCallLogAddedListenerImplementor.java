/*
 * Forwards call log notifications into managed code. The static block registers the peer type and
 * its native method with the Mono runtime, and the constructor activates the managed peer.
 * onCallLogAdded passes its long value straight through.
 */
package mono.org.abtollc.sdk;

public class OnCallLogAddedListenerImplementor
	implements
		mono.android.IGCUserPeer
	,
		org.abtollc.sdk.OnCallLogAddedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCallLogAdded:(J)V:GetOnCallLogAdded_JHandler:Org.Abtollc.Sdk.IOnCallLogAddedListenerInvoker, SDKBind\n" +
			"";
		mono.android.Runtime.register ("Org.Abtollc.Sdk.IOnCallLogAddedListenerImplementor, SDKBind", OnCallLogAddedListenerImplementor.class, __md_methods);
	}


	public OnCallLogAddedListenerImplementor ()
	{
		super ();
		if (getClass () == OnCallLogAddedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Abtollc.Sdk.IOnCallLogAddedListenerImplementor, SDKBind", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The long argument is passed on without conversion, matching the J in the registered
	 * signature.
	 */
	public void onCallLogAdded (long p0)
	{
		n_onCallLogAdded (p0);
	}

	private native void n_onCallLogAdded (long p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing empties the list but keeps it allocated, and it does nothing if no reference was
	 * ever added.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}

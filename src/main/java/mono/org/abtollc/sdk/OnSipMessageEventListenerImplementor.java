/*
 * Forwards received update messages into managed code. The static block registers the peer type
 * and one native method with the Mono runtime, and the constructor activates the managed peer.
 * onReceivedSipUpdateMsg passes its int and string through unchanged.
 */
package mono.org.abtollc.sdk;

public class OnSipMessageEventListenerImplementor
	implements
		mono.android.IGCUserPeer
	,
		org.abtollc.sdk.OnSipMessageEventListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// (ILjava/lang/String;)V is an int followed by a string, the order in which
		// onReceivedSipUpdateMsg forwards them.
		__md_methods = 
			"n_onReceivedSipUpdateMsg:(ILjava/lang/String;)V:GetOnReceivedSipUpdateMsg_ILjava_lang_String_Handler:Org.Abtollc.Sdk.IOnSipMessageEventListenerInvoker, SDKBind\n" +
			"";
		mono.android.Runtime.register ("Org.Abtollc.Sdk.IOnSipMessageEventListenerImplementor, SDKBind", OnSipMessageEventListenerImplementor.class, __md_methods);
	}


	public OnSipMessageEventListenerImplementor ()
	{
		super ();
		if (getClass () == OnSipMessageEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Abtollc.Sdk.IOnSipMessageEventListenerImplementor, SDKBind", "", this, new java.lang.Object[] {  });
	}


	public void onReceivedSipUpdateMsg (int p0, java.lang.String p1)
	{
		n_onReceivedSipUpdateMsg (p0, p1);
	}

	private native void n_onReceivedSipUpdateMsg (int p0, java.lang.String p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing drops the held references but keeps the list for later additions.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}

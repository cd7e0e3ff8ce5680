/*
 * Forwards network state callbacks into managed code. The static block registers the peer type and
 * one native method with the Mono runtime, and the constructor activates the managed peer.
 * onNetworkStateChanged passes its boolean and string straight through.
 */
package mono.org.abtollc.sdk;

public class OnNetworkEventListenerImplementor
	implements
		mono.android.IGCUserPeer
	,
		org.abtollc.sdk.OnNetworkEventListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The Z in the signature is the boolean first parameter, and the string follows it.
		__md_methods = 
			"n_onNetworkStateChanged:(ZLjava/lang/String;)V:GetOnNetworkStateChanged_ZLjava_lang_String_Handler:Org.Abtollc.Sdk.IOnNetworkEventListenerInvoker, SDKBind\n" +
			"";
		mono.android.Runtime.register ("Org.Abtollc.Sdk.IOnNetworkEventListenerImplementor, SDKBind", OnNetworkEventListenerImplementor.class, __md_methods);
	}


	public OnNetworkEventListenerImplementor ()
	{
		super ();
		if (getClass () == OnNetworkEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Abtollc.Sdk.IOnNetworkEventListenerImplementor, SDKBind", "", this, new java.lang.Object[] {  });
	}


	public void onNetworkStateChanged (boolean p0, java.lang.String p1)
	{
		n_onNetworkStateChanged (p0, p1);
	}

	private native void n_onNetworkStateChanged (boolean p0, java.lang.String p1);

	private java.util.ArrayList refList;
	/**
	 * refList stays null until the first reference is added, so objects that never get references
	 * allocate no list.
	 */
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

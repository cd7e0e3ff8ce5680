/*
 * Forwards received notify messages into managed code. The static block registers the peer type
 * and one native method with the Mono runtime, and the constructor activates the managed peer.
 * onReceivedSipNotifyMsg passes its single string through unchanged.
 */
package mono.org.abtollc.sdk;

public class OnNotifyEventListenerImplementor
	implements
		mono.android.IGCUserPeer
	,
		org.abtollc.sdk.OnNotifyEventListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceivedSipNotifyMsg:(Ljava/lang/String;)V:GetOnReceivedSipNotifyMsg_Ljava_lang_String_Handler:Org.Abtollc.Sdk.IOnNotifyEventListenerInvoker, SDKBind\n" +
			"";
		// Registration runs once, when the class is initialized, which is before any instance can
		// be constructed or receive a callback.
		mono.android.Runtime.register ("Org.Abtollc.Sdk.IOnNotifyEventListenerImplementor, SDKBind", OnNotifyEventListenerImplementor.class, __md_methods);
	}


	public OnNotifyEventListenerImplementor ()
	{
		super ();
		if (getClass () == OnNotifyEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Abtollc.Sdk.IOnNotifyEventListenerImplementor, SDKBind", "", this, new java.lang.Object[] {  });
	}


	public void onReceivedSipNotifyMsg (java.lang.String p0)
	{
		n_onReceivedSipNotifyMsg (p0);
	}

	private native void n_onReceivedSipNotifyMsg (java.lang.String p0);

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

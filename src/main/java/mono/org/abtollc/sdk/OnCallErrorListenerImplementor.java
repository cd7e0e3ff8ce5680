/*
 * Forwards call error callbacks into managed code. The static block registers the peer type and
 * one native method with the Mono runtime, and the constructor activates the managed peer.
 * onCallError passes its string, int and string through unchanged.
 */
package mono.org.abtollc.sdk;

public class OnCallErrorListenerImplementor
	implements
		mono.android.IGCUserPeer
	,
		org.abtollc.sdk.OnCallErrorListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The JNI signature lists the same parameter types, in the same order, as n_onCallError
		// below.
		__md_methods = 
			"n_onCallError:(Ljava/lang/String;ILjava/lang/String;)V:GetOnCallError_Ljava_lang_String_ILjava_lang_String_Handler:Org.Abtollc.Sdk.IOnCallErrorListenerInvoker, SDKBind\n" +
			"";
		mono.android.Runtime.register ("Org.Abtollc.Sdk.IOnCallErrorListenerImplementor, SDKBind", OnCallErrorListenerImplementor.class, __md_methods);
	}


	public OnCallErrorListenerImplementor ()
	{
		super ();
		if (getClass () == OnCallErrorListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Abtollc.Sdk.IOnCallErrorListenerImplementor, SDKBind", "", this, new java.lang.Object[] {  });
	}


	public void onCallError (java.lang.String p0, int p1, java.lang.String p2)
	{
		n_onCallError (p0, p1, p2);
	}

	private native void n_onCallError (java.lang.String p0, int p1, java.lang.String p2);

	private java.util.ArrayList refList;
	/**
	 * The list is created lazily on first use, and adding the same object twice keeps two separate
	 * entries.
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

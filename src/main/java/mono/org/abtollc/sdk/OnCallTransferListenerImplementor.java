/*
 * Forwards call transfer callbacks into managed code. The static block registers the peer type and
 * two native methods with the Mono runtime, and the constructor activates the managed peer.
 * onCallTransferRequest and onCallTransferState each pass their ints and string unchanged to their
 * native counterpart.
 */
package mono.org.abtollc.sdk;

public class OnCallTransferListenerImplementor
	implements
		mono.android.IGCUserPeer
	,
		org.abtollc.sdk.OnCallTransferListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// There are two entries, one per forwarded callback: (ILjava/lang/String;)V is an int and
		// a string, and (IILjava/lang/String;)V is two ints and a string.
		__md_methods = 
			"n_onCallTransferRequest:(ILjava/lang/String;)V:GetOnCallTransferRequest_ILjava_lang_String_Handler:Org.Abtollc.Sdk.IOnCallTransferListenerInvoker, SDKBind\n" +
			"n_onCallTransferState:(IILjava/lang/String;)V:GetOnCallTransferState_IILjava_lang_String_Handler:Org.Abtollc.Sdk.IOnCallTransferListenerInvoker, SDKBind\n" +
			"";
		mono.android.Runtime.register ("Org.Abtollc.Sdk.IOnCallTransferListenerImplementor, SDKBind", OnCallTransferListenerImplementor.class, __md_methods);
	}


	public OnCallTransferListenerImplementor ()
	{
		super ();
		// The class-equality check skips activation while a subclass is being constructed.
		if (getClass () == OnCallTransferListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Abtollc.Sdk.IOnCallTransferListenerImplementor, SDKBind", "", this, new java.lang.Object[] {  });
	}


	public void onCallTransferRequest (int p0, java.lang.String p1)
	{
		n_onCallTransferRequest (p0, p1);
	}

	private native void n_onCallTransferRequest (int p0, java.lang.String p1);


	public void onCallTransferState (int p0, int p1, java.lang.String p2)
	{
		n_onCallTransferState (p0, p1, p2);
	}

	private native void n_onCallTransferState (int p0, int p1, java.lang.String p2);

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

/*
 * Forwards message-waiting callbacks into managed code. The static block registers the peer type
 * and one native method with the Mono runtime, and the constructor activates the managed peer.
 * onMwiInfo passes its long and two strings through unchanged.
 */
package mono.org.abtollc.sdk;

public class OnMwiEventListenerImplementor
	implements
		mono.android.IGCUserPeer
	,
		org.abtollc.sdk.OnMwiEventListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// (JLjava/lang/String;Ljava/lang/String;)V describes a long followed by two strings, the
		// same order in which onMwiInfo forwards them.
		__md_methods = 
			"n_onMwiInfo:(JLjava/lang/String;Ljava/lang/String;)V:GetOnMwiInfo_JLjava_lang_String_Ljava_lang_String_Handler:Org.Abtollc.Sdk.IOnMwiEventListenerInvoker, SDKBind\n" +
			"";
		mono.android.Runtime.register ("Org.Abtollc.Sdk.IOnMwiEventListenerImplementor, SDKBind", OnMwiEventListenerImplementor.class, __md_methods);
	}


	public OnMwiEventListenerImplementor ()
	{
		super ();
		if (getClass () == OnMwiEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Abtollc.Sdk.IOnMwiEventListenerImplementor, SDKBind", "", this, new java.lang.Object[] {  });
	}


	public void onMwiInfo (long p0, java.lang.String p1, java.lang.String p2)
	{
		n_onMwiInfo (p0, p1, p2);
	}

	private native void n_onMwiInfo (long p0, java.lang.String p1, java.lang.String p2);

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

/*
 * Forwards presence changes into managed code. The static block registers the peer type and one
 * native method with the Mono runtime, and the constructor activates the managed peer.
 * onPresenceChanged passes a string, a status object and a string through unchanged.
 */
package mono.org.abtollc.sdk;

public class OnPresenceListenerImplementor
	implements
		mono.android.IGCUserPeer
	,
		org.abtollc.sdk.OnPresenceListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The second parameter is the nested PresenceStatus type, which JNI writes with a $
		// between the outer and inner class names.
		__md_methods = 
			"n_onPresenceChanged:(Ljava/lang/String;Lorg/abtollc/api/SipManager$PresenceStatus;Ljava/lang/String;)V:GetOnPresenceChanged_Ljava_lang_String_Lorg_abtollc_api_SipManager_PresenceStatus_Ljava_lang_String_Handler:Org.Abtollc.Sdk.IOnPresenceListenerInvoker, SDKBind\n" +
			"";
		mono.android.Runtime.register ("Org.Abtollc.Sdk.IOnPresenceListenerImplementor, SDKBind", OnPresenceListenerImplementor.class, __md_methods);
	}


	public OnPresenceListenerImplementor ()
	{
		super ();
		if (getClass () == OnPresenceListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Abtollc.Sdk.IOnPresenceListenerImplementor, SDKBind", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The status is forwarded as the same object reference, with no conversion on the Java side.
	 */
	public void onPresenceChanged (java.lang.String p0, org.abtollc.api.SipManager.PresenceStatus p1, java.lang.String p2)
	{
		n_onPresenceChanged (p0, p1, p2);
	}

	private native void n_onPresenceChanged (java.lang.String p0, org.abtollc.api.SipManager.PresenceStatus p1, java.lang.String p2);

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

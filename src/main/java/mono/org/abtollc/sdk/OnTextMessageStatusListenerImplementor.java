/*
 * Forwards text-message status callbacks from Java to a managed peer in the Mono for Android
 * runtime. The static block registers this class's native method table. The constructor activates
 * the managed object. onTextMessageStatus passes its SipMessage straight to the native method.
 */
package mono.org.abtollc.sdk;

public class OnTextMessageStatusListenerImplementor
	implements
		mono.android.IGCUserPeer,
		org.abtollc.sdk.OnTextMessageStatusListener
{
	/** @hide */
	public static final String __md_methods;
	static {
		// Each line gives the Java method, its JNI signature, the handler getter and the invoker
		// type; (Lorg/abtollc/api/SipMessage;)V takes one SipMessage and returns void.
		__md_methods = 
			"n_onTextMessageStatus:(Lorg/abtollc/api/SipMessage;)V:GetOnTextMessageStatus_Lorg_abtollc_api_SipMessage_Handler:Org.Abtollc.Sdk.IOnTextMessageStatusListenerInvoker, SDKBind\n" +
			"";
		mono.android.Runtime.register ("Org.Abtollc.Sdk.IOnTextMessageStatusListenerImplementor, SDKBind", OnTextMessageStatusListenerImplementor.class, __md_methods);
	}
	
	
	public OnTextMessageStatusListenerImplementor ()
	{
		super ();
		if (getClass () == OnTextMessageStatusListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Abtollc.Sdk.IOnTextMessageStatusListenerImplementor, SDKBind", "", this, new java.lang.Object[] {  });
	}
	
	
	public void onTextMessageStatus (org.abtollc.api.SipMessage p0)
	{
		n_onTextMessageStatus (p0);
	}
	
	private native void n_onTextMessageStatus (org.abtollc.api.SipMessage p0);
	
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

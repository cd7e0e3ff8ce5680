/*
 * Passes ZRTP events from Java to a managed peer. The static block registers three native methods
 * and the constructor activates the managed object. onZrtpError, onZrtpSas and onZrtpSecureState
 * each forward their arguments unchanged to the matching native method. The reference list lets
 * the runtime keep objects reachable from this peer.
 */
package mono.org.abtollc.sdk;

public class OnZRTPEventListenerImplementor
	implements
		mono.android.IGCUserPeer,
		org.abtollc.sdk.OnZRTPEventListener
{
	/** @hide */
	public static final String __md_methods;
	static {
		// The table holds one newline-terminated line per callback and ends with an empty string.
		// For example, (ILjava/lang/String;Z)V takes an int, a String and a boolean and returns
		// void.
		__md_methods = 
			"n_onZrtpError:(III)V:GetOnZrtpError_IIIHandler:Org.Abtollc.Sdk.IOnZRTPEventListenerInvoker, SDKBind\n" +
			"n_onZrtpSas:(ILjava/lang/String;Z)V:GetOnZrtpSas_ILjava_lang_String_ZHandler:Org.Abtollc.Sdk.IOnZRTPEventListenerInvoker, SDKBind\n" +
			"n_onZrtpSecureState:(IZ)V:GetOnZrtpSecureState_IZHandler:Org.Abtollc.Sdk.IOnZRTPEventListenerInvoker, SDKBind\n" +
			"";
		mono.android.Runtime.register ("Org.Abtollc.Sdk.IOnZRTPEventListenerImplementor, SDKBind", OnZRTPEventListenerImplementor.class, __md_methods);
	}
	
	
	public OnZRTPEventListenerImplementor ()
	{
		super ();
		if (getClass () == OnZRTPEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Abtollc.Sdk.IOnZRTPEventListenerImplementor, SDKBind", "", this, new java.lang.Object[] {  });
	}
	
	
	public void onZrtpError (int p0, int p1, int p2)
	{
		n_onZrtpError (p0, p1, p2);
	}
	
	private native void n_onZrtpError (int p0, int p1, int p2);
	
	
	public void onZrtpSas (int p0, java.lang.String p1, boolean p2)
	{
		n_onZrtpSas (p0, p1, p2);
	}
	
	private native void n_onZrtpSas (int p0, java.lang.String p1, boolean p2);
	
	
	public void onZrtpSecureState (int p0, boolean p1)
	{
		n_onZrtpSecureState (p0, p1);
	}
	
	private native void n_onZrtpSecureState (int p0, boolean p1);
	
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

/*
 * Relays tone events from Java to a managed peer. Class loading registers the method table,
 * construction creates the managed object, and onToneReceived hands its int and char to the native
 * method unchanged.
 */
package mono.org.abtollc.sdk;

public class OnToneReceivedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		org.abtollc.sdk.OnToneReceivedListener
{
	/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onToneReceived:(IC)V:GetOnToneReceived_ICHandler:Org.Abtollc.Sdk.IOnToneReceivedListenerInvoker, SDKBind\n" +
			"";
		mono.android.Runtime.register ("Org.Abtollc.Sdk.IOnToneReceivedListenerImplementor, SDKBind", OnToneReceivedListenerImplementor.class, __md_methods);
	}
	
	
	public OnToneReceivedListenerImplementor ()
	{
		super ();
		// Activation runs only for an object of exactly this class; a subclass instance skips it
		// here.
		if (getClass () == OnToneReceivedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Abtollc.Sdk.IOnToneReceivedListenerImplementor, SDKBind", "", this, new java.lang.Object[] {  });
	}
	
	
	public void onToneReceived (int p0, char p1)
	{
		n_onToneReceived (p0, p1);
	}
	
	private native void n_onToneReceived (int p0, char p1);
	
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

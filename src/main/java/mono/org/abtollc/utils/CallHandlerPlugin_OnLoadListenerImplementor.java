/*
 * Relays plugin-load notifications from Java to a managed peer. The static block registers the
 * native method table and the constructor creates the managed object. onLoad hands the loaded
 * CallHandlerPlugin to the native method.
 */
package mono.org.abtollc.utils;

public class CallHandlerPlugin_OnLoadListenerImplementor
	implements
		mono.android.IGCUserPeer,
		org.abtollc.utils.CallHandlerPlugin.OnLoadListener
{
	/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onLoad:(Lorg/abtollc/utils/CallHandlerPlugin;)V:GetOnLoad_Lorg_abtollc_utils_CallHandlerPlugin_Handler:Org.Abtollc.Utils.CallHandlerPlugin/IOnLoadListenerInvoker, SDKBind\n" +
			"";
		mono.android.Runtime.register ("Org.Abtollc.Utils.CallHandlerPlugin+IOnLoadListenerImplementor, SDKBind", CallHandlerPlugin_OnLoadListenerImplementor.class, __md_methods);
	}
	
	
	public CallHandlerPlugin_OnLoadListenerImplementor ()
	{
		super ();
		// Activation, with no arguments, happens only when the object's class is exactly this one.
		if (getClass () == CallHandlerPlugin_OnLoadListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Abtollc.Utils.CallHandlerPlugin+IOnLoadListenerImplementor, SDKBind", "", this, new java.lang.Object[] {  });
	}
	
	
	public void onLoad (org.abtollc.utils.CallHandlerPlugin p0)
	{
		n_onLoad (p0);
	}
	
	private native void n_onLoad (org.abtollc.utils.CallHandlerPlugin p0);
	
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		// Clearing drops the held references but keeps the list for later adds.
		if (refList != null)
			refList.clear ();
	}
}

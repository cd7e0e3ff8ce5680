/*
 * Delivers render-resolution changes from Java to a managed peer registered with the Mono for
 * Android runtime. onRenderResolutionChanged forwards its three ints, in the same order, to the
 * native method.
 */
package mono.org.abtollc.sdk;

public class OnVideoEventListenerImplementor
	implements
		mono.android.IGCUserPeer,
		org.abtollc.sdk.OnVideoEventListener
{
	/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onRenderResolutionChanged:(III)V:GetOnRenderResolutionChanged_IIIHandler:Org.Abtollc.Sdk.IOnVideoEventListenerInvoker, SDKBind\n" +
			"";
		mono.android.Runtime.register ("Org.Abtollc.Sdk.IOnVideoEventListenerImplementor, SDKBind", OnVideoEventListenerImplementor.class, __md_methods);
	}
	
	
	public OnVideoEventListenerImplementor ()
	{
		super ();
		if (getClass () == OnVideoEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Abtollc.Sdk.IOnVideoEventListenerImplementor, SDKBind", "", this, new java.lang.Object[] {  });
	}
	
	
	public void onRenderResolutionChanged (int p0, int p1, int p2)
	{
		n_onRenderResolutionChanged (p0, p1, p2);
	}
	
	private native void n_onRenderResolutionChanged (int p0, int p1, int p2);
	
	/**
	 * Objects added here stay reachable from this Java object until monodroidClearReferences runs.
	 * The list is created on the first add and may hold duplicates.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		// If nothing was ever added, the list is still null and the call does nothing.
		if (refList != null)
			refList.clear ();
	}
}

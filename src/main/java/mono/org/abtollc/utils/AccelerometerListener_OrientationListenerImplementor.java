/*
 * Forwards orientation changes from Java to a managed peer in the Mono for Android runtime. Class
 * loading registers the method table, construction activates the managed object, and
 * orientationChanged passes its int to the native method.
 */
package mono.org.abtollc.utils;

public class AccelerometerListener_OrientationListenerImplementor
	implements
		mono.android.IGCUserPeer,
		org.abtollc.utils.AccelerometerListener.OrientationListener
{
	/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_orientationChanged:(I)V:GetOrientationChanged_IHandler:Org.Abtollc.Utils.AccelerometerListener/IOrientationListenerInvoker, SDKBind\n" +
			"";
		// The managed name here joins the outer and inner type with +, while the invoker name in
		// the table uses /.
		mono.android.Runtime.register ("Org.Abtollc.Utils.AccelerometerListener+IOrientationListenerImplementor, SDKBind", AccelerometerListener_OrientationListenerImplementor.class, __md_methods);
	}
	
	
	public AccelerometerListener_OrientationListenerImplementor ()
	{
		super ();
		if (getClass () == AccelerometerListener_OrientationListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Abtollc.Utils.AccelerometerListener+IOrientationListenerImplementor, SDKBind", "", this, new java.lang.Object[] {  });
	}
	
	
	public void orientationChanged (int p0)
	{
		n_orientationChanged (p0);
	}
	
	private native void n_orientationChanged (int p0);
	
	/**
	 * Stays null until the first reference is added.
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
		if (refList != null)
			refList.clear ();
	}
}

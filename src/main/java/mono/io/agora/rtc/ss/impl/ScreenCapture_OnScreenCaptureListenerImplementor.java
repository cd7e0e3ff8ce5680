/*
 * Passes screen capture listener callbacks into managed code. The static block registers the peer
 * type and both native methods with the Mono runtime, and the constructor activates the managed
 * peer. onError and onStarted each forward to their native counterpart. Objects added through
 * monodroidAddReference stay reachable from this Java object until the list is cleared.
 */
package mono.io.agora.rtc.ss.impl;

public class ScreenCapture_OnScreenCaptureListenerImplementor
	implements
		mono.android.IGCUserPeer
	,
		io.agora.rtc.ss.impl.ScreenCapture.OnScreenCaptureListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// There is one newline-terminated entry per native method; (I)V takes an int, ()V takes
		// nothing, and both return void.
		__md_methods = 
			"n_onError:(I)V:GetOnError_IHandler:IO.Agora.Rtc.SS.Impl.ScreenCapture/IOnScreenCaptureListenerInvoker, Xamarin.Agora.Full.Android\n" +
			"n_onStarted:()V:GetOnStartedHandler:IO.Agora.Rtc.SS.Impl.ScreenCapture/IOnScreenCaptureListenerInvoker, Xamarin.Agora.Full.Android\n" +
			"";
		mono.android.Runtime.register ("IO.Agora.Rtc.SS.Impl.ScreenCapture+IOnScreenCaptureListenerImplementor, Xamarin.Agora.Full.Android", ScreenCapture_OnScreenCaptureListenerImplementor.class, __md_methods);
	}


	public ScreenCapture_OnScreenCaptureListenerImplementor ()
	{
		super ();
		// Activation runs only when this exact class is constructed, so it is skipped while a
		// subclass is being built.
		if (getClass () == ScreenCapture_OnScreenCaptureListenerImplementor.class)
			mono.android.TypeManager.Activate ("IO.Agora.Rtc.SS.Impl.ScreenCapture+IOnScreenCaptureListenerImplementor, Xamarin.Agora.Full.Android", "", this, new java.lang.Object[] {  });
	}


	public void onError (int p0)
	{
		n_onError (p0);
	}

	private native void n_onError (int p0);


	public void onStarted ()
	{
		n_onStarted ();
	}

	private native void n_onStarted ();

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

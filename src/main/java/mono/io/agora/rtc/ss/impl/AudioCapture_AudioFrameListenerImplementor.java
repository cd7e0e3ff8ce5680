/*
 * Passes audio frame callbacks into managed code. The static block registers the managed peer type
 * and its native method with the Mono runtime, and the constructor activates that peer. onFrame
 * then hands each byte array and long straight to it.
 */
package mono.io.agora.rtc.ss.impl;

public class AudioCapture_AudioFrameListenerImplementor
	implements
		mono.android.IGCUserPeer
	,
		io.agora.rtc.ss.impl.AudioCapture.AudioFrameListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry ends with a newline and gives the native name, JNI signature, handler getter
		// and invoker type; ([BJ)V is a byte array and a long, returning void.
		__md_methods = 
			"n_onFrame:([BJ)V:GetOnFrame_arrayBJHandler:IO.Agora.Rtc.SS.Impl.AudioCapture/IAudioFrameListenerInvoker, Xamarin.Agora.Full.Android\n" +
			"";
		mono.android.Runtime.register ("IO.Agora.Rtc.SS.Impl.AudioCapture+IAudioFrameListenerImplementor, Xamarin.Agora.Full.Android", AudioCapture_AudioFrameListenerImplementor.class, __md_methods);
	}


	public AudioCapture_AudioFrameListenerImplementor ()
	{
		super ();
		if (getClass () == AudioCapture_AudioFrameListenerImplementor.class)
			mono.android.TypeManager.Activate ("IO.Agora.Rtc.SS.Impl.AudioCapture+IAudioFrameListenerImplementor, Xamarin.Agora.Full.Android", "", this, new java.lang.Object[] {  });
	}


	public void onFrame (byte[] p0, long p1)
	{
		n_onFrame (p0, p1);
	}

	private native void n_onFrame (byte[] p0, long p1);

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

/*
 * Builds five listener wrappers, each held only through the library interface it implements, and
 * calls one callback on each with sample arguments, so every call enters a wrapper the way a
 * library's call would. The wrappers decide what happens next; with the TypeManager shown here,
 * each call prints one line naming the managed peer's type, the n_ method and its arguments, as
 * WrapperCallbacksTest checks.
 */
import io.agora.rtc.ss.impl.AudioCapture;
import io.agora.rtc.ss.impl.ScreenCapture;
import mono.io.agora.rtc.ss.impl.AudioCapture_AudioFrameListenerImplementor;
import mono.io.agora.rtc.ss.impl.ScreenCapture_OnScreenCaptureListenerImplementor;
import mono.org.abtollc.sdk.OnCallErrorListenerImplementor;
import mono.org.abtollc.sdk.OnCallTransferListenerImplementor;
import mono.org.abtollc.sdk.OnToneReceivedListenerImplementor;
import org.abtollc.sdk.OnCallErrorListener;
import org.abtollc.sdk.OnCallTransferListener;
import org.abtollc.sdk.OnToneReceivedListener;

/** Plays the host: makes a few wrappers as the runtime does and fires their callbacks as the SDKs would. */
public class CallbackExample {
    public static void main(String[] args) {
        OnCallErrorListener callErrors = new OnCallErrorListenerImplementor();
        OnToneReceivedListener tones = new OnToneReceivedListenerImplementor();
        OnCallTransferListener transfers = new OnCallTransferListenerImplementor();
        ScreenCapture.OnScreenCaptureListener screen = new ScreenCapture_OnScreenCaptureListenerImplementor();
        AudioCapture.AudioFrameListener audio = new AudioCapture_AudioFrameListenerImplementor();

        callErrors.onCallError("sip:200@pbx.example", 486, "Busy Here");
        tones.onToneReceived(3, '5');
        transfers.onCallTransferRequest(3, "sip:300@pbx.example");
        screen.onStarted();
        screen.onError(2);
        audio.onFrame(new byte[] {1, 2, 3, 4}, 48000L);
    }
}

/*
 * Checks that every listener wrapper forwards each callback to its managed peer.
 * TypeManager.Activate records each wrapper's managed type name, and deliver prints "<type name>
 * <n_ method>(<args>)"; assertDelivers captures that output and compares it with the expected
 * line. Arguments print through String.valueOf, or Arrays.toString for arrays, so null prints as
 * "null", a char as itself and other objects by their toString.
 */
package mono;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import mono.io.agora.rtc.ss.impl.AudioCapture_AudioFrameListenerImplementor;
import mono.io.agora.rtc.ss.impl.ScreenCapture_OnScreenCaptureListenerImplementor;
import mono.org.abtollc.sdk.*;
import mono.org.abtollc.utils.AccelerometerListener_OrientationListenerImplementor;
import mono.org.abtollc.utils.CallHandlerPlugin_OnLoadListenerImplementor;
import org.abtollc.api.SipManager;
import org.abtollc.api.SipMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each wrapper, made as the runtime makes it, hands every callback with its arguments to its managed peer. */
@RunWith(RobolectricTestRunner.class)
public class WrapperCallbacksTest {
    /**
     * %s takes the listener's middle name: "CallError" gives
     * "Org.Abtollc.Sdk.IOnCallErrorListenerImplementor, SDKBind ". The trailing space matches the
     * one deliver puts between the type name and the method.
     */
    private static final String SDK = "Org.Abtollc.Sdk.IOn%sListenerImplementor, SDKBind ";
    /**
     * Nested listener names use '+' after the enclosing type, as in
     * "ScreenCapture+IOnScreenCaptureListenerImplementor".
     */
    private static final String SCREEN_SHARE = "IO.Agora.Rtc.SS.Impl.%s, Xamarin.Agora.Full.Android ";

    /**
     * System.out is swapped only while the callback runs and is restored in finally, so a failing
     * callback cannot leave output redirected for later tests. The capture must be exactly one
     * line, so a callback that prints nothing or prints twice fails.
     */
    private static void assertDelivers(String expected, Runnable callback) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            callback.run();
        } finally {
            System.setOut(out);
        }
        // lineSeparator matches what println appends on any platform.
        assertEquals(expected + System.lineSeparator(), printed.toString());
    }

    private static void assertSdk(String listener, String call, Runnable callback) {
        assertDelivers(String.format(SDK, listener) + call, callback);
    }

    @Test
    public void sipSdkListenersHandEachCallbackToTheirPeers() {
        // These classes have no toString of their own, so the expected lines embed the default
        // Object text of these same instances.
        SipManager.PresenceStatus status = new SipManager.PresenceStatus();
        SipMessage message = new SipMessage();
        // Each of these wrappers serves several asserts, which shows that every method of one
        // wrapper is routed separately under its own n_ name.
        OnCallTransferListenerImplementor transfer = new OnCallTransferListenerImplementor();
        OnZRTPEventListenerImplementor zrtp = new OnZRTPEventListenerImplementor();

        assertSdk("CallError", "n_onCallError(sip:200@pbx.example, 486, Busy Here)",
                () -> new OnCallErrorListenerImplementor().onCallError("sip:200@pbx.example", 486, "Busy Here"));
        // The value is past int range, so the assert shows the long reaches the peer whole.
        assertSdk("CallLogAdded", "n_onCallLogAdded(9000000000)",
                () -> new OnCallLogAddedListenerImplementor().onCallLogAdded(9000000000L));
        assertSdk("CallTransfer", "n_onCallTransferRequest(3, sip:300@pbx.example)",
                () -> transfer.onCallTransferRequest(3, "sip:300@pbx.example"));
        assertSdk("CallTransfer", "n_onCallTransferState(3, 202, null)",
                () -> transfer.onCallTransferState(3, 202, null));
        assertSdk("MwiEvent", "n_onMwiInfo(-1, sip:100@pbx.example, Messages-Waiting: yes)",
                () -> new OnMwiEventListenerImplementor().onMwiInfo(-1L, "sip:100@pbx.example", "Messages-Waiting: yes"));
        assertSdk("NetworkEvent", "n_onNetworkStateChanged(true, wifi)",
                () -> new OnNetworkEventListenerImplementor().onNetworkStateChanged(true, "wifi"));
        assertSdk("NotifyEvent", "n_onReceivedSipNotifyMsg(null)",
                () -> new OnNotifyEventListenerImplementor().onReceivedSipNotifyMsg(null));
        assertSdk("PlayFinished", "n_onPlayFinished()",
                () -> new OnPlayFinishedListenerImplementor().onPlayFinished());
        assertSdk("Presence", "n_onPresenceChanged(sip:201@pbx.example, " + status + ", online)",
                () -> new OnPresenceListenerImplementor().onPresenceChanged("sip:201@pbx.example", status, "online"));
        assertSdk("RemoteAlerting", "n_onRemoteAlerting(3, 180, 7)",
                () -> new OnRemoteAlertingListenerImplementor().onRemoteAlerting(3, 180, 7L));
        assertSdk("SipMessageEvent", "n_onReceivedSipUpdateMsg(3, UPDATE)",
                () -> new OnSipMessageEventListenerImplementor().onReceivedSipUpdateMsg(3, "UPDATE"));
        assertSdk("TextMessageStatus", "n_onTextMessageStatus(" + message + ")",
                () -> new OnTextMessageStatusListenerImplementor().onTextMessageStatus(message));
        // The char arrives boxed in the Object[] and prints as the tone itself, '#', not as its
        // code.
        assertSdk("ToneReceived", "n_onToneReceived(3, #)",
                () -> new OnToneReceivedListenerImplementor().onToneReceived(3, '#'));
        assertSdk("VideoEvent", "n_onRenderResolutionChanged(3, 1280, 720)",
                () -> new OnVideoEventListenerImplementor().onRenderResolutionChanged(3, 1280, 720));
        assertSdk("ZRTPEvent", "n_onZrtpError(3, 5, -2)", () -> zrtp.onZrtpError(3, 5, -2));
        assertSdk("ZRTPEvent", "n_onZrtpSas(3, abcd, false)", () -> zrtp.onZrtpSas(3, "abcd", false));
        assertSdk("ZRTPEvent", "n_onZrtpSecureState(3, true)", () -> zrtp.onZrtpSecureState(3, true));
    }

    @Test
    public void sipSdkUtilityListenersHandEachCallbackToTheirPeers() {
        // Listeners nested in a class keep the '+' form and do not fit the SDK pattern, so the
        // whole expected line is written out.
        assertDelivers("Org.Abtollc.Utils.AccelerometerListener+IOrientationListenerImplementor, SDKBind n_orientationChanged(270)",
                () -> new AccelerometerListener_OrientationListenerImplementor().orientationChanged(270));
        assertDelivers("Org.Abtollc.Utils.CallHandlerPlugin+IOnLoadListenerImplementor, SDKBind n_onLoad(null)",
                () -> new CallHandlerPlugin_OnLoadListenerImplementor().onLoad(null));
    }

    @Test
    public void screenShareListenersHandEachCallbackToTheirPeers() {
        ScreenCapture_OnScreenCaptureListenerImplementor screen = new ScreenCapture_OnScreenCaptureListenerImplementor();
        String capture = String.format(SCREEN_SHARE, "ScreenCapture+IOnScreenCaptureListenerImplementor");

        // Arrays.toString prints the bytes signed, so the array shows as [-1, 0, 127].
        assertDelivers(String.format(SCREEN_SHARE, "AudioCapture+IAudioFrameListenerImplementor") + "n_onFrame([-1, 0, 127], 20)",
                () -> new AudioCapture_AudioFrameListenerImplementor().onFrame(new byte[] {-1, 0, 127}, 20L));
        assertDelivers(capture + "n_onStarted()", screen::onStarted);
        assertDelivers(capture + "n_onError(-3)", () -> screen.onError(-3));
    }
}

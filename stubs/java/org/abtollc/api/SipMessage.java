/* Stand-in for the SIP calling SDK's text message type, which the wrappers only hand on. */
package org.abtollc.api;

public class SipMessage {
}

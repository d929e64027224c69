/*
 * The Wireless Messaging API (JSR 120), which no registry serves: the API alone, as the game calls
 * it. The phone, here org.microemu.cldc.sms.Connection, implements it.
 */
package javax.wireless.messaging;

/**
 * Declares no methods here, unlike JSR 120's Message, which has getAddress, setAddress and
 * getTimestamp.
 */
public interface Message {
}

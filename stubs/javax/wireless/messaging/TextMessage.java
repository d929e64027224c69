/*
 * The Wireless Messaging API (JSR 120), which no registry serves: the API alone, as the game calls
 * it.
 */
package javax.wireless.messaging;

/**
 * Lacks JSR 120's getPayloadText.
 */
public interface TextMessage extends Message {
    void setPayloadText(String data);
}

/*
 * Sends one SMS to a number through the Wireless Messaging API and reports the result through one
 * of two Actions. The constructor only stores its arguments; the work happens in run, on whichever
 * thread calls it.
 */
package unnamed;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import multime.MultiME;

/**
 * Sends a text as an SMS, then runs onSuccess, or onFailure where anything fails.
 */
final class ServerRequest implements Runnable {
    private String number;
    private String text;
    private Action onSuccess;
    private Action onFailure;

    static {
        MultiME.classLoaded("oj");
    }

    ServerRequest(String number, String text, Action onSuccess, Action onFailure) {
        this.number = number;
        this.text = text;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public final void run() {
        try {
            MessageConnection connection = (MessageConnection)Connector.open("sms://" + this.number);
            try {
                TextMessage message = (TextMessage)connection.newMessage(MessageConnection.TEXT_MESSAGE);
                message.setPayloadText(this.text);
                connection.send(message);
            } finally {
                // Closed in finally, so the connection is released whether or not the send throws.
                connection.close();
            }
            // onSuccess runs after the close; an exception it throws lands in the catch below,
            // which then runs onFailure as well.
            this.onSuccess.run();
        } catch (Exception e) {
            // Catching Exception also covers a failed cast or a refused permission, and both end
            // here.
            this.onFailure.run();
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("oj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Stand-in for the phone's SMS service, a billing service that can't be had here. MicroEmulator
 * opens "sms://" through this class name. It answers unpaid: every send is refused with an
 * IOException, unless a test's own call to accept(true) lets it through.
 */
package org.microemu.cldc.sms;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements ClosedConnection, MessageConnection {
    private static boolean accepting;

    private String address;

    /** For tests only. */
    public static void accept(boolean accept) {
        accepting = accept;
    }

    public javax.microedition.io.Connection open(String name) {
        Connection connection = new Connection();
        connection.address = name;
        return connection;
    }

    public Message newMessage(String type) {
        return new Text();
    }

    public void send(Message message) throws IOException {
        if (!accepting) {
            throw new IOException("SMS refused: no credit");
        }
        System.out.println("SMS to " + this.address + ": " + ((Text) message).text);
    }

    public void close() {
    }

    private static final class Text implements TextMessage {
        String text;

        public void setPayloadText(String data) {
            this.text = data;
        }
    }
}

/*
 * Owns one stream socket to the game server and frames outgoing messages onto it. The first send
 * starts a MessageQueueRunner thread, opens the socket at ConnectionManager's address and queues
 * the message; later sends only queue. sendMessage writes one framed message, and close clears the
 * shared flags.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import multime.MultiME;

/**
 * The socket to the game server, opened on the first send; a MessageQueueRunner sends the queue.
 */
public final class Connection {
    /**
     * Both flags are volatile so that a write made on one thread is seen by the other threads that
     * read them without locking.
     */
    volatile boolean running;
    volatile boolean ready;
    private MessageQueueRunner runner;
    private StreamConnection socket;
    private DataOutputStream output;

    static {
        MultiME.classLoaded("od");
    }

    public final void send(Message message) {
        // A null runner marks the first send; afterwards it is never null, so the socket is opened
        // at most once per Connection, even when opening fails.
        if (this.runner == null) {
            this.runner = new MessageQueueRunner(this);
            this.running = true;
            new Thread(this.runner).start();
            try {
                this.socket = (StreamConnection)Connector.open("socket://" + ConnectionManager.getInstance().address);
                this.output = this.socket.openDataOutputStream();
                this.ready = true;
            } catch (IOException e) {
                e.printStackTrace();
                // close clears both flags here, so ready is never set after a failed open.
                this.close();
            }
        }
        this.runner.enqueue(message);
    }

    /**
     * Writes the command (a byte), the payload's length (a short), then the payload.
     */
    static void sendMessage(Connection connection, Message message) throws IOException {
        byte[] payload = message.payload.toByteArray();
        connection.output.writeByte(message.command);
        // For command 3 and a four-byte payload the stream gets the byte 3, the short 4 in
        // big-endian order, then the four bytes, seven in all; writeShort keeps only the low 16
        // bits of the length.
        connection.output.writeShort(payload.length);
        connection.output.write(payload);
        // Flushing pushes each message out at once instead of leaving it buffered.
        connection.output.flush();
    }

    /**
     * Stops the runner; whatever is still queued is not sent.
     */
    public final void close() {
        // Flags are cleared before the socket is closed; a socket that was never opened is
        // skipped, and an IOException from close is ignored.
        this.running = false;
        this.ready = false;
        try {
            if (this.socket != null) {
                this.socket.close();
            }
        } catch (IOException e) {
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("od");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

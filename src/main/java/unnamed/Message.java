/*
 * Builds one outgoing message in memory: callers write the payload through getOutput and then call
 * release, and Connection.sendMessage puts the command and length in front of the bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import multime.MultiME;

/**
 * A message to the game server: a command and the payload written to getOutput().
 */
public final class Message {
    final int command;
    final ByteArrayOutputStream payload = new ByteArrayOutputStream();
    /**
     * Declared after payload because field initializers run in order, and payload must exist
     * before the stream that wraps it is made.
     */
    private final DataOutputStream output = new DataOutputStream(this.payload);

    static {
        MultiME.classLoaded("oc");
    }

    public Message(int command) {
        this.command = command;
    }

    public final DataOutputStream getOutput() {
        return this.output;
    }

    /**
     * Closes the output; the bytes written stay for sending.
     */
    public final void release() {
        try {
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns
            // everything that was written.
            this.output.close();
        } catch (IOException e) {
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("oc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

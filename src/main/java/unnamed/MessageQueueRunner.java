/*
 * Holds outgoing messages in a queue and sends them on its own thread. run polls every 10 ms while
 * the owner connection is running. Whenever the owner is ready, it sends all pending messages in
 * the order they were queued through Connection.sendMessage. An IOException from any send ends the
 * loop for good.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import multime.MultiME;

final class MessageQueueRunner implements Runnable {
    private final Vector pending;
    private Connection owner;

    static {
        MultiME.classLoaded("mo");
    }

    /**
     * Keeps the connection whose running and ready flags steer the loop.
     */
    public MessageQueueRunner(Connection owner) {
        this.owner = owner;
        this.pending = new Vector();
    }

    public final void enqueue(Message message) {
        // Only queues the message; sending happens on the runner thread once the owner is ready.
        this.pending.addElement(message);
    }

    public final void run() {
        try {
            while(this.owner.running) {
                if (this.owner.ready) {
                    // Flush queued messages in order once the connection is ready
                    while(this.pending.size() > 0) {
                        Message message = (Message)this.pending.elementAt(0);
                        // A message leaves the queue before it is sent, so one whose send throws
                        // is not retried.
                        this.pending.removeElementAt(0);
                        Connection.sendMessage(this.owner, message);
                    }
                }

                try {
                    // Messages queued while the owner is not ready wait here and are sent on the
                    // first poll after it becomes ready.
                    Thread.sleep(10L);
                } catch (InterruptedException e) {
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("mo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

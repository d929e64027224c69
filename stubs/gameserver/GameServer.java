/*
 * Stand-in for the game's server, which can't be had here: it listens on loopback (port 19127, or
 * the first argument), reads the game's messages (command byte, payload length short, payload) and
 * prints each one's command and payload length. It answers nothing.
 */
package gameserver;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public final class GameServer {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 19127;
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        System.out.println("listening on " + server.getLocalSocketAddress());
        while (true) {
            Socket client = server.accept();
            System.out.println("connected: " + client.getRemoteSocketAddress());
            DataInputStream in = new DataInputStream(client.getInputStream());
            try {
                while (true) {
                    int command = in.readUnsignedByte();
                    int length = in.readUnsignedShort();
                    in.readFully(new byte[length]);
                    System.out.println("command " + command + ", payload " + length + " bytes");
                }
            } catch (IOException e) {
                System.out.println("disconnected");
            } finally {
                client.close();
            }
        }
    }
}

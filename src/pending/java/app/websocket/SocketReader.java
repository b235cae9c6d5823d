/*
 * Runs a websocket connection's read loop as a named task, pulling frames from the connection's
 * reader until it is marked closed or a read throws. On an IOException it marks the reader closed
 * under the connection's close lock, sends a protocol-error close frame when the failure is a
 * ProtocolException and the writer is still open, closes the connection, and passes the exception
 * to the listener.
 */
package app.websocket;

import app.download.PermissionUtils;
import app.task.NamedTask;
import app.websocket.internal.WebSocketConnection;

import java.io.IOException;
import java.net.ProtocolException;

public class SocketReader extends NamedTask {

    public final WebSocketConnection socket;

    public SocketReader(com.squareup.okhttp.ws.a_2 call, String str, Object[] args, WebSocketConnection connection) {
        super(str, args);
        this.socket = connection;
    }

    // Reads frames until the reader has seen a close or reading fails.
    @Override
    public void execute() {
        WebSocketConnection connection = this.socket;
        boolean keepReading;
        do {
            // Reset each pass, so only the failing pass decides whether a close frame is sent.
            boolean writeClose = true;
            keepReading = false;
            try {
                connection.reader.readFrame();
                // The loop goes on only while readerClosed is still false after the frame is read.
                keepReading = !connection.readerClosed;
            } catch (IOException e) {
                // Both flags are read and written under the same lock, so the writer's state is
                // seen consistently with the reader's close.
                synchronized (connection.closeLock) {
                    connection.readerClosed = true;
                    // An already closed writer gets no second close frame.
                    if (connection.writerClosed) {
                        writeClose = false;
                    }
                }
                if (writeClose && e instanceof ProtocolException) {
                    try {
                        // 1002: protocol error close code
                        connection.writer.writeClose(1002, null);
                    } catch (IOException ignored) {
                    }
                }
                try {
                    // Close failures are ignored so the listener still receives the original read
                    // exception; keepReading stays false, so the loop ends after this.
                    connection.close();
                } catch (IOException ignored) {
                }
                ((PermissionUtils.Callback) connection.listener).onFailure(e);
            }
        } while (keepReading);
    }
}

/*
 * Runs a telnet session on its own thread. connect starts that thread, which opens the socket,
 * reports the connection and then parses every byte the server sends. Plain data goes to the
 * terminal's output stream and to the prompt matcher, and option commands go to the negotiation
 * methods. Every outgoing byte goes through one single-thread writer, whether it is a user
 * keystroke, a negotiation reply, the window size or an auto-typed login or password. Any end of
 * the link goes through disconnect, which runs its close only once. dispose then stops the writer.
 */
package protocols;

import com.valmenex.terminal.transport.common.base.Transport;
import com.valmenex.termius.libtermius.wrappers.ConnectionLogger;
import com.valmenex.termius.libtermius.wrappers.options.TelnetOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cb.HostIconUseCase;
import cb.OsType;
import cb.TransportType;

/**
 * A telnet (RFC 854) terminal transport over a plain socket. It offers the terminal type and the
 * window size, lets the server echo, refuses every other option, and answers the login and
 * password prompts once each when the options hold them.
 */
public class TelnetTransport extends Transport {

    /**
     * The socket connect gives up after 30 seconds.
     */
    private static final int CONNECT_TIMEOUT_MS = 30_000;

    /**
     * Telnet command bytes. IAC starts every command, so a data byte 255 travels as IAC IAC.
     */
    private static final int SE = 240;
    private static final int SB = 250;
    private static final int WILL = 251;
    private static final int WONT = 252;
    private static final int DO = 253;
    private static final int DONT = 254;
    private static final int IAC = 255;

    /**
     * Option codes for echo, suppress-go-ahead, terminal type and window size.
     */
    private static final int OPT_ECHO = 1;
    private static final int OPT_SGA = 3;
    private static final int OPT_TTYPE = 24;
    private static final int OPT_NAWS = 31;

    /**
     * In terminal-type subnegotiation the server sends SEND and the client answers IS followed by
     * the type name.
     */
    private static final int TTYPE_IS = 0;
    private static final int TTYPE_SEND = 1;

    private final TelnetOptions options;
    private final ConnectionLogger logger = new ConnectionLogger();
    /** Socket writes run here, one after another, never on the caller's (UI) thread. */
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    /**
     * Agreed option states, indexed by the option byte, so any value from 0 to 255 fits. Local
     * means this end does the option and remote means the server does.
     */
    private final boolean[] localOptions = new boolean[256];
    private final boolean[] remoteOptions = new boolean[256];
    /**
     * A rolling window of recent server text, used only to spot the login and password prompts.
     */
    private final StringBuilder recentText = new StringBuilder();

    /**
     * These fields are shared by the reader thread, the writer thread and callers of disconnect,
     * write and setOutputStream, hence volatile.
     */
    private volatile Socket socket;
    private volatile OutputStream terminalOutput;
    private volatile boolean closed;
    private boolean loginSent;
    private boolean passwordSent;
    /**
     * The window size stays 80x24 until resizeImpl sets another.
     */
    private int columns = 80;
    private int rows = 24;

    public TelnetTransport(TransportType transportType, TelnetOptions options) {
        super(transportType);
        this.options = options;
    }

    @Override
    public void connect() {
        // connect returns at once, while the blocking connect and every read run on a new thread
        // named after the host.
        new Thread(this::run, "telnet-" + options.getHost()).start();
    }

    private void run() {
        Socket s = new Socket();
        // The socket is published before it connects, so disconnect from another thread can close
        // it mid-connect and make the connect throw.
        socket = s;
        try {
            s.connect(new InetSocketAddress(options.getHost(), options.getPort()), CONNECT_TIMEOUT_MS);
        } catch (IOException e) {
            // A connect that fails is reported as a failed connection, not as an ended session.
            try {
                s.close();
            } catch (IOException ignored) {
            }
            // If disconnect already ran, the failure is not reported. Either way, no disconnected
            // notice follows a failed connect.
            if (!closed) notifyOnFailed(0, 0, e.getMessage());
            return;
        }
        try {
            // A disconnect that lands during the connect closes the socket without any connected
            // notice. The finally block's disconnect then returns early.
            if (closed) {
                s.close();
                return;
            }
            notifyOnConnected();
            notifyOnMetadata();
            readLoop(s.getInputStream());
        } catch (IOException ignored) {
            // A dropped link ends the session below.
        } finally {
            // End of stream and read errors both end here, and disconnect ignores this call if it
            // has already run.
            disconnect();
        }
    }

    private void readLoop(InputStream input) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        ByteArrayOutputStream subnegotiation = new ByteArrayOutputStream();
        int state = 0; // 0 data, 1 after IAC, 2 after WILL/WONT/DO/DONT, 3 in SB, 4 IAC in SB
        int command = 0;
        int read;
        while ((read = input.read(buffer)) != -1) {
            for (int i = 0; i < read; i++) {
                // The byte is masked to 0-255 so it compares with the command constants.
                int b = buffer[i] & 0xFF;
                switch (state) {
                    case 0:
                        if (b == IAC) state = 1; else data.write(b);
                        break;
                    case 1:
                        // IAC IAC is one literal 255 in the data.
                        if (b == IAC) {
                            data.write(b);
                            state = 0;
                        } else if (b == WILL || b == WONT || b == DO || b == DONT) {
                            command = b;
                            state = 2;
                        } else if (b == SB) {
                            subnegotiation.reset();
                            state = 3;
                        } else {
                            // Any other command, such as NOP or GA, is dropped.
                            state = 0;
                        }
                        break;
                    case 2:
                        // This byte is the option that the stored command refers to.
                        negotiate(command, b);
                        state = 0;
                        break;
                    case 3:
                        if (b == IAC) state = 4; else subnegotiation.write(b);
                        break;
                    default:
                        // IAC SE ends the subnegotiation. IAC followed by anything else keeps that
                        // byte and stays inside it, so IAC IAC yields a single 255.
                        if (b == SE) {
                            subnegotiate(subnegotiation.toByteArray());
                            state = 0;
                        } else {
                            subnegotiation.write(b);
                            state = 3;
                        }
                        break;
                }
            }
            // Each read's data is passed on as one chunk, after the whole buffer is parsed.
            if (data.size() > 0) {
                byte[] bytes = data.toByteArray();
                data.reset();
                OutputStream out = terminalOutput;
                if (out != null) {
                    out.write(bytes);
                    out.flush();
                }
                // Prompts are checked after the terminal has received the text.
                answerPrompts(bytes);
            }
        }
    }

    /** Replies only when an option changes state, so the two ends never loop. */
    private void negotiate(int command, int option) {
        switch (command) {
            case DO:
                // A refused option gets WONT on every DO, because !accept holds. An accepted one
                // is answered only when its state flips.
                boolean accept = option == OPT_TTYPE || option == OPT_NAWS || option == OPT_SGA;
                if (localOptions[option] != accept || !accept) {
                    localOptions[option] = accept;
                    send(IAC, accept ? WILL : WONT, option);
                }
                // The size is offered after each DO NAWS, even a repeated one.
                if (accept && option == OPT_NAWS) sendWindowSize();
                break;
            case DONT:
                // DONT is answered only when the option was on.
                if (localOptions[option]) {
                    localOptions[option] = false;
                    send(IAC, WONT, option);
                }
                break;
            case WILL:
                boolean allow = option == OPT_ECHO || option == OPT_SGA;
                if (remoteOptions[option] != allow || !allow) {
                    remoteOptions[option] = allow;
                    send(IAC, allow ? DO : DONT, option);
                }
                break;
            // This branch handles WONT.
            default:
                if (remoteOptions[option]) {
                    remoteOptions[option] = false;
                    send(IAC, DONT, option);
                }
                break;
        }
    }

    private void subnegotiate(byte[] bytes) {
        // The reply is IAC SB 24 0, then the type, then IAC SE. The type is upper-cased ASCII, so
        // "xterm" is sent as "XTERM".
        if (bytes.length >= 2 && (bytes[0] & 0xFF) == OPT_TTYPE && bytes[1] == TTYPE_SEND) {
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            reply.write(IAC);
            reply.write(SB);
            reply.write(OPT_TTYPE);
            reply.write(TTYPE_IS);
            byte[] type = options.getTerminalType().toUpperCase(Locale.ENGLISH).getBytes(StandardCharsets.US_ASCII);
            reply.write(type, 0, type.length);
            reply.write(IAC);
            reply.write(SE);
            sendRaw(reply.toByteArray());
        }
    }

    /**
     * This is synchronized with resizeImpl so the columns and rows read here form one pair.
     */
    private synchronized void sendWindowSize() {
        if (!localOptions[OPT_NAWS]) return;
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        reply.write(IAC);
        reply.write(SB);
        reply.write(OPT_NAWS);
        // Each dimension is sent as two big-endian bytes. 120x40 gives 0,120,0,40, and 255 columns
        // gives 0,255,255, because a 255 byte is doubled.
        for (int value : new int[]{columns >> 8, columns & 0xFF, rows >> 8, rows & 0xFF}) {
            reply.write(value);
            if (value == IAC) reply.write(IAC);
        }
        reply.write(IAC);
        reply.write(SE);
        sendRaw(reply.toByteArray());
    }

    private void answerPrompts(byte[] bytes) {
        recentText.append(new String(bytes, StandardCharsets.UTF_8));
        // Only the last 256 characters are kept.
        if (recentText.length() > 256) recentText.delete(0, recentText.length() - 256);
        // Trimming and lower-casing let "Login: " or "PASSWORD:" match.
        String tail = recentText.toString().trim().toLowerCase(Locale.ENGLISH);
        String login = options.getLogin();
        String password = options.getPassword();
        // At most one answer is sent per chunk, and each one only once. Clearing the text stops
        // the same prompt from matching again.
        if (!loginSent && login != null && tail.endsWith("login:")) {
            loginSent = true;
            recentText.setLength(0);
            write((login + "\r\n").getBytes(StandardCharsets.UTF_8));
        } else if (!passwordSent && password != null && tail.endsWith("password:")) {
            passwordSent = true;
            recentText.setLength(0);
            write((password + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    private void send(int... values) {
        byte[] bytes = new byte[values.length];
        // The cast keeps the low 8 bits, so 255 becomes the byte 0xFF.
        for (int i = 0; i < values.length; i++) bytes[i] = (byte) values[i];
        sendRaw(bytes);
    }

    private void sendRaw(byte[] bytes) {
        // Once dispose has shut the writer down, sends are dropped here.
        if (writer.isShutdown()) return;
        writer.execute(() -> {
            Socket s = socket;
            // Queued bytes are dropped if the socket does not exist yet or has been closed.
            if (s == null || s.isClosed()) return;
            try {
                OutputStream out = s.getOutputStream();
                out.write(bytes);
                out.flush();
            } catch (IOException e) {
                // A failed write ends the whole session.
                disconnect();
            }
        });
    }

    /** User bytes go out with every 0xFF doubled, as telnet data requires. */
    @Override
    public void write(byte[] bytes) {
        if (bytes == null) return;
        ByteArrayOutputStream escaped = new ByteArrayOutputStream(bytes.length + 8);
        for (byte b : bytes) {
            escaped.write(b);
            if ((b & 0xFF) == IAC) escaped.write(b);
        }
        sendRaw(escaped.toByteArray());
    }

    @Override
    public void disconnect() {
        // The check and set happen under the lock, so only the first caller closes the socket and
        // notifies.
        synchronized (this) {
            if (closed) return;
            closed = true;
        }
        Socket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // Already closed by the other end.
            }
        }
        notifyOnDisconnected();
    }

    @Override
    public void dispose() {
        // Writes still queued run after this, but they find the socket closed.
        disconnect();
        writer.shutdown();
    }

    @Override
    public boolean isConnected() {
        Socket s = socket;
        return !closed && s != null && s.isConnected() && !s.isClosed();
    }

    @Override
    public ConnectionLogger getLogger() {
        return logger;
    }

    @Override
    public OsType getOSType() {
        // The telnet session reports no OS detection, no shell type and an empty command history.
        return OsType.Unknown;
    }

    @Override
    public String getShellType() {
        return "";
    }

    @Override
    public List<Object> getHistoryCommands() {
        return new ArrayList<>();
    }

    @Override
    public void onTerminalSessionTypeUpdate(HostIconUseCase status) {
    }

    @Override
    public void setOutputStream(OutputStream outputStream) {
        // This may be set after reading has started. The read loop reads it for each chunk and
        // drops the data while it is null.
        terminalOutput = outputStream;
    }

    @Override
    public boolean resizeImpl(int columns, int rows, int width, int height) {
        synchronized (this) {
            this.columns = columns;
            this.rows = rows;
        }
        // The size goes out only if window size was agreed. Otherwise it is stored for the next DO
        // NAWS.
        sendWindowSize();
        return true;
    }
}

/*
 * Stand-in for the IM servers the client talks to (gateway, login server, data API, app config,
 * file store), which can't be had here. One process on loopback: two TCP listeners speaking the
 * client's packet format (gateway and login server) and one HTTP listener (data API, app config,
 * file store). Start it in-process with ImStub.start(config) or by hand with main().
 */
package imstub;

import com.google.protobuf.MessageLite;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImStub implements Closeable {
    /**
     * Ports (0 = any free port) and the fixture file.
     */
    public static final class Config {
        public int gatewayPort = 0;
        public int loginPort = 0;
        public int httpPort = 0;
        public String fixture = "stubs/imstub/fixture.json";
        public boolean verbose = false;
    }

    static final String HOST = "127.0.0.1";
    private static volatile boolean verbose = true;

    final Store store = new Store();
    final Router router = new Router(this);
    private final List<Link> links = new CopyOnWriteArrayList<>();
    private ServerSocket gatewayServer;
    private ServerSocket loginServer;
    HttpApi http;
    private volatile boolean closed;

    private ImStub() {
    }

    public static ImStub start(Config config) throws IOException {
        verbose = config.verbose;
        ImStub stub = new ImStub();
        stub.store.load(Paths.get(config.fixture));
        LoginHandlers.register(stub);
        ChatHandlers.register(stub);
        UserHandlers.register(stub);
        FriendHandlers.register(stub);
        GroupHandlers.register(stub);
        MeetHandlers.register(stub);
        MediaHandlers.register(stub);
        RobotHandlers.register(stub);
        InetAddress loopback = InetAddress.getByName(HOST);
        stub.gatewayServer = new ServerSocket(config.gatewayPort, 50, loopback);
        stub.loginServer = new ServerSocket(config.loginPort, 50, loopback);
        stub.http = new HttpApi(stub, config.httpPort);
        stub.http.publishStickers();
        stub.acceptLoop(stub.gatewayServer, true);
        stub.acceptLoop(stub.loginServer, false);
        return stub;
    }

    public int gatewayPort() {
        return gatewayServer.getLocalPort();
    }

    public int loginPort() {
        return loginServer.getLocalPort();
    }

    public int httpPort() {
        return http.port();
    }

    /**
     * Base URL of the data API (WebApi.setDataApi).
     */
    public String dataApi() {
        return "http://" + HOST + ":" + httpPort();
    }

    /**
     * URL of the app-config endpoint (WebApi.loadAppConfig).
     */
    public String configUrl() {
        return dataApi() + HttpApi.CONFIG_PATH;
    }

    /**
     * OSS-style endpoint of the file store: objects at endpoint/bucket/key.
     */
    public String fileEndpoint() {
        return dataApi();
    }

    /**
     * STS credentials URL for the OSS client (OssConfig.STS_SERVER).
     */
    public String stsUrl() {
        return dataApi() + HttpApi.STS_PATH;
    }

    /**
     * The SMS code last given out for a mobile (the stand-in sends no SMS), null if none.
     */
    public String idenCode(String mobile) {
        synchronized (store) {
            return store.idenCodes.get(HttpApi.codeKey(mobile));
        }
    }

    /**
     * The messages kept for a session (e.g. "10:10001_10003"), oldest first: a copy.
     */
    public List<MiChatMsgInfo.ChatMsgInfo> messages(String sessionId) {
        synchronized (store) {
            return new ArrayList<>(store.sessionMessages(sessionId));
        }
    }

    @Override
    public void close() {
        closed = true;
        try {
            gatewayServer.close();
        } catch (IOException ignored) {
        }
        try {
            loginServer.close();
        } catch (IOException ignored) {
        }
        http.close();
        for (Link l : links) {
            l.close();
        }
    }

    private void acceptLoop(ServerSocket server, boolean isGateway) {
        Thread t = new Thread(() -> {
            while (!closed) {
                try {
                    Socket s = server.accept();
                    s.setTcpNoDelay(true);
                    Link link = new Link(this, s, isGateway);
                    links.add(link);
                    log("%s link from %s", isGateway ? "gateway" : "login", link.peer());
                    link.start();
                } catch (IOException e) {
                    if (!closed) {
                        log("accept: %s", e.getMessage());
                    }
                }
            }
        }, isGateway ? "imstub-gateway" : "imstub-login");
        t.setDaemon(true);
        t.start();
    }

    void onLinkClosed(Link link) {
        if (!links.remove(link)) {
            return;
        }
        if (link.userId != 0 && !closed) {
            synchronized (store) {
                LoginHandlers.onLinkGone(this, link);
            }
        }
    }

    /**
     * The logged-in links of a user.
     */
    List<Link> linksOf(int userId) {
        List<Link> list = new ArrayList<>();
        for (Link l : links) {
            if (!l.isGateway && l.userId == userId && !l.isClosed()) {
                list.add(l);
            }
        }
        return list;
    }

    /**
     * Closes the user's logged-in links, as a server restart would: the client sees its link drop.
     */
    public void dropLinks(int userId) {
        for (Link l : linksOf(userId)) {
            l.close();
        }
    }

    boolean isOnline(int userId) {
        return !linksOf(userId).isEmpty();
    }

    /**
     * A server push (any seq) to every logged-in link of the user.
     */
    void push(int userId, int main, int sub, MessageLite body) {
        pushExcept(userId, null, main, sub, body);
    }

    /**
     * A push to the user's links other than except (the user's other devices).
     */
    void pushExcept(int userId, Link except, int main, int sub, MessageLite body) {
        byte[] pack = Wire.pack(main, sub, Codes.OK, 0, body != null ? body.toByteArray() : null);
        for (Link l : linksOf(userId)) {
            if (l != except) {
                l.send(pack);
            }
        }
    }

    static void log(String fmt, Object... args) {
        if (verbose) {
            System.out.println("[imstub] " + String.format(fmt, args));
        }
    }

    /**
     * java imstub.ImStub [gatewayPort loginPort httpPort [fixture]]; 0 = any free port. Prints the
     * ports and runs until killed.
     */
    public static void main(String[] args) throws Exception {
        Config c = new Config();
        c.verbose = true;
        if (args.length >= 3) {
            c.gatewayPort = Integer.parseInt(args[0]);
            c.loginPort = Integer.parseInt(args[1]);
            c.httpPort = Integer.parseInt(args[2]);
        }
        if (args.length >= 4) {
            c.fixture = args[3];
        }
        Path fixture = Paths.get(c.fixture);
        ImStub stub = start(c);
        System.out.println("imstub fixture " + fixture.toAbsolutePath());
        System.out.println("imstub gateway " + HOST + ":" + stub.gatewayPort());
        System.out.println("imstub login " + HOST + ":" + stub.loginPort());
        System.out.println("imstub http " + stub.dataApi() + " (data API, config " + HttpApi.CONFIG_PATH
                + ", files /<bucket>/<key>, sts " + HttpApi.STS_PATH + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(stub::close));
        Thread.currentThread().join();
    }
}

/*
 * Stand-in for the IM servers (gateway, login server): the command table of the loopback
 * stand-in. Each (main, sub) the client sends has a handler; a request the table lacks, or a body
 * that does not parse, is answered with 1/5 CMD_SystemErrMsg carrying the request's seq, which
 * the client routes to the request's callback.
 */
package imstub;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.util.HashMap;
import java.util.Map;

final class Router {
    interface Handler {
        void handle(Req r) throws Exception;
    }

    /**
     * Thrown by a handler to refuse a request with an error code.
     */
    static final class Refuse extends RuntimeException {
        final int code;

        Refuse(int code, String why) {
            super(why);
            this.code = code;
        }
    }

    private final ImStub stub;
    private final Map<Integer, Handler> gateway = new HashMap<>();
    private final Map<Integer, Handler> login = new HashMap<>();

    Router(ImStub stub) {
        this.stub = stub;
    }

    private static int key(int main, int sub) {
        return (main << 16) | sub;
    }

    void onGateway(int main, int sub, Handler h) {
        gateway.put(key(main, sub), h);
    }

    void on(int main, int sub, Handler h) {
        login.put(key(main, sub), h);
    }

    boolean has(int main, int sub) {
        return login.containsKey(key(main, sub)) || gateway.containsKey(key(main, sub));
    }

    void dispatch(Link link, Wire w) {
        Handler h = (link.isGateway ? gateway : login).get(key(w.main(), w.sub()));
        if (h == null) {
            ImStub.log("%s: no handler for %d/%d", link.isGateway ? "gateway" : "login", w.main(), w.sub());
            link.send(Wire.sysError(Codes.UNKNOWN_COMMAND, w.main(), w.sub(), w.seq(), 0));
            return;
        }
        Req r = new Req(stub, link, w);
        try {
            synchronized (stub.store) {
                if (!link.isGateway && link.userId == 0 && !(w.main() == 2000 && w.sub() == 2002)) {
                    throw new Refuse(Codes.NOT_LOGGED_IN, "not logged in");
                }
                h.handle(r);
            }
        } catch (Refuse e) {
            ImStub.log("%d/%d refused %d: %s", w.main(), w.sub(), e.code, e.getMessage());
            r.fail(e.code);
        } catch (InvalidProtocolBufferException e) {
            ImStub.log("%d/%d bad body: %s", w.main(), w.sub(), e.getMessage());
            link.send(Wire.sysError(Codes.BAD_BODY, w.main(), w.sub(), w.seq(), 1));
        } catch (Exception e) {
            ImStub.log("%d/%d failed: %s", w.main(), w.sub(), e);
            e.printStackTrace();
            link.send(Wire.sysError(Codes.FAIL, w.main(), w.sub(), w.seq(), 1));
        }
    }

    /**
     * One request on a link.
     */
    static final class Req {
        final ImStub stub;
        final Store store;
        final Link link;
        final int main;
        final int sub;
        final int seq;
        final byte[] body;
        private boolean answered;

        Req(ImStub stub, Link link, Wire w) {
            this.stub = stub;
            this.store = stub.store;
            this.link = link;
            this.main = w.main();
            this.sub = w.sub();
            this.seq = w.seq();
            this.body = w.body;
        }

        <T> T parse(Parser<T> parser) throws InvalidProtocolBufferException {
            return parser.parseFrom(body);
        }

        /**
         * The logged-in user of the link.
         */
        Store.User user() {
            return store.user(link.userId);
        }

        int uid() {
            return link.userId;
        }

        /**
         * Request sub + 1, but for the three whose + 1 the client routes nowhere: those are
         * answered with a routed reply sub of the same main (matching is by seq).
         */
        int replySub() {
            if (main == 5000 && sub == 5075) {
                return 5047;
            }
            if (main == 5500 && (sub == 5524 || sub == 5526)) {
                return 5529;
            }
            return sub + 1;
        }

        /**
         * The reply sub (see replySub), errorCode 1.
         */
        void ok(MessageLite m) {
            reply(replySub(), Codes.OK, m);
        }

        void ok() {
            reply(replySub(), Codes.OK, null);
        }

        void fail(int code) {
            reply(replySub(), code, null);
        }

        void reply(int replySub, int code, MessageLite m) {
            if (answered) {
                return;
            }
            answered = true;
            link.send(main, replySub, code, seq, m);
        }
    }
}

package imstub;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.interfaces.IProcessLogin;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.VOAppInstall;
import com.melmetix.MiChat.vo.VOClientSetInfo;
import com.melmetix.MiChat.vo.VOLastDeviceInfo;
import com.melmetix.MiChat.web.WebApi;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.okhttp.OKHttpHelper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The client core joined the way the app joins it, pointed at a stand-in started here: the app
 * config read from the stand-in's config URL gives the gateway list (LibLocator.setGatewayServer)
 * and the data API (WebApi.setDataApi) with the ports the stand-in got. The database and the UI callback are recorders: every call the
 * core makes on them is kept with its arguments.
 */
final class ClientHarness implements AutoCloseable {
    /** One call on a recorder. */
    static final class Call {
        final String name;
        final Object[] args;

        Call(String name, Object[] args) {
            this.name = name;
            this.args = args == null ? new Object[0] : args;
        }
    }

    final ImStub stub;
    final List<Call> dbCalls = Collections.synchronizedList(new ArrayList<>());
    final List<Call> uiCalls = Collections.synchronizedList(new ArrayList<>());

    ClientHarness() throws Exception {
        ImStub.Config config = new ImStub.Config();
        // -Dimstub.log=true: the stand-in's and the client's logs on stdout
        if (Boolean.getBoolean("imstub.log")) {
            config.verbose = true;
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        stub = ImStub.start(config);
        OKHttpHelper.init(ApplicationProvider.getApplicationContext());
        LibLocator locator = LibLocator.getInstance();
        locator.setDatabaseFace(recorder(IDatabase.class, dbCalls));
        locator.setDataProcessFace(recorder(IProcessLogin.class, uiCalls));
        VOLastDeviceInfo device = new VOLastDeviceInfo();
        device.deviceInfo.deviceUdid = "harness-device";
        locator.setLastDeviceInfo(device);
        // the one address given: the app-config URL; the gateway list and the data API come
        // from the config, as AppConstants.initSysNetConfig wires them
        VOAppInstall app = loadConfig(stub.configUrl());
        locator.setGatewayServer(app.gateway_list);
        WebApi.getInstance().setDataApi(app.api_data);
    }

    static VOAppInstall loadConfig(String url) throws Exception {
        BlockingQueue<Object> got = new LinkedBlockingQueue<>();
        WebApi.getInstance().loadAppConfig(url, "com.lorrelia.immos", "1", "0", new Callback<VOAppInstall>() {
            @Override
            public void onSuccess(VOAppInstall result) {
                got.add(result);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                got.add(errCode + " " + errMsg);
            }
        });
        Object result = got.poll(10, TimeUnit.SECONDS);
        if (!(result instanceof VOAppInstall)) {
            throw new IllegalStateException("no app config: " + result);
        }
        return (VOAppInstall) result;
    }

    /**
     * A proxy that records each call and answers like an empty store.
     */
    @SuppressWarnings("unchecked")
    static <T> T recorder(Class<T> face, List<Call> into) {
        return (T) Proxy.newProxyInstance(face.getClassLoader(), new Class<?>[]{face}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "equals":
                        return proxy == args[0];
                    default:
                        return face.getSimpleName() + " recorder";
                }
            }
            into.add(new Call(m.getName(), args));
            Class<?> r = m.getReturnType();
            if (r == Boolean.class || r == boolean.class) {
                // questions (isChatMessageDeleted, exitFriends...) are answered no, writes yes
                boolean question = m.getName().startsWith("is") || m.getName().startsWith("exit");
                return !question;
            }
            if (r == int.class) {
                return 0;
            }
            if (r == long.class) {
                return 0L;
            }
            if (r == List.class) {
                return new ArrayList<>();
            }
            if (r == VOClientSetInfo.class) {
                return new VOClientSetInfo();
            }
            return null;
        });
    }

    /**
     * The calls of that name so far.
     */
    static List<Call> calls(List<Call> from, String name) {
        List<Call> out = new ArrayList<>();
        synchronized (from) {
            for (Call c : from) {
                if (c.name.equals(name)) {
                    out.add(c);
                }
            }
        }
        return out;
    }

    /**
     * Runs the main looper (SimpleCallback and the init process post there) until the condition
     * holds; false after the time.
     */
    static boolean await(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    @Override
    public void close() {
        LibLocator.getInstance().CloseAllSocket();
        stub.close();
    }
}

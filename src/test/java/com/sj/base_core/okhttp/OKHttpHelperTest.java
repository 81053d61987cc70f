/*
 * Starts a JDK HttpServer on an ephemeral loopback port with two handlers, then calls
 * OKHttpHelper's get, post, postForm and downFile against it. Every callback adds one entry to the
 * results list, and awaitResults idles the main looper until the expected count has arrived. Each
 * request is therefore finished before the next one is issued. Failures are recorded as text or
 * codes in the same list, so a wrong outcome shows up as a wrong value rather than as a timeout.
 */
package com.sj.base_core.okhttp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Real HTTP through OKHttpHelper against a server on loopback; results come back on the main looper. */
@RunWith(RobolectricTestRunner.class)
public class OKHttpHelperTest {
    /**
     * The download payload. setUp fills it with (byte) i at each index, so a truncated or
     * reordered save would not match.
     */
    private static final byte[] FILE = new byte[100_000];

    private HttpServer server;
    private String base;
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and the real port is read back into base after
        // start.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/echo", exchange -> {
            // Replies with the method, decoded query, Content-Type and body joined by spaces, so
            // any missing part shows up as "null" or an empty tail in the string.
            byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/file", exchange -> {
            exchange.sendResponseHeaders(200, FILE.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(FILE);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        OKHttpHelper.init(RuntimeEnvironment.getApplication());
        for (int i = 0; i < FILE.length; i++) {
            FILE[i] = (byte) i;
        }
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private SimpleCallback<String> collect() {
        return new SimpleCallback<String>() {
            @Override
            public void onUiSuccess(String result) {
                results.add(result);
            }

            @Override
            public void onUiFailure(int errCode, String errMessage) {
                results.add(errCode + " " + errMessage);
            }
        };
    }

    private void awaitResults(int count) throws InterruptedException {
        // Polls at most 500 rounds of 10 ms, about five seconds, running queued callbacks on the
        // main looper each round. The final assert then fails with the count actually reached.
        for (int i = 0; i < 500 && results.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, results.size());
    }

    @Test
    public void getPostAndFormReachTheServerAndAnswerOnTheMainLooper() throws Exception {
        OKHttpHelper.get(base + "/echo", Map.of("q", "a b"), collect());
        awaitResults(1);
        OKHttpHelper.post(base + "/echo", Map.of("Param", "{}", "Token", "t1"), collect());
        awaitResults(2);
        OKHttpHelper.postForm(base + "/echo", Map.of("sys", "android"), collect());
        awaitResults(3);

        // The GET has no Content-Type and an empty body, hence the "null" and the trailing space.
        // "a b" comes back decoded by getQuery.
        assertEquals("GET q=a b null ", results.get(0));
        String post = (String) results.get(1);
        assertTrue(post, post.startsWith("POST null application/json; charset=utf-8 "));
        // The JSON body begins at the first '{', which skips the method, query and content-type
        // prefix.
        JSONObject json = JSON.parseObject(post.substring(post.indexOf('{')));
        assertEquals("t1", json.getString("Token"));
        assertEquals("POST null application/x-www-form-urlencoded sys=android", results.get(2));
    }

    @Test
    public void httpErrorAndNoServerGiveTheirCodes() throws Exception {
        OKHttpHelper.get(base + "/missing", null, collect());
        awaitResults(1);
        server.stop(0);
        OKHttpHelper.get(base + "/echo", null, collect());
        awaitResults(2);

        // A 404 reaches onUiFailure with the HTTP code and status text. Once the server is
        // stopped, the connection itself fails and the code is -1.
        assertEquals("404 HTTP 404 Not Found", results.get(0));
        assertTrue(String.valueOf(results.get(1)), String.valueOf(results.get(1)).startsWith("-1 "));
    }

    @Test
    public void downFileSavesTheBodyAndReportsProgress() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "down");
        List<Integer> progress = new ArrayList<>();
        OKHttpHelper.downFile(base + "/file", folder.getPath(), "a.bin", null, new SimpleDownloadCallback() {
            @Override
            public void onUiDownloadSuccess(String saveToPath, String sourceWebUrl) {
                results.add(saveToPath);
            }

            @Override
            public void onUiDownProgress(int value) {
                progress.add(value);
            }

            @Override
            public void onUiDownloadFailed(int errCode, String reason) {
                // Failures also add to results, so awaitResults(1) returns for either outcome and
                // the path assertion tells them apart.
                results.add(errCode);
            }
        });
        awaitResults(1);

        assertEquals(new File(folder, "a.bin").getAbsolutePath(), results.get(0));
        assertArrayEquals(FILE, Files.readAllBytes(new File(folder, "a.bin").toPath()));
        // Only the last progress value is checked, since a finished download must end at 100.
        assertEquals(100, (int) progress.get(progress.size() - 1));
    }
}

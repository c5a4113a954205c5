/*
 * Runs a place lookup against a local HTTP server and checks both the request that arrives and the
 * value that comes back. The server saves the posted body and replies with an empty places list.
 * The test points the ohai.base.url property at that server and replaces the ACS repository's
 * token issuer before it builds MetaPoiApi, so both are in place before fetchPoiResults runs. The
 * suspend call is driven by runBlocking through a continuation that forwards to the coroutine's
 * own. stop clears the property and stops the server, so neither leaks into later tests.
 */
package com.lanvedor.location.metapoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.AcsTokenSuccess;
import X.AppComponent;
import X.ApplicationComponent;
import X.LocationMessagePoiRequest;
import X.MetaPoiRequest;
import X.ServiceRegistry;
import X.SuspendContinuation;

import com.lanvedor.infra.graphql.generated.metapoi.MetaPoiTypeAheadResponseImpl;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A place lookup posts its form with the ACS token and doc id, and returns the answer's data. */
@RunWith(RobolectricTestRunner.class)
public class MetaPoiApiTest {
    /**
     * Created for each test; still null if the test failed before creating it, which stop checks.
     */
    private HttpServer server;

    @After
    public void stop() {
        // System properties are shared by the whole JVM, so without this, later tests would still
        // point at a stopped server.
        System.clearProperty("ohai.base.url");
        if (server != null) {
            // A delay of 0 stops the server at once instead of waiting for open exchanges to
            // finish.
            server.stop(0);
        }
    }

    @Test
    public void fetchPostsTokenAndReturnsData() throws Exception {
        AtomicReference<String> posted = new AtomicReference<>();
        // Port 0 lets the OS pick a free port, which is read back through getAddress once the
        // server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/graphql", exchange -> {
            // The raw body is kept so the asserts can search it for the token and the doc id.
            posted.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{\"data\":{\"places\":[]}}".getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the reply, which is the header the client relies on
            // to know where the body ends.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // The issuer set next returns "tok-" plus the project it is given, so the body shows which
        // project the lookup asked a token for.
        System.setProperty("ohai.base.url", "http://127.0.0.1:" + server.getAddress().getPort());
        ((MetaPoiAcsRepository) ServiceRegistry.get(50198)).issuer = project -> new AcsTokenSuccess("tok-" + project);

        // Built after the property and the issuer are in place, so the lookup reaches the local
        // server with the fake token.
        MetaPoiApi api = new MetaPoiApi(ApplicationComponent.current());
        MetaPoiRequest request = new LocationMessagePoiRequest("doc42",
                new MetaPoiRequest.Query(Collections.singletonMap("query", "cafe")));
        // runBlocking gives the lambda its own continuation, and the wrapper forwards both context
        // and result to it, so whatever fetchPoiResults resumes with becomes result.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                api.fetchPoiResults(request, new SuspendContinuation() {
                    @Override
                    public CoroutineContext getContext() {
                        return continuation.getContext();
                    }

                    @Override
                    public void resumeWith(Object value) {
                        continuation.resumeWith(value);
                    }
                }));

        assertTrue(result instanceof MetaPoiTypeAheadResponseImpl);
        assertEquals(0, ((MetaPoiTypeAheadResponseImpl) result).json.getJSONArray("places").length());
        // With the issuer above, "tok-WA_LocationMessage" can only appear if the token was
        // requested for project WA_LocationMessage and written into the form.
        assertTrue(posted.get().contains("tok-WA_LocationMessage"));
        assertTrue(posted.get().contains("doc42"));
    }
}

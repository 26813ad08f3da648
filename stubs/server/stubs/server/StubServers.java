package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Starts the four replacement servers on one port of 127.0.0.1, each under the paths of the
 * service it stands for:
 * <ul>
 * <li>recipe and food database API (ApiConstants.BASEURL): /search, /get, /auto-complete,
 * /api/food-database/parser, /api/food-database/v2/parser, POST /api/food-database/nutrients;</li>
 * <li>FatSecret: /rest/server.api (foods.search, food.get, food.find_id_for_barcode);</li>
 * <li>Open Food Facts: /api/v0/product/{barcode}.json;</li>
 * <li>Fitbit: POST /oauth2/token, /1/user/{user}/activities/steps/date/{date}/{period}.json.</li>
 * </ul>
 * start() sets the system property {@value #SETTING} to the base URL (http://127.0.0.1:PORT); the
 * app reads it when it builds its HTTP clients and sends those hosts here.
 */
public final class StubServers {

    /** The setting the app reads (api.StubHostInterceptor.SETTING). */
    public static final String SETTING = "healthydiet.stub.host";

    private static HttpServer server;

    private StubServers() {
    }

    /**
     * Starts the servers on a free port unless they already run in this JVM, sets the setting and
     * returns the base URL. A port the setting already names is taken again if it is free, so
     * clients built from it keep working across tests.
     */
    public static synchronized String start() throws IOException {
        String set = System.getProperty(SETTING);
        if (server == null && set != null && answers(set)) return set;
        return start(set == null ? 0 : URI.create(set).getPort());
    }

    /** Starts the servers on the given port (0 = any free one), sets the setting, returns the base URL. */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            InetAddress loopback = InetAddress.getByName("127.0.0.1");
            HttpServer s;
            try {
                s = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            } catch (BindException e) {
                s = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            }
            DataSet data = new DataSet();
            EdamamApi edamam = new EdamamApi(data);
            s.createContext("/search", guard(edamam::search));
            s.createContext("/get", guard(edamam::get));
            s.createContext("/auto-complete", guard(edamam::autoComplete));
            s.createContext("/api/food-database/", guard(edamam::foodDatabase));
            s.createContext("/rest/server.api", guard(new FatSecretApi(data)::answer));
            s.createContext("/api/v0/product/", guard(new OpenFoodFactsApi(data)::answer));
            FitbitApi fitbit = new FitbitApi(data);
            s.createContext("/oauth2/token", guard(fitbit::token));
            s.createContext("/1/user/", guard(fitbit::steps));
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(SETTING, base);
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Runs the servers until the process ends: java stubs.server.StubServers [port] */
    public static void main(String[] args) throws IOException {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Replacement servers at " + base + "  (-D" + SETTING + "=" + base + ")");
    }

    private static boolean answers(String base) {
        URI uri = URI.create(base);
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort()), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    interface Route {
        void answer(HttpExchange exchange) throws Exception;
    }

    /** Bad parameters answer 400, other failures 500; the exchange is always closed. */
    private static HttpHandler guard(Route route) {
        return exchange -> {
            try {
                route.answer(exchange);
            } catch (IllegalArgumentException e) {
                send(exchange, 400, error("bad_request", e.getMessage()));
            } catch (Exception e) {
                send(exchange, 500, error("internal_error", e.toString()));
            } finally {
                exchange.close();
            }
        };
    }

    static Map<String, Object> error(String error, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", error);
        m.put("message", message);
        return m;
    }

    static void send(HttpExchange exchange, int status, Object json) throws IOException {
        byte[] bytes = Json.write(json).getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** The URL the client reached this server at, ending in "/". */
    static String base(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        return "http://" + host + "/";
    }

    /** Query (and, for form posts, body) parameters; a repeated name keeps every value. */
    static Map<String, List<String>> params(HttpExchange exchange) throws IOException {
        Map<String, List<String>> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            parse(body(exchange), params);
        }
        return params;
    }

    private static void parse(String raw, Map<String, List<String>> params) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            List<String> values = params.get(key);
            if (values == null) params.put(key, values = new ArrayList<>());
            values.add(value);
        }
    }

    static String first(Map<String, List<String>> params, String key) {
        List<String> values = params.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** Every non-empty value of a parameter, comma-separated lists split. */
    static List<String> all(Map<String, List<String>> params, String key) {
        List<String> out = new ArrayList<>();
        for (String v : params.containsKey(key) ? params.get(key) : Collections.<String>emptyList()) {
            for (String part : v.split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
        }
        return out;
    }

    static int number(Map<String, List<String>> params, String key, int fallback) {
        String v = first(params, key);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
    }

    static String body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), "UTF-8");
    }
}

// Stand-in for the app's server (the REST API under the base URL, com.bumptech.glide.d_2.h):
// a small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) that answers each endpoint from
// its data file (data.json beside this file) and from what clients have posted, which it keeps
// in memory. Run alone:   java stubs/server/AppServer.java [port] [data.json]   (port 8765)
// In a test or a try-out: int port = server.AppServer.start(0); ... server.AppServer.stop();
//
// Adding an endpoint: one line in routes() (method, path, handler) and a handler method
// (here or in another class of this package) that takes the Request and returns the reply
// (a Map / List, written as JSON).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class AppServer {

    public static final int DEFAULT_PORT = 8765;
    public static final String DATA_PROPERTY = "appserver.data";

    /**
     * Answers one request: returns the reply (Map, List ... written as JSON with status 200).
     */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /**
     * One request: method, path, the values of {name} segments of the route, query
     * parameters, headers, and the body (parsed JSON: a Map for an object, null when empty).
     */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final Object body;

        public Request(String method, String path, Object body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        // The session token the app sends (header "aoratoken").
        public String token() {
            return headers.get("aoratoken");
        }

        // A body member, else a query parameter, else a {name} segment; null when absent.
        @SuppressWarnings("unchecked")
        public Object get(String name) {
            if (body instanceof Map && ((Map<String, Object>) body).containsKey(name)) {
                return ((Map<String, Object>) body).get(name);
            }
            if (query.containsKey(name)) {
                return query.get(name);
            }
            return params.get(name);
        }

        public String str(String name) {
            Object value = get(name);
            return value == null ? null : String.valueOf(value);
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }

        // Fills the {name} values and answers true when the request path fits this route.
        boolean matches(String method, String[] path, Map<String, String> params) {
            if (!this.method.equals("*") && !this.method.equals(method)) {
                return false;
            }
            if (path.length != segments.length) {
                return false;
            }
            Map<String, String> found = new LinkedHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    found.put(segment.substring(1, segment.length() - 1), path[i]);
                } else if (!segment.equals(path[i])) {
                    return false;
                }
            }
            params.putAll(found);
            return true;
        }
    }

    private static HttpServer server;
    private static final List<Route> ROUTES = new ArrayList<>();

    // The data file's content, loaded at start.
    public static Map<String, Object> data = new LinkedHashMap<>();
    public static String dataPath;

    // What clients have posted (POST, PUT, DELETE), by path, in arrival order.
    public static final Map<String, List<Object>> posted = Collections.synchronizedMap(new LinkedHashMap<>());

    // Base URL of the running server (replaces "{base}" in the data's texts).
    public static String baseUrl = "";

    private AppServer() {
    }

    /**
     * Every endpoint, one line each: method ("GET", "POST", "PUT", "DELETE" or "*"), path
     * ({name} matches one segment), handler.
     */
    private static void routes() {
        // Catalogue look-up (d_2.x and d_2.r): {codigo_s} -> {error, msg, catalogo[]}.
        route("POST", "/catalogo/movil", AppServer::catalogue);
        route("POST", "/catalogo/movil2", AppServer::catalogue);
        // Images named in the data ({base}/img/...): a small PNG.
        route("GET", "/img/{name}", AppServer::image);
        // Stripe ephemeral key (c_2.p): card payments are billing, so no key is handed out.
        route("GET", "/stripe/clave_efimera", AppServer::ephemeralKey);
        // Browse and request screens (categories ... orders): BrowseHandlers, browse-data.json.
        BrowseHandlers.routes();
        // My services, execution, proformas, rating (ExecHandlers, data exec-data.json).
        ExecHandlers.register();
        // Entry, log-in, registration, account, customer service, addresses (EntryHandlers, data entry-data.json).
        EntryHandlers.register();
    }

    public static void route(String method, String pattern, Handler handler) {
        ROUTES.add(new Route(method, pattern, handler));
    }

    // Handlers.

    /**
     * The entries of the catalogue named by codigo_s; an unknown name answers error:true.
     */
    @SuppressWarnings("unchecked")
    public static Object catalogue(Request request) {
        String code = request.str("codigo_s");
        Map<String, Object> catalogues = (Map<String, Object>) data.getOrDefault("catalogos", Collections.emptyMap());
        Object entries = code == null ? null : catalogues.get(code.trim());
        if (entries == null) {
            return Json.obj("error", true, "msg", "No existe el catálogo " + (code == null ? "solicitado" : "\"" + code + "\"") + ".");
        }
        return Json.obj("error", false, "msg", "", "catalogo", entries);
    }

    // No Stripe session here: an empty key, which the app takes as "card payment unavailable".
    public static Object ephemeralKey(Request request) {
        return Json.obj("error", true, "msg", "El pago con tarjeta no está disponible.", "content", "");
    }

    // A 1x1 grey PNG for any image path.
    public static Object image(Request request) {
        return new Binary("image/png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mN8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg=="));
    }

    /**
     * A reply that is not JSON (an image ...).
     */
    public static final class Binary {
        public final String contentType;
        public final byte[] bytes;

        public Binary(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    // Start and stop.

    /**
     * Starts the server on 127.0.0.1 (port 0: any free port) and returns the port it listens
     * on. The data file is read again at every start; what was posted is forgotten.
     */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            stop();
        }
        loadData();
        posted.clear();
        ROUTES.clear();
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", AppServer::exchange);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "AppServer");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        int bound = server.getAddress().getPort();
        baseUrl = "http://127.0.0.1:" + bound;
        return bound;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // What was posted to a path (empty when nothing).
    public static List<Object> posted(String path) {
        List<Object> list = posted.get(path);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    /**
     * Reads the data file: the system property appserver.data, else dataPath, else
     * stubs/server/data.json (from the working folder), else server/data.json on the class
     * path.
     */
    @SuppressWarnings("unchecked")
    public static void loadData() throws IOException {
        String text = readDataFile("data.json", "No se encontró data.json (use -D" + DATA_PROPERTY + "=ruta)",
                System.getProperty(DATA_PROPERTY), dataPath, "stubs/server/data.json", "../stubs/server/data.json");
        data = (Map<String, Object>) Json.parse(text);
    }

    /**
     * The text of a data file (for every handler part): the first of {@code candidates} that is
     * a file (null ones are passed over), else server/{name} on the class path; none of them
     * gives an IOException with {@code missing}.
     */
    public static String readDataFile(String name, String missing, String... candidates) throws IOException {
        for (String candidate : candidates) {
            if (candidate != null && new File(candidate).isFile()) {
                return new String(Files.readAllBytes(new File(candidate).toPath()), StandardCharsets.UTF_8);
            }
        }
        try (InputStream in = AppServer.class.getResourceAsStream("/server/" + name)) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        throw new IOException(missing);
    }

    /**
     * A handler part's data file {@code name}: beside AppServer's own data file (dataPath, then
     * the property appserver.data), else the working folder's stubs/server, else the class path.
     */
    public static String readBesideData(String name) throws IOException {
        String property = System.getProperty(DATA_PROPERTY);
        return readDataFile(name, "No se encontró " + name,
                dataPath != null ? beside(dataPath, name) : null,
                property != null ? beside(property, name) : null,
                "stubs/server/" + name, "../stubs/server/" + name);
    }

    /** The path of the file {@code name} in the folder of the file {@code path}. */
    public static String beside(String path, String name) {
        return new File(new File(path).getAbsoluteFile().getParentFile(), name).getPath();
    }

    // One HTTP exchange: find the route, run it, write the reply.
    private static void exchange(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            String path = exchange.getRequestURI().getPath();
            byte[] raw = readAll(exchange.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8);
            Object body;
            try {
                body = Json.parse(text);
            } catch (IllegalArgumentException e) {
                body = text;
            }
            Request request = new Request(method, path, body);
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    request.query.put(name, value);
                }
            }
            exchange.getRequestHeaders().forEach((name, values) ->
                    request.headers.put(name.toLowerCase(), values.isEmpty() ? "" : values.get(0)));
            Route route = null;
            String[] segments = split(path);
            for (Route candidate : ROUTES) {
                if (candidate.matches(method, segments, request.params)) {
                    route = candidate;
                    break;
                }
            }
            if (route == null) {
                status = 404;
                reply = Json.obj("error", true, "msg", "Ruta no encontrada: " + method + " " + path);
            } else {
                if (!method.equals("GET")) {
                    posted.computeIfAbsent(path, key -> Collections.synchronizedList(new ArrayList<>())).add(body);
                }
                reply = route.handler.handle(request);
            }
        } catch (Exception e) {
            status = 500;
            reply = Json.obj("error", true, "msg", "Error del servidor: " + e);
        }
        byte[] bytes;
        String type;
        if (reply instanceof Binary) {
            bytes = ((Binary) reply).bytes;
            type = ((Binary) reply).contentType;
        } else {
            bytes = Json.write(reply).replace("{base}", baseUrl).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    /**
     * Runs the server alone: java stubs/server/AppServer.java [port] [data.json]
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        if (args.length > 1) {
            dataPath = args[1];
        }
        int bound = start(port);
        System.out.println("AppServer escuchando en http://127.0.0.1:" + bound);
        Thread.currentThread().join();
    }
}

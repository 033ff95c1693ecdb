package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;

/**
 * Stand-in for the app's back end, which can't be had here. Written from the app's own callers and models
 * (api/ApiService.java and com.drarevio.user.model): it answers the endpoints the jobs call, keeps its state in
 * memory (customers by mobile number, OTPs, sessions, profiles), and computes every answer from the requests it
 * was sent. It prints each OTP it "sends", standing in for the SMS gateway. Listens on 127.0.0.1 only.
 */
public final class BackendServer {

    private final Gson gson = new Gson();
    private final Random random;
    private final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();
    /** Customers by user id, and the user id of each mobile number. */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> userIdByMobile = new HashMap<>();
    /** The last OTP sent to each mobile number, and the sessions given out. */
    final Map<String, String> otpByMobile = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    private HttpServer server;

    public BackendServer() {
        this(new Random());
    }

    public BackendServer(Random random) {
        this.random = random;
        route("partnerportal/customerlogin/verifycustomeruser", this::verifyCustomerUser);
        route("partnerportal/customerlogin/verifycustomerOTP", this::verifyCustomerOtp);
        route("partnerportal/customerlogin/registercustomer", this::registerCustomer);
        route("partnerportal/customeruser/userprofile", this::userProfile);
        route("partnerportal/applogin/getAdroidAppUpdate", body -> ok("No update"));
    }

    void route(String path, Function<JsonObject, JsonObject> handler) {
        routes.put(path, handler);
    }

    /** Starts on 127.0.0.1 at the given port (0: any free port). */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The base URL the app's API client is pointed at, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        Function<JsonObject, JsonObject> handler = routes.get(path);
        int code = 200;
        JsonObject answer;
        if (handler == null) {
            code = 404;
            answer = error("Unknown endpoint " + path);
        } else {
            answer = handler.apply(parseBody(exchange, raw));
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject parseBody(HttpExchange exchange, byte[] raw) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String text = new String(raw, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/form-data")) {
            return Multipart.parse(type, raw);
        }
        if (text.isBlank()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    // ---- answers -------------------------------------------------------------------------------------

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("message", message);
        return o;
    }

    static String text(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    JsonObject userOf(JsonObject body) {
        return users.get(text(body, "uid"));
    }

    // ---- sign-in -------------------------------------------------------------------------------------

    /** {username}: sends an OTP to the mobile number (new or known), printed here in place of an SMS. */
    private JsonObject verifyCustomerUser(JsonObject body) {
        String mobile = text(body, "username");
        if (!mobile.matches("[6-9][0-9]{9}")) {
            return error("Please enter a valid mobile number");
        }
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otpByMobile.put(mobile, otp);
        System.out.println("[backend] OTP for " + mobile + ": " + otp);
        JsonObject o = ok("OTP sent to " + mobile);
        o.addProperty("mobile", mobile);
        o.addProperty("userid", userIdByMobile.getOrDefault(mobile, ""));
        return o;
    }

    /** {username, otp}: a known customer gets a session (status 0), a new one is asked to register (status 2). */
    private JsonObject verifyCustomerOtp(JsonObject body) {
        String mobile = text(body, "username");
        String otp = otpByMobile.get(mobile);
        if (otp == null || !otp.equals(text(body, "otp"))) {
            return error("Invalid OTP");
        }
        String userId = userIdByMobile.get(mobile);
        if (userId == null) {
            JsonObject o = ok("Please register");
            o.addProperty("status", 2);
            return o;
        }
        otpByMobile.remove(mobile);
        return signedIn(userId, "Login successful");
    }

    /** {username or mobile, name, referral_url or utm_source}: registers a customer whose OTP was verified. */
    private JsonObject registerCustomer(JsonObject body) {
        String mobile = text(body, "username").isEmpty() ? text(body, "mobile") : text(body, "username");
        String name = text(body, "name");
        if (name.isEmpty()) {
            return error("Please enter your name");
        }
        if (!otpByMobile.containsKey(mobile) && !userIdByMobile.containsKey(mobile)) {
            return error("Please verify your mobile number first");
        }
        String userId = userIdByMobile.get(mobile);
        if (userId == null) {
            userId = String.valueOf(1000 + users.size() + 1);
            JsonObject user = new JsonObject();
            user.addProperty("id", userId);
            user.addProperty("fullname", name);
            user.addProperty("mobile", mobile);
            user.addProperty("email", "");
            String referral = text(body, "referral_url").isEmpty() ? text(body, "utm_source") : text(body, "referral_url");
            user.addProperty("referral", referral);
            users.put(userId, user);
            userIdByMobile.put(mobile, userId);
        }
        otpByMobile.remove(mobile);
        return signedIn(userId, "Registered successfully");
    }

    private JsonObject signedIn(String userId, String message) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, userId);
        JsonObject data = new JsonObject();
        data.addProperty("userid", userId);
        data.addProperty("session_id", session);
        JsonObject o = ok(message);
        o.add("data", data);
        return o;
    }

    /** {uid}: the customer's profile. */
    private JsonObject userProfile(JsonObject body) {
        JsonObject user = userOf(body);
        if (user == null) {
            return error("User not found");
        }
        JsonObject o = ok("Profile");
        o.add("data", user.deepCopy());
        return o;
    }

    /** Runs the stand-in on its own: java backend.BackendServer [port]. */
    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("[backend] listening on " + s.baseUrl());
        Thread.currentThread().join();
    }
}

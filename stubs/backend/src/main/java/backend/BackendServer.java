package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's back end, which can't be had here. Written from the app's own callers and models
 * (api/ApiService.java and com.drarevio.user.model): it answers every endpoint of ApiService, keeps its state in
 * memory (customers, OTPs, sessions, profiles and KYC, orders with documents and comments, tickets with replies,
 * wishlist, messages with read flags, bills and payments, leads, feedback, referrals, ratings, offer enquiries) and
 * computes every answer from the requests it was sent. Catalogue data (services, products, offers, billers, plans,
 * circles, pincodes) comes from backend/catalog.json on the class path. It prints each OTP it "sends", standing in
 * for the SMS gateway. Listens on 127.0.0.1 only; "{base}" in any answer becomes its own base URL.
 */
public final class BackendServer {

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final Random random;
    private final Map<String, Function<JsonObject, JsonElement>> routes = new HashMap<>();
    /** Answers one request at a time, as HttpServer's own dispatcher would; quiet() looks at it. */
    private final ThreadPoolExecutor worker = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    /** Customers by user id, and the user id of each mobile number. */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> userIdByMobile = new HashMap<>();
    /** The last OTP sent to each mobile number, and the sessions given out. */
    final Map<String, String> otpByMobile = new HashMap<>();
    /** Mobile numbers whose OTP was verified and which may now register. */
    final java.util.Set<String> verified = new java.util.HashSet<>();
    final Map<String, String> sessions = new HashMap<>();
    /** Records of each kind, every one carrying the "uid" of its customer where it has one. */
    final List<JsonObject> orders = new ArrayList<>(), tickets = new ArrayList<>(), wishlist = new ArrayList<>(),
            messages = new ArrayList<>(), payments = new ArrayList<>(), leads = new ArrayList<>();
    /** Bills by "billerId|account" (LIC: "LIC|policy"), feedback / referrals / ratings / enquiries by kind. */
    final Map<String, JsonObject> bills = new HashMap<>();
    final Map<String, List<JsonObject>> records = new HashMap<>();
    /** Products each customer opened, most recent first (the home "recent" section). */
    final Map<String, List<String>> viewed = new HashMap<>();
    public final JsonObject catalog;
    private int seq = 1000;
    private HttpServer server;

    public BackendServer() {
        this(new Random());
    }

    public BackendServer(Random random) {
        this.random = random;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/catalog.json")) {
            catalog = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("backend/catalog.json is not on the class path", e);
        }
        String login = "partnerportal/customerlogin/", cu = "partnerportal/customeruser/";
        String bbps = "partnerportal/ave_bbps_service/", ts = "partnerportal/ticketsystem/", lic = "mainapi/ps_lic_service/";
        route(login + "verifycustomeruser", this::verifyCustomerUser);
        route(login + "verifycustomerOTP", this::verifyCustomerOtp);
        route(login + "registercustomer", this::registerCustomer);
        route("partnerportal/applogin/getAdroidAppUpdate", b -> ok("App version", "app_version",
                catalog.get("app_version"), "app_link", catalog.get("app_link")));
        user(cu + "userprofile", (u, b) -> ok("Profile", "data", u.deepCopy()));
        user(cu + "dashboardcount", this::dashboardCount);
        user(cu + "recentproducts", this::recentProducts);
        user(cu + "offerimage", (u, b) -> ok("Offers", "data", catalog.get("offers")));
        user(cu + "accountingproducts", (u, b) -> ok("Services", "data", catalog.get("accounting")));
        user(cu + "allproductservice", (u, b) -> ok("Services", "data", list(cat("products")).stream()
                .map(p -> pick(p, "id", "name")).collect(Collectors.toList())));
        user(cu + "customersupport", (u, b) -> merge(ok("Support"), catalog.getAsJsonObject("support")));
        user(cu + "srmdetail", this::srmDetail);
        user(cu + "pushnotification", (u, b) -> ok("Messages", "data", reversed(mine(messages, u))));
        user(cu + "pushnotificationread", this::pushNotificationRead);
        user(cu + "getPinLocation", this::pinLocation);
        user(cu + "updateprofile", this::updateProfile);
        user(cu + "updateshopid", this::updateShopId);
        user(cu + "updatekycnumber", this::updateKyc);
        user(cu + "updateemail", this::updateEmail);
        user(cu + "uploadprofileimg", this::uploadProfileImage);
        user(cu + "feedback", this::feedback);
        user(cu + "app_rating", this::appRating);
        user(cu + "refercustomer", this::referCustomer);
        user(cu + "offer_enquiry", this::offerEnquiry);
        user(cu + "productdetailsingle", this::productDetail);
        user(cu + "productdetail", this::titleDetail);
        user(cu + "productdetailfree", this::titleDetail);
        user(cu + "getwishlistproduct", this::wishlistCheck);
        user(cu + "productwishlist", this::wishlistAdd);
        user(cu + "deletewishlist", this::wishlistDelete);
        user(cu + "wishlist", this::wishlistList);
        user(cu + "cartdetail", this::cartDetail);
        user(cu + "orderpurchase", this::orderPurchase);
        user(cu + "orderpayment", this::orderPayment);
        user(cu + "custom_order_payment", this::customOrderPayment);
        user(cu + "custom_quote_order", this::customQuoteOrder);
        user(cu + "orderlist", this::orderList);
        user(cu + "orderdetail", this::orderDetail);
        user(cu + "orderactivity", this::orderActivity);
        user(cu + "orderactivitycreate", this::orderActivityCreate);
        user(cu + "orderdocument", this::orderDocument);
        user(cu + "orderuploaddocument", this::orderUploadDocument);
        user(cu + "delete_orderdocument", this::deleteOrderDocument);
        user(cu + "orderquerycreate", this::orderQueryCreate);
        user(cu + "orderstatus", this::orderStatus);
        user(cu + "recentorderdetail", this::recentOrders);
        user(ts + "tickettype", (u, b) -> ok("Ticket types", "data", catalog.get("ticket_types")));
        user(ts + "createticket", this::createTicket);
        user(ts + "ticketlist", this::ticketList);
        user(ts + "ticketdetail", this::ticketDetail);
        user(ts + "replyticket", this::replyTicket);
        user(cu + "all_bbps_service", (u, b) -> ok("Services", "services", catalog.get("bbps_services")));
        user(bbps + "getOperators", this::operators);
        user(bbps + "getBillerDetail", this::billerDetail);
        user(bbps + "circleList", (u, b) -> catalog.get("circles"));
        user(bbps + "getPlansDetail", this::plans);
        user(bbps + "initiateBillFetch", this::billFetch);
        user(bbps + "initiatePayment", this::initiatePayment);
        user(bbps + "initiateBillPayment", this::initiatePayment);
        user(bbps + "updateBBPSPayment", this::confirm);
        user(bbps + "billinginfo", this::billingInfo);
        route(cu + "servicereport", this::serviceReport);
        user(lic + "fetchlicbill", this::fetchLicBill);
        user(lic + "licpaybill", this::payLicBill);
        user(lic + "licpaymentupdate", this::confirm);
        user("api/redirect", this::redirect);
    }

    /** {uid, page}: the partner page of a home service item of type "api" (catalog home sections); another page is refused. */
    private JsonElement redirect(JsonObject u, JsonObject b) {
        String page = text(b, "page");
        boolean known = !page.isEmpty() && catalog.getAsJsonObject("home").entrySet().stream()
                .filter(e -> e.getValue().isJsonArray()).flatMap(e -> list(e.getValue().getAsJsonArray()).stream())
                .anyMatch(item -> text(item, "id").endsWith("api/redirect?page=" + page));
        if (!known) return error("This service is not available");
        return ok("Redirect", "redirecturl", "{base}page/" + page + "?uid=" + u.get("id").getAsString());
    }

    void route(String path, Function<JsonObject, JsonElement> handler) {
        routes.put(path, handler);
    }

    /** A route for a signed-in customer: the body's "uid" must name a known customer. */
    void user(String path, BiFunction<JsonObject, JsonObject, JsonElement> handler) {
        routes.put(path, body -> {
            JsonObject user = userOf(body);
            if (user == null) {
                throw new SessionRefused();
            }
            return handler.apply(user, body);
        });
    }

    /** A request whose customer the server doesn't know: the session is refused (HTTP 401). */
    static final class SessionRefused extends RuntimeException {
    }

    /** Starts on 127.0.0.1 at the given port (0: any free port). */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(worker);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** True when no request is being answered or waits for it. */
    public boolean quiet() {
        return worker.getActiveCount() == 0 && worker.getQueue().isEmpty();
    }

    /** The base URL the app's API client is pointed at, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Answers one request in this process, as the HTTP side would (for tests that set up their data). */
    public JsonObject call(String path, JsonObject body) {
        return JsonParser.parseString(gson.toJson(routes.get(path).apply(body.deepCopy())).replace("{base}", baseUrl()))
                .getAsJsonObject();
    }

    /** The OTP last "sent" to a mobile number, as the SMS would show it. */
    public String otpFor(String mobile) {
        return otpByMobile.get(mobile);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        Function<JsonObject, JsonElement> handler = routes.get(path);
        int code = 200;
        String type = "application/json; charset=utf-8", out;
        if (path.startsWith("page/")) {
            type = "text/html; charset=utf-8";
            out = "<html><body><h3>" + path.substring(5).replaceAll("[^A-Za-z0-9 _-]", "") + "</h3></body></html>";
        } else if (handler == null) {
            code = 404;
            out = gson.toJson(error("Unknown endpoint " + path));
        } else {
            JsonObject body = parseBody(exchange, raw);
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && !body.has(kv[0])) {
                    body.addProperty(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
            JsonElement answer;
            try {
                answer = handler.apply(body);
            } catch (SessionRefused e) {
                code = 401;
                answer = error("Session expired");
            } catch (RuntimeException e) {
                code = 500;
                answer = error("Bad request: " + e);
            }
            out = gson.toJson(answer).replace("{base}", baseUrl());
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonObject parseBody(HttpExchange exchange, byte[] raw) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String text = new String(raw, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/form-data")) return Multipart.parse(type, raw);
        if (text.isBlank()) return new JsonObject();
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    // ---- answers and small helpers -----------------------------------------------------------------

    /** Status 0 with a message, plus any key / value pairs. */
    static JsonObject ok(String message, Object... pairs) {
        JsonObject o = obj(pairs);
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

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], tree(pairs[i + 1]));
        }
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            ((Collection<?>) v).forEach(x -> a.add(tree(x)));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonObject merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue().deepCopy()));
        return into;
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.add(k, from.has(k) ? from.get(k).deepCopy() : new JsonPrimitive(""));
        }
        return o;
    }

    static String text(JsonObject body, String key) {
        JsonElement e = body == null ? null : body.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.replace(",", ""));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String day(int plusDays) {
        return LocalDate.now().plusDays(plusDays).toString();
    }

    static boolean mobile(String s) {
        return s.matches("[6-9][0-9]{9}");
    }

    static boolean email(String s) {
        return s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    String next(String prefix) {
        return prefix + (++seq);
    }

    JsonObject userOf(JsonObject body) {
        return users.get(text(body, "uid"));
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    JsonArray cat(String key) {
        return catalog.getAsJsonArray(key);
    }

    static JsonObject byId(Collection<JsonObject> list, String key, String value) {
        return list.stream().filter(o -> text(o, key).equals(value) && !value.isEmpty()).findFirst().orElse(null);
    }

    static List<JsonObject> mine(List<JsonObject> list, JsonObject user) {
        String id = text(user, "id");
        return list.stream().filter(o -> text(o, "uid").equals(id)).collect(Collectors.toList());
    }

    static List<JsonObject> reversed(List<JsonObject> list) {
        List<JsonObject> l = new ArrayList<>(list);
        java.util.Collections.reverse(l);
        return l;
    }

    /** The customer's record of a kind whose key matches, or null. */
    static JsonObject own(List<JsonObject> list, JsonObject user, String key, String value) {
        return byId(mine(list, user), key, value);
    }

    /** The requests of one kind kept so far (feedback, rating, referral, ...), oldest first, for checks from outside. */
    public List<JsonObject> recorded(String kind) {
        return records.getOrDefault(kind, List.of());
    }

    void record(String kind, JsonObject user, JsonObject body) {
        JsonObject r = body.deepCopy();
        r.addProperty("uid", text(user, "id"));
        r.addProperty("create_dt", now());
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(r);
    }

    /** A new message (push notification) for a customer, unread. */
    void message(String uid, String type, String typeId, String text) {
        messages.add(obj("uid", uid, "id", next("N"), "create_dt", now(), "message", text, "status", 0,
                "type", type, "type_id", typeId, "type_status", ""));
    }

    /** A file the customer sent (a data URI) gets an address on this server; nothing is kept. */
    String fileUrl(String dataUri, String name) {
        return dataUri.isEmpty() ? "" : "{base}files/" + next(name + "-") + (dataUri.startsWith("data:application/pdf") ? ".pdf" : ".jpg");
    }

    // ---- sign-in -------------------------------------------------------------------------------------

    /** {username}: sends an OTP to the mobile number (new or known), printed here in place of an SMS. */
    private JsonObject verifyCustomerUser(JsonObject body) {
        String mobile = text(body, "username");
        if (!mobile(mobile)) return error("Please enter a valid mobile number");
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otpByMobile.put(mobile, otp);
        System.out.println("[backend] OTP for " + mobile + ": " + otp);
        return ok("OTP sent to " + mobile, "mobile", mobile, "userid", userIdByMobile.getOrDefault(mobile, ""));
    }

    /** {username, otp}: a known customer gets a session (status 0), a new one is asked to register (status 2). */
    private JsonObject verifyCustomerOtp(JsonObject body) {
        String mobile = text(body, "username");
        String otp = otpByMobile.get(mobile);
        if (otp == null || !otp.equals(text(body, "otp"))) return error("Invalid OTP");
        String userId = userIdByMobile.get(mobile);
        otpByMobile.remove(mobile);
        if (userId == null) {
            verified.add(mobile);
            JsonObject o = ok("Please register");
            o.addProperty("status", 2);
            return o;
        }
        return signedIn(userId, "Login successful");
    }

    /** {username or mobile, name, referral_url or utm_source}: registers a new customer whose OTP was verified. */
    private JsonObject registerCustomer(JsonObject body) {
        String mobile = text(body, "username").isEmpty() ? text(body, "mobile") : text(body, "username");
        String name = text(body, "name");
        if (name.isEmpty()) return error("Please enter your name");
        if (!verified.remove(mobile)) return error("Please verify your mobile number first");
        String userId = String.valueOf(1000 + users.size() + 1);
        JsonObject user = obj("id", userId, "fullname", name, "mobile", mobile);
        for (String k : new String[]{"email", "address", "landmark", "city", "pincode", "district", "state",
                "shopid", "profilephoto", "aadhaar", "pan", "gstin"}) {
            user.addProperty(k, "");
        }
        String referral = text(body, "referral_url").isEmpty() ? text(body, "utm_source") : text(body, "referral_url");
        user.addProperty("referral", referral);
        users.put(userId, user);
        userIdByMobile.put(mobile, userId);
        message(userId, "WELCOME", "", "Welcome, " + name + "! Your account is ready.");
        return signedIn(userId, "Registered successfully");
    }

    private JsonObject signedIn(String userId, String message) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, userId);
        return ok(message, "data", obj("userid", userId, "session_id", session));
    }

    // ---- home, profile, messages --------------------------------------------------------------------

    /** {uid}: orders still open, active tickets, unread messages. */
    private JsonElement dashboardCount(JsonObject u, JsonObject b) {
        long open = mine(orders, u).stream().filter(o -> !text(o, "order_status").matches("Completed|Cancelled")).count();
        long active = mine(tickets, u).stream().filter(t -> text(t, "status").equals("1")).count();
        return ok("Dashboard", "data", obj("recent_order", open, "message", unread(u), "recent_ticket", active));
    }

    long unread(JsonObject u) {
        return mine(messages, u).stream().filter(m -> m.get("status").getAsInt() == 0).count();
    }

    /** {uid}: the home sections; "recent" lists the products this customer opened last, if any. */
    private JsonElement recentProducts(JsonObject u, JsonObject b) {
        JsonObject home = catalog.getAsJsonObject("home").deepCopy();
        List<String> seen = viewed.getOrDefault(text(u, "id"), List.of());
        if (!seen.isEmpty()) {
            home.add("recent", tree(seen.stream().map(id -> product(id)).map(p -> obj("id", text(p, "id"),
                    "name", text(p, "name"), "img", text(p, "img"), "type", "product")).collect(Collectors.toList())));
        }
        return merge(ok("Home"), home);
    }

    /** {uid}: the relationship manager of the customer's pincode; none until a pincode is on the profile. */
    private JsonElement srmDetail(JsonObject u, JsonObject b) {
        String pincode = text(u, "pincode");
        if (pincode.isEmpty()) return obj("status", 1, "message", "No relationship manager is assigned yet", "data", null);
        JsonArray srm = cat("srm");
        return ok("SRM", "data", srm.get(Math.floorMod(pincode.hashCode(), srm.size())));
    }

    /** {uid, notification_id}: marks one message read and answers the unread count. */
    private JsonElement pushNotificationRead(JsonObject u, JsonObject b) {
        JsonObject m = own(messages, u, "id", text(b, "notification_id"));
        if (m == null) return error("Message not found");
        m.addProperty("status", 1);
        return ok("Message read", "unreadmsg", unread(u));
    }

    /** {pincode, uid}: {status, data{districtname, statename}} or status 1 with a message. */
    private JsonElement pinLocation(JsonObject u, JsonObject b) {
        JsonObject place = catalog.getAsJsonObject("pincodes").getAsJsonObject(text(b, "pincode"));
        return place == null ? error("Pincode not found") : ok("Pincode found", "data", place);
    }

    /** {email, pincode, address, landmark, city, district, state, uid}. */
    private JsonElement updateProfile(JsonObject u, JsonObject b) {
        if (!text(b, "email").isEmpty() && !email(text(b, "email"))) return error("Please enter a valid email");
        if (!text(b, "pincode").matches("([1-9][0-9]{5})?")) return error("Please enter a valid pincode");
        for (String k : new String[]{"email", "pincode", "address", "landmark", "city", "district", "state"}) {
            u.addProperty(k, text(b, k));
        }
        return ok("Profile updated successfully");
    }

    /** {shopid, uid}: set once. */
    private JsonElement updateShopId(JsonObject u, JsonObject b) {
        if (!text(u, "shopid").isEmpty()) return error("Shop ID is already set");
        if (text(b, "shopid").isEmpty()) return error("Please enter your shop ID");
        u.addProperty("shopid", text(b, "shopid"));
        return ok("Shop ID updated successfully");
    }

    /** {pan, aadhaar, gstin, uid}. */
    private JsonElement updateKyc(JsonObject u, JsonObject b) {
        String pan = text(b, "pan").toUpperCase(Locale.ROOT), aadhaar = text(b, "aadhaar").replace(" ", "");
        String gstin = text(b, "gstin").toUpperCase(Locale.ROOT);
        if (!pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) return error("Please enter a valid PAN");
        if (!aadhaar.matches("[0-9]{12}")) return error("Please enter a valid Aadhaar number");
        if (!gstin.isEmpty() && !gstin.matches("[0-9]{2}[A-Z0-9]{13}")) return error("Please enter a valid GSTIN");
        u.addProperty("pan", pan);
        u.addProperty("aadhaar", aadhaar);
        u.addProperty("gstin", gstin);
        return ok("Business documents saved");
    }

    /** {email, uid}. */
    private JsonElement updateEmail(JsonObject u, JsonObject b) {
        if (!email(text(b, "email"))) return error("Please enter a valid email");
        u.addProperty("email", text(b, "email"));
        return ok("Email updated successfully");
    }

    /** {profileimg: data URI, uid}. */
    private JsonElement uploadProfileImage(JsonObject u, JsonObject b) {
        if (!text(b, "profileimg").startsWith("data:image/")) return error("Please choose an image");
        u.addProperty("profilephoto", fileUrl(text(b, "profileimg"), "profile"));
        return ok("Profile photo updated");
    }

    /** {feedback, uid}: at least 25 characters. */
    private JsonElement feedback(JsonObject u, JsonObject b) {
        if (text(b, "feedback").length() < 25) return error("Please enter at least 25 characters");
        record("feedback", u, b);
        return ok("Thank you for your feedback");
    }

    /** {rating, remark, uid}. */
    private JsonElement appRating(JsonObject u, JsonObject b) {
        double rating = num(text(b, "rating"));
        if (!(rating >= 1 && rating <= 5)) return error("Please choose a rating");
        record("rating", u, b);
        return ok("Thank you for rating us");
    }

    /** {name, mobile, email, service, type, uid}: one referral per mobile number, not an existing customer. */
    private JsonElement referCustomer(JsonObject u, JsonObject b) {
        String mobile = text(b, "mobile");
        if (text(b, "name").isEmpty() || !mobile(mobile)) return error("Please enter a valid name and mobile number");
        if (!text(b, "email").isEmpty() && !email(text(b, "email"))) return error("Please enter a valid email");
        if (userIdByMobile.containsKey(mobile) || byId(records.getOrDefault("referral", List.of()), "mobile", mobile) != null) {
            return error(mobile + " has already been invited");
        }
        record("referral", u, b);
        return ok("Invitation sent to " + text(b, "name"));
    }

    /** {offerid, name, mobile, email, [master-franchise fields], uid}: one enquiry per customer and offer. */
    private JsonElement offerEnquiry(JsonObject u, JsonObject b) {
        if (byId(list(cat("offers")), "id", text(b, "offerid")) == null) return error("Offer not found");
        if (text(b, "name").isEmpty() || !mobile(text(b, "mobile"))) {
            return error("Please enter a valid name and mobile number");
        }
        if (own(records.getOrDefault("enquiry", List.of()), u, "offerid", text(b, "offerid")) != null) {
            return error("You have already applied for this offer");
        }
        record("enquiry", u, b);
        return ok("Thank you! Our team will contact you shortly.");
    }

    // ---- products, wishlist, checkout ---------------------------------------------------------------

    JsonObject product(String id) {
        return byId(list(cat("products")), "id", id);
    }

    /** The price of a product, or of its sub-product named by servicetype. */
    static double price(JsonObject p, String servicetype) {
        JsonArray subs = p.getAsJsonArray("subproduct");
        JsonObject sub = subs == null ? null : byId(list(subs), "name", servicetype);
        return num(sub != null ? text(sub, "price") : text(p, "sale_price"));
    }

    /** {productid, servicetype, uid}: one product (ProductData); remembered for the home "recent" list. */
    private JsonElement productDetail(JsonObject u, JsonObject b) {
        JsonObject p = product(text(b, "productid"));
        if (p == null) return error("Product not found");
        List<String> seen = viewed.computeIfAbsent(text(u, "id"), k -> new ArrayList<>());
        seen.remove(text(p, "id"));
        seen.add(0, text(p, "id"));
        seen.subList(Math.min(4, seen.size()), seen.size()).clear();
        JsonObject data = pick(p, "id", "type", "name", "description");
        // the price of the sub-product that servicetype names, as cart and wishlist answer it
        data.addProperty("sale_price", BigDecimal.valueOf(price(p, text(b, "servicetype"))).stripTrailingZeros().toPlainString());
        data.addProperty("heading", text(p, "name"));
        data.add("products", new JsonArray());
        return ok("Product", "data", data);
    }

    /** {productid, servicetype, uid}: a service title with its categories of products (ProductData). */
    private JsonElement titleDetail(JsonObject u, JsonObject b) {
        JsonObject t = byId(list(cat("titles")), "id", text(b, "productid"));
        if (t == null) return error("Service not found");
        JsonArray categories = new JsonArray();
        for (JsonObject c : list(t.getAsJsonArray("categories"))) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement id : c.getAsJsonArray("products")) {
                JsonObject p = product(id.getAsString());
                items.add(obj("id", text(p, "id"), "type", text(p, "type"), "sale_price", text(p, "sale_price"),
                        "shop_commission", "0", "subcategory", text(p, "name"), "subproduct", p.get("subproduct")));
            }
            categories.add(obj("name", text(c, "name"), "product", items));
        }
        return ok("Service", "data", obj("sale_price", "", "id", text(t, "id"), "type", "title", "name", text(t, "heading"),
                "description", text(t, "description"), "heading", text(t, "heading"), "products", categories));
    }

    /** {productid, servicetype, uid}: status 0 with the wishlist id when the product is on the list. */
    private JsonElement wishlistCheck(JsonObject u, JsonObject b) {
        JsonObject w = own(wishlist, u, "productid", text(b, "productid"));
        return w == null ? error("Not in wishlist") : ok("In wishlist", "id", text(w, "id"));
    }

    /** {productid, servicetype, uid}: adds the product; answers its wishlist id. */
    private JsonElement wishlistAdd(JsonObject u, JsonObject b) {
        JsonObject p = product(text(b, "productid"));
        if (p == null) return error("Product not found");
        JsonObject w = own(wishlist, u, "productid", text(p, "id"));
        if (w == null) {
            w = obj("uid", text(u, "id"), "id", next("W"), "productid", text(p, "id"), "servicetype", text(b, "servicetype"));
            wishlist.add(w);
        }
        return ok("Added to your wishlist", "id", text(w, "id"));
    }

    /** {wishlistid, uid}. */
    private JsonElement wishlistDelete(JsonObject u, JsonObject b) {
        JsonObject w = own(wishlist, u, "id", text(b, "wishlistid"));
        if (w == null) return error("Wishlist item not found");
        wishlist.remove(w);
        return ok("Removed from your wishlist");
    }

    /** {uid}: WishItem rows. */
    private JsonElement wishlistList(JsonObject u, JsonObject b) {
        return ok("Wishlist", "data", reversed(mine(wishlist, u)).stream().map(w -> {
            JsonObject p = product(text(w, "productid"));
            return obj("id", text(w, "id"), "productid", text(p, "id"), "name", text(p, "name"), "img", text(p, "img"),
                    "sale_price", money(price(p, text(w, "servicetype"))), "type", "product", "servicetype", text(w, "servicetype"));
        }).collect(Collectors.toList()));
    }

    /** {productid, servicetype, uid} (assumed from CheckoutFragment's arguments): CartData. */
    private JsonElement cartDetail(JsonObject u, JsonObject b) {
        JsonObject p = product(text(b, "productid"));
        if (p == null || text(p, "type").equals("custom")) return error("Product not available for checkout");
        return ok("Cart", "data", obj("id", text(p, "id"), "name", text(p, "name"), "img", text(p, "img"), "type",
                text(p, "type"), "sale_price", price(p, text(b, "servicetype")), "gst", num(text(p, "gst")), "displayeta", text(p, "eta")));
    }

    /** {productid, servicetype, cname, cemail, cmobile, gstin, otpchk, uid}: a new order awaiting payment. */
    private JsonElement orderPurchase(JsonObject u, JsonObject b) {
        JsonObject p = product(text(b, "productid"));
        if (p == null || text(p, "type").equals("custom")) return error("Product not available for checkout");
        if (text(b, "cname").isEmpty() || !mobile(text(b, "cmobile")) || !email(text(b, "cemail"))) {
            return error("Please enter the customer's name, mobile number and email");
        }
        double sale = price(p, text(b, "servicetype")), gst = sale * num(text(p, "gst")) / 100;
        JsonObject o = newOrder(u, p, text(b, "cname"), sale, gst);
        o.addProperty("servicetype", text(b, "servicetype"));
        o.addProperty("gateway_order", next("order_SI"));
        return ok("Order created", "data", obj("amount", money(sale + gst), "iniId", "rzp_test_standin",
                "order_id", text(o, "gateway_order"), "orderid", text(o, "id")));
    }

    JsonObject newOrder(JsonObject u, JsonObject p, String customer, double sale, double gst) {
        JsonObject o = obj("uid", text(u, "id"), "id", next(""), "productid", text(p, "id"), "name", text(p, "name"),
                "img", text(p, "img"), "eta", text(p, "eta"), "sale_price", money(sale), "gst", money(gst),
                "total_price", money(sale + gst), "order_date", now(), "customer_name", customer, "paid", false,
                "order_status", "Payment Pending", "document_status", "Payment Pending", "invoice", "",
                "documentquery", "", "isupload", true, "docs", new JsonArray(), "comments", new JsonArray(),
                "remarks", "Waiting for the payment", "attachment", "");
        o.addProperty("order_num", "ORD" + text(o, "id"));
        orders.add(o);
        comment(o, "Support", "admin", "Order #" + text(o, "order_num") + " created.", "", "");
        return o;
    }

    void comment(JsonObject order, String name, String postBy, String text, String attachment, String button) {
        order.getAsJsonArray("comments").add(obj("attachment", attachment, "comment", text, "name", name,
                "namekey", name.isEmpty() ? "" : name.substring(0, 1).toUpperCase(Locale.ROOT), "post_by", postBy,
                "clickbtn", button, "update_dt", now()));
    }

    /** The order is paid; it then waits for documents, or for nothing when its requirement is already known. */
    void markPaid(JsonObject o, String paymentId) {
        boolean docs = o.get("isupload").getAsBoolean();
        o.addProperty("paid", true);
        o.addProperty("payment_id", paymentId);
        o.addProperty("order_status", "Processing");
        o.addProperty("document_status", docs ? "Documents Pending" : "Under Review");
        o.addProperty("remarks", docs ? "Payment received. Please upload the required documents." : "Payment received. Our team is working on your order.");
        o.addProperty("invoice", "{base}files/invoice-" + text(o, "id") + ".pdf");
        comment(o, "Support", "admin", text(o, "remarks"), "", "support");
        message(text(o, "uid"), "ORDER", text(o, "id"), "Payment received for order #" + text(o, "order_num"));
    }

    /** {order_id, orderid, payment_id, signature, uid}: a payment id confirms the order's payment. */
    private JsonElement orderPayment(JsonObject u, JsonObject b) {
        JsonObject o = own(orders, u, "id", text(b, "orderid"));
        if (o == null || !text(o, "gateway_order").equals(text(b, "order_id"))) return error("Order not found");
        if (text(b, "payment_id").isEmpty()) return error("Payment was not completed");
        if (!o.get("paid").getAsBoolean()) {
            markPaid(o, text(b, "payment_id"));
        }
        return ok("Payment received for order #" + text(o, "order_num"));
    }

    /** {uid}: a lead for the custom-quote fee (LeadData). */
    private JsonElement customOrderPayment(JsonObject u, JsonObject b) {
        JsonObject lead = obj("uid", text(u, "id"), "txnid", next("LEAD"), "order_id", next("order_SI"),
                "amount", catalog.get("custom_fee").getAsString(), "used", false);
        leads.add(lead);
        return ok("Lead created", "data", obj("amount", text(lead, "amount"), "iniId", "rzp_test_standin",
                "order_id", text(lead, "order_id"), "txnid", text(lead, "txnid")));
    }

    /** {productid, name, mobile, email, requirement, order_id, signature, payment_id, txnid, uid}: a paid quote order. */
    private JsonElement customQuoteOrder(JsonObject u, JsonObject b) {
        JsonObject lead = own(leads, u, "txnid", text(b, "txnid")), p = product(text(b, "productid"));
        if (lead == null || lead.get("used").getAsBoolean() || !text(lead, "order_id").equals(text(b, "order_id"))) {
            return error("Payment request not found");
        }
        if (text(b, "payment_id").isEmpty()) return error("Payment was not completed");
        if (p == null || text(b, "requirement").isEmpty()) return error("Please describe your requirement");
        lead.addProperty("used", true);
        JsonObject o = newOrder(u, p, text(b, "name"), num(text(lead, "amount")), 0);
        o.addProperty("documentquery", text(b, "requirement"));
        o.addProperty("isupload", false);
        markPaid(o, text(b, "payment_id"));
        return ok("Your requirement has been sent. Order #" + text(o, "order_num"));
    }

    /** {uid}: OrderData, orders grouped by state. */
    private JsonElement orderList(JsonObject u, JsonObject b) {
        JsonObject data = obj("Completed", new JsonArray(), "Processing", new JsonArray(), "Cancelled", new JsonArray());
        for (JsonObject o : reversed(mine(orders, u))) {
            String s = text(o, "order_status");
            JsonObject item = pick(o, "id", "name", "order_date", "order_num", "customer_name", "document_status", "img", "order_status");
            item.addProperty("price", text(o, "total_price"));
            data.getAsJsonArray(s.matches("Completed|Cancelled") ? s : "Processing").add(item);
        }
        return ok("Orders", "data", data);
    }

    JsonElement withOrder(JsonObject u, JsonObject b, Function<JsonObject, JsonElement> f) {
        JsonObject o = own(orders, u, "id", text(b, "orderid"));
        return o == null ? error("Order not found") : f.apply(o);
    }

    /** {uid, orderid}: OrderDetailData with the four tracker flags. */
    private JsonElement orderDetail(JsonObject u, JsonObject b) {
        return withOrder(u, b, o -> {
            boolean paid = o.get("paid").getAsBoolean(), details = paid && !o.get("isupload").getAsBoolean();
            String s = text(o, "order_status");
            JsonObject data = pick(o, "eta", "gst", "id", "img", "name", "order_date", "order_num", "order_status",
                    "invoice", "sale_price", "total_price");
            data.add("orderview", obj("status", obj("PAYMENT_RECEIVED", paid, "DETAIL_AWAITED", details,
                    "PROCESSING", s.equals("Completed"), "COMPLETED", s.equals("Completed")), "text", "<p>" + text(o, "remarks") + "</p>"));
            return ok("Order detail", "data", data);
        });
    }

    /** {uid, orderid}: CommentData; the customer may reply once the order is paid. */
    private JsonElement orderActivity(JsonObject u, JsonObject b) {
        return withOrder(u, b, o -> ok("Activity", "data", obj("id", text(o, "id"), "order_num", text(o, "order_num"),
                "isreply", o.get("paid"), "commentData", o.get("comments"))));
    }

    /** {uid, orderid, comment, filename: data URI} (field names assumed): the customer's comment. */
    private JsonElement orderActivityCreate(JsonObject u, JsonObject b) {
        return withOrder(u, b, o -> {
            String text = text(b, "comment").isEmpty() ? text(b, "message") : text(b, "comment");
            if (text.isEmpty() && text(b, "filename").isEmpty()) return error("Please write a message");
            comment(o, text(u, "fullname"), "user", text, fileUrl(text(b, "filename"), "comment"), "");
            return ok("Message sent");
        });
    }

    /** {uid, orderid}: OrderDocuResult. */
    private JsonElement orderDocument(JsonObject u, JsonObject b) {
        return withOrder(u, b, o -> {
            if (!o.get("paid").getAsBoolean()) return error("Please complete the payment for this order first");
            JsonObject p = product(text(o, "productid"));
            return ok("Documents", "servicename", text(o, "name"), "documenttype", text(o, "name"), "doclist", p.get("docs"),
                    "uploadedDoc", o.get("docs"), "documentstatus", text(o, "document_status"), "reason", "",
                    "documentquery", text(o, "documentquery"), "isupload", o.get("isupload"));
        });
    }

    /** Multipart {uid, orderid, documenttype, filename (file)}: DocFIleResponse. */
    private JsonElement orderUploadDocument(JsonObject u, JsonObject b) {
        return withOrder(u, b, o -> {
            if (!o.get("paid").getAsBoolean() || !o.get("isupload").getAsBoolean()) {
                return error("Documents can't be uploaded for this order now");
            }
            String name = text(b, "filename");
            if (name.isEmpty() || num(text(b, "filename_size")) <= 0) return error("Please choose a file");
            String id = next("D");
            JsonObject doc = obj("ids", id, "name", name, "file", "{base}files/" + id + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_"));
            o.getAsJsonArray("docs").add(doc);
            o.addProperty("document_status", "Documents Uploaded");
            return ok("Document uploaded", "document_id", text(doc, "ids"), "file", text(doc, "file"), "name", name);
        });
    }

    /** {uid, docids}: removes the customer's documents (ids separated by commas) while uploads are open. */
    private JsonElement deleteOrderDocument(JsonObject u, JsonObject b) {
        int removed = 0;
        for (String id : text(b, "docids").split(",")) {
            for (JsonObject o : mine(orders, u)) {
                JsonArray docs = o.getAsJsonArray("docs");
                JsonObject d = byId(list(docs), "ids", id.trim());
                if (d != null && o.get("isupload").getAsBoolean()) {
                    docs.remove(d);
                    removed++;
                }
            }
        }
        return removed == 0 ? error("Document not found") : ok("Document deleted");
    }

    /** {uid, orderid, documentquery} (field name assumed; "query" also read): submits the requirement. */
    private JsonElement orderQueryCreate(JsonObject u, JsonObject b) {
        return withOrder(u, b, o -> {
            String query = text(b, "documentquery").isEmpty() ? text(b, "query") : text(b, "documentquery");
            if (!o.get("paid").getAsBoolean() || !o.get("isupload").getAsBoolean()) {
                return error("Requirements can't be submitted for this order now");
            }
            if (query.isEmpty()) return error("Please describe your requirement");
            if (o.getAsJsonArray("docs").size() == 0 && product(text(o, "productid")).getAsJsonArray("docs").size() > 0) {
                return error("Please upload the required documents");
            }
            o.addProperty("documentquery", query);
            o.addProperty("isupload", false);
            o.addProperty("document_status", "Under Review");
            o.addProperty("remarks", "Documents received. Our team is working on your order.");
            comment(o, "Support", "admin", "We have received your documents and requirement.", "", "");
            return ok("Your requirement has been submitted");
        });
    }

    /** {uid, orderid}: OrderStatusResult. */
    private JsonElement orderStatus(JsonObject u, JsonObject b) {
        return withOrder(u, b, o -> ok("Order status", "order_status", text(o, "order_status"),
                "order_remarks", text(o, "remarks"), "attachment", text(o, "attachment")));
    }

    /** {uid}: paid orders with the ticket raised on each, if any (RecentOrdertem). */
    private JsonElement recentOrders(JsonObject u, JsonObject b) {
        return ok("Recent orders", "data", reversed(mine(orders, u)).stream().filter(o -> o.get("paid").getAsBoolean()).map(o -> {
            JsonObject t = reversed(mine(tickets, u)).stream().filter(x -> text(x, "order_num").equals(text(o, "order_num"))).findFirst().orElse(null);
            return obj("id", text(o, "id"), "title", text(o, "name"), "order_num", text(o, "order_num"), "order_status",
                    text(o, "order_status"), "ticketdata", t == null ? null : obj("id", text(t, "id"), "title", text(t, "subject"),
                            "status", text(t, "status").equals("1") ? "Active" : "Closed"));
        }).collect(Collectors.toList()));
    }

    // ---- tickets -------------------------------------------------------------------------------------

    /** {type: order number (or a payment's txnid), subject, description (50+ characters), attachment: data URI, uid}. */
    private JsonElement createTicket(JsonObject u, JsonObject b) {
        String orderNum = text(b, "type"), description = text(b, "description").replaceAll("\\s+", " ");
        JsonObject o = own(orders, u, "order_num", orderNum), paid = own(payments, u, "txnid", orderNum);
        if (!orderNum.isEmpty() && o == null && paid == null) {
            return error("Order or transaction " + orderNum + " not found");
        }
        if (text(b, "subject").isEmpty() || description.length() < 50) {
            return error("Please enter a subject and at least 50 characters of description");
        }
        if (mine(tickets, u).stream().anyMatch(t -> text(t, "status").equals("1") && !orderNum.isEmpty() && text(t, "order_num").equals(orderNum))) {
            return error("A ticket for this order is still open");
        }
        JsonObject t = obj("uid", text(u, "id"), "id", next(""), "create_dt", now(), "issue", orderNum, "status", "1",
                "subject", text(b, "subject"), "message", description, "servicename", o != null ? text(o, "name")
                        : paid != null ? text(paid, "category") : "",
                "attachment", fileUrl(text(b, "attachment").startsWith("data:") ? text(b, "attachment") : "", "ticket"),
                "order_num", orderNum, "replies", new JsonArray());
        t.addProperty("ticket_id", "TKT" + text(t, "id"));
        tickets.add(t);
        message(text(u, "id"), "TICKET", text(t, "id"), "Ticket " + text(t, "ticket_id") + " created: " + text(t, "subject"));
        return ok("Ticket " + text(t, "ticket_id") + " created successfully");
    }

    static JsonObject ticketItem(JsonObject t) {
        return pick(t, "id", "create_dt", "issue", "status", "subject", "message", "ticket_id", "servicename", "attachment");
    }

    /** {uid, status ("0" or "": all, "1" active, "2" closed), date "yyyy-MM-dd - yyyy-MM-dd"}. */
    private JsonElement ticketList(JsonObject u, JsonObject b) {
        String status = text(b, "status");
        String[] range = text(b, "date").split(" - ");
        List<JsonObject> list = reversed(mine(tickets, u)).stream()
                .filter(t -> status.isEmpty() || status.equals("0") || text(t, "status").equals(status))
                .filter(t -> range.length != 2 || text(t, "create_dt").substring(0, 10).compareTo(range[0].trim()) >= 0
                        && text(t, "create_dt").substring(0, 10).compareTo(range[1].trim()) <= 0)
                .map(BackendServer::ticketItem).collect(Collectors.toList());
        return list.isEmpty() ? error("No tickets found") : ok("Tickets", "data", list);
    }

    JsonObject ticketOf(JsonObject u, JsonObject b) {
        JsonObject t = own(tickets, u, "id", text(b, "ticket_id"));
        return t != null ? t : own(tickets, u, "ticket_id", text(b, "ticket_id"));
    }

    /** {ticket_id (id or ticket number), uid}: TicketResult. */
    private JsonElement ticketDetail(JsonObject u, JsonObject b) {
        JsonObject t = ticketOf(u, b);
        return t == null ? error("Ticket not found") : ok("Ticket", "data", ticketItem(t), "replies", t.get("replies"));
    }

    /** {ticket_id, replycomment, attachment: data URI, uid}: the customer's reply. */
    private JsonElement replyTicket(JsonObject u, JsonObject b) {
        JsonObject t = ticketOf(u, b);
        if (t == null || text(t, "status").equals("2")) return error("Ticket not found or closed");
        if (text(b, "replycomment").isEmpty()) return error("Please write your reply");
        t.getAsJsonArray("replies").add(obj("message", text(b, "replycomment"), "message_dt", now(), "reply_id", next("R"),
                "attachment", fileUrl(text(b, "attachment").startsWith("data:") ? text(b, "attachment") : "", "reply"), "replytype", "USER"));
        return ok("Reply sent");
    }

    // ---- bill payments, recharge, LIC ---------------------------------------------------------------

    /** The category and biller of a biller id, or null. */
    JsonObject[] biller(String id) {
        for (Map.Entry<String, JsonElement> c : catalog.getAsJsonObject("bbps").entrySet()) {
            JsonObject bl = byId(list(c.getValue().getAsJsonObject().getAsJsonArray("billers")), "blr_id", id);
            if (bl != null) {
                return new JsonObject[]{obj("name", c.getKey()), bl};
            }
        }
        return null;
    }

    /** {type: service name, uid}: DthOperatorResult with this customer's recently paid billers. */
    private JsonElement operators(JsonObject u, JsonObject b) {
        JsonObject c = catalog.getAsJsonObject("bbps").getAsJsonObject(text(b, "type"));
        if (c == null) return error("Service not available");
        List<JsonObject> recent = new ArrayList<>();
        for (JsonObject p : reversed(mine(payments, u))) {
            if (text(p, "category").equals(text(b, "type")) && text(p, "status").equals("Success") && recent.stream()
                    .noneMatch(r -> text(r, "blr_id").equals(text(p, "billerId")) && text(r, "number").equals(text(p, "account")))) {
                recent.add(obj("blr_id", text(p, "billerId"), "blr_name", text(p, "operatorname"), "blr_img", text(p, "icon"),
                        "lastsuccess", text(p, "txn_dt"), "circle", null, "name", text(p, "custname"), "number", text(p, "account"),
                        "inputParams", p.get("inputs")));
            }
        }
        return ok("Billers", "banner", c.get("banner"), "billers", list(c.getAsJsonArray("billers")).stream()
                .map(x -> pick(x, "blr_id", "blr_img", "blr_name")).collect(Collectors.toList()), "recentpaid", recent);
    }

    /** {billerId, uid}: BillerDetail. */
    private JsonElement billerDetail(JsonObject u, JsonObject b) {
        JsonObject[] found = biller(text(b, "billerId"));
        if (found == null) return error("Biller not found");
        JsonObject bl = found[1];
        JsonObject d = pick(bl, "billerFetchRequiremet", "billeditable");
        d.addProperty("billerName", text(bl, "blr_name"));
        d.addProperty("billerAdhoc", "false");
        d.addProperty("billerPaymentExactness", text(bl, "billeditable"));
        d.addProperty("billerSupportBillValidation", "NOT_SUPPORTED");
        d.add("billerInputParams", tree(list(bl.getAsJsonArray("billerInputParams")).stream()
                .map(p -> merge(p.deepCopy(), obj("value", ""))).collect(Collectors.toList())));
        return ok("Biller", "biller", d);
    }

    /** Checks requestdata [{key, value}] against the biller's input parameters; null when valid. */
    static String invalidInputs(JsonObject bl, JsonArray values) {
        for (JsonObject p : list(bl.getAsJsonArray("billerInputParams"))) {
            JsonObject v = values == null ? null : byId(list(values), "key", text(p, "paramName"));
            String value = text(v, "value"), regex = text(p, "regEx");
            if (value.isEmpty() ? !p.get("isOptional").getAsBoolean() : value.length() < p.get("minLength").getAsInt()
                    || value.length() > p.get("maxLength").getAsInt() || !regex.isEmpty() && !value.matches(regex)) {
                return "Please enter a valid " + text(p, "paramName");
            }
        }
        return null;
    }

    /** PaymentRequest {uid, billerId, requestdata}: the account's unpaid bill, made if there is none (BillerFetch). */
    private JsonElement billFetch(JsonObject u, JsonObject b) {
        JsonObject[] found = biller(text(b, "billerId"));
        if (found == null || text(found[1], "billerFetchRequiremet").equals("NOT_SUPPORTED")) {
            return error("Bill fetch is not supported for this biller");
        }
        JsonArray values = b.getAsJsonArray("requestdata");
        String invalid = invalidInputs(found[1], values);
        if (invalid != null) return error(invalid);
        String account = text(values.get(0).getAsJsonObject(), "value"), key = text(b, "billerId") + "|" + account;
        JsonObject bill = bills.get(key);
        if (bill == null || bill.get("paid").getAsBoolean()) {
            long paid = payments.stream().filter(p -> text(p, "billKey").equals(key) && text(p, "status").equals("Success")).count();
            bill = obj("requestId", next("REQ"), "key", key, "paid", false, "billerId", text(b, "billerId"), "inputs", values,
                    "dues", money(150 + Math.floorMod((key + paid).hashCode(), 2500)), "billnumber", next("BN"),
                    "billdate", day(0), "duedate", day(15), "customername", text(u, "fullname"));
            bills.put(key, bill);
        }
        return ok("Bill fetched", "billerDetail", pick(bill, "customername", "billdate", "billnumber", "duedate"),
                "ccf", "0", "dues", text(bill, "dues"), "requestId", text(bill, "requestId"), "inputValue", bill.get("inputs"));
    }

    JsonObject billOf(String requestId) {
        return bills.values().stream().filter(x -> text(x, "requestId").equals(requestId)).findFirst().orElse(null);
    }

    /**
     * PaymentRequest: initiatePayment {uid, billerId, txn_amount, requestdata} (no bill) or initiateBillPayment
     * {uid, billerId, txn_amount, requestId} (a fetched bill, whose amount rule it checks): a pending payment.
     */
    private JsonElement initiatePayment(JsonObject u, JsonObject b) {
        JsonObject[] found = biller(text(b, "billerId"));
        double amount = num(text(b, "txn_amount"));
        if (found == null) return error("Biller not found");
        if (!(amount > 0)) return error("Please enter a valid amount");
        JsonObject bl = found[1], bill = null;
        JsonArray inputs = b.getAsJsonArray("requestdata");
        if (b.has("requestId")) {
            bill = billOf(text(b, "requestId"));
            if (bill == null || bill.get("paid").getAsBoolean() || !text(bill, "billerId").equals(text(bl, "blr_id"))) {
                return error("Please fetch the bill again");
            }
            double dues = num(text(bill, "dues"));
            String rule = text(bl, "billeditable");
            if (rule.equals("exact") && amount != dues || rule.equals("above") && amount < dues || rule.equals("below") && amount > dues) {
                return error("Please pay " + (rule.equals("exact") ? "exactly" : rule.equals("above") ? "at least" : "at most") + " \u20B9" + text(bill, "dues"));
            }
            inputs = bill.getAsJsonArray("inputs");
        } else if (text(bl, "billerFetchRequiremet").equals("MANDATORY")) {
            return error("Please fetch the bill first");
        } else if (invalidInputs(bl, inputs) != null) {
            return error(invalidInputs(bl, inputs));
        }
        return startPayment(u, found[0].get("name").getAsString(), text(bl, "blr_id"), text(bl, "blr_name"), text(bl, "blr_img"),
                text(inputs.get(0).getAsJsonObject(), "value"), inputs, amount, bill);
    }

    /** A pending payment and the gateway order for it (CreateInsuranceResult). */
    JsonObject startPayment(JsonObject u, String category, String billerId, String operator, String icon, String account,
                            JsonElement inputs, double amount, JsonObject bill) {
        JsonObject p = obj("uid", text(u, "id"), "txnid", next("TXN"), "payid", next("PAY"), "category", category,
                "billerId", billerId, "operatorname", operator, "icon", icon, "account", account, "inputs", inputs,
                "amount", money(amount), "status", "Pending", "txn_dt", now(),
                "invoice", "{base}partnerportal/ave_bbps_service/billinginfo?invoice=" + next("INV"),
                "billKey", bill == null ? "" : text(bill, "key"), "custname", bill == null ? "NA" : text(bill, "customername"),
                "billdate", bill == null ? "" : text(bill, "billdate"));
        payments.add(p);
        return ok("Payment initiated", "posdata", "", "data", obj("amount", text(p, "amount"),
                "callbackUrl", "{base}partnerportal/ave_bbps_service/paymentcallback", "environment", "staging", "mid", "STANDIN",
                "orderid", text(p, "txnid"), "payid", text(p, "payid"), "token", UUID.randomUUID().toString(), "txnid", text(p, "txnid")));
    }

    /**
     * updateBBPSPayment {txnid, uid} and licpaymentupdate {txnid, payid, response, uid}: the gateway's answer for
     * a pending payment. A "response" whose STATUS is not TXN_SUCCESS fails it; otherwise it succeeds and its bill
     * is paid. A success answers the payment's invoice: the address of its receipt (billinginfo on this server).
     */
    private JsonElement confirm(JsonObject u, JsonObject b) {
        JsonObject p = own(payments, u, "txnid", text(b, "txnid"));
        if (p == null || b.has("payid") && !text(p, "payid").equals(text(b, "payid"))) {
            return obj("status", 1, "message", "Transaction not found", "invoice", "");
        }
        JsonObject response = b.has("response") && b.get("response").isJsonObject() ? b.getAsJsonObject("response") : null;
        if (text(p, "status").equals("Pending")) {
            if (response != null && response.has("STATUS") && !text(response, "STATUS").equals("TXN_SUCCESS")) {
                p.addProperty("status", "Failed");
            } else {
                p.addProperty("status", "Success");
                p.addProperty("UTR", next("UTR"));
                p.addProperty("ackno", next("ACK"));
                JsonObject bill = bills.get(text(p, "billKey"));
                if (bill != null) {
                    bill.addProperty("paid", true);
                }
                message(text(u, "id"), "BBPS," + text(p, "invoice"), text(p, "txnid"),
                        text(p, "category") + " payment of \u20B9" + text(p, "amount") + " to " + text(p, "operatorname") + " successful");
            }
        }
        boolean ok = text(p, "status").equals("Success");
        return obj("status", ok ? 0 : 1, "message", ok ? "Payment successful" : "Payment failed" + (response == null ? ""
                : ": " + text(response, "RESPMSG")), "invoice", ok ? text(p, "invoice") : "");
    }

    /** @Url billinginfo {txnid, uid} (or ?invoice=): BillingInfoResult of one payment. */
    private JsonElement billingInfo(JsonObject u, JsonObject b) {
        JsonObject p = own(payments, u, "txnid", text(b, "txnid"));
        if (p == null) {
            p = mine(payments, u).stream().filter(x -> text(x, "invoice").endsWith("=" + text(b, "invoice"))).findFirst().orElse(null);
        }
        if (p == null) return error("Transaction not found");
        String s = text(p, "status");
        String txnid = text(p, "txnid");
        JsonObject payment = obj("UTR", text(p, "UTR"), "ackno", text(p, "ackno"), "amount", text(p, "amount"),
                "bank_name", s.equals("Success") ? "Payment gateway" : "", "img", "");
        JsonObject service = obj("amount", text(p, "amount"), "billdate", text(p, "billdate"), "canumber", text(p, "account"),
                "custname", text(p, "custname"), "icon", text(p, "icon"), "operatorname", text(p, "operatorname"),
                "service_status", text(p, "category"), "status", s, "txn_dt", text(p, "txn_dt"), "txnid", txnid,
                "receipt", s.equals("Success") ? "{base}files/receipt-" + txnid + ".pdf" : "",
                "color", s.equals("Success") ? "#34A853" : s.equals("Failed") ? "#F82002" : "#F4A11E",
                "iscomplaint", mine(tickets, u).stream().anyMatch(t -> text(t, "order_num").equals(txnid)) ? 1 : 0,
                "txn_status", s.equals("Success") ? 1 : s.equals("Failed") ? 2 : 3);
        return ok("Billing info", "data", obj("payment", payment, "service", service));
    }

    /** {servicetype, number, uid}: the payments (all customers' when no uid is sent), newest first (HistoryItem). */
    private JsonElement serviceReport(JsonObject b) {
        JsonObject u = userOf(b);
        if (u == null && !text(b, "uid").isEmpty()) return error("User not found");
        return ok("History", "data", reversed(u == null ? payments : mine(payments, u)).stream()
                .filter(p -> text(b, "servicetype").isEmpty() || text(p, "category").equals(text(b, "servicetype")))
                .filter(p -> text(b, "number").isEmpty() || text(p, "account").equals(text(b, "number")))
                .map(p -> obj("id", text(p, "txnid"), "account", text(p, "account"), "icon", text(p, "icon"),
                        "servicetype", text(p, "category"), "invoice", text(p, "invoice"), "status", text(p, "status"),
                        "txn_amount", text(p, "amount"), "txn_dt", text(p, "txn_dt"), "status_icon", ""))
                .collect(Collectors.toList()));
    }

    /** {billerId, mobile, name, circle, uid}: MobilePlansResult, one tab per plan group. */
    private JsonElement plans(JsonObject u, JsonObject b) {
        JsonObject[] found = biller(text(b, "billerId"));
        if (found == null || !found[0].get("name").getAsString().equals("Mobile Prepaid")) {
            return error("Please select the operator");
        }
        if (!cat("circles").contains(new JsonPrimitive(text(b, "circle")))) return error("Please select the circle");
        List<JsonObject> tabs = new ArrayList<>();
        for (Map.Entry<String, JsonElement> tab : catalog.getAsJsonObject("plans").entrySet()) {
            tabs.add(obj("name", tab.getKey(), "data", list(tab.getValue().getAsJsonArray()).stream().map(p -> merge(p.deepCopy(),
                    obj("planName", tab.getKey(), "locationName", text(b, "circle"), "serviceProviderName", text(found[1], "blr_name"))))
                    .collect(Collectors.toList())));
        }
        return ok("Plans", "data", tabs);
    }

    /** {canumber (7-9 digits), mobile, email, uid}: the policy's unpaid premium (FetchInsurance). */
    private JsonElement fetchLicBill(JsonObject u, JsonObject b) {
        String policy = text(b, "canumber"), key = "LIC|" + policy;
        if (!policy.matches("[0-9]{7,9}") || !mobile(text(b, "mobile"))) {
            return error("Please enter a valid policy number and mobile number");
        }
        JsonObject bill = bills.get(key);
        if (bill == null || bill.get("paid").getAsBoolean()) {
            long paid = payments.stream().filter(p -> text(p, "billKey").equals(key) && text(p, "status").equals("Success")).count();
            bill = obj("key", key, "paid", false, "amount", 1000 + Math.floorMod((key + paid).hashCode(), 9000), "duedate", day(20),
                    "customername", text(u, "fullname"), "billdate", day(0));
            bills.put(key, bill);
        }
        int amount = bill.get("amount").getAsInt();
        return ok("Premium fetched", "amount", amount, "maxBillAmount", amount, "acceptPartPay", true, "duedate", text(bill, "duedate"),
                "name", text(bill, "customername"), "adData", obj("ad2", text(b, "email"), "ad3", text(b, "mobile")),
                "bill_fetch", obj("acceptPartPay", true, "acceptPayment", true, "billAmount", money(amount), "billnetamount", money(amount),
                        "cellNumber", text(b, "mobile"), "dueDate", text(bill, "duedate"), "maxBillAmount", amount, "userName", text(bill, "customername")));
    }

    /** InsurancePayment {uid, amount, canumber, custname, email, mobile, adData, bill_fetch}: a pending premium payment. */
    private JsonElement payLicBill(JsonObject u, JsonObject b) {
        JsonObject bill = bills.get("LIC|" + text(b, "canumber"));
        double amount = num(text(b, "amount"));
        if (bill == null || bill.get("paid").getAsBoolean()) return error("Please fetch the premium first");
        if (!(amount > 0) || amount > bill.get("amount").getAsInt()) {
            return error("Please enter an amount up to \u20B9" + money(bill.get("amount").getAsInt()));
        }
        return startPayment(u, "LIC Premium", "LIC", "Life Insurance Corporation", "", text(b, "canumber"),
                tree(List.of(obj("key", "Policy Number", "value", text(b, "canumber")))), amount, bill);
    }

    /** Runs the stand-in on its own: java backend.BackendServer [port]. */
    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("[backend] listening on " + s.baseUrl());
        Thread.currentThread().join();
    }
}

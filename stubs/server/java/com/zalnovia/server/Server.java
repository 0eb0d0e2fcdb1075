package com.zalnovia.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import static com.zalnovia.server.State.flag;
import static com.zalnovia.server.State.num;
import static com.zalnovia.server.State.str;

/**
 * Stand-in for the app's remote server (the "sri.asp" web service, its config, image and payment
 * pages), which can't be had here. A small HTTP server on the JDK's HttpServer: it answers
 * {@code POST /web/sri.asp} (form or multipart fields; the "command" field picks the operation,
 * "login"/"password" name the account, or for the older connection stack "username", "time" and
 * "signature"), {@code GET /web/sriconfig.asp}, {@code images.asp} (a generated placeholder PNG),
 * {@code blank.asp} and {@code msakuresult.asp} (card payment checks) and plain HTML for the other
 * pages. Every answer is computed from the memory state seeded from stubs/server/seed.json.
 * Replies are JSON; errors are {@code ERROR|code|ERROR_MSG|message}.
 *
 * <p>Run alone: {@code java -cp <gson>:<classes> com.zalnovia.server.Server [port]}; in-process:
 * {@link #start()}, {@link #url()}, {@link #stop()}.
 */
public final class Server {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final State state;

    private Server(HttpServer http, State state) {
        this.http = http;
        this.state = state;
    }

    /** Starts on 127.0.0.1 and a free port, with a fresh state from the seed file. */
    public static Server start() throws IOException {
        return start(0);
    }

    public static Server start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Server server = new Server(http, new State(Seed.load()));
        http.createContext("/", server::handle);
        http.createContext(OperatorPage.PATH, new OperatorPage(server.state));
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return server;
    }

    /** The base URL, e.g. http://127.0.0.1:8080 */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The balance held for an account (login or phone), as a test reads it. */
    public long balance(String who) {
        synchronized (state) {
            return State.num(state.accountByAny(who), "balance");
        }
    }

    /** The text of the last SMS sent to a phone, as the phone shows it. */
    public String lastSms(String phone) {
        synchronized (state) {
            String text = null;
            for (JsonElement m : state.list("smsOutbox")) {
                if (phone.equals(str(m.getAsJsonObject(), "phone"))) {
                    text = str(m.getAsJsonObject(), "text");
                }
            }
            return text;
        }
    }

    /** Puts a news message, stamped now, in an account's inbox (login "" for every account). */
    public void postMessage(String login, String category, String title, String content) {
        synchronized (state) {
            JsonObject m = new JsonObject();
            m.addProperty("id", state.nextId("message"));
            m.addProperty("login", login);
            m.addProperty("time", new SimpleDateFormat(State.DATE_PATTERN, Locale.US).format(new Date()));
            m.addProperty("category", category);
            m.addProperty("title", title);
            m.addProperty("content", content);
            state.list("messages").add(m);
        }
    }

    /**
     * What a card service would report once a deposit is paid. The card services here never pay,
     * so only a test calls this.
     */
    public void payDeposit(String paymentId) {
        synchronized (state) {
            state.find("deposits", "paymentId", paymentId).addProperty("status", "Paid");
        }
    }

    /**
     * The SIM on the device's data connection, as the operator's network knows it: the operators'
     * self-care pages (OperatorPage) answer for its number.
     */
    public void useSim(String msisdn) {
        synchronized (state) {
            state.root.addProperty("sim", msisdn);
        }
    }

    public static void main(String[] args) throws IOException {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Server replacement listening on " + server.url());
    }

    // ------------------------------------------------------------------------------------------
    // HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().toLowerCase(Locale.US);
            Map<String, String> p = params(ex);
            if (path.endsWith("/images.asp")) {
                send(ex, 200, "image/png", placeholder(p));
                return;
            }
            String reply;
            synchronized (state) {
                if (path.endsWith("/sri.asp") || (path.endsWith(".asp") && "POST".equals(ex.getRequestMethod()))) {
                    reply = command(p, base(ex));
                } else if (path.endsWith("/sriconfig.asp")) {
                    reply = config(base(ex));
                } else if ((path.endsWith("/blank.asp") || path.endsWith("/msakuresult.asp")) && p.containsKey("id")) {
                    reply = paymentResult(p);
                } else {
                    send(ex, 200, "text/html; charset=utf-8", page(path, p).getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            send(ex, 200, reply.startsWith("[") || reply.startsWith("{") ? "application/json; charset=utf-8"
                    : "text/plain; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query fields, then form or multipart body fields (a file part becomes its size in bytes). */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        decodeForm(ex.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                int nameAt = part.indexOf("name=\"");
                if (head < 0 || nameAt < 0 || nameAt > head) {
                    continue;
                }
                String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
                String value = part.substring(head + 4);
                value = value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
                boolean file = part.substring(0, head).contains("filename=");
                p.put(name, file ? String.valueOf(value.length())
                        : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else {
            decodeForm(new String(body, StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void decodeForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A 64x64 PNG in a colour taken from the query, so different images look different. */
    private static byte[] placeholder(Map<String, String> p) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x808080 | (new TreeMap<>(p).toString().hashCode() & 0x7F7F7F)));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * The web pages the app shows (portal help, FAQ, levels, commission, the e-cash page): plain
     * HTML about the signed-in account when the page gets its login, or the payment it names.
     */
    private String page(String path, Map<String, String> p) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        StringBuilder body = new StringBuilder("<h3>").append(name).append("</h3>");
        JsonObject me = state.account(v(p, "login"));
        if (me != null && str(me, "password").equals(v(p, "password"))) {
            body.append("<p>").append(str(me, "name")).append(" (").append(str(me, "login")).append("), level ")
                    .append(str(me, "level")).append(", balance ").append(num(me, "balance")).append(", cash back ")
                    .append(num(me, "cashBack")).append("</p>");
        }
        if (name.startsWith("srilevel")) {
            for (JsonElement e : state.list("levels")) {
                body.append("<p>").append(str(e.getAsJsonObject(), "level")).append(": fee ")
                        .append(num(e.getAsJsonObject(), "fee")).append("</p>");
            }
        }
        JsonObject promo = name.startsWith("promo") ? state.find("promos", "id", v(p, "id")) : null;
        if (promo != null) {
            body.append("<p>").append(str(promo, "title")).append(": ").append(str(promo, "description"))
                    .append(" (").append(str(promo, "period")).append(")</p>");
        }
        if (name.startsWith("ads")) {
            body.append("<p>").append(str(state.object("config"), "promoText")).append("</p>");
        }
        JsonObject deposit = state.find("deposits", "paymentId", v(p, "id", "transaction_id"));
        if (deposit != null) {
            body.append("<p>Payment ").append(str(deposit, "paymentId")).append(" of ").append(num(deposit, "amount"))
                    .append(": ").append(str(deposit, "status"))
                    .append(". The card and e-cash services are not available here; nothing was paid.</p>");
        }
        return "<html><head><title>" + name + "</title></head><body>" + body + "</body></html>";
    }

    // ------------------------------------------------------------------------------------------
    // Replies

    private static String error(int code, String message) {
        return "ERROR|" + code + "|ERROR_MSG|" + message;
    }

    /** A SuccessMessage. */
    private static String ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        return GSON.toJson(o);
    }

    /** A NewBalanceMessage of an account, plus extra fields. */
    private static JsonObject balance(JsonObject account, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("newBalance", num(account, "balance"));
        o.addProperty("message", message);
        return o;
    }

    private static String json(JsonElement e) {
        return GSON.toJson(e);
    }

    private static String v(Map<String, String> p, String... names) {
        for (String name : names) {
            String value = p.get(name);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    private static long amount(String value) throws State.Fail {
        try {
            return (long) Double.parseDouble(value.replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            throw new State.Fail(104, "Wrong amount: " + value);
        }
    }

    private static JsonArray array(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement i : items) {
            a.add(i);
        }
        return a;
    }

    private static JsonArray mine(JsonArray list, JsonObject account) {
        JsonArray result = new JsonArray();
        for (JsonElement e : list) {
            String owner = str(e.getAsJsonObject(), "login");
            if (owner.isEmpty() || owner.equalsIgnoreCase(str(account, "login"))) {
                result.add(e);
            }
        }
        return result;
    }

    /** A copy without the server's own keys (owner login and the like). */
    private static JsonObject out(JsonObject record, String... drop) {
        JsonObject copy = record.deepCopy();
        copy.remove("login");
        for (String d : drop) {
            copy.remove(d);
        }
        return copy;
    }

    private static JsonArray outAll(JsonArray records, String... drop) {
        JsonArray result = new JsonArray();
        for (JsonElement e : records) {
            result.add(out(e.getAsJsonObject(), drop));
        }
        return result;
    }

    private static String absolute(String base, String url) {
        return url.startsWith("/") ? base + url : url;
    }

    // ------------------------------------------------------------------------------------------
    // Commands

    private String command(Map<String, String> p, String base) {
        String cmd = v(p, "command");
        try {
            switch (cmd) {
                case "ForgetPwd":
                    return forgetPassword(p);
                case "Register":
                    return register(p, null);
                default:
                    break;
            }
            JsonObject me = p.containsKey("signature")
                    ? state.authorizeSigned(v(p, "username"), v(p, "time"), v(p, "signature"))
                    : state.authorize(v(p, "login"), v(p, "password"));
            switch (cmd) {
                case "Voucher":
                    return redeemVoucher(p, me);
                case "Confirm":
                    return confirmDeposit(p, me);
                case "UserInfo":
                    return json(array(userInfo(me)));
                case "RegisterByUpline":
                    return register(p, me);
                case "ChgPwd":
                    me.addProperty("password", v(p, "new_password"));
                    me.addProperty("needChangePassword", false);
                    return ok("Password changed");
                case "PhoneData":
                    return phoneData(p);
                case "Transfer":
                    return transfer(p, me);
                case "Cashout":
                    return refund(p, me);
                case "ChangeLevel":
                    return changeLevel(p, me);
                case "RegistryEmail":
                    me.addProperty("email", v(p, "email"));
                    return ok("E-mail " + v(p, "email") + " registered");
                case "WishList":
                    return wish(p, me);
                case "UploadPhoto":
                    return upload(p, me, base);
                case "Banner":
                    return banners(base);
                case "Message":
                    return messages(p, me);
                case "VoucherGroup":
                    return voucherGroups(base);
                case "VoucherPrice":
                    return voucherPrices(p, base);
                case "ProductPrice":
                    return productPrices(p, false);
                case "TagihanPrice":
                    return productPrices(p, true);
                case "Topup":
                    return topUp(p, me, false);
                case "TopupCheck":
                    topUpProduct(p, me);
                    return ok("OK");
                case "TopupLocal":
                    return topUp(p, me, true);
                case "TopupLocalResponse":
                    return topUpLocalResponse(p, me);
                case "Check":
                    return billCheck(p);
                case "PayCheck":
                    return payCheck(p, me);
                case "PAY":
                    return pay(p, me);
                case "Status":
                    return status(p, me);
                case "Complain": case "CheckComplainAnswer":
                    return complaint(p, me, cmd.equals("Complain"));
                case "PromoCashback":
                    return json(outAll(state.list("promos")));
                case "CashbackDetail":
                    return json(outAll(mine(state.list("cashback"), me)));
                case "WalletPurchaseInfo":
                    return json(out(qrPurchase(p), "checksum", "merchant", "paid"));
                case "WalletPurchasePay":
                    return qrPay(p, me);
                case "CREDITCARD": case "ECASH": case "CreditCardGross":
                    return deposit(p, me, cmd);
                case "GetVaNumber": case "SetVaNumber":
                    return vaNumber(p, me, cmd.equals("SetVaNumber"));
                case "GetVaFavourite": case "AddVaFavourite": case "EditVaFavourite": case "RemoveVaFavourite":
                    return vaFavourites(p, me, cmd);
                case "SetKuNumber":
                    me.addProperty("kuNumber", v(p, "kunumber"));
                    return kuNumber(me);
                case "GetKuNumber":
                    return kuNumber(me);
                case "AddMsakuCard": case "DeleteMsakuCard": case "GetMsakuCards":
                    return msakuCards(p, me, cmd);
                case "GetFavorites": case "AddFavorite": case "DeleteFavorite":
                    return favourites(p, me, cmd);
                case "ScratchChance":
                    return scratchChance(me);
                case "ScratchPrize":
                    return prizes(base);
                case "ScratchWin":
                    return scratchWin(p, me);
                case "DebtData":
                    return debts(me);
                case "DebtPaid":
                    return debtPaid(p, me);
                case "Bankinfo":
                    return bankInfo();
                case "RegisterGrabDriver":
                    return grab(p, me);
                case "ShippingInfo":
                    return json(outAll(state.list("shipping"), "cost"));
                case "ShippingCost":
                    return shippingCost(p);
                case "ProductCatalog":
                    return catalog(null, base);
                case "ProductDetail":
                    return catalog(v(p, "product_id"), base);
                case "ProductAttribute":
                    return productAttributes(p);
                case "OrderJson":
                    return order(p, me);
                case "OrderStatus":
                    return orderStatus(p, me);
                case "RegisterPhone": case "RemoveRegisterPhone":
                    return smsPhone(p, me, cmd.equals("RegisterPhone"));
                case "UssdTrx":
                    return ussdTrx(p, me);
                case "SplitBill":
                    return createSplitBill(p, me);
                case "GetSBHistory":
                    return splitBillHistory(me);
                case "GetSBHistoryDetail":
                    return json(bill(v(p, "bill_no"), me));
                case "UpdateSBHistoryDetail":
                    return updateSplitBillItem(p, me);
                case "GetSbUserBill":
                    return json(userBills(me));
                case "UpdateSBUserBill":
                    return updateUserBill(p, me);
                case "OtotrxCluster": case "RegisterOtotrx": case "OtotrxConfirmation": case "OtotrxHistorySummary":
                case "OtotrxHistory": case "OtoTrxHistoryDaily": case "OtotrxPrice": case "OtotrxPriceUpdate":
                    return ototrx(p, me, cmd);
                default:
                    return error(100, "Unknown command: " + cmd);
            }
        } catch (State.Fail f) {
            return error(f.code, f.getMessage());
        }
    }

    // --- account -----------------------------------------------------------------------------

    private JsonObject userInfo(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(a, "rsId"));
        o.addProperty("userName", str(a, "login"));
        o.addProperty("email", str(a, "email"));
        o.addProperty("needChangePassword", flag(a, "needChangePassword"));
        o.addProperty("description", str(a, "name"));
        o.addProperty("contact", str(a, "contact"));
        o.addProperty("profileImageURL", str(a, "profileImageURL"));
        o.addProperty("deposit", num(a, "deposit"));
        o.addProperty("AR", num(a, "ar"));
        o.addProperty("status", str(a, "status"));
        o.addProperty("priceId", str(a, "priceId"));
        o.addProperty("balance", num(a, "balance"));
        o.addProperty("level", str(a, "level"));
        o.addProperty("hasPhone", str(a, "phone").isEmpty() ? "N" : "Y");
        o.addProperty("virtualAccount", str(a, "virtualAccount"));
        o.addProperty("VAPermata", str(a, "vaPermata"));
        o.addProperty("VAMandiri", str(a, "vaMandiri"));
        o.addProperty("VANiaga", str(a, "vaNiaga"));
        o.addProperty("cashBack", num(a, "cashBack"));
        o.addProperty("kodeunik", str(a, "kodeunik"));
        o.addProperty("agentExpire", str(a, "agentExpire"));
        return o;
    }

    private String forgetPassword(Map<String, String> p) throws State.Fail {
        JsonObject a = state.account(v(p, "login"));
        if (a == null) {
            throw new State.Fail(103, "Unknown user " + v(p, "login"));
        }
        String phone = str(a, "phone");
        sms(phone, "Password reset for " + str(a, "login") + " was requested. Your password: " + str(a, "password"));
        return ok("The reset instructions were sent to " + (phone.length() > 4
                ? phone.substring(0, phone.length() - 4) + "****" : "your phone"));
    }

    /** The SMS the server would send: kept in the "smsOutbox" list. */
    private void sms(String phone, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("phone", phone);
        m.addProperty("text", text);
        m.addProperty("time", State.now());
        state.list("smsOutbox").add(m);
    }

    /** Register (self, no upline) or RegisterByUpline (the upline pays the registration fee). */
    private String register(Map<String, String> p, JsonObject upline) throws State.Fail {
        String phone = v(p, "phone");
        // A phone registering itself logs in under its 62 form, as the app prefills it.
        String login = upline == null ? v(p, "login").replaceFirst("^0", "62") : v(p, "new_login");
        String password = v(p, "new_password");
        if (login.isEmpty() || password.isEmpty()) {
            throw new State.Fail(104, "Login and password are required");
        }
        if (state.accountByAny(login) != null || (!phone.isEmpty() && state.accountByAny(phone) != null)) {
            throw new State.Fail(105, "The account " + login + " already exists");
        }
        long fee = upline == null ? 0 : num(state.object("fees"), "registerFee");
        if (fee > 0) {
            state.charge(upline, fee);
        }
        JsonObject a = new JsonObject();
        long id = state.nextId("account");
        a.addProperty("login", login);
        a.addProperty("password", password);
        a.addProperty("rsId", "RS" + id);
        a.addProperty("name", v(p, "shop_name"));
        a.addProperty("contact", v(p, "contact"));
        a.addProperty("email", v(p, "email"));
        a.addProperty("phone", phone);
        a.addProperty("level", v(p, "level").isEmpty() ? "RESELLER" : v(p, "level"));
        a.addProperty("upline", upline != null ? str(upline, "login") : v(p, "upline"));
        a.addProperty("status", "ACTIVE");
        a.addProperty("balance", 0);
        a.addProperty("priceId", "1");
        a.addProperty("kodeunik", String.valueOf(id % 1000));
        a.addProperty("virtualAccount", "8808" + id);
        a.addProperty("agentExpire", State.date(new Date(System.currentTimeMillis() + 365L * 86400000L)));
        state.list("accounts").add(a);
        state.addMessage(a, "Profile", "Welcome", "Your account " + login + " is ready.");
        if (upline == null) {
            sms(phone, "Welcome! Your login: " + login + ", password: " + password);
            return ok("Account " + login + " registered");
        }
        return json(balance(upline, "Account " + login + " registered, fee " + fee));
    }

    /**
     * Voucher (the older, signed connection stack): redeems a balance voucher code.
     */
    private String redeemVoucher(Map<String, String> p, JsonObject me) throws State.Fail {
        JsonObject code = state.find("voucherCodes", "code", v(p, "vcode"));
        if (code == null) {
            throw new State.Fail(103, "Unknown voucher code " + v(p, "vcode"));
        }
        if (flag(code, "used")) {
            throw new State.Fail(134, "The voucher " + v(p, "vcode") + " is already used");
        }
        code.addProperty("used", true);
        code.addProperty("usedBy", str(me, "login"));
        state.credit(me, num(code, "amount"));
        state.addTransaction(me, "Voucher", v(p, "vcode"), "", num(code, "amount"), "SUCCESS");
        return json(array(userInfo(me)));
    }

    /** PhoneData: which of the numbers in {"phones": [...]} belong to users. */
    private String phoneData(Map<String, String> p) throws State.Fail {
        JsonArray phones;
        try {
            phones = new JsonParser().parse(v(p, "data")).getAsJsonObject().getAsJsonArray("phones");
        } catch (RuntimeException e) {
            throw new State.Fail(104, "Wrong phone data");
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : phones) {
            if (!State.phone(e.getAsString()).isEmpty() && state.accountByAny(e.getAsString()) != null) {
                found.add(e.getAsString());
            }
        }
        JsonObject o = new JsonObject();
        o.add("phones", found);
        return json(o);
    }

    private String transfer(Map<String, String> p, JsonObject me) throws State.Fail {
        String to = v(p, "phone");
        JsonObject receiver = state.accountByAny(to);
        if (receiver == null) {
            throw new State.Fail(103, "No user with number " + to);
        }
        if (receiver == me) {
            throw new State.Fail(104, "Cannot transfer to yourself");
        }
        long amount = amount(v(p, "amount"));
        state.charge(me, amount);
        state.credit(receiver, amount);
        JsonObject trx = state.addTransaction(me, "Transfer", "TRANSFER", to, amount, "SUCCESS");
        String debtor = v(p, "debt_receiver");
        if (!debtor.isEmpty()) {
            addDebt(me, debtor, amount, str(trx, "id"), v(p, "note"));
        }
        state.addMessage(receiver, "", "Balance received", "You received " + amount + " from "
                + str(me, "login") + ". " + v(p, "note"));
        JsonObject o = balance(me, "Transfer of " + amount + " to " + to + " done. TrxID: " + str(trx, "id"));
        o.addProperty("trxId", str(trx, "id"));
        return json(o);
    }

    private String refund(Map<String, String> p, JsonObject me) throws State.Fail {
        String bank = v(p, "bank"), account = v(p, "account");
        if (bank.isEmpty() || account.isEmpty()) {
            throw new State.Fail(104, "Bank and account are required");
        }
        long amount = amount(v(p, "amount"));
        state.charge(me, amount);
        JsonObject trx = state.addTransaction(me, "Cashout", bank, account, amount, "SUCCESS");
        trx.addProperty("recipient", v(p, "recipient"));
        trx.addProperty("note", v(p, "note"));
        JsonObject o = balance(me, "Cash out of " + amount + " to " + bank + " " + account + ". TrxID: " + str(trx, "id"));
        o.addProperty("trxId", str(trx, "id"));
        return json(o);
    }

    private String changeLevel(Map<String, String> p, JsonObject me) throws State.Fail {
        String level = v(p, "level");
        JsonObject entry = state.find("levels", "level", level);
        if (entry == null) {
            throw new State.Fail(104, "Unknown level " + level);
        }
        long fee = num(entry, "fee");
        if (fee > 0) {
            state.charge(me, fee);
        }
        me.addProperty("level", str(entry, "level"));
        return json(balance(me, "Your level is now " + str(entry, "level") + " (fee " + fee + ")"));
    }

    private String wish(Map<String, String> p, JsonObject me) {
        JsonObject w = new JsonObject();
        w.addProperty("login", str(me, "login"));
        w.addProperty("text", v(p, "text"));
        w.addProperty("time", State.now());
        state.list("wishes").add(w);
        return ok("Thank you, your wish no. " + state.list("wishes").size() + " was received");
    }

    private String upload(Map<String, String> p, JsonObject me, String base) throws State.Fail {
        if (!p.containsKey("file1")) {
            throw new State.Fail(104, "No picture in file1");
        }
        String url = base + "/web/images.asp?profile=" + str(me, "rsId") + "&v=" + state.nextId("upload");
        me.addProperty("profileImageURL", url);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("url", url);
        o.addProperty("size", v(p, "file1"));
        o.addProperty("message", "Picture of " + v(p, "file1") + " bytes saved");
        return json(o);
    }

    // --- home: banners, inbox, vouchers, prices ------------------------------------------------

    private String banners(String base) {
        JsonArray result = new JsonArray();
        for (JsonElement e : state.list("banners")) {
            JsonObject b = out(e.getAsJsonObject());
            b.addProperty("pic", absolute(base, str(b, "pic")));
            b.addProperty("url", absolute(base, str(b, "url")));
            result.add(b);
        }
        return json(result);
    }

    /** The GeneralConfig the splash saves, its picture and advert links made absolute. */
    private String config(String base) {
        JsonObject c = state.object("config").deepCopy();
        c.addProperty("scratchPic", absolute(base, str(c, "scratchPic")));
        c.addProperty("adsUrl", absolute(base, str(c, "adsUrl")));
        return json(c);
    }

    private String messages(Map<String, String> p, JsonObject me) throws State.Fail {
        String category = p.get("category");
        Date since = null;
        if (!v(p, "timestamp").isEmpty()) {
            try {
                since = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(v(p, "timestamp"));
            } catch (ParseException e) {
                throw new State.Fail(104, "Wrong timestamp " + v(p, "timestamp"));
            }
        }
        JsonArray result = new JsonArray();
        for (JsonElement e : mine(state.list("messages"), me)) {
            JsonObject m = e.getAsJsonObject();
            if (category != null && !str(m, "category").equalsIgnoreCase(category)) {
                continue;
            }
            try {
                if (since != null && !new SimpleDateFormat(State.DATE_PATTERN, Locale.US).parse(str(m, "time")).after(since)) {
                    continue;
                }
            } catch (ParseException ignored) {
                // a seed message without a readable time is always sent
            }
            result.add(out(m));
        }
        return json(result);
    }

    private String voucherGroups(String base) {
        JsonArray result = new JsonArray();
        for (JsonElement e : state.list("voucherGroups")) {
            JsonObject g = out(e.getAsJsonObject());
            g.addProperty("image", absolute(base, str(g, "image")));
            result.add(g);
        }
        return json(result);
    }

    private String voucherPrices(Map<String, String> p, String base) {
        String group = v(p, "group_id"), product = v(p, "product_id");
        JsonArray result = new JsonArray();
        for (JsonElement e : state.list("vouchers")) {
            JsonObject vp = e.getAsJsonObject();
            if ((!group.isEmpty() && !str(vp, "groupId").equals(group)) || (!product.isEmpty() && !str(vp, "id").equals(product))) {
                continue;
            }
            JsonObject o = out(vp, "groupId");
            o.addProperty("groupDescription", str(state.find("voucherGroups", "id", str(vp, "groupId")), "description"));
            o.addProperty("image", absolute(base, str(vp, "image")));
            result.add(o);
        }
        return json(result);
    }

    private String productPrices(Map<String, String> p, boolean billing) {
        String type = v(p, "type");
        JsonArray result = new JsonArray();
        for (JsonElement e : state.list("products")) {
            JsonObject pp = e.getAsJsonObject();
            if (flag(pp, "billing") == billing && (type.isEmpty() || str(pp, "type").equalsIgnoreCase(type))) {
                result.add(out(pp, "billing", "type", "ussd"));
            }
        }
        return json(result);
    }

    // --- top-up and bills -------------------------------------------------------------------

    /** The product of a Topup call (a top-up product or a voucher), checked against the number. */
    private JsonObject topUpProduct(Map<String, String> p, JsonObject me) throws State.Fail {
        String id = v(p, "product_id"), msisdn = v(p, "msisdn");
        if (msisdn.isEmpty()) {
            throw new State.Fail(104, "The number is required");
        }
        JsonObject product = state.find("products", "productId", id);
        if (product != null && !flag(product, "billing")) {
            JsonObject operator = state.find("operators", "operator", str(product, "operator"));
            if (operator != null && operator.has("prefixes") && operator.getAsJsonArray("prefixes").size() > 0) {
                boolean match = false;
                for (JsonElement prefix : operator.getAsJsonArray("prefixes")) {
                    match |= State.phone(msisdn).startsWith(prefix.getAsString());
                }
                if (!match) {
                    throw new State.Fail(106, msisdn + " is not a " + str(operator, "name") + " number");
                }
            }
            return product;
        }
        JsonObject voucher = state.find("vouchers", "id", id);
        if (voucher == null) {
            throw new State.Fail(103, "Unknown product " + id);
        }
        return voucher;
    }

    private String topUp(Map<String, String> p, JsonObject me, boolean local) throws State.Fail {
        JsonObject product = topUpProduct(p, me);
        String msisdn = v(p, "msisdn");
        long price = num(product, "price");
        state.charge(me, price);
        String productId = product.has("productId") ? str(product, "productId") : str(product, "id");
        JsonObject trx = state.addTransaction(me, "Topup", productId, msisdn, price, local ? "PENDING" : "SUCCESS");
        if ("Y".equalsIgnoreCase(v(p, "debt"))) {
            addDebt(me, v(p, "receiver"), price, str(trx, "id"), productId + " " + msisdn);
        }
        String message = str(product, "description") + " to " + msisdn + " done. TrxID: " + str(trx, "id");
        state.addMessage(me, "Topup", "Top-up " + str(trx, "id"), message);
        JsonObject o = balance(me, message);
        o.addProperty("trxId", Long.parseLong(str(trx, "id")));
        o.addProperty("serialNumber", str(trx, "serialNumber"));
        if (local) {
            o.addProperty("ussd", str(product, "ussd").replace("{msisdn}", msisdn));
        }
        return json(o);
    }

    private String topUpLocalResponse(Map<String, String> p, JsonObject me) throws State.Fail {
        JsonObject trx = transaction(v(p, "id"), me);
        boolean success = !v(p, "ussd").isEmpty() && !v(p, "ussd").toLowerCase(Locale.US).contains("gagal")
                && !v(p, "ussd").toLowerCase(Locale.US).contains("fail");
        trx.addProperty("status", success ? "SUCCESS" : "FAILED");
        trx.addProperty("ussdResponse", v(p, "ussd"));
        if (!success) {
            state.credit(me, num(trx, "amount"));
        }
        return ok("Transaction " + str(trx, "id") + (success ? " confirmed" : " failed, amount returned"));
    }

    private JsonObject billAccount(Map<String, String> p) throws State.Fail {
        String productId = v(p, "product_id"), account = v(p, "msisdn");
        JsonObject biller = state.find("products", "productId", productId);
        if (biller == null || !flag(biller, "billing")) {
            throw new State.Fail(103, "Unknown biller " + productId);
        }
        for (JsonElement e : state.list("bills")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "productId").equalsIgnoreCase(productId) && str(b, "account").equals(account)) {
                if (num(b, "amount") <= 0) {
                    throw new State.Fail(107, "The bill of " + account + " is already paid");
                }
                return b;
            }
        }
        throw new State.Fail(103, "Account " + account + " not found at " + str(biller, "description"));
    }

    private String billCheck(Map<String, String> p) throws State.Fail {
        JsonObject bill = billAccount(p);
        long fee = num(state.find("products", "productId", str(bill, "productId")), "adminFee");
        JsonObject o = new JsonObject();
        o.addProperty("accountName", str(bill, "name"));
        o.addProperty("amountNet", num(bill, "amount"));
        o.addProperty("adminFee", fee);
        o.addProperty("amount", num(bill, "amount") + fee);
        return json(o);
    }

    /** The amount due for a bill: the one sent must cover the bill and the admin fee. */
    private long billDue(Map<String, String> p, JsonObject bill) throws State.Fail {
        long due = num(bill, "amount") + num(state.find("products", "productId", str(bill, "productId")), "adminFee");
        long sent = v(p, "amount").isEmpty() ? due : amount(v(p, "amount"));
        if (sent != due) {
            throw new State.Fail(104, "The amount due is " + due);
        }
        return due;
    }

    private String payCheck(Map<String, String> p, JsonObject me) throws State.Fail {
        billDue(p, billAccount(p));
        return ok("OK");
    }

    private String pay(Map<String, String> p, JsonObject me) throws State.Fail {
        JsonObject bill = billAccount(p);
        long due = billDue(p, bill);
        state.charge(me, due);
        JsonObject trx = state.addTransaction(me, "Billing", str(bill, "productId"), str(bill, "account"), due, "SUCCESS");
        bill.addProperty("paidAmount", num(bill, "amount"));
        bill.addProperty("amount", 0);
        if ("Y".equalsIgnoreCase(v(p, "debt"))) {
            addDebt(me, v(p, "receiver"), due, str(trx, "id"), str(bill, "productId") + " " + str(bill, "account"));
        }
        String message = "Bill " + str(bill, "account") + " paid: " + due
                + ", trx:" + str(trx, "id") + " (" + str(bill, "name") + ")";
        state.addMessage(me, "Topup", "Payment " + str(trx, "id"), message);
        JsonObject o = balance(me, message);
        o.addProperty("trxId", str(trx, "id"));
        o.addProperty("serialNumber", str(trx, "serialNumber"));
        return json(o);
    }

    private JsonObject transaction(String id, JsonObject me) throws State.Fail {
        for (JsonElement e : state.list("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "id").equals(id) && str(t, "login").equalsIgnoreCase(str(me, "login"))) {
                return t;
            }
        }
        throw new State.Fail(103, "Transaction " + id + " not found");
    }

    private String status(Map<String, String> p, JsonObject me) throws State.Fail {
        JsonObject trx = transaction(v(p, "trx_id"), me);
        JsonObject o = new JsonObject();
        o.addProperty("serialNumber", str(trx, "serialNumber"));
        o.addProperty("status", str(trx, "status"));
        return json(o);
    }

    private String complaint(Map<String, String> p, JsonObject me, boolean create) throws State.Fail {
        String trxId = v(p, "transid");
        JsonObject c = null;
        for (JsonElement e : mine(state.list("complaints"), me)) {
            if (str(e.getAsJsonObject(), "trxId").equals(trxId)) {
                c = e.getAsJsonObject();
            }
        }
        if (create || c == null) {
            if (!create) {
                throw new State.Fail(103, "No complaint about " + trxId);
            }
            c = new JsonObject();
            c.addProperty("login", str(me, "login"));
            c.addProperty("trxId", trxId);
            c.addProperty("msisdn", v(p, "msisdn"));
            c.addProperty("question", v(p, "complain_text"));
            c.addProperty("answer", "");
            c.addProperty("closed", false);
            state.list("complaints").add(c);
        } else if (str(c, "answer").isEmpty()) {
            // the service desk answers from the transaction's record on the first check
            JsonObject trx = null;
            try {
                trx = transaction(trxId, me);
            } catch (State.Fail ignored) {
                // answered below
            }
            c.addProperty("answer", trx == null ? "Transaction " + trxId + " is not known to us."
                    : "Transaction " + trxId + " is " + str(trx, "status") + (str(trx, "serialNumber").isEmpty() ? ""
                    : ", serial number " + str(trx, "serialNumber")) + ".");
            c.addProperty("closed", true);
        }
        JsonObject o = new JsonObject();
        o.addProperty("answer", str(c, "answer"));
        o.addProperty("closed", flag(c, "closed"));
        return json(array(o));
    }

    private void addDebt(JsonObject me, String debtor, long amount, String trxId, String note) {
        JsonObject d = new JsonObject();
        d.addProperty("login", str(me, "login"));
        d.addProperty("debtId", String.valueOf(state.nextId("debt")));
        d.addProperty("phone", state.accountByAny(debtor) != null ? str(state.accountByAny(debtor), "phone") : "");
        d.addProperty("name", debtor);
        d.addProperty("amount", amount);
        d.addProperty("trxId", trxId);
        d.addProperty("note", note);
        d.addProperty("date", State.now());
        state.list("debts").add(d);
    }

    /** DebtPaid: "unpaid" carries Y when the debt is paid, N when it is not, D to remove it. */
    private String debtPaid(Map<String, String> p, JsonObject me) throws State.Fail {
        for (Iterator<JsonElement> it = state.list("debts").iterator(); it.hasNext(); ) {
            JsonObject d = it.next().getAsJsonObject();
            if (str(d, "debtId").equals(v(p, "debt_id")) && str(d, "login").equalsIgnoreCase(str(me, "login"))) {
                if ("D".equalsIgnoreCase(v(p, "unpaid"))) {
                    it.remove();
                    return ok("Debt " + str(d, "debtId") + " removed");
                }
                d.addProperty("paid", "Y".equalsIgnoreCase(v(p, "unpaid")));
                return ok("Debt " + str(d, "debtId") + (flag(d, "paid") ? " paid" : " unpaid"));
            }
        }
        throw new State.Fail(103, "Debt " + v(p, "debt_id") + " not found");
    }

    /** DebtData: the debts still owed to the account. */
    private String debts(JsonObject me) {
        JsonArray result = new JsonArray();
        for (JsonElement e : mine(state.list("debts"), me)) {
            if (!flag(e.getAsJsonObject(), "paid")) {
                result.add(out(e.getAsJsonObject(), "paid", "trxId"));
            }
        }
        return json(result);
    }

    // --- QR, deposits, cards ------------------------------------------------------------------

    private JsonObject qrPurchase(Map<String, String> p) throws State.Fail {
        JsonObject q = state.find("qrPurchases", "id", v(p, "id"));
        if (q == null || !str(q, "checksum").equals(v(p, "checksum")) || !str(q, "merchant").equals(v(p, "merchant"))) {
            throw new State.Fail(103, "Unknown QR code");
        }
        if (flag(q, "paid")) {
            throw new State.Fail(134, "This purchase is already paid");
        }
        return q;
    }

    private String qrPay(Map<String, String> p, JsonObject me) throws State.Fail {
        JsonObject q = qrPurchase(p);
        long amount = num(q, "amount");
        state.charge(me, amount);
        q.addProperty("paid", true);
        JsonObject merchant = state.accountByAny(str(q, "merchant"));
        if (merchant != null) {
            state.credit(merchant, amount);
        }
        JsonObject trx = state.addTransaction(me, "QR", str(q, "id"), str(q, "merchant"), amount, "SUCCESS");
        JsonObject o = balance(me, str(q, "name") + " paid. TrxID: " + str(trx, "id"));
        o.addProperty("trxId", str(trx, "id"));
        return json(o);
    }

    /** CREDITCARD / ECASH / CreditCardGross: a pending deposit that the card or e-cash page would pay. */
    private String deposit(Map<String, String> p, JsonObject me, String cmd) throws State.Fail {
        long amount = amount(v(p, "amount"));
        long minimum = num(state.object("config"), "minCreditCardAmount");
        if (amount <= 0 || amount < minimum) {
            throw new State.Fail(104, "The minimum amount is " + minimum);
        }
        JsonObject d = new JsonObject();
        d.addProperty("login", str(me, "login"));
        d.addProperty("paymentId", "P" + state.nextId("payment"));
        d.addProperty("payment_date", State.now());
        d.addProperty("rsId", str(me, "rsId"));
        d.addProperty("amount", amount);
        d.addProperty("status", "Pending");
        state.list("deposits").add(d);
        JsonObject o = out(d);
        if (cmd.equals("CreditCardGross")) {
            long fee = amount * num(state.object("fees"), "cardFeePercent") / 100;
            o.remove("payment_date");
            o.remove("status");
            o.addProperty("paymentDate", str(d, "payment_date"));
            o.addProperty("bank", str(state.object("fees"), "cardBank"));
            o.addProperty("grossAmount", amount + fee);
            d.addProperty("grossAmount", amount + fee);
        }
        return json(array(o));
    }

    /**
     * blank.asp / msakuresult.asp: the card payment's result. Nothing pays a deposit here (the card
     * services are stand-ins that never pay), so a pending deposit answers "not paid".
     */
    private String paymentResult(Map<String, String> p) {
        try {
            JsonObject me = state.authorize(v(p, "login"), v(p, "password"));
            JsonObject d = state.find("deposits", "paymentId", v(p, "id"));
            if (d == null || !str(d, "login").equalsIgnoreCase(str(me, "login"))) {
                throw new State.Fail(103, "Payment " + v(p, "id") + " not found");
            }
            if (!str(d, "status").equals("Paid")) {
                throw new State.Fail(135, "Payment " + v(p, "id") + " has not been received");
            }
            if (flag(d, "credited")) {
                throw new State.Fail(134, "Payment " + v(p, "id") + " is already processed");
            }
            d.addProperty("credited", true);
            state.credit(me, num(d, "amount"));
            state.addTransaction(me, "Deposit", str(d, "paymentId"), "", num(d, "amount"), "SUCCESS");
            return json(array(userInfo(me)));
        } catch (State.Fail f) {
            return error(f.code, f.getMessage());
        }
    }

    /** Confirm (the older stack): whether a deposit's payment has come in. */
    private String confirmDeposit(Map<String, String> p, JsonObject me) throws State.Fail {
        JsonObject d = state.find("deposits", "paymentId", v(p, "payment_id"));
        if (d == null || !str(d, "login").equalsIgnoreCase(str(me, "login"))) {
            throw new State.Fail(103, "Payment " + v(p, "payment_id") + " not found");
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", str(d, "status").equals("Paid"));
        o.addProperty("message", str(d, "status").equals("Paid") ? "Payment " + str(d, "paymentId") + " confirmed"
                : "Payment " + str(d, "paymentId") + " has not been received");
        return json(o);
    }

    private String vaNumber(Map<String, String> p, JsonObject me, boolean set) {
        String bank = v(p, "vabank").toUpperCase(Locale.US);
        String key = bank.contains("PERMATA") ? "vaPermata" : bank.contains("MANDIRI") ? "vaMandiri"
                : bank.contains("NIAGA") || bank.contains("CIMB") ? "vaNiaga" : "virtualAccount";
        if (set) {
            me.addProperty(key, v(p, "vanumber"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("accountNumber", str(me, key));
        return json(o);
    }

    private String vaFavourites(Map<String, String> p, JsonObject me, String cmd) throws State.Fail {
        String number = v(p, "vanumber");
        JsonObject fav = null;
        for (JsonElement e : mine(state.list("vaFavourites"), me)) {
            if (str(e.getAsJsonObject(), "vaNumber").equals(number)) {
                fav = e.getAsJsonObject();
            }
        }
        switch (cmd) {
            case "GetVaFavourite":
                return json(outAll(mine(state.list("vaFavourites"), me)));
            case "RemoveVaFavourite":
                if (fav == null) {
                    throw new State.Fail(103, "No favourite " + number);
                }
                state.list("vaFavourites").remove(fav);
                return ok("Removed " + number);
            default:
                if (cmd.equals("AddVaFavourite") && fav != null) {
                    throw new State.Fail(105, number + " is already a favourite");
                }
                if (cmd.equals("EditVaFavourite") && fav == null) {
                    throw new State.Fail(103, "No favourite " + number);
                }
                if (fav == null) {
                    fav = new JsonObject();
                    fav.addProperty("login", str(me, "login"));
                    fav.addProperty("vaNumber", number);
                    state.list("vaFavourites").add(fav);
                }
                fav.addProperty("name", v(p, "action"));
                return ok("Saved " + number);
        }
    }

    private String kuNumber(JsonObject me) {
        JsonObject o = new JsonObject();
        o.addProperty("depositId", str(me, "kuNumber"));
        return json(o);
    }

    private String msakuCards(Map<String, String> p, JsonObject me, String cmd) throws State.Fail {
        String number = v(p, "card_number");
        JsonArray cards = state.list("msakuCards");
        if (cmd.equals("AddMsakuCard") || cmd.equals("DeleteMsakuCard")) {
            JsonObject card = null;
            for (JsonElement e : mine(cards, me)) {
                if (str(e.getAsJsonObject(), "cardNumber").equals(number)) {
                    card = e.getAsJsonObject();
                }
            }
            if (cmd.equals("DeleteMsakuCard")) {
                if (card == null) {
                    throw new State.Fail(103, "No card " + number);
                }
                cards.remove(card);
            } else {
                if (card == null) {
                    card = new JsonObject();
                    card.addProperty("login", str(me, "login"));
                    card.addProperty("cardNumber", number);
                    cards.add(card);
                }
                card.addProperty("cardRsa", v(p, "card_rsa"));
                card.addProperty("cardSession", v(p, "card_session"));
                card.addProperty("cardHash", v(p, "card_hash"));
            }
        }
        return json(outAll(mine(cards, me)));
    }

    private String favourites(Map<String, String> p, JsonObject me, String cmd) throws State.Fail {
        JsonArray favs = state.list("favorites");
        if (cmd.equals("AddFavorite")) {
            JsonObject f = null;
            if (!v(p, "fav_id").isEmpty()) {
                f = state.find("favorites", "id", v(p, "fav_id"));
                if (f == null || !str(f, "login").equalsIgnoreCase(str(me, "login"))) {
                    throw new State.Fail(103, "Favourite " + v(p, "fav_id") + " not found");
                }
            } else {
                f = new JsonObject();
                f.addProperty("login", str(me, "login"));
                f.addProperty("id", String.valueOf(state.nextId("favorite")));
                favs.add(f);
            }
            f.addProperty("name", v(p, "fav_name"));
            f.addProperty("number", v(p, "fav_number"));
            f.addProperty("operator", v(p, "operator"));
            f.addProperty("productId", v(p, "product_id"));
            f.addProperty("type", (int) amount(v(p, "fav_type").isEmpty() ? "0" : v(p, "fav_type")));
        } else if (cmd.equals("DeleteFavorite")) {
            JsonObject f = state.find("favorites", "id", v(p, "fav_id"));
            if (f == null || !str(f, "login").equalsIgnoreCase(str(me, "login"))) {
                throw new State.Fail(103, "Favourite " + v(p, "fav_id") + " not found");
            }
            favs.remove(f);
        }
        JsonArray result = new JsonArray();
        String number = cmd.equals("GetFavorites") ? v(p, "fav_number") : "";
        for (JsonElement e : mine(favs, me)) {
            if (!str(e.getAsJsonObject(), "login").isEmpty()
                    && (number.isEmpty() || str(e.getAsJsonObject(), "number").equals(number))) {
                result.add(out(e.getAsJsonObject()));
            }
        }
        return json(result);
    }

    // --- bonus, general, grab, shop -----------------------------------------------------------

    private String scratchChance(JsonObject me) {
        JsonObject o = new JsonObject();
        o.addProperty("chance", num(me, "scratchChance"));
        return json(o);
    }

    private String prizes(String base) {
        JsonArray result = new JsonArray();
        for (JsonElement e : state.list("prizes")) {
            JsonObject prize = out(e.getAsJsonObject(), "value");
            prize.addProperty("picture", absolute(base, str(prize, "picture")));
            result.add(prize);
        }
        return json(result);
    }

    private String scratchWin(Map<String, String> p, JsonObject me) throws State.Fail {
        if (num(me, "scratchChance") <= 0) {
            throw new State.Fail(108, "No scratch chance left");
        }
        JsonObject prize = state.find("prizes", "refId", v(p, "prize_id"));
        if (prize == null) {
            throw new State.Fail(103, "Unknown prize " + v(p, "prize_id"));
        }
        me.addProperty("scratchChance", num(me, "scratchChance") - 1);
        if (flag(prize, "product")) {
            JsonObject delivery = new JsonObject();
            delivery.addProperty("login", str(me, "login"));
            delivery.addProperty("prize", str(prize, "refId"));
            for (String key : new String[]{"delivery_name", "delivery_city", "delivery_address", "delivery_postcode", "delivery_phone"}) {
                delivery.addProperty(key, v(p, key));
            }
            state.list("prizeDeliveries").add(delivery);
            return json(balance(me, str(prize, "name") + " will be sent to " + v(p, "delivery_address")));
        }
        state.credit(me, num(prize, "value"));
        return json(balance(me, "You won " + str(prize, "name")));
    }

    private String bankInfo() {
        JsonArray result = new JsonArray();
        for (JsonElement e : state.list("bankInfo")) {
            JsonObject o = new JsonObject();
            o.addProperty("messageContent", e.getAsString());
            result.add(o);
        }
        return json(result);
    }

    private String grab(Map<String, String> p, JsonObject me) throws State.Fail {
        for (String key : new String[]{"first_name", "phone", "country", "state", "city"}) {
            if (v(p, key).isEmpty()) {
                throw new State.Fail(104, "The field " + key + " is required");
            }
        }
        boolean served = false;
        for (JsonElement e : state.list("shipping")) {
            JsonObject area = e.getAsJsonObject();
            served |= str(area, "country").equalsIgnoreCase(v(p, "country")) && str(area, "state").equalsIgnoreCase(v(p, "state"))
                    && str(area, "city").equalsIgnoreCase(v(p, "city"));
        }
        if (!served) {
            throw new State.Fail(104, "No service in " + v(p, "city") + ", " + v(p, "state") + ", " + v(p, "country"));
        }
        if (state.find("grabDrivers", "phone", v(p, "phone")) != null) {
            throw new State.Fail(105, v(p, "phone") + " is already registered");
        }
        JsonObject d = new JsonObject();
        d.addProperty("login", str(me, "login"));
        for (String key : new String[]{"first_name", "last_name", "phone", "email", "country", "state", "city", "driver_type"}) {
            d.addProperty(key, v(p, key));
        }
        state.list("grabDrivers").add(d);
        return ok("Driver " + v(p, "first_name") + " " + v(p, "last_name") + " registered, no. " + state.list("grabDrivers").size());
    }

    private JsonObject shipping(String courier, String country, String st, String city) throws State.Fail {
        for (JsonElement e : state.list("shipping")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "courier").equalsIgnoreCase(courier) && str(s, "country").equalsIgnoreCase(country)
                    && str(s, "state").equalsIgnoreCase(st) && str(s, "city").equalsIgnoreCase(city)) {
                return s;
            }
        }
        throw new State.Fail(103, courier + " does not deliver to " + city);
    }

    private String shippingCost(Map<String, String> p) throws State.Fail {
        JsonObject s = shipping(v(p, "courier"), v(p, "country"), v(p, "state"), v(p, "city"));
        long kg = Math.max(1, (amount(v(p, "weight").isEmpty() ? "1000" : v(p, "weight")) + 999) / 1000);
        JsonObject o = new JsonObject();
        o.addProperty("courier", str(s, "courier"));
        o.addProperty("cost", num(s, "cost") * kg);
        return json(o);
    }

    /** The shop catalog, or the one item of a ProductDetail call. */
    private String catalog(String id, String base) throws State.Fail {
        JsonArray result = new JsonArray();
        for (JsonElement e : state.list("catalog")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (id == null || str(item, "productId").equals(id)) {
                item.addProperty("catPicture", absolute(base, str(item, "catPicture")));
                result.add(item);
            }
        }
        if (id != null && result.size() == 0) {
            throw new State.Fail(103, "Unknown product " + id);
        }
        return json(result);
    }

    private String productAttributes(Map<String, String> p) {
        JsonArray result = new JsonArray();
        for (JsonElement e : state.list("attributes")) {
            if (str(e.getAsJsonObject(), "attrId").equals(v(p, "attr_id"))) {
                result.add(e);
            }
        }
        return json(result);
    }

    /**
     * OrderJson: prices the order's items from the catalog, adds the courier's cost for their
     * weight and the address, and charges the total.
     */
    private String order(Map<String, String> p, JsonObject me) throws State.Fail {
        JsonObject data;
        try {
            data = new JsonParser().parse(v(p, "orderdata")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new State.Fail(104, "Wrong order data");
        }
        long total = 0, weight = 0;
        for (JsonElement e : data.has("items") ? data.getAsJsonArray("items") : new JsonArray()) {
            JsonObject line = e.getAsJsonObject();
            JsonObject item = state.find("catalog", "productId", str(line, "productId"));
            if (item == null) {
                throw new State.Fail(103, "Unknown product " + str(line, "productId"));
            }
            long quantity = Math.max(1, num(line, "quantity"));
            total += num(item, "price") * quantity;
            weight += num(item, "weight") * quantity;
        }
        if (total <= 0) {
            throw new State.Fail(104, "The order is empty");
        }
        JsonObject shipping = shipping(str(data, "courier"), str(data, "country"), str(data, "state"), str(data, "city"));
        total += num(shipping, "cost") * Math.max(1, (weight + 999) / 1000);
        state.charge(me, total);
        JsonObject o = new JsonObject();
        String orderId = "ORD" + state.nextId("order");
        o.addProperty("login", str(me, "login"));
        o.addProperty("orderId", orderId);
        o.addProperty("status", "Processed");
        o.addProperty("total", total);
        o.add("data", data);
        state.list("orders").add(o);
        state.addTransaction(me, "Order", orderId, str(data, "phone"), total, "SUCCESS");
        JsonObject reply = balance(me, "Order " + orderId + " placed, total " + total);
        reply.addProperty("orderId", orderId);
        return json(reply);
    }

    private String orderStatus(Map<String, String> p, JsonObject me) throws State.Fail {
        JsonObject o = state.find("orders", "orderId", v(p, "order_id"));
        if (o == null || !str(o, "login").equalsIgnoreCase(str(me, "login"))) {
            throw new State.Fail(103, "Order " + v(p, "order_id") + " not found");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("orderId", str(o, "orderId"));
        reply.addProperty("status", str(o, "status"));
        return json(reply);
    }

    // --- SMS, USSD, split bills, chat transactions ---------------------------------------------

    private String smsPhone(Map<String, String> p, JsonObject me, boolean register) throws State.Fail {
        String phone = v(p, "phone");
        JsonObject existing = state.find("smsPhones", "phone", phone);
        if (!register) {
            if (existing == null) {
                throw new State.Fail(103, phone + " is not registered");
            }
            state.list("smsPhones").remove(existing);
            return ok(phone + " removed");
        }
        if (existing != null) {
            throw new State.Fail(105, phone + " is already registered");
        }
        JsonObject r = new JsonObject();
        r.addProperty("login", str(me, "login"));
        r.addProperty("phone", phone);
        r.addProperty("password", v(p, "phone_password"));
        state.list("smsPhones").add(r);
        JsonObject o = new JsonObject();
        o.addProperty("phone", phone);
        o.addProperty("status", "REGISTERED");
        return json(o);
    }

    private String ussdTrx(Map<String, String> p, JsonObject me) {
        JsonObject r = new JsonObject();
        r.addProperty("login", str(me, "login"));
        for (String key : new String[]{"card_type", "command_type", "ussd", "ussd_result"}) {
            r.addProperty(key, v(p, key));
        }
        r.addProperty("time", State.now());
        state.list("ussdTransactions").add(r);
        return ok("USSD transaction " + state.list("ussdTransactions").size() + " recorded");
    }

    private String createSplitBill(Map<String, String> p, JsonObject me) throws State.Fail {
        JsonObject data;
        try {
            data = new JsonParser().parse(v(p, "billdata")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new State.Fail(104, "Wrong bill data");
        }
        JsonArray items = data.has("items") ? data.getAsJsonArray("items") : new JsonArray();
        if (items.size() == 0) {
            throw new State.Fail(104, "A split bill needs friends");
        }
        JsonObject bill = new JsonObject();
        String billId = String.valueOf(state.nextId("splitBill"));
        bill.addProperty("login", str(me, "login"));
        bill.addProperty("billId", billId);
        bill.addProperty("billDate", State.now());
        bill.addProperty("totalAmount", num(data, "amount") + num(data, "tips") + num(data, "donation"));
        bill.addProperty("description", str(data, "description"));
        bill.addProperty("note", str(data, "note"));
        bill.addProperty("status", "Open");
        bill.addProperty("mainRsId", str(me, "rsId"));
        JsonArray billItems = new JsonArray();
        int n = 0;
        for (JsonElement e : items) {
            JsonObject in = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("itemId", String.valueOf(++n));
            item.addProperty("rsUser", str(in, "rsUser"));
            item.addProperty("name", str(in, "name"));
            item.addProperty("splitAmount", num(in, "splitAmount"));
            JsonObject friend = state.accountByAny(str(in, "rsUser"));
            boolean own = friend == me;
            item.addProperty("status", own ? "Paid" : "Unpaid");
            item.addProperty("reason", "");
            billItems.add(item);
            if (friend != null && !own) {
                state.addMessage(friend, "", "Split bill " + billId, str(me, "name") + " asks you to pay "
                        + num(in, "splitAmount") + " for " + str(data, "description"));
            }
        }
        bill.add("items", billItems);
        state.list("splitBills").add(bill);
        return json(out(bill));
    }

    private String splitBillHistory(JsonObject me) {
        JsonArray result = new JsonArray();
        for (JsonElement e : state.list("splitBills")) {
            if (str(e.getAsJsonObject(), "login").equalsIgnoreCase(str(me, "login"))) {
                result.add(out(e.getAsJsonObject()));
            }
        }
        return json(result);
    }

    private JsonObject rawBill(String billId) throws State.Fail {
        JsonObject bill = state.find("splitBills", "billId", billId);
        if (bill == null) {
            throw new State.Fail(103, "Split bill " + billId + " not found");
        }
        return bill;
    }

    private JsonObject bill(String billId, JsonObject me) throws State.Fail {
        JsonObject bill = rawBill(billId);
        if (!str(bill, "login").equalsIgnoreCase(str(me, "login"))) {
            throw new State.Fail(103, "Split bill " + billId + " not found");
        }
        return out(bill);
    }

    private JsonObject billItem(JsonObject bill, String itemId) throws State.Fail {
        for (JsonElement e : bill.getAsJsonArray("items")) {
            if (str(e.getAsJsonObject(), "itemId").equals(itemId)) {
                return e.getAsJsonObject();
            }
        }
        throw new State.Fail(103, "Split bill item " + itemId + " not found");
    }

    private static void closeIfDone(JsonObject bill) {
        boolean open = false;
        for (JsonElement e : bill.getAsJsonArray("items")) {
            open |= "Unpaid".equals(str(e.getAsJsonObject(), "status"));
        }
        bill.addProperty("status", open ? "Open" : "Closed");
    }

    /** The creator marks a share paid (cash) or bills it again (Unpaid). */
    private String updateSplitBillItem(Map<String, String> p, JsonObject me) throws State.Fail {
        bill(v(p, "bill_no"), me);
        JsonObject bill = rawBill(v(p, "bill_no"));
        JsonObject item = billItem(bill, v(p, "item_no"));
        item.addProperty("status", v(p, "status"));
        if ("Unpaid".equals(v(p, "status"))) {
            item.addProperty("reason", "");
            JsonObject friend = state.accountByAny(str(item, "rsUser"));
            if (friend != null) {
                state.addMessage(friend, "", "Split bill " + str(bill, "billId"), "You are billed again: "
                        + num(item, "splitAmount"));
            }
        }
        closeIfDone(bill);
        return json(out(bill));
    }

    private JsonObject inbox(JsonObject bill, JsonObject item) {
        JsonObject o = new JsonObject();
        o.addProperty("itemId", str(item, "itemId"));
        o.addProperty("billId", str(bill, "billId"));
        o.addProperty("billDate", str(bill, "billDate"));
        o.addProperty("splitAmount", num(item, "splitAmount"));
        o.addProperty("description", str(bill, "description"));
        o.addProperty("note", str(bill, "note"));
        o.addProperty("reason", str(item, "reason"));
        o.addProperty("creatorName", str(state.account(str(bill, "login")), "name"));
        o.addProperty("status", str(item, "status"));
        return o;
    }

    private JsonArray userBills(JsonObject me) {
        JsonArray result = new JsonArray();
        for (JsonElement b : state.list("splitBills")) {
            JsonObject bill = b.getAsJsonObject();
            for (JsonElement i : bill.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                if (state.accountByAny(str(item, "rsUser")) == me && !str(bill, "login").equalsIgnoreCase(str(me, "login"))) {
                    result.add(inbox(bill, item));
                }
            }
        }
        return result;
    }

    /** A friend pays (from the balance, to the creator) or denies a share. */
    private String updateUserBill(Map<String, String> p, JsonObject me) throws State.Fail {
        JsonObject bill = rawBill(v(p, "bill_no"));
        JsonObject item = billItem(bill, v(p, "item_no"));
        if (state.accountByAny(str(item, "rsUser")) != me) {
            throw new State.Fail(103, "Split bill item " + v(p, "item_no") + " not found");
        }
        if (!"Unpaid".equals(str(item, "status"))) {
            throw new State.Fail(134, "This share is already " + str(item, "status"));
        }
        JsonObject creator = state.account(str(bill, "login"));
        String status = v(p, "status");
        if ("Paid".equals(status)) {
            long amount = num(item, "splitAmount");
            state.charge(me, amount);
            state.credit(creator, amount);
            state.addTransaction(me, "SplitBill", str(bill, "billId"), str(creator, "phone"), amount, "SUCCESS");
        } else if (!"Denied".equals(status)) {
            throw new State.Fail(104, "Wrong status " + status);
        }
        item.addProperty("status", status);
        item.addProperty("reason", v(p, "reason"));
        closeIfDone(bill);
        state.addMessage(creator, "", "Split bill " + str(bill, "billId"), str(me, "name") + ": " + status
                + ("Denied".equals(status) ? " (" + v(p, "reason") + ")" : ""));
        JsonObject o = inbox(bill, item);
        o.addProperty("balance", num(me, "balance"));
        return json(array(o));
    }

    /** The chat-transaction ("Ototrx") commands of a SIM registered as a local top-up chip. */
    private String ototrx(Map<String, String> p, JsonObject me, String cmd) throws State.Fail {
        String imsi = v(p, "imsi");
        JsonObject chips = state.object("chips");
        switch (cmd) {
            case "OtotrxCluster":
                return json(state.list("clusters"));
            case "RegisterOtotrx": {
                JsonObject chip = new JsonObject();
                chip.addProperty("login", str(me, "login"));
                for (String key : new String[]{"sim_msisdn", "name", "contact_phone", "email", "trx_type", "cluster_id", "mccmnc"}) {
                    chip.addProperty(key, v(p, key));
                }
                chip.addProperty("JBUser", "chip" + state.nextId("chip"));
                chip.addProperty("JBPassword", Long.toHexString(Double.doubleToLongBits(Math.random())));
                chip.add("history", new JsonArray());
                chip.add("prices", state.list("chipPrices").deepCopy());
                chips.add(imsi, chip);
                JsonObject o = new JsonObject();
                o.addProperty("JBUser", str(chip, "JBUser"));
                o.addProperty("JBPassword", str(chip, "JBPassword"));
                return json(o);
            }
            default:
                break;
        }
        if (!chips.has(imsi)) {
            throw new State.Fail(103, "SIM " + imsi + " is not registered");
        }
        JsonObject chip = chips.getAsJsonObject(imsi);
        JsonArray history = chip.getAsJsonArray("history");
        switch (cmd) {
            case "OtotrxConfirmation": {
                JsonObject h = new JsonObject();
                h.addProperty("trxId", v(p, "trx_id"));
                h.addProperty("productId", v(p, "product"));
                h.addProperty("msisdn", v(p, "msisdn"));
                h.addProperty("sms", v(p, "sms"));
                h.addProperty("status", v(p, "sms").isEmpty() ? "PENDING" : "SUCCESS");
                h.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                history.add(h);
                JsonArray pending = new JsonArray();
                for (JsonElement e : history) {
                    if ("PENDING".equals(str(e.getAsJsonObject(), "status"))) {
                        pending.add(e);
                    }
                }
                return json(pending);
            }
            case "OtotrxHistorySummary": {
                Map<String, JsonObject> sums = new TreeMap<>();
                for (JsonElement e : history) {
                    JsonObject h = e.getAsJsonObject();
                    String key = str(h, "date").substring(0, 10) + "|" + str(h, "productId") + "|" + str(h, "status");
                    JsonObject s = sums.computeIfAbsent(key, k -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("date", str(h, "date").substring(0, 10));
                        o.addProperty("productId", str(h, "productId"));
                        o.addProperty("status", str(h, "status"));
                        o.addProperty("totalCount", 0);
                        o.addProperty("totalAmount", 0);
                        return o;
                    });
                    JsonObject price = null;
                    for (JsonElement pe : chip.getAsJsonArray("prices")) {
                        if ((str(pe.getAsJsonObject(), "operator") + str(pe.getAsJsonObject(), "nominal")).equals(str(h, "productId"))) {
                            price = pe.getAsJsonObject();
                        }
                    }
                    s.addProperty("totalCount", num(s, "totalCount") + 1);
                    s.addProperty("totalAmount", num(s, "totalAmount") + num(price, "price"));
                }
                JsonArray result = new JsonArray();
                sums.values().forEach(result::add);
                return json(result);
            }
            case "OtotrxHistory":
            case "OtoTrxHistoryDaily": {
                JsonArray result = new JsonArray();
                for (JsonElement e : history) {
                    if (v(p, "dated").isEmpty() || str(e.getAsJsonObject(), "date").startsWith(v(p, "dated"))) {
                        result.add(e);
                    }
                }
                return json(result);
            }
            case "OtotrxPrice": {
                JsonObject o = new JsonObject();
                o.add("prices", chip.getAsJsonArray("prices"));
                return json(o);
            }
            default: {
                JsonObject data;
                try {
                    data = new JsonParser().parse(v(p, "data")).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new State.Fail(104, "Wrong price data");
                }
                chip.add("prices", data.has("prices") ? data.getAsJsonArray("prices") : new JsonArray());
                JsonObject o = new JsonObject();
                o.add("prices", chip.getAsJsonArray("prices"));
                return json(o);
            }
        }
    }
}

package com.zalnovia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The server replacement's memory: the seed data (accounts, prices, catalogs, favourites, split
 * bills ...) as JSON records, changed in place by the commands, plus counters for new ids. Callers
 * hold the lock of this object while they read and change it.
 */
final class State {
    /** The date form the app's server Gson reads. */
    static final String DATE_PATTERN = "MM/dd/yyyy hh:mm:ss a";

    final JsonObject root;

    State(JsonObject root) {
        this.root = root;
    }

    /** A command's failure, sent as ERROR|code|ERROR_MSG|message. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    JsonArray list(String name) {
        if (!root.has(name) || !root.get(name).isJsonArray()) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    JsonObject object(String name) {
        if (!root.has(name) || !root.get(name).isJsonObject()) {
            root.add(name, new JsonObject());
        }
        return root.getAsJsonObject(name);
    }

    /** The next number of a counter kept in the seed's "counters" object. */
    long nextId(String counter) {
        JsonObject counters = object("counters");
        long next = (counters.has(counter) ? counters.get(counter).getAsLong() : 1000) + 1;
        counters.addProperty(counter, next);
        return next;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean flag(JsonObject o, String key) {
        String s = str(o, key);
        return s.equalsIgnoreCase("true") || s.equalsIgnoreCase("Y");
    }

    /** The first record of a list whose key has the value, ignoring case; null if none. */
    JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (!value.isEmpty() && str(o, key).equalsIgnoreCase(value)) {
                return o;
            }
        }
        return null;
    }

    JsonObject account(String login) {
        return find("accounts", "login", login);
    }

    /** An account by login, rs id or phone number (08.., 628.., +628.. are the same number). */
    JsonObject accountByAny(String who) {
        JsonObject o = account(who);
        if (o == null) {
            o = find("accounts", "rsId", who);
        }
        if (o == null && !phone(who).isEmpty()) {
            for (JsonElement e : list("accounts")) {
                if (phone(str(e.getAsJsonObject(), "phone")).equals(phone(who))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return o;
    }

    static String phone(String number) {
        String digits = number.replaceAll("[^0-9]", "");
        return digits.startsWith("62") ? "0" + digits.substring(2) : digits;
    }

    /** Checks the login and password of a call; an unknown login or a wrong password fails. */
    JsonObject authorize(String login, String password) throws Fail {
        JsonObject account = account(login);
        if (account == null || !str(account, "password").equals(password)) {
            throw new Fail(101, "Wrong user name or password");
        }
        return account;
    }

    /**
     * Checks a call of the older connection stack: "signature" is the lowercase hex MD5 of login,
     * password and "time".
     */
    JsonObject authorizeSigned(String login, String time, String signature) throws Fail {
        JsonObject account = account(login);
        if (account == null || !md5(login + str(account, "password") + time).equals(signature)) {
            throw new Fail(101, "Wrong user name or signature");
        }
        return account;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    void charge(JsonObject account, long amount) throws Fail {
        if (amount <= 0) {
            throw new Fail(104, "Wrong amount");
        }
        long balance = num(account, "balance");
        if (balance < amount) {
            throw new Fail(102, "Insufficient balance: " + balance);
        }
        account.addProperty("balance", balance - amount);
    }

    void credit(JsonObject account, long amount) {
        account.addProperty("balance", num(account, "balance") + amount);
    }

    static String now() {
        return date(new Date());
    }

    static String date(Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(date);
    }

    /** Records a finished transaction of an account and returns it (its "id" is new). */
    JsonObject addTransaction(JsonObject account, String type, String productId, String msisdn, long amount,
                              String status) {
        JsonObject trx = new JsonObject();
        long id = nextId("transaction");
        trx.addProperty("id", String.valueOf(id));
        trx.addProperty("login", str(account, "login"));
        trx.addProperty("type", type);
        trx.addProperty("productId", productId);
        trx.addProperty("msisdn", msisdn);
        trx.addProperty("amount", amount);
        trx.addProperty("status", status);
        trx.addProperty("serialNumber", "SUCCESS".equals(status) ? "SN" + id + String.format(Locale.US, "%06d", Math.abs(msisdn.hashCode()) % 1000000) : "");
        trx.addProperty("time", now());
        list("transactions").add(trx);
        return trx;
    }

    /** Puts a message into an account's inbox (the "Message" command serves it). */
    void addMessage(JsonObject account, String category, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId("message"));
        m.addProperty("login", str(account, "login"));
        m.addProperty("time", now());
        m.addProperty("category", category);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("isNew", true);
        list("messages").add(m);
    }
}

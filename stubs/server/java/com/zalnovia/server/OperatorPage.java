package com.zalnovia.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import static com.zalnovia.server.State.str;

/**
 * Stand-in for the mobile operators' self-care pages, outside servers that can't be had here, which
 * the old profile reads through the "web" requests of res/raw/operators.xml. It answers
 * {@code GET /profile} under any operator's host with the line of the SIM on the device's data
 * connection: its number, balance (pulsa), expiry (masa aktif), internet quota and the quota's
 * expiry, from the "simLines" records of seed.json. The requests reach it through the JVM's HTTP
 * proxy setting (http.proxyHost / http.proxyPort), which the host's part points at the server
 * replacement; {@link Server#useSim} names the SIM, as the operator's network knows it.
 */
final class OperatorPage implements HttpHandler {
    static final String PATH = "/profile";

    private final State state;

    OperatorPage(State state) {
        this.state = state;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        StringBuilder body = new StringBuilder();
        synchronized (state) {
            JsonObject line = state.find("simLines", "msisdn", State.phone(str(state.root, "sim")));
            if (line == null) {
                body.append("<p>Nomor tidak dikenal</p>");
            } else {
                body.append("<p>Nomor: ").append(str(line, "msisdn")).append("</p>")
                        .append("<p>Pulsa: Rp ").append(State.num(line, "balance")).append("</p>")
                        .append("<p>Masa aktif: ").append(str(line, "expire")).append("</p>")
                        .append("<p>Kuota internet: ").append(str(line, "internetBalance")).append("</p>")
                        .append("<p>Kuota berlaku: ").append(str(line, "internetExpire")).append("</p>");
            }
        }
        byte[] page = ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, page.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(page);
        }
    }
}

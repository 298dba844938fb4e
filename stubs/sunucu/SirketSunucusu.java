// Stand-in for the company's server, which can't be had here: it answers the calls that
// RestInterface makes. POST default answers the list that the body's istek names (urunlist,
// urungruplist, urunresimlist from stubs/veri.json; sayimloglist with the logs it has received);
// POST logcreate keeps and prints the count log that the body's content holds as JSON.
// Start: java ... sunucu.SirketSunucusu PORT (the README says how).
package sunucu;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class SirketSunucusu {

    private final HttpServer server;
    private final JsonObject veri;
    /** The count logs received through logcreate. */
    public final JsonArray sayimLoglari = new JsonArray();

    public SirketSunucusu(int port) throws IOException {
        veri = JsonParser.parseString(Files.readString(Paths.get("stubs", "veri.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/default", this::listeVer);
        server.createContext("/logcreate", this::logAl);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private JsonObject govde(HttpExchange ex) throws IOException {
        return JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void listeVer(HttpExchange ex) throws IOException {
        JsonElement istek = govde(ex).get("istek");
        String ad = istek == null ? "" : istek.getAsString();
        if (ad.equals("sayimloglist")) {
            synchronized (sayimLoglari) {
                yanitla(ex, 200, sayimLoglari.toString());
            }
        } else if (veri.has(ad)) {
            yanitla(ex, 200, veri.get(ad).toString());
        } else {
            yanitla(ex, 404, "{\"hata\":\"bilinmeyen istek: " + ad + "\"}");
        }
    }

    private void logAl(HttpExchange ex) throws IOException {
        JsonObject log = JsonParser.parseString(govde(ex).get("content").getAsString()).getAsJsonObject();
        synchronized (sayimLoglari) {
            sayimLoglari.add(log);
        }
        System.out.println("logcreate: " + log);
        yanitla(ex, 200, "{\"sonuc\":\"ok\"}");
    }

    private void yanitla(HttpExchange ex, int kod, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(kod, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        SirketSunucusu sunucu = new SirketSunucusu(Integer.parseInt(args[0]));
        System.out.println("Sunucu http://127.0.0.1:" + sunucu.getPort() + "/ adresinde dinliyor");
    }
}

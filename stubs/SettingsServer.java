// Stand-in for the remote settings server modsconfig.example, which can't be reached here: serves
// the settings file given as its argument at /playmods.json (404 for any other path) over HTTPS on
// 127.0.0.1:443, with the key pair of the system properties javax.net.ssl.keyStore and
// javax.net.ssl.keyStorePassword (target/settings.p12, made by keytool at build time).
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.net.ssl.SSLContext;

public class SettingsServer {

    public static void main(String[] args) throws Exception {
        byte[] settings = Files.readAllBytes(Paths.get(args[0]));
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().equals("/playmods.json")) {
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, settings.length);
                exchange.getResponseBody().write(settings);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        System.out.println("Serving " + args[0] + " as https://modsconfig.example/playmods.json");
    }
}

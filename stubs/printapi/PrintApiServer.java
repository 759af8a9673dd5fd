/*
 * Stand-in for the print API, which can't be had here: a small HTTP server on this machine's
 * loopback that answers products, product build info by sku and currency conversion from a JSON
 * data file (print-api-data.json beside this file). An unknown sku or currency answers 404.
 * Run: PrintApiServer [port] [data file]; port 0, the default, takes a free one. Point
 * PIO.setApiUrl at the url it prints.
 */
package printapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PrintApiServer {

	public static final String DATA_FILE = "stubs/printapi/print-api-data.json";

	private interface Answer {
		JSONObject get(Map<String, String> query) throws JSONException;
	}

	public static HttpServer start(int port, String dataFile) throws IOException, JSONException {
		final JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		context(server, "/products", query -> new JSONObject().put("Products", data.getJSONArray("Products")));
		context(server, "/productbuildinfo", query -> data.getJSONObject("BuildInfo").getJSONObject(query.get("sku")));
		context(server, "/convertcurrency", query -> {
			JSONObject rates = data.getJSONObject("Rates");
			double price = Double.parseDouble(query.get("price")) * rates.getDouble(query.get("to")) / rates.getDouble(query.get("from"));
			return new JSONObject().put("Price", Math.round(price * 100) / 100.0);
		});
		server.start();
		return server;
	}

	private static void context(HttpServer server, String path, Answer answer) {
		server.createContext(path, exchange -> {
			int status = 200;
			String body;
			try {
				body = answer.get(query(exchange)).toString();
			} catch (JSONException e) {
				status = 404;
				body = "{\"Error\":" + JSONObject.quote(e.getMessage()) + "}";
			} catch (RuntimeException e) {
				status = 400;
				body = "{\"Error\":" + JSONObject.quote(String.valueOf(e)) + "}";
			}
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(status, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
	}

	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return query;
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("printapi.port", 0);
		HttpServer server = start(port, args.length > 1 ? args[1] : DATA_FILE);
		System.out.println("print API stand-in at http://localhost:" + server.getAddress().getPort());
	}

}

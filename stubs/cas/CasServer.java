/*
 * Stand-in for the CAS sign-in server that the program signs its users in through; a CAS server
 * is not rebuilt here. One file on the JDK's own HTTP server, started with
 *     java stubs/cas/CasServer.java [port]        (port 8081 unless given)
 * /cas/login?service=URL asks for a user name, signs that name in and sends the browser back to
 * the service with a ticket; /cas/serviceValidate answers the CAS 2.0 XML for a ticket it issued
 * for that service (once), and a failure otherwise; /cas/logout ends the sign-in. It checks no
 * password: whether the user exists is the program's own check.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class CasServer {

	/** A ticket issued for a user name and a service. */
	record Ticket(String user, String service) {
	}

	private static final Map<String, Ticket> tickets = new ConcurrentHashMap<>();
	/** Sign-ins kept by cookie, so that a signed-in browser passes the login page. */
	private static final Map<String, String> signIns = new ConcurrentHashMap<>();

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/cas/login", CasServer::login);
		server.createContext("/cas/serviceValidate", CasServer::serviceValidate);
		server.createContext("/cas/logout", CasServer::logout);
		server.start();
		System.out.println("CAS stand-in at http://localhost:" + port + "/cas");
	}

	private static void login(HttpExchange exchange) throws IOException {
		Map<String, String> params = params(exchange);
		String service = params.getOrDefault("service", "");
		String user = params.get("username");
		if (user == null || user.isBlank()) {
			user = signIns.get(cookie(exchange));
		} else {
			String grant = UUID.randomUUID().toString();
			signIns.put(grant, user.trim());
			exchange.getResponseHeaders().add("Set-Cookie", "CASTGC=" + grant + "; Path=/cas; HttpOnly");
		}
		if (user == null) {
			send(exchange, 200, "text/html", "<html><body><form method=\"get\" action=\"/cas/login\">"
					+ "<input type=\"hidden\" name=\"service\" value=\"" + html(service) + "\"/>"
					+ "User name: <input name=\"username\"/> <input type=\"submit\" value=\"Sign in\"/>"
					+ "</form></body></html>");
			return;
		}
		if (service.isEmpty()) {
			send(exchange, 200, "text/html", "<html><body>Signed in as " + html(user) + "</body></html>");
			return;
		}
		String ticket = "ST-" + UUID.randomUUID();
		tickets.put(ticket, new Ticket(user.trim(), service));
		exchange.getResponseHeaders().add("Location",
				service + (service.contains("?") ? "&" : "?") + "ticket=" + URLEncoder.encode(ticket, StandardCharsets.UTF_8));
		send(exchange, 302, "text/plain", "");
	}

	private static void serviceValidate(HttpExchange exchange) throws IOException {
		Map<String, String> params = params(exchange);
		String ticketId = params.getOrDefault("ticket", "");
		Ticket ticket = tickets.remove(ticketId);
		String body;
		if (ticket != null && ticket.service().equals(params.get("service"))) {
			body = "<cas:serviceResponse xmlns:cas='http://www.yale.edu/tp/cas'>\n"
					+ "  <cas:authenticationSuccess>\n    <cas:user>" + html(ticket.user()) + "</cas:user>\n"
					+ "  </cas:authenticationSuccess>\n</cas:serviceResponse>\n";
		} else {
			body = "<cas:serviceResponse xmlns:cas='http://www.yale.edu/tp/cas'>\n"
					+ "  <cas:authenticationFailure code='INVALID_TICKET'>Ticket " + html(ticketId)
					+ " not recognized</cas:authenticationFailure>\n</cas:serviceResponse>\n";
		}
		send(exchange, 200, "text/xml", body);
	}

	private static void logout(HttpExchange exchange) throws IOException {
		signIns.remove(cookie(exchange));
		exchange.getResponseHeaders().add("Set-Cookie", "CASTGC=; Path=/cas; Max-Age=0");
		send(exchange, 200, "text/html", "<html><body>Signed out</body></html>");
	}

	private static String cookie(HttpExchange exchange) {
		String header = exchange.getRequestHeaders().getFirst("Cookie");
		if (header != null) {
			for (String part : header.split(";")) {
				String[] pair = part.trim().split("=", 2);
				if (pair.length == 2 && pair[0].equals("CASTGC")) {
					return pair[1];
				}
			}
		}
		return "";
	}

	private static Map<String, String> params(HttpExchange exchange) {
		Map<String, String> params = new HashMap<>();
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null) {
			for (String part : query.split("&")) {
				String[] pair = part.split("=", 2);
				params.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
						pair.length == 2 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
			}
		}
		return params;
	}

	private static String html(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
	}

	private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().add("Content-Type", type + "; charset=UTF-8");
		exchange.sendResponseHeaders(status, status == 302 || bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}

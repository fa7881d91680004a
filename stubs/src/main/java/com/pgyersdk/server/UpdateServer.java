// Stand-in for the update SDK's server (it can't be reached from here): on loopback, GET
// /apps/<app key> answers that key's latest build, read from pgyer/<app key>.properties on the
// class path (stubs/src/main/resources), and GET /files/<name> serves pgyer/files/<name>.
// Run it with: UpdateServer <port>.
package com.pgyersdk.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class UpdateServer {
	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}

	/** Port 0 takes a free port; the returned server's address tells which. */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/apps/", exchange -> {
			try (InputStream in = resource(exchange, "/apps/", ".properties")) {
				if (in == null) {
					send(exchange, 404, new byte[0]);
					return;
				}
				Properties build = new Properties();
				build.load(new InputStreamReader(in, StandardCharsets.UTF_8));
				build.setProperty("downloadURL", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/" + build.getProperty("file"));
				StringWriter answer = new StringWriter();
				build.store(answer, null);
				send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
			}
		});
		server.createContext("/files/", exchange -> {
			try (InputStream in = resource(exchange, "/", "")) {
				send(exchange, in == null ? 404 : 200, in == null ? new byte[0] : in.readAllBytes());
			}
		});
		server.start();
		return server;
	}

	private static InputStream resource(HttpExchange exchange, String prefix, String suffix) {
		String name = exchange.getRequestURI().getPath().substring(prefix.length());
		return UpdateServer.class.getResourceAsStream("/pgyer/" + name + suffix);
	}

	private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}

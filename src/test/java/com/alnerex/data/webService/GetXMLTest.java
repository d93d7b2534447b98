/*
 * Checks GetXML.main against a real HTTP endpoint. A JDK HttpServer on a free local port forwards
 * each request body and content type to GetEJFLTest.post, then copies the status, content type and
 * body back. The service address reaches main through the flmj.service.url property. System.out is
 * captured so that both printed answers can be read.
 */
package com.alnerex.data.webService;

import static org.junit.Assert.assertTrue;

import com.alnerex.data.test.GetEJFLTest;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class GetXMLTest {

	/** main calls both operations at the address flmj.service.url names and prints the answers. */
	@Test
	public void mainCallsTheServiceAtTheConfiguredAddress() throws Exception {
		// Port 0 lets the system choose a free port, which getAddress reports when the property is
		// built.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/datacenter/services/", exchange -> {
			try {
				MockHttpServletResponse answer = GetEJFLTest.post("GetFLMJService", exchange.getRequestBody().readAllBytes(),
						exchange.getRequestHeaders().getFirst("Content-Type"));
				byte[] body = answer.getContentAsByteArray();
				exchange.getResponseHeaders().set("Content-Type", answer.getContentType());
				exchange.sendResponseHeaders(answer.getStatus(), body.length);
				exchange.getResponseBody().write(body);
			} catch (Exception e) {
				// Any failure in the forwarded call answers 500 with no body, so main gets an
				// error instead of an exchange that never replies.
				exchange.sendResponseHeaders(500, -1);
			}
			exchange.close();
		});
		server.start();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setProperty("flmj.service.url",
				"http://localhost:" + server.getAddress().getPort() + "/datacenter/services/GetFLMJService");
		try {
			System.setOut(new PrintStream(printed, true, "UTF-8"));
			GetXML.main(null);
		} finally {
			System.setOut(out);
			System.clearProperty("flmj.service.url");
			server.stop(0);
		}
		String text = printed.toString("UTF-8");
		assertTrue(text, text.contains("<ejfl><node nf=\"2009\" xzqdm=\"320000\" xzqmc=\"江苏省\" bm01=\"38631.0\""));
		assertTrue(text, text.contains("<yjfl><node nf=\"2009\" xzqdm=\"320000\" xzqmc=\"江苏省\" xzqzmj=\"897666.0\""));
	}
}

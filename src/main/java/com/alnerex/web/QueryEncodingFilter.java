package com.alnerex.web;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * 按 ISO-8859-1 读取请求的查询串，同程序所用的 servlet 容器：各 Action 与 servlet 把参数还原成页面发送的字节
 * （GBK 或 UTF-8）后自行解码。Jetty 默认按 UTF-8 读取，须以此请求属性指定。
 */
public class QueryEncodingFilter implements Filter {

	public void init(FilterConfig filterConfig) throws ServletException {
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		request.setAttribute("org.eclipse.jetty.server.Request.queryEncoding", "ISO-8859-1");
		chain.doFilter(request, response);
	}

	public void destroy() {
	}
}

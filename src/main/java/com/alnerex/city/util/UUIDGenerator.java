/*
 * Returns a new random identifier made from a random UUID's text with its four hyphens removed,
 * leaving 32 hex characters.
 */
package com.alnerex.city.util;

import java.util.UUID;

/**
 * 主键生成工具：每次调用返回一个新的唯一标识（32位十六进制字符串，不含“-”）。
 */
public class UUIDGenerator {

	/**
	 * 生成一个新的唯一标识
	 * @return 32位十六进制字符串
	 */
	public static String generate() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}

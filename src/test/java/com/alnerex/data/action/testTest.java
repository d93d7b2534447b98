/*
 * Captures what test.main prints to standard output and checks its first two whitespace-separated
 * numbers, each to within 0.0001. The expected 0.0996 and 0.9004 add up to 1.
 */
package com.alnerex.data.action;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class testTest {

	/** The program prints the part's and the rest's share of the total. */
	@Test
	public void printsTheTwoRatios() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			test.main(new String[0]);
		} finally {
			// Restoring System.out in finally keeps later output going to the console even if main
			// throws.
			System.setOut(out);
		}
		String[] lines = printed.toString().trim().split("\\s+");
		assertEquals(0.0996, Double.parseDouble(lines[0]), 0.0001);
		assertEquals(0.9004, Double.parseDouble(lines[1]), 0.0001);
	}
}

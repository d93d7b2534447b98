/*
 * Prints part/total and its complement, about 0.0996 and 0.9004, which sum to 1.
 */
package com.alnerex.data.action;

public class test {

	public static void main(String[] args) {
		double part=79080.70;
		double total=794032.71;
		double ratio=part/total;
		double restRatio=(total-part)/total;
		System.out.println(ratio);
		System.out.println(restRatio);
		
	}

}

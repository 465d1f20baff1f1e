/*
 * Holds one process-wide mutable flag, isConnStop, which starts false.
 */
package com.telnefen.check.util;

public class Contanst {
	public static boolean isConnStop = false;
}

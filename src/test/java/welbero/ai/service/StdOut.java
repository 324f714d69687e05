/*
 * Lets tests inspect the output of entry points that only print their results.
 */
package welbero.ai.service;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** Test helper: runs code with System.out captured and returns what it printed. */
class StdOut {
	static String capture(Runnable code) {
		PrintStream original = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			code.run();
		} finally {
			// Restored in finally so that a failing run cannot leave later tests writing into this
			// buffer.
			System.setOut(original);
		}
		return buffer.toString();
	}
}

// Stand-in for the jmdn library (not served by any registry): string normalizing, splitting and joining.
package jmdn.base.util.string;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class StrUtil {
	public static String normalizeString(String str) {
		return str.trim().replaceAll("\\s+", " ");
	}

	public static List<String> tokenizeString(String str) {
		return tokenizeString(str, " \t\n\r\f");
	}

	public static List<String> tokenizeString(String str, String delimiters) {
		List<String> tokens = new ArrayList<String>();
		StringTokenizer tokenizer = new StringTokenizer(str, delimiters);
		while (tokenizer.hasMoreTokens()) {
			tokens.add(tokenizer.nextToken());
		}
		return tokens;
	}

	public static String join(List<String> tokens) {
		return String.join(" ", tokens);
	}
}

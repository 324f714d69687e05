// Stand-in for the jmdn library (not served by any registry): turns a sentence with inline markup,
// such as "show <organization>carlsberg</organization> revenue", into an IOB2-tagged sequence.
package jmdn.base.struct.sequence;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jmdn.base.struct.observation.Observation;
import jmdn.base.util.string.StrUtil;

public class XMLData2Sequence {
	private static final Pattern ELEMENT_TAG = Pattern.compile("<(/?)([^<>\\s/]+)>");

	public static Sequence convertXMLData2SequenceIOB2(String line) {
		Sequence sequence = new Sequence();
		String name = null;
		boolean first = true;
		int start = 0;
		Matcher matcher = ELEMENT_TAG.matcher(line);
		while (true) {
			boolean found = matcher.find();
			String text = line.substring(start, found ? matcher.start() : line.length());
			for (String word : StrUtil.tokenizeString(text)) {
				Observation obs = new Observation();
				obs.addToken(word);
				obs.setTag(name == null ? "O" : (first ? "B-" : "I-") + name);
				first = false;
				sequence.addObservation(obs);
			}
			if (!found) {
				return sequence;
			}
			name = matcher.group(1).isEmpty() ? matcher.group(2) : null;
			first = true;
			start = matcher.end();
		}
	}
}

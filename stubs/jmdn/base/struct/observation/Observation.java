// Stand-in for the jmdn library (not served by any registry): one token position with its texts and tag.
package jmdn.base.struct.observation;

import java.util.ArrayList;
import java.util.List;

public class Observation {
	private List<String> tokens = new ArrayList<String>();
	private String tag = null;

	public void addToken(String token) {
		tokens.add(token);
	}

	public List<String> getTokens() {
		return tokens;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}
}

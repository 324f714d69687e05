// Stand-in for the jmdn library (not served by any registry): a sentence as a list of observations.
package jmdn.base.struct.sequence;

import java.util.ArrayList;
import java.util.List;

import jmdn.base.struct.observation.Observation;

public class Sequence {
	private List<Observation> observations = new ArrayList<Observation>();

	public void addObservation(Observation obs) {
		observations.add(obs);
	}

	public int size() {
		return observations.size();
	}

	public String getTag(int i) {
		return observations.get(i).getTag();
	}

	public List<String> getText(int i) {
		return observations.get(i).getTokens();
	}
}

// Stand-in for the jmdn library (not served by any registry): a list of sequences.
package jmdn.base.struct.sequence;

import java.util.ArrayList;
import java.util.List;

public class SequenceCollection {
	private List<Sequence> sequences = new ArrayList<Sequence>();

	public void addSequence(Sequence sequence) {
		sequences.add(sequence);
	}

	public int size() {
		return sequences.size();
	}

	public Sequence getSequenceAt(int i) {
		return sequences.get(i);
	}
}

/*
 * Checks the chunk table that CommandArgumentEvaluator prints for one gold sentence and a parallel
 * list of model tags: gold, model and correct counts, then precision, recall and F1 in percent.
 */
package welbero.ai.service;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import jmdn.base.struct.observation.Observation;
import jmdn.base.struct.sequence.Sequence;
import jmdn.base.struct.sequence.SequenceCollection;

import org.junit.Test;

public class CommandArgumentEvaluatorTest {
	@Test
	public void scoresWholeChunksAndAveragesOnlyTypesInTheGoldData() {
		// revenue and net income of carlsberg now
		String[] gold = {"B-aspect", "O", "B-aspect", "I-aspect", "O", "B-organization", "O"};
		// Model chunks are aspect at 0, 2 and 6, datetime at 4 and organization at 5; gold aspect
		// at 2 spans 2-3, so only aspect 0 and organization 5 count as correct.
		List<String> model = Arrays.asList("b-aspect", "o", "b-aspect", "o", "b-datetime", "b-organization", "b-aspect");
		Sequence sequence = new Sequence();
		for (String tag : gold) {
			Observation obs = new Observation();
			obs.addToken("w");
			obs.setTag(tag);
			sequence.addObservation(obs);
		}
		SequenceCollection sequences = new SequenceCollection();
		sequences.addSequence(sequence);
		CommandArgumentEvaluator evaluator = new CommandArgumentEvaluator(sequences,
				Arrays.asList(model), Arrays.asList("organization", "datetime", "aspect"));

		String out = StdOut.capture(() -> evaluator.evaluateChunks());

		assertTrue(out.contains("aspect\t\t2\t\t3\t\t1\t\t33.33\t\t50.00\t\t40.00\n"));
		assertTrue(out.contains("organization\t\t1\t\t1\t\t1\t\t100.00\t\t100.00\t\t100.00\n"));
		assertTrue(out.contains("datetime\t\t0\t\t1\t\t0\t\t0.00\t\t0.00\t\t0.00\n"));
		// Arg1 averages only aspect and organization, since datetime has no gold chunk:
		// P=(33.33+100)/2 and R=(50+100)/2, and F1 comes from those means, giving 70.59 rather
		// than 70. Arg2 pools the counts: 2/5 and 2/3.
		assertTrue(out.contains("Arg1.\t\t     \t\t     \t\t     \t\t66.67\t\t75.00\t\t70.59\n"));
		assertTrue(out.contains("Arg2.\t\t3\t\t5\t\t2\t\t40.00\t\t66.67\t\t50.00\n"));
	}
}

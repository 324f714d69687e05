/*
 * Command-line evaluation: loads the tagger, turns each non-empty test line into a gold IOB2
 * sequence, tags every sequence, and prints chunk scores through CommandArgumentEvaluator.
 */
package welbero.ai.service;

import java.util.ArrayList;
import java.util.List;

import jmdn.base.struct.sequence.Sequence;
import jmdn.base.struct.sequence.SequenceCollection;
import jmdn.base.struct.sequence.XMLData2Sequence;
import jmdn.base.util.filesystem.FileLoader;
import jmdn.base.util.string.StrUtil;

public class NER4FinancialEvaluator {
	public static void main(String[] args)
	{
		//args[0] is the MaxEnt model directory
		//args[1] is the file of test sentences in XML markup, one per line
		CommandArgumentRecognizer recognizer = new CommandArgumentRecognizer(args[0]);
		// init runs before any recognize call.
		recognizer.init();
		
		List<String> lines = FileLoader.readFile(args[1], "UTF-8");
		
		SequenceCollection sequenceColl = new SequenceCollection();
		for(int i=0; i<lines.size(); i++)
		{
			String line = lines.get(i).toLowerCase();
			line = StrUtil.normalizeString(line);
			// Blank lines are skipped, so sentence i in sequenceColl lines up with entry i of
			// tagsList built below.
			if(!line.isEmpty())
			{
				Sequence sequence = XMLData2Sequence.convertXMLData2SequenceIOB2(line);
				sequenceColl.addSequence(sequence);
			}
		}
		
		// Chunk names are matched as b- and i- prefixed tags, ignoring case; tag types outside
		// this list are not scored.
		List<String> chunks = new ArrayList<String>();
		chunks.add("organization");
		chunks.add("datetime");
		chunks.add("order");
		chunks.add("aspect");
		chunks.add("percent");
		chunks.add("operator");
		
		List<List<String>> tagsList = new ArrayList<List<String>>();
		for(int i=0; i<sequenceColl.size(); i++)
		{
			Sequence sequence = sequenceColl.getSequenceAt(i);
			List<String> modelTags = recognizer.recognize(sequence);
			tagsList.add(modelTags);
		}
		
		CommandArgumentEvaluator evaluator = new CommandArgumentEvaluator(sequenceColl, tagsList, chunks);
		evaluator.evaluateChunks();
	}
}

/*
 * Converts a file of inline-markup lines into two-column IOB2 text. Each non-empty line is
 * lowercased, normalized, has underscores turned into hyphens and is parsed into a tagged
 * sequence. Every token is then written as its text, a tab and its tag, with a blank line after
 * each sequence.
 */
package welbero.ai.service;

import java.util.ArrayList;
import java.util.List;

import jmdn.base.struct.sequence.Sequence;
import jmdn.base.struct.sequence.SequenceCollection;
import jmdn.base.struct.sequence.XMLData2Sequence;
import jmdn.base.util.filesystem.FileLoader;
import jmdn.base.util.filesystem.FileSaver;
import jmdn.base.util.string.StrUtil;

public class XML2IOB2Converter {
	
	public static void main(String[] args) {
		List<String> lines = FileLoader.readFile(args[0], "UTF8");
		
		SequenceCollection sequenceCol = new SequenceCollection();
		
		for (int i = 0; i < lines.size(); ++i) {
			String line = StrUtil.normalizeString(lines.get(i).toLowerCase());
			line = line.replaceAll("_", "-");
			// Lines that are empty after normalization are skipped, so no empty sequence is
			// collected.
			if (!line.isEmpty()) {
				Sequence sequence = XMLData2Sequence.convertXMLData2SequenceIOB2(line);
				sequenceCol.addSequence(sequence);
			}
		}
		
		List<String> outLines = new ArrayList<String>();
		for (int i = 0; i < sequenceCol.size(); ++i) {
			Sequence sequence = sequenceCol.getSequenceAt(i);
			for (int j = 0; j < sequence.size(); ++j) {
				// Only the first text entry of token j is written.
				String outLine = sequence.getText(j).get(0)+"\t"+sequence.getTag(j);
				outLines.add(outLine);
			}
			outLines.add("");
		}
		
		// The output sits beside the input, so data.xml becomes data.xml.iob2.txt.
		String filename = args[0]+".iob2.txt";
		FileSaver.saveListString(outLines, filename, "UTF8");
	}

}

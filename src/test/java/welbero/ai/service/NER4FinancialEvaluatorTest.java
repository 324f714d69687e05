/*
 * Builds a maxent model end to end from three marked-up sentences (XML to IOB2, then IOB2 to
 * feature lines saved as model/train.txt) and evaluates it on the same sentences. The calls must
 * run in this order because each step reads the file the previous step wrote.
 */
package welbero.ai.service;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NER4FinancialEvaluatorTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void modelTrainedOnTheSentencesFindsEveryChunk() throws Exception {
		File xml = folder.newFile("cmds.xml");
		Files.write(xml.toPath(), Arrays.asList(
				"show <organization>carlsberg</organization> <aspect>net income</aspect> from <datetime>2019 to 2020</datetime>",
				"compare <aspect>revenue</aspect> of <organization>microsoft</organization> <datetime>last quarter</datetime>",
				"list the <order>top 5</order> by <aspect>revenue</aspect> <operator>above</operator> <percent>10 percent</percent>"));
		XML2IOB2Converter.main(new String[] {xml.getPath()});
		File modelDir = folder.newFolder("model");
		String training = StdOut.capture(() -> GenTrainingDataForCommandFinancialArguments.main(
				new String[] {"-filename", xml.getPath() + ".iob2.txt"}));
		Files.write(new File(modelDir, "train.txt").toPath(), training.getBytes("UTF-8"));

		String out = StdOut.capture(() -> NER4FinancialEvaluator.main(new String[] {modelDir.getPath(), xml.getPath()}));

		// The sentences hold 3+3+4=10 chunks. The cells are Arg2., gold, model and correct, so a
		// model scored on its own training data must find all ten.
		String arg2 = out.substring(out.indexOf("Arg2."));
		String[] cells = arg2.trim().split("\t+");
		assertEquals("10", cells[1]);
		assertEquals("10", cells[3]);
	}
}

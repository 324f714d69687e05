/*
 * Splits seven distinct lines into three folds with NFoldsPartition and checks invariants that
 * hold for any random shuffle: each line lands in exactly one test file, and each train file holds
 * every other line once.
 */
package welbero.ai.service;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NFoldsPartitionTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * NFoldsPartition writes its fold files into the working directory, not the temporary folder,
	 * so they are removed here even when the test fails.
	 */
	@After
	public void removeFoldFiles() {
		for (int i = 0; i < 3; ++i) {
			new File("labeled-ner4f-test" + i + ".txt").delete();
			new File("labeled-ner4f-train" + i + ".txt").delete();
		}
	}

	@Test
	public void eachLineIsTestedOnceAndTrainHoldsTheOtherFolds() throws Exception {
		List<String> lines = Arrays.asList("a", "b", "c", "d", "e", "f", "g");
		File input = folder.newFile("lines.txt");
		Files.write(input.toPath(), lines);

		NFoldsPartition.main(new String[] {input.getPath(), "3"});

		List<String> allTested = new ArrayList<String>();
		for (int i = 0; i < 3; ++i) {
			List<String> test = Files.readAllLines(new File("labeled-ner4f-test" + i + ".txt").toPath());
			List<String> train = Files.readAllLines(new File("labeled-ner4f-train" + i + ".txt").toPath());
			allTested.addAll(test);
			Set<String> expectedTrain = new HashSet<String>(lines);
			expectedTrain.removeAll(test);
			// Comparing sizes as well as sets catches a line repeated in the train file, which a
			// set comparison alone would hide.
			assertEquals(expectedTrain.size(), train.size());
			assertEquals(expectedTrain, new HashSet<String>(train));
		}
		assertEquals(lines.size(), allTested.size());
		assertEquals(new HashSet<String>(lines), new HashSet<String>(allTested));
	}
}

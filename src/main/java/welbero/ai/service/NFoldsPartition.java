/*
 * Creates cross-validation files. The lines of the file named by args[0] are split at random into
 * args[1] folds. Each fold in turn becomes a test set, and the remaining folds, joined in fold
 * order, form its training set.
 */
package welbero.ai.service;

import java.util.ArrayList;
import java.util.List;

import jmdn.base.struct.collection.CollectionUtil;
import jmdn.base.util.filesystem.FileLoader;
import jmdn.base.util.filesystem.FileSaver;

public class NFoldsPartition {
	
	public static void main(String[] args) {
		List<String> lines = FileLoader.readFile(args[0], "UTF-8");
		
		CollectionUtil<String> collectionUtil = new CollectionUtil<String>();
		int nFolds = Integer.parseInt(args[1]);
		List<List<String>> folds = collectionUtil.randomNFoldsPartition(lines, nFolds);
		
		// With 3 folds, pass 1 writes fold 1 to labeled-ner4f-test1.txt and folds 0 then 2 to
		// labeled-ner4f-train1.txt, both relative to the working directory.
		for (int i = 0; i < nFolds; ++i) {
			String testFilename = "labeled-ner4f-test"+i+".txt";
			String trainFilename = "labeled-ner4f-train"+i+".txt";
			List<String> testDataList = folds.get(i);
			List<String> trainDataList = new ArrayList<String>();
			for (int j = 0; j < nFolds; ++j) {
				if (j != i) {
					trainDataList.addAll(folds.get(j));
				}
			}
			
			FileSaver.saveListString(testDataList, testFilename, "UTF8");
			FileSaver.saveListString(trainDataList, trainFilename, "UTF8");
		}
		
		
	}

}

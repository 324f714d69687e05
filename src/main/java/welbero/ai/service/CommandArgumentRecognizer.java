/*
 * Wraps a maximum-entropy classifier loaded from a model directory: recognize turns a sequence
 * into one feature string per token and passes that list to the classifier, returning its labels.
 */
package welbero.ai.service;

import java.util.List;

import jmdn.base.struct.sequence.Sequence;
import jmdn.method.classification.maxent.Classification;

public class CommandArgumentRecognizer {
	private Classification classifier = null;
	
	public CommandArgumentRecognizer(String maxentModelDirectory)
	{
		classifier = new Classification(maxentModelDirectory);
	}
	
	public void init()
	{
		classifier.init();
	}
	
	public List<String> recognize(Sequence sequence)
	{
		List<String> cpsList = CommandFinancialArgumentFeatureGenerator.scanFeatures(sequence);
		return classifier.classify(cpsList);
	}
}

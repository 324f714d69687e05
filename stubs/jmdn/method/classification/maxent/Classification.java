// Stand-in for the jmdn library (not served by any registry): a maxent tagger. init() trains an
// opennlp maxent model on MODELDIR/train.txt (features separated by spaces, the tag last).
package jmdn.method.classification.maxent;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import jmdn.base.util.filesystem.FileLoader;
import jmdn.base.util.string.StrUtil;
import opennlp.tools.ml.TrainerFactory;
import opennlp.tools.ml.model.Event;
import opennlp.tools.ml.model.MaxentModel;
import opennlp.tools.util.ObjectStreamUtils;
import opennlp.tools.util.TrainingParameters;

public class Classification {
	private String modelDirectory = null;
	private MaxentModel model = null;

	public Classification(String modelDirectory) {
		this.modelDirectory = modelDirectory;
	}

	public void init() {
		List<Event> events = new ArrayList<Event>();
		for (String line : FileLoader.readFile(new File(modelDirectory, "train.txt").getPath(), "UTF-8")) {
			List<String> tokens = StrUtil.tokenizeString(line);
			if (!tokens.isEmpty()) {
				String[] context = tokens.subList(0, tokens.size() - 1).toArray(new String[0]);
				events.add(new Event(tokens.get(tokens.size() - 1), context));
			}
		}
		TrainingParameters params = TrainingParameters.defaultParams();
		params.put(TrainingParameters.CUTOFF_PARAM, 1);
		try {
			model = TrainerFactory.getEventTrainer(params, null).train(ObjectStreamUtils.createObjectStream(events));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public List<String> classify(List<String> cpsList) {
		List<String> tags = new ArrayList<String>();
		for (String cps : cpsList) {
			String[] context = StrUtil.tokenizeString(cps).toArray(new String[0]);
			tags.add(model.getBestOutcome(model.eval(context)));
		}
		return tags;
	}
}

// Stand-in for the jmdn library (not served by any registry): random N-fold partition of a list.
package jmdn.base.struct.collection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollectionUtil<T> {
	public List<List<T>> randomNFoldsPartition(List<T> list, int n) {
		List<T> shuffled = new ArrayList<T>(list);
		Collections.shuffle(shuffled);
		List<List<T>> folds = new ArrayList<List<T>>();
		for (int i = 0; i < n; ++i) {
			folds.add(new ArrayList<T>());
		}
		for (int i = 0; i < shuffled.size(); ++i) {
			folds.get(i % n).add(shuffled.get(i));
		}
		return folds;
	}
}

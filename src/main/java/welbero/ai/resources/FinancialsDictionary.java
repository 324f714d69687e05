/*
 * Loads three dictionary files once, when the class is first used, and keeps each one both as the
 * loaded list and as a hash set that the feature generator probes with lowercased phrases.
 */
package welbero.ai.resources;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jmdn.base.util.filesystem.FileLoader;

public class FinancialsDictionary {
	public static List<String> financialTime = FileLoader.readFile("data/dictionary/financialtime.dic", "UTF-8");
	public static List<String> financialOrganization = FileLoader.readFile("data/dictionary/financialsorganization.dic", "UTF-8");
	public static List<String> financialIndex = FileLoader.readFile("data/dictionary/financialindex.dic", "UTF-8");
	
	/**
	 * The sets drop duplicate lines and give constant-time lookups.
	 */
	public static Set<String> financialTimeSet = new HashSet<String>(financialTime);
	public static Set<String> financialOrganizationSet = new HashSet<String>(financialOrganization);
	public static Set<String> financialIndexSet = new HashSet<String>(financialIndex);
}

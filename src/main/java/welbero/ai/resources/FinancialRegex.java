/*
 * Regular expressions that the feature generator tests with String.matches, so each one must match
 * a whole candidate phrase, such as a bare number, a year or a year-to-year span.
 */
package welbero.ai.resources;

public class FinancialRegex {
	public final static String numberRegex = "([0-9]+)(\\s(time|percent|percentage|milion|thousand|hundred))?";
	public final static String recentYearRegex = "([0-9]+)(\\s(recent year{1}))?";
	public final static String yearRegex = "(19|20)(\\d){2}";
	public final static String yearToYearRegex = "(19|20)(\\d){2} (to) (19|20)(\\d){2}";
	public final static String yearComparedWithYearRegex = "(19|20)(\\d){2} (compared with) (19|20)(\\d){2}";
	public final static String yearNumRegex = "(recent ([0-9]+) year{1})?";
	
}

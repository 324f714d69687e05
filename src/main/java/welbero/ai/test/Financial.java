/*
 * Plain mutable record of a named financial item, tied to a company by companyId.
 */
package welbero.ai.test;

public class Financial {
	public int id;
	public int companyId;
	public String name;
	
	public Financial(int id, int companyId, String name) {
		this.id = id;
		this.companyId = companyId;
		this.name = name;
	}

}

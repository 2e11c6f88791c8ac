// Thaumcraft stand-in.
package thaumcraft.api.data;
import java.util.*;
public class PackDataProblems {
	private static final Map<String, List<String>> PROBLEMS = new TreeMap<>();
	public static void replace(String table, List<String> problems) { PROBLEMS.put(table, List.copyOf(problems)); }
	public static Map<String, List<String>> all() { return PROBLEMS; }
}

// Thaumcraft stand-in.
package tc4revival.aspect;
import java.util.*;
import net.minecraft.server.packs.resources.ResourceManager.PreparableReloadListener;
public class TCAspects {
	private static TCAspects catalog = new TCAspects();
	public static final PreparableReloadListener LOADER = manager -> {
		TCAspects next = new TCAspects();
		manager.listJson("aspects").values().forEach(file -> file.json().getAsJsonArray()
				.forEach(tag -> next.aspects.putIfAbsent(tag.getAsString(), new Aspect(tag.getAsString(), false))));
		catalog = next;
	};
	private Map<String, Aspect> aspects = new LinkedHashMap<>();
	private TCAspects() {
		for (String tag : "aer terra ignis aqua ordo perditio".split(" ")) aspects.put(tag, new Aspect(tag, true));
		for (String tag : "bestia lucrum exanimis corpus alienis humanus victus spiritus".split(" ")) aspects.put(tag, new Aspect(tag, false));
	}
	public static TCAspects catalog() { return catalog; }
	public Aspect require(String tag) {
		Aspect aspect = aspects.get(tag);
		if (aspect == null) throw new IllegalArgumentException("Unknown aspect " + tag);
		return aspect;
	}
	public List<Aspect> primals() { return aspects.values().stream().filter(Aspect::primal).toList(); }
}

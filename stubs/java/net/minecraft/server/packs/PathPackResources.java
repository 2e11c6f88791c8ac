// Minecraft stand-in.
package net.minecraft.server.packs;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
public class PathPackResources implements PackResources {
	private String id;
	private Path root;
	/**
	 * The builtin flag is dropped, unlike Minecraft, which reports it from isBuiltin.
	 */
	public PathPackResources(String id, Path root, boolean builtin) {
		this.id = id;
		this.root = root;
	}
	public String m_5542_() { return id; }
	public String read(String path) { try { return Files.readString(root.resolve(path)); } catch (IOException e) { return null; } }
	public Set<String> files() {
		try (Stream<Path> files = Files.walk(root)) {
			return files.filter(Files::isRegularFile).map(file -> root.relativize(file).toString().replace('\\', '/'))
					.collect(Collectors.toSet());
		} catch (IOException e) {
			return Set.of();
		}
	}
}

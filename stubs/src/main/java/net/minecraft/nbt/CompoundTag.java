// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class CompoundTag {
	/**
	 * Values are plain Java objects in a sorted map, not the Tag instances Minecraft keeps.
	 */
	public final Map<String, Object> map = new TreeMap<>();

	@Override
	public String toString() {
		return map.entrySet().stream()
				.map(e -> (e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : snbt(e.getKey())) + ":" + snbt(e.getValue()))
				.collect(Collectors.joining(",", "{", "}"));
	}

	static String snbt(Object value) {
		if (value instanceof String s) {
			return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
		}
		if (value instanceof List<?> list) {
			return list.stream().map(CompoundTag::snbt).collect(Collectors.joining(",", "[", "]"));
		}
		return value + (value instanceof Byte ? "b" : value instanceof Short ? "s" : value instanceof Long ? "L"
				: value instanceof Float ? "f" : value instanceof Double ? "d" : "");
	}
}

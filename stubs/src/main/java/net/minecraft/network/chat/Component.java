// Stand-in for Minecraft's chat text, translated through the loaded mods' en_us.json.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public class Component {
	/** Translation key to English text, filled by the launcher from each mod's assets. */
	public static final Map<String, String> LANG = new HashMap<>();
	private final String key;
	private final Object[] args;

	private Component(String key, Object[] args) {
		this.key = key;
		this.args = args;
	}

	public static Component m_237110_(String key, Object... args) {
		return new Component(key, args);
	}

	public static Component m_237115_(String key) {
		return new Component(key, new Object[0]);
	}

	@Override
	public String toString() {
		String text = LANG.get(key);
		// toString gives the English text through String.format, and an unknown key prints as is.
		return text == null ? key : String.format(text, args);
	}
}

// Stand-in for Forge.
package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	public static ModLoadingContext current;
	public final String modId;
	public final IEventBus modEventBus = new IEventBus();
	/** File name under config/ to its spec. */
	public final Map<String, ForgeConfigSpec> configs = new LinkedHashMap<>();

	public ModLoadingContext(String modId) {
		this.modId = modId;
	}

	public static ModLoadingContext get() {
		// Returns the static current, null until assigned, instead of the loading mod's own
		// context.
		return current;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		configs.put(modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml", spec);
	}
}

// Stand-in for Forge: the registries the mods add to, id (namespace:path) to value.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;

public class ForgeRegistries {
	public static final Map<String, EntityType<?>> ENTITY_TYPES = new LinkedHashMap<>();
}

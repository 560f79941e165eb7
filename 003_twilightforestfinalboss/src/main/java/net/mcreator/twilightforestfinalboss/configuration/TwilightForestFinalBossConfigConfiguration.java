/*
 * Declares the mod's Forge configuration spec and keeps a handle to every option in static fields.
 * The static block runs once, when the class is first loaded. It groups options into sections by
 * matching each BUILDER.push with a BUILDER.pop, creates each option with comment(...).define(key,
 * default), and finally builds SPEC from everything defined before that point. Other code reads
 * the options through the ConfigValue fields, while SPEC is what gets handed to Forge for loading.
 */
package net.mcreator.twilightforestfinalboss.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class TwilightForestFinalBossConfigConfiguration {
	/**
	 * BUILDER is shared for the whole static block, so its current section path decides where each
	 * following define is placed.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * SPEC is assigned only after every option has been defined, so the spec covers all the fields
	 * declared here.
	 */
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.ConfigValue<Boolean> SHOULD_SHOOT_GHAST_FIREBALLS;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SHOULD_SHOOT_BLAZE_FIREBALLS;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SHOULD_SHOOT_DRAGON_FIREBALLS;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SHOULD_SHOOT_WITHER_SKULLS;

	public static final ForgeConfigSpec.ConfigValue<Double> CUBE_OF_ANNIHILATION_RANGE;
	public static final ForgeConfigSpec.ConfigValue<Double> CUBE_OF_ANNIHILATION_DAMAGE;

	public static final ForgeConfigSpec.ConfigValue<Double> STOMP_ATTACK_RANGE;
	public static final ForgeConfigSpec.ConfigValue<Double> STOMP_ATTACK_DAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> STOMP_ATTACK_Y_LAUNCH;
	public static final ForgeConfigSpec.ConfigValue<Double> STOMP_ATTACK_XZ_LAUNCH;

	public static final ForgeConfigSpec.ConfigValue<Double> LOBBED_FIREBALL_XZ_RANGE;
	public static final ForgeConfigSpec.ConfigValue<Double> LOBBED_FIREBALL_Y_RANGE;

	public static final ForgeConfigSpec.ConfigValue<Boolean> SUMMON_MAIN_BOSSES;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SUMMON_MINI_BOSSES;

	public static final ForgeConfigSpec.ConfigValue<Boolean> SUMMON_HARBINGER_CUBES;
	public static final ForgeConfigSpec.ConfigValue<Double> HARBINGER_CUBE_SPAWN_CHANCE;

	public static final ForgeConfigSpec.ConfigValue<Boolean> SUMMON_ADHERENTS;
	public static final ForgeConfigSpec.ConfigValue<Double> ADHERENT_SPAWN_CHANCE;

	static {
		// This is the outer section, and every push up to its closing pop nests inside it, so the
		// arm cannon keys end up under "Final Boss Attacks" then "Arm cannon projectile...".
		BUILDER.push("Final Boss Attacks");

		// The four arm cannon flags are independent booleans, so any mix of them, including all or
		// none, is a valid setting.
		BUILDER.push("Arm cannon projectile (multiple of these can be set to true at once)");
		SHOULD_SHOOT_GHAST_FIREBALLS = BUILDER
				.comment("Makes arm cannon attack shoot ghast fireballs")
				.define("Should Shoot Ghast Fireballs", true);
		SHOULD_SHOOT_BLAZE_FIREBALLS = BUILDER
				.comment("Makes arm cannon attack shoot blaze fireballs")
				.define("Should Shoot Blaze Fireballs", false);
		SHOULD_SHOOT_DRAGON_FIREBALLS = BUILDER
				.comment("Makes arm cannon attack shoot dragon fireballs")
				.define("Should Shoot Dragon Fireballs", false);
		SHOULD_SHOOT_WITHER_SKULLS = BUILDER
				.comment("Makes arm cannon attack shoot wither skulls")
				.define("Should Shoot Wither Skulls", false);
		BUILDER.pop();

		BUILDER.push("Cube of Annihilation attack");
		// This uses plain define with no bounds, which is what lets the negative values mentioned
		// in its comment through.
		CUBE_OF_ANNIHILATION_RANGE = BUILDER
				.comment("Sets the range that the cube of annihilation can hit entities from (this can be a negative value)")
				.define("Cube Of Annihilation Range", 5.0);
		CUBE_OF_ANNIHILATION_DAMAGE = BUILDER
				.comment("Sets the damage that the cube of annihilation attack does")
				.define("Cube Of Annihilation Damage", 4.0);
		BUILDER.pop();

		BUILDER.push("Stomp attack");
		// The stomp values carry no bounds either, so the file can hold any double for each of
		// them.
		STOMP_ATTACK_RANGE = BUILDER
				.comment("Sets the range (in cubic blocks) for the stomp attack to hit entities")
				.define("Stomp Attack Range", 10.0);
		STOMP_ATTACK_DAMAGE = BUILDER
				.comment("Sets the damage that the stomp attack does")
				.define("Stomp Attack Damage", 10.0);
		STOMP_ATTACK_Y_LAUNCH = BUILDER
				.comment("Sets the y vector that the stomp attack applies to hit entities")
				.define("Stomp Attack Y Launch", 2.5);
		STOMP_ATTACK_XZ_LAUNCH = BUILDER
				.comment("Sets the x and z vectors that the stomp attack applies to hit entities")
				.define("Stomp Attack XZ Launch", 2.0);
		BUILDER.pop();

		// The lobbed fireball spread values are a separate subsection inside "Final Boss Attacks",
		// closed by the pop that follows them.
		BUILDER.push("Lobbed fireballs attack");
		LOBBED_FIREBALL_XZ_RANGE = BUILDER
				.comment("Sets the max x and z spread for the lobbed fireballs")
				.define("Lobbed Fireball XZ Range", 1.0);
		LOBBED_FIREBALL_Y_RANGE = BUILDER
				.comment("Sets the y shoot distance for the lobbed fireballs")
				.define("Lobbed Fireball Y Range", 2.0);
		BUILDER.pop();

		// This pop closes "Final Boss Attacks", so the next push opens a new top-level section
		// instead of nesting under the attacks.
		BUILDER.pop();

		BUILDER.push("Final Boss Special Abilities");
		SUMMON_MAIN_BOSSES = BUILDER
				.comment("Makes the Castle Keeper summon the main Twilight Forest bosses")
				.define("Summon Main Bosses", true);
		SUMMON_MINI_BOSSES = BUILDER
				.comment("Makes the Castle Keeper summon the mini bosses from Twilight Forest bosses")
				.define("Summon Mini Bosses", false);

		// Each spawn chance is paired with its own enable flag, so the flag and the chance are
		// stored as separate entries.
		SUMMON_HARBINGER_CUBES = BUILDER
				.comment("Makes the Castle Keeper summon harbinger cubes randomly when hit")
				.define("Summon Harbinger Cubes", true);
		// The 0-1 range appears only in the comment text and is not given to the builder as a
		// bound.
		HARBINGER_CUBE_SPAWN_CHANCE = BUILDER
				.comment("Sets the chance for a harbinger cube to be summoned when the castle keeper is hit (0-1)")
				.define("Harbinger Cube Spawn Chance", 0.3);

		SUMMON_ADHERENTS = BUILDER
				.comment("Makes the Castle Keeper summon adherents randomly when hit")
				.define("Summon Adherents", true);
		ADHERENT_SPAWN_CHANCE = BUILDER
				.comment("Sets the chance for an adherent to be summoned when the Castle Keeper is hit (0-1)")
				.define("Adherent Spawn Chance", 0.3);

		BUILDER.pop();

		// build() must come after the last pop so that every section is closed when the spec is
		// created.
		SPEC = BUILDER.build();
	}
}

// Stand-in for Minecraft's commands: the dispatcher, with the game's own give, summon and reload in it.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.nbt.TagParser;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private final MinecraftServer server;

	public Commands(MinecraftServer server) {
		// give takes no target and always serves the server's one player, and summon needs all
		// three coordinates, whereas the game's give names its targets and summon's position is
		// optional.
		this.server = server;
		// give <item>[{tag}] [count]: to the server's player
		dispatcher.register(m_82127_("give").requires(source -> source.m_6761_(2))
				.then(m_82129_("item", Commands::item).executes(context -> give(context, 1))
						.then(m_82129_("count", IntegerArgumentType.integer(1))
								.executes(context -> give(context, IntegerArgumentType.getInteger(context, "count"))))));
		// summon <entity> <x> <y> <z>
		dispatcher.register(m_82127_("summon").requires(source -> source.m_6761_(2))
				.then(m_82129_("entity", Commands::entityId)
						.then(m_82129_("x", Double::parseDouble).then(m_82129_("y", Double::parseDouble)
								.then(m_82129_("z", Double::parseDouble).executes(this::summon))))));
		// reload: builds new Commands
		dispatcher.register(m_82127_("reload").requires(source -> source.m_6761_(2)).executes(context -> {
			server.commands = new Commands(server);
			System.out.println("Reloading!");
			return 1;
		}));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return new RequiredArgumentBuilder<>(name, type);
	}

	private static String id(String id) {
		return id.contains(":") ? id : "minecraft:" + id;
	}

	private static ItemStack item(String word) throws CommandSyntaxException {
		int tag = word.indexOf('{');
		String id = tag < 0 ? word : word.substring(0, tag);
		// Any well-formed id passes here, where the game rejects items that are not registered.
		if (!id.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+")) {
			throw new CommandSyntaxException("Unknown item '" + id + "'");
		}
		return new ItemStack(new Item(id(id)), 1, tag < 0 ? null : TagParser.m_129359_(word.substring(tag)));
	}

	private static String entityId(String word) throws CommandSyntaxException {
		if (!ForgeRegistries.ENTITY_TYPES.containsKey(id(word))) {
			throw new CommandSyntaxException("Unknown entity '" + word + "'");
		}
		return id(word);
	}

	private int give(CommandContext<CommandSourceStack> context, int count) {
		ItemStack item = context.getArgument("item", ItemStack.class);
		ItemStack stack = new ItemStack(item.item, count, item.tag);
		ItemStack rest = stack.m_41777_();
		if (!server.player.m_36356_(rest)) {
			server.player.m_36176_(rest, false);
		}
		System.out.println("Gave " + stack + " to " + server.player.name);
		return 1;
	}

	private int summon(CommandContext<CommandSourceStack> context) {
		String id = context.getArgument("entity", String.class);
		Entity entity = ForgeRegistries.ENTITY_TYPES.get(id).create(server.level);
		entity.x = context.getArgument("x", Double.class);
		entity.y = context.getArgument("y", Double.class);
		entity.z = context.getArgument("z", Double.class);
		server.level.entities.add(entity);
		System.out.println("Summoned new " + id);
		return 1;
	}
}

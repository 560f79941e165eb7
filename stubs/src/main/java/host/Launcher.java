// Stand-in host: loads the mod jars (or class folders) as the game and Forge do, then reads console commands.
package host;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.config.Configurator;

public class Launcher {
	private static final Logger LOGGER = LogManager.getLogger();
	public final MinecraftServer server = new MinecraftServer();
	public final Map<String, Object> mods = new LinkedHashMap<>();
	public final Map<String, EntityRenderer<?>> renderers = new LinkedHashMap<>();
	private final List<ModLoadingContext> contexts = new ArrayList<>();
	private CommandSourceStack player;

	/** Settings: -Dclient=true starts a client, -Dplayer=NAME and -Dlevel=N set the player. */
	public static void main(String[] args) throws Exception {
		Configurator.setRootLevel(org.apache.logging.log4j.Level.INFO);
		Launcher launcher = new Launcher();
		launcher.start(Arrays.stream(args).map(Path::of).toList(), Boolean.getBoolean("client"),
				System.getProperty("player", "Steve"), Integer.getInteger("level", 0));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			System.out.print(launcher.run(in.nextLine()));
		}
	}

	public void start(List<Path> paths, boolean client, String playerName, int playerLevel) throws Exception {
		// Each start sets a new static game bus, so listeners from an earlier start get no more
		// events; Forge keeps one final bus for the whole run.
		MinecraftForge.EVENT_BUS = new IEventBus();
		Component.LANG.clear();
		Dist side = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
		List<URL> urls = new ArrayList<>();
		for (Path path : paths) {
			urls.add(path.toUri().toURL());
		}
		ClassLoader loader = new URLClassLoader(urls.toArray(URL[]::new), getClass().getClassLoader());
		for (Path path : paths) {
			Path root = Files.isDirectory(path) ? path : FileSystems.newFileSystem(path).getPath("/");
			List<String> ids = new TomlParser().parse(Files.readString(root.resolve("META-INF/mods.toml")))
					.<List<Config>>get("mods").stream().map(mod -> mod.<String>get("modId")).toList();
			for (String id : ids) {
				Path lang = root.resolve("assets/" + id + "/lang/en_us.json");
				if (Files.exists(lang)) {
					Component.LANG.putAll(new Gson().<Map<String, String>>fromJson(Files.readString(lang), Map.class));
				}
			}
			List<Class<?>> classes = new ArrayList<>();
			for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
				classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, loader));
			}
			for (Class<?> type : classes) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod == null || !ids.contains(mod.value())) {
					continue;
				}
				ModLoadingContext context = new ModLoadingContext(mod.value());
				ModLoadingContext.current = context;
				contexts.add(context);
				mods.put(mod.value(), type.getConstructor().newInstance());
				LOGGER.info("Constructed mod {} ({})", mod.value(), type.getName());
				for (Class<?> subscriber : classes) {
					Mod.EventBusSubscriber on = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
					if (on != null && Arrays.asList(on.value()).contains(side)) {
						(on.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.modEventBus : MinecraftForge.EVENT_BUS).register(subscriber);
					}
				}
			}
		}
		contexts.forEach(context -> context.modEventBus.post(new RegisterEvent()));
		Files.createDirectories(Path.of("config"));
		contexts.forEach(context -> context.configs.forEach((file, spec) -> spec.load(Path.of("config", file))));
		contexts.forEach(context -> context.modEventBus.post(new FMLCommonSetupEvent()));
		if (client) {
			EntityRenderersEvent.RegisterRenderers event = new EntityRenderersEvent.RegisterRenderers();
			contexts.forEach(context -> context.modEventBus.post(event));
			ForgeRegistries.ENTITY_TYPES.forEach((id, type) -> {
				if (event.providers.containsKey(type)) {
					renderers.put(id, event.providers.get(type).create(new EntityRendererProvider.Context()));
					LOGGER.info("Renderer for {}: {}", id, renderers.get(id).getClass().getName());
				}
			});
		}
		server.commands = new Commands(server);
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
		server.player = new ServerPlayer(server.level, playerName);
		player = new CommandSourceStack(server.player, playerLevel);
		LOGGER.info("{} joined the game (permission level {})", playerName, playerLevel);
	}

	/** Runs a console line (one starting with / as the player), then ticks the level once; returns what it printed. */
	public String run(String line) {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			try {
				boolean chat = line.startsWith("/");
				server.m_129892_().m_82094_().execute(chat ? line.substring(1) : line, chat ? player : new CommandSourceStack(null, 4));
			} catch (CommandSyntaxException e) {
				System.out.println("[failure] " + e.getMessage());
			} catch (RuntimeException e) {
				System.out.println("[failure] An unexpected error occurred trying to execute that command: " + e);
			}
			// Every line, failing or not, advances the level by one tick, whereas a game server
			// ticks on its own clock, twenty times a second.
			server.level.tick();
		} finally {
			System.setOut(console);
		}
		return printed.toString();
	}
}

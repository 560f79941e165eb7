package com.melrozo.simplekits;

import com.melrozo.simplekits.commands.CommandRegistration;
import com.melrozo.simplekits.kit.KitManager;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Mod id string; it matches MOD_ID and must match the mod's metadata for the loader to attach this
 * class.
 */
@Mod("simplekits")
public class KitsMod {
    public static final String MOD_ID = "simplekits";
    public static final Logger LOGGER = LogManager.getLogger();

    public static KitManager kitManager;

    /**
     * Runs once when the mod loads, before any server exists, so the static kitManager is ready
     * before commands are registered.
     */
    public KitsMod() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        // Needed for the @SubscribeEvent methods below; without it neither fires.
        MinecraftForge.EVENT_BUS.register(this);
        kitManager = new KitManager();
    }

    private void setup(final FMLCommonSetupEvent event) {
        LOGGER.info("Kits Mod initializing...");
    }

    /** Fires each time the server builds its commands: at start and on every data reload. */
    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        CommandRegistration.registerCommands(event.getDispatcher());
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // Commands are registered before this event, and kits load here, so both are in place before
        // any player can run them.
        kitManager.loadKits();
    }
}

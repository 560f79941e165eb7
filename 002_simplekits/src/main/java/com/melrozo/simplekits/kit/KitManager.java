/*
 * Keeps all kits in memory by name, with a per-player record of when each kit was last given, and
 * mirrors both into JSON files under config/simplekits. Each kit change rewrites kits.json in
 * full, and each successful give rewrites cooldowns.json. Cooldowns are judged in whole wall-clock
 * seconds against the kit's current cooldown at check time. loadKits replaces the maps from disk,
 * and the constructor only makes sure the folder exists.
 */
package com.melrozo.simplekits.kit;

import com.melrozo.simplekits.KitsMod;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class KitManager {
    private Map<String, Kit> kits = new HashMap<>();
    /**
     * Maps player UUID to kit name to the epoch second of that player's last successful give; the
     * expiry is not stored but derived from this.
     */
    private Map<UUID, Map<String, Long>> playerCooldowns = new HashMap<>();
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    /**
     * A relative path, resolved against the process working directory.
     */
    private final Path saveDir = Paths.get("config", "simplekits");
    private final Path kitSaveFile = saveDir.resolve("kits.json");
    private final Path cooldownSaveFile = saveDir.resolve("cooldowns.json");

    /**
     * A failure to create the folder is only logged; the manager is still built, and later saves
     * log their own errors.
     */
    public KitManager() {
        try {
            if (!Files.exists(saveDir)) {
                Files.createDirectories(saveDir);
            }
        } catch (IOException e) {
            KitsMod.LOGGER.error("Failed to create directory for kits", e);
        }
    }

    /**
     * A duplicate name returns false and leaves the existing kit untouched; the array is stored as
     * given, without copying.
     */
    public boolean createKit(String name, ItemStack[] items, int cooldownSeconds) {
        if (kits.containsKey(name)) {
            return false;
        }
        
        Kit kit = new Kit(name, items, cooldownSeconds);
        kits.put(name, kit);
        saveKits();
        return true;
    }

    /**
     * Only the kit entry is removed; players' timestamps for that name stay in playerCooldowns and
     * apply again if a kit of the same name is created later.
     */
    public boolean deleteKit(String name) {
        if (!kits.containsKey(name)) {
            return false;
        }
        
        kits.remove(name);
        saveKits();
        return true;
    }

    public boolean setCooldown(String name, int cooldownSeconds) {
        if (!kits.containsKey(name)) {
            return false;
        }
        
        kits.get(name).setCooldownSeconds(cooldownSeconds);
        saveKits();
        return true;
    }

    /**
     * Returns false and gives nothing for an unknown kit or an active cooldown; otherwise it hands
     * out copies of every stack, then records and saves the current second as the last use, so the
     * wait survives a restart.
     */
    public boolean giveKit(ServerPlayer player, String kitName) {
        if (!kits.containsKey(kitName)) {
            return false;
        }

        UUID playerUUID = player.m_20148_();
        
        if (playerCooldowns.containsKey(playerUUID) && 
            playerCooldowns.get(playerUUID).containsKey(kitName)) {
            
            long lastUsed = playerCooldowns.get(playerUUID).get(kitName);
            long currentTime = System.currentTimeMillis() / 1000;
            int cooldownSeconds = kits.get(kitName).getCooldownSeconds();
            
            // Example: last use 1000, now 1030 and cooldown 60 give 30 < 60, so the give is
            // refused; at 1060 the difference equals 60 and it goes ahead. With cooldown 0 it
            // refuses only when the clock reads earlier than the last use.
            if (currentTime - lastUsed < cooldownSeconds) {
                return false;
            }
        }

        Kit kit = kits.get(kitName);
        
        // A copy is handed out, so the kit's stored stacks never are. m_36356_ takes what fits from
        // the copy, and only what is left of it is dropped.
        for (ItemStack item : kit.getItems()) {
            ItemStack copy = item.m_41777_();
            if (!player.m_36356_(copy)) {
                player.m_36176_(copy, false);
            }
        }
        
        if (!playerCooldowns.containsKey(playerUUID)) {
            playerCooldowns.put(playerUUID, new HashMap<>());
        }
        
        playerCooldowns.get(playerUUID).put(kitName, System.currentTimeMillis() / 1000);
        saveCooldowns();
        
        return true;
    }

    /**
     * Obtiene el tiempo restante de cooldown en segundos para un kit específico
     * @param player El jugador que solicita el kit
     * @param kitName El nombre del kit
     * @return El tiempo restante en segundos, 0 si no hay cooldown, -1 si el kit no existe
     */
    public long getRemainingCooldown(ServerPlayer player, String kitName) {
        if (!kits.containsKey(kitName)) {
            return -1;
        }
        
        UUID playerUUID = player.m_20148_();
        
        if (!playerCooldowns.containsKey(playerUUID) || 
            !playerCooldowns.get(playerUUID).containsKey(kitName)) {
            return 0;
        }
        
        long lastUsed = playerCooldowns.get(playerUUID).get(kitName);
        long currentTime = System.currentTimeMillis() / 1000;
        int cooldownSeconds = kits.get(kitName).getCooldownSeconds();
        
        // Example: last use 1000, now 1030 and cooldown 60 give 60 - 30 = 30 seconds left; at 1100
        // the result is -40, which Math.max turns into 0.
        long remaining = cooldownSeconds - (currentTime - lastUsed);
        return Math.max(0, remaining);
    }

    public Kit getKit(String name) {
        return kits.get(name);
    }

    /**
     * This is the live map, not a copy, so callers see later changes, and any change they make
     * skips saveKits.
     */
    public Map<String, Kit> getKits() {
        return kits;
    }

    /**
     * Both files are read in one try block, so a malformed entry, missing key, bad UUID or
     * unparsable item string ends the whole load with only a log line. Kits put back before the
     * error stay, and cooldowns are not read if the kit file failed. A missing file leaves its map
     * as it was.
     */
    public void loadKits() {
        try {
            if (Files.exists(kitSaveFile)) {
                // new String(bytes) decodes with the platform default charset, the same one the
                // FileWriter in the save methods uses to write.
                JsonObject kitJson = gson.fromJson(new String(Files.readAllBytes(kitSaveFile)), JsonObject.class);
                kits.clear();
                
                // Each top-level key is a kit name mapped to an object with an int "cooldown" and
                // an "items" array of item strings.
                for (Map.Entry<String, JsonElement> entry : kitJson.entrySet()) {
                    String kitName = entry.getKey();
                    JsonObject kitObj = entry.getValue().getAsJsonObject();
                    
                    int cooldown = kitObj.get("cooldown").getAsInt();
                    JsonArray itemsArray = kitObj.get("items").getAsJsonArray();
                    
                    ItemStack[] items = new ItemStack[itemsArray.size()];
                    for (int i = 0; i < items.length; i++) {
                        String itemNbt = itemsArray.get(i).getAsString();
                        CompoundTag tag = TagParser.m_129359_(itemNbt);
                        items[i] = ItemStack.m_41712_(tag);
                    }
                    
                    kits.put(kitName, new Kit(kitName, items, cooldown));
                }
            }
            
            if (Files.exists(cooldownSaveFile)) {
                playerCooldowns.clear();
                JsonObject cooldownJson = gson.fromJson(new String(Files.readAllBytes(cooldownSaveFile)), JsonObject.class);
                
                for (Map.Entry<String, JsonElement> entry : cooldownJson.entrySet()) {
                    UUID playerUUID = UUID.fromString(entry.getKey());
                    // This local shadows the field of the same name, which is why the put below
                    // needs this.
                    JsonObject playerCooldowns = entry.getValue().getAsJsonObject();
                    
                    Map<String, Long> cooldowns = new HashMap<>();
                    for (Map.Entry<String, JsonElement> cooldownEntry : playerCooldowns.entrySet()) {
                        cooldowns.put(cooldownEntry.getKey(), cooldownEntry.getValue().getAsLong());
                    }
                    
                    this.playerCooldowns.put(playerUUID, cooldowns);
                }
            }
            
        } catch (Exception e) {
            KitsMod.LOGGER.error("Failed to load kits", e);
        }
    }

    /**
     * Rebuilds the whole file from the in-memory map on each call; the kit's own name, not the map
     * key, becomes the JSON key.
     */
    private void saveKits() {
        try {
            JsonObject kitJson = new JsonObject();
            
            for (Map.Entry<String, Kit> entry : kits.entrySet()) {
                Kit kit = entry.getValue();
                JsonObject kitObj = new JsonObject();
                
                kitObj.addProperty("cooldown", kit.getCooldownSeconds());
                
                JsonArray itemsArray = new JsonArray();
                for (ItemStack item : kit.getItems()) {
                    // Each stack is stored as its SNBT string
                    CompoundTag tag = new CompoundTag();
                    item.m_41739_(tag);
                    // This string is what loadKits later passes to TagParser.m_129359_.
                    itemsArray.add(tag.toString());
                }
                kitObj.add("items", itemsArray);
                
                kitJson.add(kit.getName(), kitObj);
            }
            
            try (FileWriter writer = new FileWriter(kitSaveFile.toFile())) {
                gson.toJson(kitJson, writer);
            }
        } catch (Exception e) {
            KitsMod.LOGGER.error("Failed to save kits", e);
        }
    }

    /**
     * Writes the shape loadKits reads back: each player UUID string maps to an object of kit name
     * to last-use epoch second.
     */
    private void saveCooldowns() {
        try {
            JsonObject cooldownJson = new JsonObject();
            
            for (Map.Entry<UUID, Map<String, Long>> entry : playerCooldowns.entrySet()) {
                JsonObject playerCooldowns = new JsonObject();
                
                for (Map.Entry<String, Long> cooldownEntry : entry.getValue().entrySet()) {
                    playerCooldowns.addProperty(cooldownEntry.getKey(), cooldownEntry.getValue());
                }
                
                cooldownJson.add(entry.getKey().toString(), playerCooldowns);
            }
            
            try (FileWriter writer = new FileWriter(cooldownSaveFile.toFile())) {
                gson.toJson(cooldownJson, writer);
            }
        } catch (Exception e) {
            KitsMod.LOGGER.error("Failed to save cooldowns", e);
        }
    }
}

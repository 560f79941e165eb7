/*
 * Builds one Brigadier command tree under "fkit" whose branches get a kit by name, create one from
 * the caller's inventory, delete one, change a kit's cooldown and list all kits. Each handler
 * works on the single KitsMod.kitManager instance and first checks that the named kit exists, or
 * for create that it is absent. Handlers report through keys under simplekits.command and return 1
 * when they act and 0 on every refusal.
 */
package com.melrozo.simplekits.commands;

import com.melrozo.simplekits.KitsMod;
import com.melrozo.simplekits.kit.Kit;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class KitCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The root carries the m_6761_(0) check, and create, delete and cooldown each add an
        // m_6761_(2) check, while list and the bare kitName branch rely on the root check alone.
        // Both cooldown arguments use IntegerArgumentType.integer(0), so a negative value is
        // rejected before any handler runs.
        LiteralArgumentBuilder<CommandSourceStack> kitCommand = Commands.m_82127_("fkit")
                .requires(source -> source.m_6761_(0))
                .then(Commands.m_82129_("kitName", StringArgumentType.word())
                        .executes(context -> executeGetKit(context, StringArgumentType.getString(context, "kitName"))))
                .then(Commands.m_82127_("create")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82129_("kitName", StringArgumentType.word())
                                .then(Commands.m_82129_("cooldown", IntegerArgumentType.integer(0))
                                        .executes(context -> executeCreateKit(context,
                                                StringArgumentType.getString(context, "kitName"),
                                                IntegerArgumentType.getInteger(context, "cooldown"))))))
                .then(Commands.m_82127_("delete")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82129_("kitName", StringArgumentType.word())
                                .executes(context -> executeDeleteKit(context,
                                        StringArgumentType.getString(context, "kitName")))))
                .then(Commands.m_82127_("cooldown")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82129_("kitName", StringArgumentType.word())
                                .then(Commands.m_82129_("cooldown", IntegerArgumentType.integer(0))
                                        .executes(context -> executeSetCooldown(context,
                                                StringArgumentType.getString(context, "kitName"),
                                                IntegerArgumentType.getInteger(context, "cooldown"))))));

        kitCommand.then(Commands.m_82127_("list")
                .executes(KitCommand::executeListKits));

        dispatcher.register(kitCommand);
    }

    /**
     * Checks run in a fixed order: the kit exists, then its remaining cooldown, then giveKit,
     * which repeats both checks itself and returns false on either. A source whose m_81373_ is not
     * a ServerPlayer falls through to the players_only message.
     */
    private static int executeGetKit(CommandContext<CommandSourceStack> context, String kitName) {
        CommandSourceStack source = context.getSource();

        if (source.m_81373_() instanceof ServerPlayer player) {
            if (KitsMod.kitManager.getKit(kitName) == null) {
                source.m_81352_(Component.m_237110_("simplekits.command.kit_not_found", kitName));
                return 0;
            }

            // getRemainingCooldown returns -1 only for a missing kit, which the check above rules
            // out, so here 0 means ready and a positive value is the wait, e.g. 90 prints as "1
            // min. 30 sec.".
            long remainingTime = KitsMod.kitManager.getRemainingCooldown(player, kitName);
            if (remainingTime > 0) {
                source.m_81352_(Component.m_237110_("simplekits.command.kit_cooldown", kitName, formatTime(remainingTime)));
                return 0;
            }

            if (KitsMod.kitManager.giveKit(player, kitName)) {
                source.m_288197_(() -> Component.m_237110_("simplekits.command.kit_given", kitName), false);
                return 1;
            } else {
                source.m_81352_(Component.m_237110_("simplekits.command.kit_give_failed", kitName));
                return 0;
            }
        }

        source.m_81352_(Component.m_237115_("simplekits.command.players_only"));
        return 0;
    }

    /**
     * Creation needs a player because the items come from that player's inventory, and a name
     * already in use is refused here, so the boolean from createKit, whose only false case is a
     * duplicate, goes unread.
     */
    private static int executeCreateKit(CommandContext<CommandSourceStack> context, String kitName, int cooldown) {
        CommandSourceStack source = context.getSource();

        if (source.m_81373_() instanceof ServerPlayer player) {
            if (KitsMod.kitManager.getKit(kitName) != null) {
                source.m_81352_(Component.m_237110_("simplekits.command.kit_exists", kitName));
                return 0;
            }

            Inventory inventory = player.m_150109_();
            List<ItemStack> kitItems = new ArrayList<>();

            // Slots are read in index order from 0 up to m_6643_(), and each stack for which
            // m_41619_ is false is stored as its m_41777_ result, so the kit keeps that slot order
            // when given out.
            for (int i = 0; i < inventory.m_6643_(); i++) {
                ItemStack stack = inventory.m_8020_(i);
                if (!stack.m_41619_()) {
                    kitItems.add(stack.m_41777_());
                }
            }

            // A kit made by this command therefore holds at least one stack.
            if (kitItems.isEmpty()) {
                source.m_81352_(Component.m_237115_("simplekits.command.empty_kit"));
                return 0;
            }

            ItemStack[] items = kitItems.toArray(new ItemStack[0]);
            KitsMod.kitManager.createKit(kitName, items, cooldown);

            source.m_288197_(() -> Component.m_237110_("simplekits.command.kit_created",
                            kitName, formatTime(cooldown)),
                    true);
            return 1;
        }

        source.m_81352_(Component.m_237115_("simplekits.command.players_only"));
        return 0;
    }

    /**
     * Delete and cooldown do not require a player, so any source that passes the m_6761_(2) check
     * can run them. KitManager keeps players' last-use records for a deleted kit.
     */
    private static int executeDeleteKit(CommandContext<CommandSourceStack> context, String kitName) {
        CommandSourceStack source = context.getSource();

        if (KitsMod.kitManager.getKit(kitName) == null) {
            source.m_81352_(Component.m_237110_("simplekits.command.kit_not_found", kitName));
            return 0;
        }

        KitsMod.kitManager.deleteKit(kitName);

        source.m_288197_(() -> Component.m_237110_("simplekits.command.kit_deleted", kitName), true);
        return 1;
    }

    private static int executeSetCooldown(CommandContext<CommandSourceStack> context, String kitName, int cooldown) {
        CommandSourceStack source = context.getSource();

        if (KitsMod.kitManager.getKit(kitName) == null) {
            source.m_81352_(Component.m_237110_("simplekits.command.kit_not_found", kitName));
            return 0;
        }

        // The new value applies at once to waits already running, since the remaining time is
        // derived from the last use and the kit's current cooldown; lowering 300 to 60 frees
        // anyone who took the kit 60 or more seconds ago.
        KitsMod.kitManager.setCooldown(kitName, cooldown);

        source.m_288197_(() -> Component.m_237110_("simplekits.command.cooldown_set",
                        kitName, formatTime(cooldown)),
                true);
        return 1;
    }

    private static int executeListKits(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        // getKits returns the live HashMap, so kits are listed in hash order, not by name or
        // creation time.
        Map<String, Kit> kits = KitsMod.kitManager.getKits();

        if (kits.isEmpty()) {
            source.m_81352_(Component.m_237115_("simplekits.command.no_kits"));
            return 0;
        }

        source.m_288197_(() -> Component.m_237115_("simplekits.command.kits_list"), false);

        for (Kit kit : kits.values()) {
            String cooldownText = formatTime(kit.getCooldownSeconds());
            source.m_288197_(() -> Component.m_237110_("simplekits.command.kit_list_entry",
                    kit.getName(), cooldownText), false);
        }

        return 1;
    }

    /**
     * Picks the largest unit and drops the smallest: 45 gives "45 sec.", 125 gives "2 min. 5
     * sec.", 3725 gives "1 h. 2 min." with its 5 seconds lost. A zero remainder leaves a trailing
     * space, as in "2 min. " for 120 or "1 h. " for 3600.
     */
    private static String formatTime(long seconds) {
        if (seconds < 60) {
            return seconds + " sec.";
        } else if (seconds < 3600) {
            long minutes = seconds / 60;
            long remainingSeconds = seconds % 60;
            return minutes + " min. " + (remainingSeconds > 0 ? remainingSeconds + " sec." : "");
        } else {
            long hours = seconds / 3600;
            long remainingMinutes = (seconds % 3600) / 60;
            return hours + " h. " + (remainingMinutes > 0 ? remainingMinutes + " min." : "");
        }
    }
}

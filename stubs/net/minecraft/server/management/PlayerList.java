// Stand-in for Minecraft 1.12.2's net.minecraft.server.management.PlayerList: the players on the server.
package net.minecraft.server.management;

import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Keeps the given list; Minecraft's takes the server instead.
 */
public class PlayerList {
    private final List<EntityPlayerMP> players;

    public PlayerList(List<EntityPlayerMP> players) {
        this.players = players;
    }

    public EntityPlayerMP func_177451_a(UUID playerUUID) {
        for (EntityPlayerMP player : this.players) {
            if (player.func_110124_au().equals(playerUUID)) {
                return player;
            }
        }
        return null;
    }
}

// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.EntityPlayerMP: a player on the server.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.entity.Entity;

public class EntityPlayerMP extends Entity {
    public EntityPlayerMP(UUID uniqueID) {
        super(uniqueID);
    }
}

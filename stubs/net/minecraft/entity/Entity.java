// Stand-in for Minecraft 1.12.2's net.minecraft.entity.Entity: an id.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.command.ICommandSender;

/**
 * The game's Entity is abstract and takes a World.
 */
public class Entity implements ICommandSender {
    private final UUID uniqueID;

    public Entity(UUID uniqueID) {
        this.uniqueID = uniqueID;
    }

    public UUID func_110124_au() {
        return this.uniqueID;
    }
}

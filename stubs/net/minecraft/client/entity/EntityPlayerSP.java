// Stand-in for Minecraft 1.12.2's net.minecraft.client.entity.EntityPlayerSP: the local player. What
// it sends the server is printed and kept in sentMessages.
package net.minecraft.client.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;

public class EntityPlayerSP extends Entity {
    public final List<String> sentMessages = new ArrayList<>();

    public EntityPlayerSP() {
        super(UUID.randomUUID());
    }

    public void func_71165_d(String message) {
        System.out.println("Chat sent: " + message);
        this.sentMessages.add(message);
    }
}

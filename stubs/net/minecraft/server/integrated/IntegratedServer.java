// Stand-in for Minecraft 1.12.2's net.minecraft.server.integrated.IntegratedServer: the server of a
// single-player world, holding the local player. The commands it runs are printed and kept in executedCommands.
package net.minecraft.server.integrated;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.command.ICommandManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;

public class IntegratedServer {
    public final List<String> executedCommands = new ArrayList<>();
    private final PlayerList playerList;
    private final ICommandManager commandManager = (sender, rawCommand) -> {
        System.out.println("Server ran: /" + rawCommand);
        this.executedCommands.add(rawCommand);
        return 1;
    };

    public IntegratedServer(Entity localPlayer) {
        this.playerList = new PlayerList(Collections.singletonList(new EntityPlayerMP(localPlayer.func_110124_au())));
    }

    public PlayerList func_184103_al() {
        return this.playerList;
    }

    public ICommandManager func_71187_D() {
        return this.commandManager;
    }
}

// Stand-in for Forge 1.12.2's net.minecraftforge.client.ClientCommandHandler: no client-side commands
// are registered, so none runs.
package net.minecraftforge.client;

import net.minecraft.command.ICommandSender;

public class ClientCommandHandler {
    public static final ClientCommandHandler instance = new ClientCommandHandler();

    public int func_71556_a(ICommandSender sender, String message) {
        return 0;
    }
}

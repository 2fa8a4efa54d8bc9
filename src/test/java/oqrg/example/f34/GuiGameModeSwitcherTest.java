/*
 * Tests the in-game mode switcher through TestGame, which posts key events as the game's loop
 * would. Holding F3 and pressing F4 with no screen open opens it, and each further F4 steps
 * through the enabled modes with a page count. Letting F3 go runs the selected mode's commands and
 * closes it, while Escape closes it with nothing run. Each test starts from the six modes set in
 * setUp, five of them enabled.
 */
package oqrg.example.f34;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.server.integrated.IntegratedServer;

import oqrg.example.f34.config.ModConfigManager;
import oqrg.example.f34.config.ModConfigManager.GameModeEntry;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class GuiGameModeSwitcherTest {
    /**
     * The local player's list of sent chat, kept here so the tests can read what the switcher
     * sent.
     */
    private final List<String> chat = TestGame.mc.field_71439_g.sentMessages;

    @Before
    public void setUp() {
        TestGame.reset();
        chat.clear();
        // A fresh integrated server for each test, so its executedCommands list starts empty and
        // the game counts as single player.
        TestGame.mc.integratedServer = new IntegratedServer(TestGame.mc.field_71439_g);
        List<GameModeEntry> modes = ModConfigManager.getGameModes();
        // getGameModes hands back the live list, so replacing its contents here changes what the
        // switcher reads.
        modes.clear();
        modes.add(new GameModeEntry("Creative", "minecraft:grass", "/gamemode creative"));
        // Disabled, so F4 must skip it: from Creative the next mode drawn is Day.
        modes.add(new GameModeEntry("Hidden", "minecraft:stone", Arrays.asList("/say hidden"), false));
        // The & in the name is drawn as a § colour code, and both commands are sent in order.
        modes.add(new GameModeEntry("&aDay", "minecraft:compass", Arrays.asList("/time set day", "/weather clear"), true));
        modes.add(new GameModeEntry("Survival", "minecraft:iron_sword", "/gamemode survival"));
        modes.add(new GameModeEntry("Adventure", "minecraft:map", "/gamemode adventure"));
        modes.add(new GameModeEntry("Spectator", "minecraft:ender_eye", "/gamemode spectator"));
        // The key f34.help.next is drawn as Next in the hint line.
        ModConfigManager.setHelpText("f34.help.next");
    }

    @Test
    public void f3AndF4OpenTheSwitcherOnlyWhenNoScreenIsOpen() {
        TestGame.pressInGame(Keyboard.KEY_F4);
        assertNull(TestGame.screen());
        TestGame.pressInGame(Keyboard.KEY_F3, Keyboard.KEY_F4);
        assertTrue(TestGame.screen() instanceof GuiGameModeSwitcher);

        TestGame.reset();
        GuiScreen other = new GuiScreen();
        TestGame.mc.func_147108_a(other);
        // With another screen already open, F3 and F4 leave that screen in place.
        TestGame.pressInGame(Keyboard.KEY_F3, Keyboard.KEY_F4);
        assertSame(other, TestGame.screen());
    }

    @Test
    public void f4StepsThroughTheEnabledModesTurningThePageAndWrapping() throws IOException {
        TestGame.pressInGame(Keyboard.KEY_F3, Keyboard.KEY_F4);
        assertEquals("Creative Mode\n§b[ F4 ] §fNext (1/2)\n", TestGame.draw());
        TestGame.press(Keyboard.KEY_F4);
        assertTrue(TestGame.draw().startsWith("§aDay\n"));
        TestGame.press(Keyboard.KEY_F4);
        TestGame.press(Keyboard.KEY_F4);
        TestGame.press(Keyboard.KEY_F4);
        // Five enabled modes give two pages, and the fifth, Spectator, is on page 2.
        assertEquals("Spectator Mode\n§b[ F4 ] §fNext (2/2)\n", TestGame.draw());
        // Past the last mode the selection wraps to the first.
        TestGame.press(Keyboard.KEY_F4);
        assertEquals("Creative Mode\n§b[ F4 ] §fNext (1/2)\n", TestGame.draw());
    }

    @Test
    public void lettingF3GoSendsTheSelectedModesCommandsAsChat() throws IOException {
        TestGame.pressInGame(Keyboard.KEY_F3, Keyboard.KEY_F4);
        TestGame.press(Keyboard.KEY_F4);
        TestGame.release(Keyboard.KEY_F3);
        assertEquals(Arrays.asList("/time set day", "/weather clear"), chat);
        assertNull(TestGame.screen());
    }

    @Test
    public void aCommandOver256CharactersRunsOnTheIntegratedServerInSinglePlayerAndAsChatInMultiplayer() throws IOException {
        // "/say " plus 260 x is 265 characters, past the 256 in the test's name.
        String longCommand = "/say " + String.join("", Collections.nCopies(260, "x"));
        ModConfigManager.getGameModes().get(0).commands = Arrays.asList(longCommand);
        IntegratedServer server = TestGame.mc.integratedServer;
        TestGame.pressInGame(Keyboard.KEY_F3, Keyboard.KEY_F4);
        TestGame.release(Keyboard.KEY_F3);
        // The server is handed the command without its leading slash, and nothing goes to chat.
        assertEquals(Arrays.asList(longCommand.substring(1)), server.executedCommands);
        assertTrue(chat.isEmpty());

        // With no integrated server, func_71356_B gives false, as on a multiplayer server, and the
        // whole command is then sent as chat.
        TestGame.mc.integratedServer = null;
        TestGame.pressInGame(Keyboard.KEY_F3, Keyboard.KEY_F4);
        TestGame.release(Keyboard.KEY_F3);
        assertEquals(Arrays.asList(longCommand), chat);
    }

    @Test
    public void escapeClosesTheSwitcherAndSendsNothing() throws IOException {
        TestGame.pressInGame(Keyboard.KEY_F3, Keyboard.KEY_F4);
        TestGame.press(Keyboard.KEY_ESCAPE);
        assertNull(TestGame.screen());
        assertTrue(chat.isEmpty());
        assertTrue(TestGame.mc.integratedServer.executedCommands.isEmpty());
    }
}
